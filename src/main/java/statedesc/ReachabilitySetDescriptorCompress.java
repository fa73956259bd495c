/*
 * Records reachable states with codes held in a long, so larger bounded spaces fit than with an
 * int. getMapState encodes a vector in mixed radix max-min+1, and AddState passes the code with a
 * sequential index to an IntHashMapCompress. getState and getIndexState go between index and code
 * through its getObject and getKey. getStateSpaceDimension counts the states added so far.
 */
package statedesc;

import utils.IntHashMapCompress;

/**
 * A generic reachability set of MinMax For each state present in reachability
 * set it stores the corrispondent index.
 *
 */
public class ReachabilitySetDescriptorCompress implements StateDescriptor {

    final int[] max;
    final int[] min;
    final IntHashMapCompress map;
    int numstate;
    int statelength;

    /**
     * min and max are kept by reference, and statelength is taken from min.
     */
    public ReachabilitySetDescriptorCompress(int[] min, int[] max, int dmatrix) {

        this.map = new IntHashMapCompress();
        numstate = 0;
        this.statelength = min.length;
        this.min = min;
        this.max = max;

    }

    /**
     * Lower bounds are all zero, from a fresh int array.
     */
    public ReachabilitySetDescriptorCompress(int[] max) {

        this.map = new IntHashMapCompress();
        numstate = 0;
        this.statelength = max.length;
        this.min = new int[max.length];
        this.max = max;

    }

    @Override
    public int AddState(int[] state) {

        // Each call takes the next index from 0 whether or not the state is present, so check
        // ContainsState first to avoid two indices for one state.
        long temp = getMapState(state);
        map.set(numstate, temp);
        numstate++;
        return (numstate - 1);

    }

    @Override
    public boolean ContainsState(int[] state) {

        return (map.ExistObject(getMapState(state)));

    }

    /**
     * Tests a code from getMapState directly, not an index.
     */
    public boolean ContainsState(long state) {

        return (map.ExistObject(state));

    }

    @Override
    public int[] getState(int index, int[] target) {

        long ontheright = 1L;
        long ontheleft = 1L;
        long tempindex = map.getObject(index);
        for (int i = (min.length) - 1; i >= 0; i--) {

            // The long product widens each int range before multiplying. With max {9,9} and code
            // 37, i=1 gives 37 mod 10 = 7 and i=0 gives 37 mod 100 / 10 = 3.
            ontheright *= (max[i] - min[i]) + 1;
            target[i] = min[i] + (int) ((tempindex % ontheright) / ontheleft);
            ontheleft *= (max[i] - min[i]) + 1;

        }

        return (target);

    }

    @Override
    public double[] getState(int index, int levels, double[] target) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

    /**
     * Multiplying by a long promotes state[i] - min[i] to long. With max {9,9}, {3,7} gives
     * 7 + 3*10 = 37. Codes past Long.MAX_VALUE wrap silently.
     */
    public long getMapState(int[] state) {

        long indexstate = 0L;
        long ontheright = 1L;
        for (int i = (min.length) - 1; i >= 0; i--) {

            indexstate += (state[i] - min[i]) * ontheright;
            ontheright *= (long) (max[i] - min[i]) + 1L;

        }

        return (indexstate);

    }

    @Override
    public int getIndexState(int[] state) {

        return (map.getKey(getMapState(state)));

    }

    @Override
    public int getIndexState(double[] state, int levels) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

    @Override
    public int getStateLength() {

        return (statelength);

    }

    @Override
    public int getStateSpaceDimension() {

        return (numstate);

    }

}
