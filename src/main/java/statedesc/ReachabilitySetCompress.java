/*
 * Keeps a reachability set as a TreeSet of BigInteger codes, each state encoded in mixed radix
 * max[i]+1 with positions from 0 to max. No index is stored: AddState returns the code itself, and
 * getState decodes any code it is given. getMapStateForASubSet encodes only the positions named in
 * a list. numstate counts every AddState call, including repeats that the set ignores, so
 * getStateSpaceDimension can exceed the set's size. tempstate is scratch space shared by all
 * encoding calls.
 */
package statedesc;

import java.math.BigInteger;
import java.util.TreeSet;

import statedesc.StateDescriptor.ReachabilitySetException;

/**
 * A generic reachability set of MinMax 0 to Max For each state present in
 * reachability set it stores the corrispondent index.
 *
 */
public class ReachabilitySetCompress {

    final BigInteger[] max;
    final TreeSet set;
    int numstate;
    int statelength;
    BigInteger[] tempstate;

    /**
     * Only the first numplaces entries of max are read, so max needs at least that many.
     */
    public ReachabilitySetCompress(int[] max, int numplaces) {

        this.set = new TreeSet();
        numstate = 0;
        this.statelength = numplaces;
        this.max = new BigInteger[numplaces];
        for (int i = 0; i < numplaces; i++) {

            this.max[i] = new BigInteger(max[i] + "");

        }
        tempstate = new BigInteger[numplaces];

    }

    public ReachabilitySetCompress(int max, int numplaces) {

        this.set = new TreeSet();
        numstate = 0;
        this.statelength = numplaces;
        this.max = new BigInteger[numplaces];
        for (int i = 0; i < numplaces; i++) {

            this.max[i] = new BigInteger(max + "");

        }
        tempstate = new BigInteger[numplaces];

    }

    public BigInteger AddState(int[] state) throws ReachabilitySetException {

        // The count is capped at Integer.MAX_VALUE even though the codes themselves are
        // BigIntegers.
        if (numstate == Integer.MAX_VALUE) {

            throw new ReachabilitySetException("Maximum number of states has been reached");

        }
        // TreeSet.add ignores a code already present, but numstate still grows.
        BigInteger temp = getMapState(state);
        set.add(temp);
        numstate++;
        return (temp);

    }

    public boolean ContainsState(int[] state) {
        return (set.contains(getMapState(state)));

    }

    public boolean ContainsState(BigInteger state) {

        return (set.contains(state));

    }

    public int[] getState(BigInteger iter, int[] target) {

        BigInteger ontheright = BigInteger.ONE;
        BigInteger ontheleft = BigInteger.ONE;
        for (int i = (statelength) - 1; i >= 0; i--) {

            ontheright = ontheright.multiply(max[i].add(BigInteger.ONE));
            // With max {1,1} and code 3, i=1 gives 3 mod 2 = 1 and i=0 gives 3 mod 4 / 2 = 1, so
            // the state is {1,1}.
            target[i] = (iter.mod(ontheright).divide(ontheleft)).intValue();
            ontheleft = ontheleft.multiply(max[i].add(BigInteger.ONE));

        }

        return (target);

    }

    public BigInteger getMapState(int[] state) {

        for (int i = 0; i < state.length; i++) {

            tempstate[i] = new BigInteger(state[i] + "");

        }

        BigInteger indexstate = BigInteger.ZERO;
        BigInteger ontheright = BigInteger.ONE;
        for (int i = (statelength) - 1; i >= 0; i--) {

            indexstate = indexstate.add(ontheright.multiply(tempstate[i]));
            ontheright = ontheright.multiply(max[i].add(BigInteger.ONE));

        }

        return (indexstate);

    }

    /**
     * list names the positions to encode, in order, and each position's own bound from max is its
     * radix. E.g. max {1,2,3}, list {0,2} and state {1,5,2} give 2 + 1*4 = 6. tempstate is reused,
     * so list must be no longer than numplaces.
     */
    public BigInteger getMapStateForASubSet(int[] state, int[] list) {

        for (int i = 0; i < list.length; i++) {

            tempstate[i] = new BigInteger(state[list[i]] + "");

        }

        BigInteger indexstate = BigInteger.ZERO;
        BigInteger ontheright = BigInteger.ONE;
        for (int i = (list.length) - 1; i >= 0; i--) {

            indexstate = indexstate.add(ontheright.multiply(tempstate[i]));
            ontheright = ontheright.multiply(max[list[i]].add(BigInteger.ONE));

        }

        return (indexstate);

    }

    public int getStateLength() {

        return (statelength);

    }

    public int getStateSpaceDimension() {

        return (numstate);

    }

}
