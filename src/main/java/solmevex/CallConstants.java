/*
 * Holds one shared call timeout constant, timeoutSeconds, equal to 30.
 */
package solmevex;

public final class CallConstants {
    public static final int timeoutSeconds = 30;
}
