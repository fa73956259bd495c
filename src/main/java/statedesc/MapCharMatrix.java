/*
 * A growable array of char matrices indexed in insertion order. Add stores at last and advances
 * it, and the backing array grows tenfold when full, e.g. from 100 to 1000 slots.
 */
package statedesc;

public class MapCharMatrix {

    public final int INITIAL = 100;
    public final int EXPANDFACTOR = 10;
    public char[][][] map;
    public int last;

    public MapCharMatrix() {

        map = new char[INITIAL][][];
        last = 0;

    }

    public void Add(char[][] newentry) {

        if (last == map.length) {

            ExpandArray();

        }

        map[last] = newentry;
        last++;

    }

    private void ExpandArray() {

        char[][][] newmap = new char[map.length * EXPANDFACTOR][][];
        System.arraycopy(map, 0, newmap, 0, map.length);
        map = newmap;

    }

    /**
     * Valid keys are 0 to last - 1. getObject reads map directly, so a key past last but within
     * capacity returns null.
     */
    public boolean ContainObject(int key) {

        if ((key < last) && (key >= 0)) {

            return (true);

        } else {

            return (false);

        }

    }

    public char[][] getObject(int key) {

        return (map[key]);

    }

}
