/*
 * Holds one static method with an empty body, so calling it has no effect.
 */
package app.common;

public class Placeholder {
    public static void empty() {
    }

}
