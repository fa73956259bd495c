/*
 * Holds a mutable int and orders two holders by it, returning -1, 0 or 1.
 */
package statedesc;

public class IntContainer {

    public int integer;

    public int compareTo(IntContainer t) {

        if (integer < t.integer) {
            return (-1);
        } else if (integer == t.integer) {
            return (0);
        } else {
            return (1);
        }

    }

}
