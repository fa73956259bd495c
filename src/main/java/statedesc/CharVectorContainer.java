/*
 * Wraps a char array so it can be a TreeMap key, ordering arrays by char value, position by
 * position. compareTo casts its argument, so comparing with any other type throws
 * ClassCastException.
 */
package statedesc;

public class CharVectorContainer implements Comparable {

    public char[] string;

    public CharVectorContainer(String s) {

        string = s.toCharArray();

    }

    @Override
    public int compareTo(Object t) {

        char[] temp = ((CharVectorContainer) t).string;

        int length = Math.min(string.length, temp.length);
        for (int i = 0; i < length; i++) {
            if (string[i] < temp[i]) {
                return (-1);
            } else if (string[i] > temp[i]) {
                return (1);
            }
        }
        // equal prefix: the shorter string comes first
        return (Integer.compare(string.length, temp.length));

    }

}
