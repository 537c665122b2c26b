/*
 * Linear search that tells whether an int array holds a value; an empty array gives false.
 */
package app.collections;

/**
 * Array look-ups.
 */
public class ArrayUtils {

    public static boolean contains(int[] array, int value) {
        // A null array throws a NullPointerException.
        for (int item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }
}
