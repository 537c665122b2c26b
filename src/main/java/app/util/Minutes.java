/*
 * Wraps an int minute count as an inline value type; the static *_impl methods work on the raw int
 * and the instance methods forward to them. Equality holds only against another Minutes with the
 * same value, the hash is the int itself, and toString gives e.g. "Minutes(minutes=5)".
 */
package app.util;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Minutes
{
    public final int minutes;
    
    public Minutes(final int minutes) {
        this.minutes = minutes;
    }
    
    public static final Minutes box_impl(final int minutes) {
        return new Minutes(minutes);
    }
    
    public final int getMinutes() {
        return this.minutes;
    }
    
    public final int unwrap() {
        return this.minutes;
    }
    
    public static int constructor_impl(final int minutes) {
        return minutes;
    }
    
    @Override
    public boolean equals(final Object o) {
        return equals_impl(this.minutes, o);
    }
    
    public static boolean equals_impl(final int n, final Object o) {
        // An Integer 5 is not equal to Minutes(5); only Minutes instances can match.
        return o instanceof Minutes && n == ((Minutes)o).unwrap();
    }
    
    public static final boolean equals_impl0(final int n, final int n2) {
        // Compares two unboxed values directly, with no type check.
        return n == n2;
    }
    
    @Override
    public int hashCode() {
        return hashCode_impl(this.minutes);
    }
    
    public static int hashCode_impl(final int n) {
        return n;
    }
    
    @Override
    public String toString() {
        return toString_impl(this.minutes);
    }
    
    public static String toString_impl(final int n) {
        return "Minutes(minutes=" + n + ")";
    }
}
