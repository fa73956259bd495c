/*
 * Wraps a state as one char array per component so it can serve as an ordered TreeMap key,
 * comparing component by component and char by char.
 */
package statedesc.CharMatrixBased;

public class CharMatrixContainer implements Comparable {

    public char[][] string;

    /**
     * Rows stay null until filled, which lets one instance be reused as a scratch query key.
     */
    public CharMatrixContainer(int length) {
        string = new char[length][];
    }

    public CharMatrixContainer(int[] vector) {
        string = new char[vector.length][];
        for (int i = 0; i < vector.length; i++) {
            string[i] = Character.toChars(vector[i]);
        }
    }

    /**
     * Row i holds component vector[mapping[i]].
     */
    public CharMatrixContainer(int[] vector, int[] mapping) {
        string = new char[mapping.length][];
        for (int i = 0; i < mapping.length; i++) {
            string[i] = Character.toChars(vector[mapping[i]]);
        }
    }

    @Override
    public int compareTo(Object t) {
        char[][] temp = ((CharMatrixContainer) t).string;
        // Loop bounds come from the argument's rows, so both containers must have matching shapes;
        // for example {{'A'},{'B'}} against {{'A'},{'C'}} returns -1 at i = 1.
        for (int i = 0; i < temp.length; i++) {
            for (int j = 0; j < temp[i].length; j++) {
                if (string[i][j] < temp[i][j]) {
                    return -1;
                } else if (string[i][j] > temp[i][j]) {
                    return 1;
                }
            }
        }
        return 0;
    }
}
