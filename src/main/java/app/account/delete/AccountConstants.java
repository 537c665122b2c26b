/*
 * Holds one constant: a countdown length of three seconds.
 */
package app.account.delete;

public final class AccountConstants {
    public static final int COUNTDOWN_SECONDS = 3;
}
