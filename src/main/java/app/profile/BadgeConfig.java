/*
 * Defines one constant: the maximum number of badges, five.
 */
package app.profile;

public final class BadgeConfig {
    public static final int MAX_BADGES = 5;
}
