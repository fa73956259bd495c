/*
 * Sets up one empty list of BDDNode objects for each of a fixed number of levels, stored in a raw
 * array indexed by level, and exposes them through the StateDescriptor interface.
 */
package statedesc.BDDLike.BDDDescriptor;

import java.util.ArrayList;

import statedesc.StateDescriptor;

public class BDDDescriptor implements StateDescriptor {

    /**
     * One list per level, with index 0 as the first level; the array length is fixed once the
     * constructor runs.
     */
    ArrayList<BDDNode>[] levels;

    /**
     * numlevels gives the array length: zero yields an empty array and a negative value makes the
     * array creation throw NegativeArraySizeException.
     */
    public BDDDescriptor(int numlevels) {
        // Java cannot create an array of a generic type, so a raw ArrayList array is made and
        // assigned unchecked.
        levels = new ArrayList[numlevels];
        for (int i = 0; i < levels.length; i++) {
            // Every slot gets its own list, so no level is ever null after construction.
            levels[i] = new ArrayList<>();
        }
    }

    @Override
    public int[] getState(int index, int[] target) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public double[] getState(int index, int levels, double[] target) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getIndexState(int[] state) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getIndexState(double[] state, int levels) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getStateLength() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getStateSpaceDimension() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int AddState(int[] state) throws ReachabilitySetException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean ContainsState(int[] state) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
