/*
 * Records reachable states in discovery order. getMapState encodes each bounded vector as a
 * mixed-radix int, and AddState passes that code with a sequential index to an IntHashMap.
 * getState and getIndexState go between index and code through the map's getObject and getKey.
 * getStateSpaceDimension counts states added so far, while statelength comes from the constructor
 * rather than the bounds.
 */
package statedesc;

import utils.IntHashMap;

/**
 * A generic reachability set of MinMax For each state present in reachability
 * set it stores the corrispondent index.
 *
 */
public class ReachabilityGraphDescriptor implements StateDescriptor {

    final int[] max;
    final int[] min;
    final IntHashMap map;
    int numstate;
    int statelength;

    /**
     * dmatrix is passed to the IntHashMap constructor. min and max are kept by reference.
     */
    public ReachabilityGraphDescriptor(int statelength, int[] min, int[] max, int dmatrix) {

        this.map = new IntHashMap(dmatrix);
        numstate = 0;
        this.statelength = statelength;
        this.min = min;
        this.max = max;

    }

    /**
     * Each call assigns the next index from 0, even for a state already present, so call
     * ContainsState first to keep one index per state.
     */
    public int AddState(int[] state) {

        int temp = getMapState(state);
        map.set(numstate, temp);
        numstate++;
        return (numstate - 1);

    }

    public boolean ContainsState(int[] state) {

        return (map.ExistObject(getMapState(state)));

    }

    /**
     * Takes a code produced by getMapState, not an index.
     */
    public boolean ContainsState(int state) {

        return (map.ExistObject(state));

    }

    @Override
    public int[] getState(int index, int[] target) {

        int ontheright = 1;
        int ontheleft = 1;
        int tempindex = map.getObject(index);
        for (int i = (min.length) - 1; i >= 0; i--) {

            ontheright *= (max[i] - min[i]) + 1;
            // min is added back, as getMapState subtracts it.
            target[i] = min[i] + (tempindex % ontheright) / ontheleft;
            ontheleft *= (max[i] - min[i]) + 1;

        }

        return (target);

    }

    @Override
    public double[] getState(int index, int levels, double[] target) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

    /**
     * Values less min are encoded with radix max-min+1 per position. With max {1,2} and min 0,
     * {1,2} gives 2 + 1*3 = 5.
     */
    public int getMapState(int[] state) {

        int indexstate = 0;
        int ontheright = 1;
        for (int i = (min.length) - 1; i >= 0; i--) {

            indexstate += (state[i] - min[i]) * ontheright;
            ontheright *= (max[i] - min[i]) + 1;

        }

        return (indexstate);

    }

    public int getIndexState(int[] state) {

        return (map.getKey(getMapState(state)));

    }

    public int getIndexState(double[] state, int levels) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

    public int getStateLength() {

        return (statelength);

    }

    public int getStateSpaceDimension() {

        return (numstate);

    }

}
