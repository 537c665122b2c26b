/*
 * Holds one shared int constant, defaultCount, set to 20.
 */
package app.dating;

public final class BannerConstants {
    public static final int defaultCount = 20;
}
