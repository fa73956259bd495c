/*
 * Stores reachable states whose positions run from 0 to max, each encoded as a BigInteger in mixed
 * radix max[i]+1, so long vectors cannot overflow the code. AddState gives each state the next
 * index and passes the index and code to a BigIntHashMap. getState and getIndexState go between
 * the two through its getObject and getKey. tempstate is scratch space shared by every getMapState
 * call, so concurrent calls on one instance would overwrite each other's values.
 */
package statedesc;

import java.math.BigInteger;

import utils.BigIntHashMap;

/**
 * A generic reachability set of MinMax 0 to Max For each state present in
 * reachability set it stores the corrispondent index.
 *
 */
public class ReachabilitySet implements StateDescriptor {

    final BigInteger[] max;
    final BigIntHashMap map;
    int numstate;
    int statelength;
    BigInteger[] tempstate;

    /**
     * Every lower bound is 0. Each BigInteger bound is built from the decimal text of max[i].
     */
    public ReachabilitySet(int[] max) {

        this.map = new BigIntHashMap();
        numstate = 0;
        this.statelength = max.length;
        this.max = new BigInteger[max.length];
        for (int i = 0; i < max.length; i++) {

            this.max[i] = new BigInteger(max[i] + "");

        }
        tempstate = new BigInteger[max.length];

    }

    /**
     * All numplaces positions get the same bound max.
     */
    public ReachabilitySet(int max, int numplaces) {

        this.map = new BigIntHashMap();
        numstate = 0;
        this.statelength = numplaces;
        this.max = new BigInteger[numplaces];
        for (int i = 0; i < numplaces; i++) {

            this.max[i] = new BigInteger(max + "");

        }
        tempstate = new BigInteger[numplaces];

    }

    public int AddState(int[] state) throws ReachabilitySetException {

        // Indices are ints, so once Integer.MAX_VALUE states are stored, every further add throws.
        if (numstate == Integer.MAX_VALUE) {

            throw new ReachabilitySetException("Maximum number of states has been reached");

        }
        BigInteger temp = getMapState(state);
        map.set(numstate, temp);
        numstate++;
        return (numstate - 1);

    }

    public boolean ContainsState(int[] state) {
        return (map.ExistObject(getMapState(state)));

    }

    public boolean ContainsState(BigInteger state) {
        return (map.ExistObject(state));

    }

    /**
     * Decodes the code stored for index. With max {2,3}, code 6 gives target[1] = 6 mod 4 = 2 and
     * target[0] = 6 mod 12 / 4 = 1.
     */
    public int[] getState(int index, int[] target) {

        BigInteger ontheright = BigInteger.ONE;
        BigInteger ontheleft = BigInteger.ONE;
        BigInteger tempindex = map.getObject(index);
        for (int i = (statelength) - 1; i >= 0; i--) {

            ontheright = ontheright.multiply(max[i].add(BigInteger.ONE));
            target[i] = (tempindex.mod(ontheright).divide(ontheleft)).intValue();
            ontheleft = ontheleft.multiply(max[i].add(BigInteger.ONE));

        }

        return (target);

    }

    public BigInteger getMapState(int[] state) {

        // Values are copied into tempstate, which has statelength slots, so state must not be
        // longer than statelength.
        for (int i = 0; i < state.length; i++) {

            tempstate[i] = new BigInteger(state[i] + "");

        }

        BigInteger indexstate = BigInteger.ZERO;
        BigInteger ontheright = BigInteger.ONE;
        // With max {2,3}, state {1,2} gives 2 + 1*4 = 6, the code decoded in getState's example.
        for (int i = (statelength) - 1; i >= 0; i--) {

            indexstate = indexstate.add(ontheright.multiply(tempstate[i]));
            ontheright = ontheright.multiply(max[i].add(BigInteger.ONE));

        }

        return (indexstate);

    }

    public int getIndexState(int[] state) {

        return (map.getKey(getMapState(state)));

    }

    public int getStateLength() {

        return (statelength);

    }

    public int getStateSpaceDimension() {

        return (numstate);

    }

    public double[] getState(int index, int levels, double[] target) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int getIndexState(double[] state, int levels) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
