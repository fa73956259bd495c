/*
 * Keeps a reachability set as two TreeMaps. A state becomes a string by turning each int into the
 * characters of that code point and joining them with "!@". key maps that string to its index, and
 * object maps the index back to the string. AddState, getIndexState and ContainsState build the
 * string the same way, so they must stay in step, and getState splits it again. Indices follow
 * insertion order from zero.
 */
package statedesc;

import java.util.TreeMap;

/**
 * A generic reachability set of MinMax For each state present in reachability
 * set it stores the corrispondent index.
 *
 */
public class HashStringBasedReachabilityDescriptor implements StateDescriptor {

    public final TreeMap<Integer, String> object;
    public final TreeMap<String, Integer> key;
    private final int CACHEFACTOR = 10;
    public final int statelength;

    public HashStringBasedReachabilityDescriptor(int[] max) {

        object = new TreeMap<Integer, String>();
        key = new TreeMap<String, Integer>();
        statelength = max.length;

    }

    public int[] getState(int index, int[] target) {

        String temp = object.get(index);
        String[] temp2 = temp.split("!@");
        char[] tempchar = null;
        for (int i = 0; i < target.length; i++) {
            tempchar = temp2[i].toCharArray();
            // Reads the code point at position 0 of each piece, so a value above 0xFFFF, stored as
            // two chars, comes back whole.
            target[i] = Character.codePointAt(tempchar, 0, tempchar.length);
        }
        return (target);

    }

    @Override
    public double[] getState(int index, int levels, double[] target) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

    public int getIndexState(int[] state) {
        String temp = "";
        // Character.toChars throws IllegalArgumentException for a negative value or one above
        // 0x10FFFF, so state values must be valid code points.
        for (int i = 0; i < state.length - 1; i++) {
            temp = temp + String.copyValueOf(Character.toChars(state[i])) + "!@";
        }
        temp = temp + String.copyValueOf(Character.toChars(state[state.length - 1]));
        // Unboxing the Integer throws NullPointerException when the state was never added.
        return (key.get(temp));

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
            temp = temp + String.copyValueOf(Character.toChars(state[i])) + "!@";
        }
        temp = temp + String.copyValueOf(Character.toChars(state[state.length - 1]));
        // key is written before object grows, so the new index is object.size() before the put,
        // e.g. 0 for the first state. Adding a state twice gives it a new index in key, while its
        // old index stays in object.
        key.put(temp, object.size());
        object.put(object.size(), temp);
        return (key.get(temp));

    }

    public boolean ContainsState(int[] state) {

        String temp = "";
        for (int i = 0; i < state.length - 1; i++) {
            temp = temp + String.copyValueOf(Character.toChars(state[i])) + "!@";
        }
        temp = temp + String.copyValueOf(Character.toChars(state[state.length - 1]));
        return (key.containsKey(temp));

    }

}
