/*
 * Checks that AddWeight adds to an arc's weight, that equals compares only the two endpoints and
 * ignores weight, and that setNodes moves the endpoints but keeps the weight.
 */
package statedesc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReachabilityGraphArcTest {

    @Test
    public void weightAccumulatesAndEqualsComparesEndpointsOnly() {
        ReachabilityGraphArc arc = new ReachabilityGraphArc(0, 1, 1.5);
        arc.AddWeight(2.0);
        assertEquals(3.5, arc.weight, 0.0);
        assertTrue(arc.equals(new ReachabilityGraphArc(0, 1)));
        assertFalse(arc.equals(new ReachabilityGraphArc(0, 2, 3.5)));
        arc.setNodes(2, 1);
        assertTrue(arc.equals(new ReachabilityGraphArc(2, 1)));
        assertFalse(arc.equals(new ReachabilityGraphArc(0, 1)));
        assertEquals(3.5, arc.weight, 0.0);
    }

}
