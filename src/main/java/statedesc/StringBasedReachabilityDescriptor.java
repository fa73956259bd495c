/*
 * Keeps a reachability set as decimal strings. A state becomes its values joined by ';', a TreeMap
 * keyed by the wrapped char array gives its index, and a MapCharVector holds the char arrays in
 * index order for decoding. getState parses the stored text back into ints, reading it right to
 * left. Indices follow insertion order from 0 and are taken from the vector's count.
 */
package statedesc;

import java.util.TreeMap;

/**
 * A generic reachability set of MinMax For each state present in reachability
 * set it stores the corrispondent index.
 *
 */
public class StringBasedReachabilityDescriptor implements StateDescriptor {

    public final MapCharVector object;
    public final TreeMap<CharVectorContainer, IntContainer> key;
    private final int CACHEFACTOR = 10;
    public final int statelength;
    IntContainer encaps = new IntContainer();

    public StringBasedReachabilityDescriptor(int[] max) {

        object = new MapCharVector();
        key = new TreeMap<CharVectorContainer, IntContainer>();
        statelength = max.length;

    }

    public int[] getState(int index, int[] target) {

        int next;
        int i, num = 0, decimal;

        encaps.integer = index;

        // Reads the backing array directly, so an index at or past last but within capacity gives
        // null, and temp.length then throws NullPointerException.
        char[] temp = object.map[index];

        next = (target.length) - 1;
        i = (temp.length) - 1;

        // Walks back from the last char, building each number from its digits with growing powers
        // of ten until a ';' ends it. E.g. "3;12" gives target {3,12}.
        while (next >= 0) {

            num = 0;
            decimal = 1;
            while (i >= 0) {

                if (temp[i] == ';') {

                    i--;
                    break;

                } else {

                    num += (temp[i] - '0') * decimal;
                    decimal = decimal * 10;
                    i--;

                }

            }

            target[next] = num;
            next--;

        }

        return (target);

    }

    @Override
    public double[] getState(int index, int levels, double[] target) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

    public int getIndexState(int[] state) {

        String temp = "";
        for (int i = 0; i < state.length - 1; i++) {

            temp = temp + state[i] + ";";

        }

        temp = temp + state[(state.length) - 1];

        // get returns null for an absent state, so .integer then throws NullPointerException.
        return (key.get(new CharVectorContainer(temp)).integer);

    }

    public int getIndexState(double[] state, int levels) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

    public int getStateLength() {

        return (statelength);

    }

    public int getStateSpaceDimension() {

        return (key.size());

    }

    public int AddState(int[] state) throws ReachabilitySetException {

        String temp = "";
        for (int i = 0; i < state.length - 1; i++) {

            temp = temp + state[i] + ";";

        }

        temp = temp + state[(state.length) - 1];

        // A new holder is made for each state because the map keeps the reference. Its value is
        // object.last before Add, so key and object agree, e.g. 0 for the first state.
        IntContainer temp2 = new IntContainer();

        temp2.integer = object.last;

        // Adding a state already present replaces its index in key while its old text stays in
        // object, so key.size() then falls behind object.last.
        key.put(new CharVectorContainer(temp), temp2);
        object.Add(temp.toCharArray());

        return (temp2.integer);

    }

    public boolean ContainsState(int[] state) {

        String temp = "";
        for (int i = 0; i < state.length - 1; i++) {

            temp = temp + state[i] + ";";

        }

        temp = temp + state[(state.length) - 1];

        return (key.containsKey(new CharVectorContainer(temp)));

    }

}
