/*
 * Runs each StateDescriptor implementation through one add, find and decode cycle, then probes
 * class-specific edges: codes wider than long or int, the Integer.MAX_VALUE count limit, subsets
 * of places, string keys and mappings.
 */
package statedesc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import statedesc.CharMatrixBased.CharMatrixBasedReachabilityDescriptor;

/**
 * Adds states as a caller does (ContainsState, then AddState for a new one), then finds each
 * index with getIndexState and decodes it back with getState.
 */
public class StateDescriptorRoundTripTest {

    static void assertRoundTrip(StateDescriptor d, int[]... states) throws Exception {
        for (int i = 0; i < states.length; i++) {
            // Each state must be new and must get the next index, so the descriptor has to start
            // empty and the given states must be distinct.
            assertFalse(d.ContainsState(states[i]));
            assertEquals(i, d.AddState(states[i]));
        }
        for (int i = 0; i < states.length; i++) {
            assertTrue(d.ContainsState(states[i]));
            assertEquals(i, d.getIndexState(states[i]));
            assertArrayEquals(states[i], d.getState(i, new int[states[i].length]));
        }
    }

    @Test
    public void reachabilitySetKeepsCodesPastTheLongRange() throws Exception {
        int big = 1000000;
        ReachabilitySet set = new ReachabilitySet(new int[]{big, big, big, big});
        int[] last = {big, 1, big - 1, big};
        // Four places of bound 1000000 push this code past 63 bits, so it could not be held in a
        // long.
        assertTrue(set.getMapState(last).bitLength() > 63);
        assertRoundTrip(set, new int[]{0, 0, 0, 0}, new int[]{1, 0, 0, 0}, last);
        assertTrue(set.ContainsState(set.getMapState(last)));
        assertRoundTrip(new ReachabilitySet(3, 2), new int[]{3, 0}, new int[]{0, 3});
    }

    @Test
    public void reachabilitySetStopsAtIntegerMaxValue() {
        ReachabilitySet set = new ReachabilitySet(new int[]{1});
        // numstate is set straight to Integer.MAX_VALUE to reach the limit without adding that
        // many states.
        set.numstate = Integer.MAX_VALUE;
        try {
            set.AddState(new int[]{1});
            fail();
        } catch (StateDescriptor.ReachabilitySetException expected) {
            // The failed add must leave nothing behind: the state is still unknown afterwards.
            assertFalse(set.ContainsState(new int[]{1}));
        }
    }

    @Test
    public void subReachabilitySetStoresAndWritesOnlyTheSubset() throws Exception {
        SubReachabilitySet sub = new SubReachabilitySet(new int[]{5, 9, 3}, new int[]{2, 0});
        // {4, 7, 3} and {3, 7, 4} swap the values of the kept places and still get different
        // indices, so order within the subset counts.
        assertEquals(0, sub.AddState(new int[]{4, 7, 3}));
        assertEquals(1, sub.AddState(new int[]{3, 7, 4}));
        // Place 1 is ignored: 0 instead of 7 still matches, while a change at place 2 does not.
        assertTrue(sub.ContainsState(new int[]{4, 0, 3}));
        assertFalse(sub.ContainsState(new int[]{4, 7, 2}));
        assertEquals(1, sub.getIndexState(new int[]{3, 0, 4}));
        // getState writes only places 2 and 0 and leaves the -1 at place 1 as it was passed in.
        assertArrayEquals(new int[]{4, -1, 3}, sub.getState(0, new int[]{-1, -1, -1}));

        SubReachabilitySet shared = new SubReachabilitySet(9, new ArrayList<>(Arrays.asList(1)));
        assertEquals(0, shared.AddState(new int[]{5, 9}));
        assertArrayEquals(new int[]{-1, 9}, shared.getState(0, new int[]{-1, -1}));
    }

    @Test
    public void reachabilitySetDescriptorCompressKeepsCodesPastTheIntRange() throws Exception {
        int[] max = {99999, 99999, 99999};
        int[] last = {99999, 5, 99998};
        ReachabilitySetDescriptorCompress d = new ReachabilitySetDescriptorCompress(max);
        // Three places of bound 99999 give a code above Integer.MAX_VALUE, returned by getMapState
        // as a long.
        assertTrue(d.getMapState(last) > Integer.MAX_VALUE);
        assertRoundTrip(d, new int[]{0, 0, 1}, last);
        // Each call builds a fresh descriptor, so last can be added again and gets index 0.
        assertRoundTrip(new ReachabilitySetDescriptorCompress(new int[3], max, 10), last);
        assertRoundTrip(new ReachabilitySetDescriptorCompress(new int[]{1, 2}, new int[]{2, 4}, 6),
                new int[]{2, 2}, new int[]{1, 4});
    }

    @Test
    public void reachabilityGraphDescriptorRoundTrip() throws Exception {
        // These four states are added out of their value order and still get 0 to 3, so indices
        // follow insertion order.
        assertRoundTrip(new ReachabilityGraphDescriptor(2, new int[2], new int[]{1, 2}, 6),
                new int[]{1, 2}, new int[]{0, 0}, new int[]{0, 2}, new int[]{1, 0});
        assertRoundTrip(new ReachabilityGraphDescriptor(2, new int[]{1, 2}, new int[]{2, 4}, 6),
                new int[]{2, 2}, new int[]{1, 4});
    }

    @Test
    public void stringBasedGrowsPastOneHundredStates() throws Exception {
        // Among them {1, 1} and {1, 13}: the key "1;1" is a prefix of "1;13".
        int[][] states = new int[150][];
        for (int i = 0; i < states.length; i++) {
            // The second place, i, keeps all 150 states distinct while the first repeats every 12.
            states[i] = new int[]{i % 12, i};
        }
        StringBasedReachabilityDescriptor d = new StringBasedReachabilityDescriptor(new int[2]);
        assertRoundTrip(d, states);
        assertEquals(150, d.getStateSpaceDimension());
    }

    @Test
    public void hashStringBasedKeepsSupplementaryCodePoints() throws Exception {
        // 0x1F600 is above 0xFFFF, so a Java String can hold it only as a surrogate pair; the
        // round trip needs it back as one value at either end.
        assertRoundTrip(new HashStringBasedReachabilityDescriptor(new int[3]),
                new int[]{0x1F600, 33, 64}, new int[]{64, 33, 0x1F600}, new int[]{0, 0, 0});
    }

    @Test
    public void charMatrixBasedWithAndWithoutMapping() throws Exception {
        // A permutation and a change in a single place must each get their own index.
        assertRoundTrip(new CharMatrixBasedReachabilityDescriptor(3),
                new int[]{1, 2, 3}, new int[]{3, 2, 1}, new int[]{1, 2, 4});

        CharMatrixBasedReachabilityDescriptor d = new CharMatrixBasedReachabilityDescriptor(3);
        int[] mapping = {2, 0};
        assertFalse(d.ContainsStateWithMapping(new int[]{5, 0, 7}, mapping));
        assertEquals(0, d.AddStateWithMapping(new int[]{5, 0, 7}, mapping));
        assertEquals(1, d.AddStateWithMapping(new int[]{7, 0, 5}, mapping));
        // Only the mapped places 2 and 0 are compared, so 99 at place 1 still matches.
        assertTrue(d.ContainsStateWithMapping(new int[]{5, 99, 7}, mapping));
        assertFalse(d.ContainsStateWithMapping(new int[]{5, 0, 8}, mapping));
        assertEquals(1, d.getIndexStateWithMapping(new int[]{7, 99, 5}, mapping));
        assertArrayEquals(new int[]{5, -1, 7},
                d.getStateWithMapping(0, new int[]{-1, -1, -1}, mapping));
    }

}
