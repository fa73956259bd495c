import statedesc.ReachabilitySet;

/**
 * Adds the states of a small exploration to a reachability set, then finds one state's index and
 * decodes it back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        ReachabilitySet set = new ReachabilitySet(new int[]{2, 3, 1});
        int[][] explored = {{2, 0, 0}, {1, 1, 0}, {0, 2, 1}, {1, 1, 0}, {0, 3, 1}};
        for (int[] state : explored) {
            if (!set.ContainsState(state)) {
                set.AddState(state);
            }
        }
        int index = set.getIndexState(new int[]{0, 2, 1});
        int[] state = set.getState(index, new int[set.getStateLength()]);
        System.out.println("index " + index + ": " + java.util.Arrays.toString(state));
    }

}
