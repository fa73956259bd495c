/*
 * Maps each integer vector whose positions lie within min..max to a single index in mixed radix,
 * with the last position varying fastest, and maps an index back to its vector. Bounds may be
 * scaled by levels at construction, and stateSpace is the product of the per-position ranges.
 * getIndexState and the int getState are inverses for vectors within the bounds. The double
 * getState divides decoded values by levels. The set of states is implicit, so AddState and
 * ContainsState throw UnsupportedOperationException.
 */
package statedesc;

public class MinMaxDescriptor implements StateDescriptor {

    public int stateSpace;
    public int[] min;
    public int[] max;

    /**
     * Both bounds are multiplied by levels, e.g. min 1, max 3, levels 2 give 2..6, so 5 values for
     * that position.
     */
    public MinMaxDescriptor(int[] min, int[] max, int levels) {

        stateSpace = 1;
        this.min = new int[min.length];
        this.max = new int[max.length];
        for (int i = 0; i < max.length; i++) {
            this.min[i] = min[i] * levels;
            this.max[i] = max[i] * levels;
            stateSpace *= (this.max[i] - this.min[i]) + 1;
        }

    }

    /**
     * Only the first lengthstate positions of min and max are read, so both need at least that
     * many entries.
     */
    public MinMaxDescriptor(int[] min, int[] max, int levels, int lengthstate) {

        stateSpace = 1;
        this.min = new int[lengthstate];
        this.max = new int[lengthstate];
        for (int i = 0; i < lengthstate; i++) {
            this.min[i] = min[i] * levels;
            this.max[i] = max[i] * levels;
            stateSpace *= (this.max[i] - this.min[i]) + 1;
        }

    }

    public MinMaxDescriptor(int[] max, int levels) {

        stateSpace = 1;
        this.min = new int[max.length];
        this.max = new int[max.length];
        for (int i = 0; i < max.length; i++) {
            this.min[i] = 0;
            this.max[i] = max[i] * levels;
            stateSpace *= (this.max[i] - this.min[i]) + 1;
        }

    }

    public MinMaxDescriptor(int[] max) {

        stateSpace = 1;
        this.min = new int[max.length];
        this.max = new int[max.length];
        for (int i = 0; i < max.length; i++) {
            this.min[i] = 0;
            this.max[i] = max[i];
            stateSpace *= (this.max[i] - this.min[i]) + 1;
        }

    }

    /**
     * The caller's arrays are kept, not copied, so later changes to them change this descriptor.
     */
    public MinMaxDescriptor(int[] min, int[] max) {

        this.min = min;
        this.max = max;
        stateSpace = 1;
        for (int i = 0; i < max.length; i++) {
            this.min[i] = min[i];
            this.max[i] = max[i];
            stateSpace *= (this.max[i] - this.min[i]) + 1;
        }

    }

    public int[] getState(int index, int[] target) {

        // ontheright is the product of the ranges from i to the end, and ontheleft is the product
        // of those after i. So index mod ontheright divided by ontheleft gives digit i. With min
        // {0,0}, max {1,2} and index 5, i=1 gives 5 mod 3 / 1 = 2 and i=0 gives 5 mod 6 / 3 = 1,
        // so the state is {1,2}.
        int ontheright = 1;
        int ontheleft = 1;
        for (int i = (min.length) - 1; i >= 0; i--) {

            ontheright *= (max[i] - min[i]) + 1;
            target[i] = min[i] + ((index % ontheright) / ontheleft);
            ontheleft *= (max[i] - min[i]) + 1;

        }

        return (target);

    }

    @Override
    public double[] getState(int index, int levels, double[] target) {

        int ontheright = 1;
        int ontheleft = 1;
        for (int i = (min.length) - 1; i >= 0; i--) {

            ontheright *= (max[i] - min[i]) + 1;
            // The int division happens before the store. Then min is added back and the sum is
            // divided by levels in double, e.g. min 0, digit 3, levels 2 give 1.5.
            target[i] = (index % ontheright) / ontheleft;
            target[i] = (min[i] + target[i]) / levels;
            ontheleft *= (max[i] - min[i]) + 1;

        }

        return (target);

    }

    public int getIndexState(int[] state) {

        int numstate = 0;
        int ontheright = 1;
        for (int i = (min.length) - 1; i >= 0; i--) {
            // A value outside min..max is not rejected and lands on the index of another state or
            // outside 0..stateSpace-1.
            numstate += (state[i] - min[i]) * ontheright;
            ontheright *= (max[i] - min[i]) + 1;
        }

        return (numstate);

    }

    public int getStateLength() {

        return (max.length);

    }

    public int getStateSpaceDimension() {

        return (stateSpace);

    }

    public int getIndexState(double[] state, int levels) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

    public int AddState(int[] state) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

    public boolean ContainsState(int[] state) {

        throw new UnsupportedOperationException("Not supported yet.");

    }

}
