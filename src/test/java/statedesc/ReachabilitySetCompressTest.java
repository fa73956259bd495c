/*
 * Checks the BigInteger codes ReachabilitySetCompress gives to whole states and to a chosen subset
 * of places, and that a stored code decodes back to its state.
 */
package statedesc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;

import org.junit.Test;

public class ReachabilitySetCompressTest {

    @Test
    public void addFindAndDecodeCodes() throws Exception {
        ReachabilitySetCompress set = new ReachabilitySetCompress(new int[]{3, 4, 5}, 3);
        assertFalse(set.ContainsState(new int[]{1, 2, 3}));
        // 45 = (1*5+2)*6+3: each place counts in radix max+1, with the first place most
        // significant, and {3, 4, 5} gets the largest code, 4*5*6-1 = 119.
        assertEquals(BigInteger.valueOf(45), set.AddState(new int[]{1, 2, 3}));
        assertEquals(BigInteger.valueOf(119), set.AddState(new int[]{3, 4, 5}));
        assertTrue(set.ContainsState(new int[]{1, 2, 3}));
        assertTrue(set.ContainsState(BigInteger.valueOf(45)));
        assertFalse(set.ContainsState(BigInteger.valueOf(44)));
        assertArrayEquals(new int[]{1, 2, 3}, set.getState(BigInteger.valueOf(45), new int[3]));
        assertArrayEquals(new int[]{3, 4, 5}, set.getState(BigInteger.valueOf(119), new int[3]));
    }

    @Test
    public void subsetCodeUsesTheListedPlacesBounds() {
        ReachabilitySetCompress set = new ReachabilitySetCompress(new int[]{2, 3, 5}, 3);
        // 13 = 4*3+1: the value at place 2, listed first, times place 0's radix (bound 2 plus 1),
        // plus the value at place 0.
        assertEquals(BigInteger.valueOf(13),
                set.getMapStateForASubSet(new int[]{1, 0, 4}, new int[]{2, 0}));
    }

}
