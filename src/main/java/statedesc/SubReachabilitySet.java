/*
 * Records states restricted to a chosen subset of component positions, packing each state into one
 * BigInteger with a mixed-radix code and numbering the states in insertion order. BigIntHashMap
 * links each index to its code, serving index lookup, containment checks and decoding. getState
 * reverses the packing and writes only the subset positions of the target array. Each component
 * must lie between 0 and its max for the code to stay unique and decode correctly.
 */
package statedesc;

import java.math.BigInteger;
import java.util.ArrayList;

import utils.BigIntHashMap;

public class SubReachabilitySet implements StateDescriptor {

    /**
     * Bound for each subset position: max[subset[i]] in the first constructor, or the single
     * shared bound in the second.
     */
    final BigInteger[] max;
    final BigIntHashMap map = new BigIntHashMap();
    int numstate = 0;
    int statelength;
    /**
     * Scratch array overwritten by every getMapState call, so calls on one instance must not
     * overlap.
     */
    BigInteger[] tempstate;
    int[] subsetindexes;

    public SubReachabilitySet(int[] max, int[] subset) {
        statelength = subset.length;
        this.max = new BigInteger[statelength];
        subsetindexes = new int[statelength];
        for (int i = 0; i < statelength; i++) {
            subsetindexes[i] = subset[i];
            this.max[i] = new BigInteger(max[subsetindexes[i]] + "");
        }
        tempstate = new BigInteger[statelength];
    }

    public SubReachabilitySet(int max, ArrayList<Integer> subset) {
        statelength = subset.size();
        this.max = new BigInteger[statelength];
        subsetindexes = new int[statelength];
        for (int i = 0; i < statelength; i++) {
            subsetindexes[i] = subset.get(i);
            this.max[i] = new BigInteger(max + "");
        }
        tempstate = new BigInteger[statelength];
    }

    @Override
    public int AddState(int[] state) throws ReachabilitySetException {
        // Indexes are ints, so at most Integer.MAX_VALUE states can be numbered.
        if (numstate == Integer.MAX_VALUE) {
            throw new ReachabilitySetException("Maximum number of states has "
                    + "been reached");
        }
        BigInteger temp = getMapState(state);
        map.set(numstate, temp);
        numstate++;
        // The returned index is the one getState later accepts.
        return numstate - 1;
    }

    @Override
    public boolean ContainsState(int[] state) {
        return map.ExistObject(getMapState(state));
    }

    public boolean ContainsState(BigInteger state) {
        return map.ExistObject(state);
    }

    @Override
    public int[] getState(int index, int[] target) {
        BigInteger ontheright = BigInteger.ONE;
        BigInteger ontheleft = BigInteger.ONE;
        BigInteger tempindex = map.getObject(index);
        // With max {2,3}, the code is 6: at i = 1, 6 mod 4 / 1 = 2; at i = 0, 6 mod 12 / 4 = 1;
        // this recovers the state {1,2}.
        for (int i = statelength - 1; i >= 0; i--) {
            ontheright = ontheright.multiply(max[i].add(BigInteger.ONE));

            target[subsetindexes[i]] = tempindex.mod(ontheright).divide(ontheleft).intValue();

            ontheleft = ontheleft.multiply(max[i].add(BigInteger.ONE));
        }
        return target;
    }

    // Encodes the subset's values as a mixed-radix number, digit i in base max[i] + 1
    public BigInteger getMapState(int[] state) {
        for (int i = 0; i < subsetindexes.length; i++) {
            // Components outside 0..max[i] make codes collide: with max {2,3}, the states {0,4}
            // and {1,0} both encode to 4.
            tempstate[i] = new BigInteger(state[subsetindexes[i]] + "");
        }
        BigInteger indexstate = BigInteger.ZERO;
        BigInteger ontheright = BigInteger.ONE;
        // The last subset position is the least significant digit, so {1,2} with max {2,3} encodes
        // to 1*4 + 2 = 6.
        for (int i = statelength - 1; i >= 0; i--) {
            indexstate = indexstate.add(ontheright.multiply(tempstate[i]));
            ontheright = ontheright.multiply(max[i].add(BigInteger.ONE));
        }
        return indexstate;
    }

    @Override
    public int getIndexState(int[] state) {
        return map.getKey(getMapState(state));
    }

    @Override
    public double[] getState(int index, int levels, double[] target) {
        throw new UnsupportedOperationException("Not supported yet.");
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
        return numstate;
    }
}
