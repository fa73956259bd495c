/*
 * The common contract for moving between a state vector and its integer index, with double
 * variants scaled by levels, plus adding and testing states. Adding may throw
 * ReachabilitySetException.
 */
package statedesc;

public interface StateDescriptor {

    int[] getState(int index, int[] target);

    double[] getState(int index, int levels, double[] target);

    int getIndexState(int[] state);

    int getIndexState(double[] state, int levels);

    int getStateLength();

    int getStateSpaceDimension();

    int AddState(int[] state) throws ReachabilitySetException;

    boolean ContainsState(int[] state);

    /**
     * Checked exception raised when a state cannot be added, e.g. when the index range is used up.
     */
    public static class ReachabilitySetException extends Exception {

        public ReachabilitySetException(String msg) {

            super(msg);

        }
    }

}
