/*
 * A directed arc between two node indices with a weight that AddWeight accumulates. The
 * two-argument constructor leaves weight at 0.0.
 */
package statedesc;

public class ReachabilityGraphArc {

    public int startnode;
    public int destnode;
    public double weight;

    public ReachabilityGraphArc(int startnode, int destnode) {

        this.startnode = startnode;
        this.destnode = destnode;

    }

    public ReachabilityGraphArc(int startnode, int destnode, double weight) {

        this.startnode = startnode;
        this.destnode = destnode;
        this.weight = weight;

    }

    public void AddWeight(double newweight) {

        weight += newweight;

    }

    /**
     * This overloads rather than overrides Object.equals and compares only the end nodes, so
     * hash-based collections still use identity.
     */
    public boolean equals(ReachabilityGraphArc comparc) {

        return ((startnode == comparc.startnode) && (destnode == comparc.destnode));

    }

    public void setNodes(int startnode, int destnode) {

        this.startnode = startnode;
        this.destnode = destnode;

    }

}
