/*
 * Checks that MinMaxDescriptor numbers its box densely from zero under every constructor form, and
 * that the double decoding divides each scaled value by the level count; assertDense holds the
 * shared check.
 */
package statedesc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MinMaxDescriptorTest {

    /**
     * getState gives every vector of the box once, inside min..max, and getIndexState inverts it.
     */
    static void assertDense(MinMaxDescriptor d, int size) {
        assertEquals(size, d.getStateSpaceDimension());
        for (int i = 0; i < size; i++) {
            int[] state = d.getState(i, new int[d.getStateLength()]);
            for (int j = 0; j < state.length; j++) {
                assertTrue(d.min[j] <= state[j] && state[j] <= d.max[j]);
            }
            assertEquals(i, d.getIndexState(state));
        }
    }

    @Test
    public void everyConstructorGivesADenseIndexOfItsBox() {
        MinMaxDescriptor scaled = new MinMaxDescriptor(new int[]{1, 0}, new int[]{2, 1}, 2);
        // The expected 9 and first state {2, 0} match place ranges 2..4 and 0..2, that is, min and
        // max times the level 2.
        assertDense(scaled, 9);
        assertArrayEquals(new int[]{2, 0}, scaled.getState(0, new int[2]));
        assertDense(new MinMaxDescriptor(new int[]{1, 0, 7}, new int[]{2, 1, 9}, 2, 2), 9);
        // The expected sizes are per-place products: 15 = 3*5 for maxima 1 and 2 at level 2, 6 =
        // 2*3 without levels, and 6 = 2*3 for ranges 3..4 and -1..1.
        assertDense(new MinMaxDescriptor(new int[]{1, 2}, 2), 15);
        assertDense(new MinMaxDescriptor(new int[]{1, 2}), 6);
        assertDense(new MinMaxDescriptor(new int[]{3, -1}, new int[]{4, 1}), 6);
    }

    @Test
    public void doubleStateDividesTheScaledValueByLevels() {
        MinMaxDescriptor d = new MinMaxDescriptor(new int[]{1, 0}, new int[]{2, 1}, 2);
        double[] first = new double[9];
        for (int i = 0; i < 9; i++) {
            double[] state = d.getState(i, 2, new double[2]);
            first[i] = state[0];
            // The last place changes fastest, cycling 0, 0.5, 1 with i % 3, while the first place
            // rises by 0.5 every three indices.
            assertEquals((i % 3) / 2.0, state[1], 0.0);
        }
        assertArrayEquals(new double[]{1, 1, 1, 1.5, 1.5, 1.5, 2, 2, 2}, first, 0.0);
    }

}
