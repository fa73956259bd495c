/*
 * Plain node with a level, lower and upper bounds, a terminal flag and one child link; the
 * constructor sets only level and bounds.
 */
package statedesc.BDDLike.BDDDescriptor;

import java.util.Set;

public class BDDNode {

    int level;
    boolean IsTerminal;
    int lowerbound, upperbound;
    BDDNode child;

    /**
     * IsTerminal starts false and child starts null by Java field defaults.
     */
    public BDDNode(int level, int lowerbound, int upperbound, Set SetOfNodes) {
        this.level = level;
        this.lowerbound = lowerbound;
        this.upperbound = upperbound;
    }
}
