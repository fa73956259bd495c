/*
 * Stores states by turning each int component into its UTF-16 chars, giving one char array per
 * component, and numbers states in the order they are added. A TreeMap from CharMatrixContainer to
 * IntContainer finds a state's index by content, while MapCharMatrix holds the encoded states so
 * that an index can be turned back into a state. Lookups and containment checks all overwrite the
 * single tempcont buffer, so calls on one instance must not overlap. The WithMapping variants read
 * components through an index array, which selects or reorders the components that form the key.
 */
package statedesc.CharMatrixBased;

import java.util.TreeMap;

import statedesc.IntContainer;
import statedesc.MapCharMatrix;
import statedesc.StateDescriptor;

public class CharMatrixBasedReachabilityDescriptor implements StateDescriptor {

    public final MapCharMatrix object;
    /**
     * Ordered by CharMatrixContainer.compareTo, which compares contents rather than object
     * identity.
     */
    public final TreeMap<CharMatrixContainer, IntContainer> key;
    private final int CACHEFACTOR = 10;
    public final int statelength;
    IntContainer encaps;
    /**
     * Scratch query key with statelength rows, overwritten on every lookup, so a mapping longer
     * than statelength does not fit.
     */
    CharMatrixContainer tempcont;

    public int test = 0;

    public CharMatrixBasedReachabilityDescriptor(int length) {
        tempcont = new CharMatrixContainer(length);
        encaps = new IntContainer();
        this.object = new MapCharMatrix();
        this.key = new TreeMap<>();
        statelength = length;
    }

    @Override
    public int[] getState(int index, int[] target) {
        char[][] temp = object.map[index];
        for (int i = 0; i < statelength; i++) {
            // Decodes the whole char array back to one code point: 65 was stored as {'A'} and
            // reads back as 65, and a supplementary value stored as a surrogate pair reads back as
            // that same value.
            target[i] = Character.codePointAt(temp[i], 0, temp[i].length);
        }
        return target;
    }

    public int[] getStateWithMapping(int index, int[] target, int[] map) {
        char[][] temp = object.map[index];
        for (int i = 0; i < map.length; i++) {
            // Inverse of the mapped encoding: stored row i goes to position map[i], and target
            // positions not named in map keep their old values.
            target[map[i]] = Character.codePointAt(temp[i], 0, temp[i].length);
        }
        return target;
    }

    @Override
    public double[] getState(int index, int levels, double[] target) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getIndexState(int[] state) {
        for (int i = 0; i < state.length; i++) {
            // Character.toChars throws IllegalArgumentException for values outside the Unicode
            // code point range, so negative components cannot be looked up.
            tempcont.string[i] = Character.toChars(state[i]);
        }
        // TreeMap.get returns null for an unknown state, so reading integer then throws
        // NullPointerException; check ContainsState first.
        return key.get(tempcont).integer;
    }

    public int getIndexStateWithMapping(int[] state, int[] mapping) {
        for (int i = 0; i < mapping.length; i++) {
            tempcont.string[i] = Character.toChars(state[mapping[i]]);
        }
        return key.get(tempcont).integer;
    }

    @Override
    public int getIndexState(double[] state, int levels) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getStateLength() {
        return statelength;
    }

    @Override
    public int getStateSpaceDimension() {
        // Counts distinct keys in the TreeMap.
        return key.size();
    }

    @Override
    public int AddState(int[] state) throws ReachabilitySetException {
        IntContainer temp2 = new IntContainer();
        // The state's index is the value of object.last before this state is appended.
        temp2.integer = object.last;
        // A fresh container is built instead of reusing tempcont, because the TreeMap keeps the
        // key object and later queries would overwrite a reused buffer.
        CharMatrixContainer temp3 = new CharMatrixContainer(state);
        key.put(temp3, temp2);
        // The same char arrays are shared by the map key and the stored matrix.
        object.Add(temp3.string);
        return temp2.integer;
    }

    public int AddStateWithMapping(int[] state, int[] mapping)
            throws ReachabilitySetException {
        IntContainer temp2 = new IntContainer();
        temp2.integer = object.last;
        CharMatrixContainer temp3 = new CharMatrixContainer(state, mapping);
        key.put(temp3, temp2);
        object.Add(temp3.string);
        // Counts only the additions made through the mapped path.
        test++;
        return temp2.integer;
    }

    @Override
    public boolean ContainsState(int[] state) {
        for (int i = 0; i < statelength; i++) {
            tempcont.string[i] = Character.toChars(state[i]);
        }
        return key.containsKey(tempcont);
    }

    public boolean ContainsStateWithMapping(int[] state, int[] mapping) {
        for (int i = 0; i < mapping.length; i++) {
            tempcont.string[i] = Character.toChars(state[mapping[i]]);
        }
        return key.containsKey(tempcont);
    }
}
