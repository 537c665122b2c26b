/*
 * Wraps an int pixel count as an inline value type; the static *_impl methods act on the raw int
 * and the instance methods forward to them. Equality only matches another Px2 with the same value,
 * the hash is the int itself, and toString gives e.g. "Px(px=12)".
 */
package app.util;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Px2
{
    public final int px;
    
    public Px2(final int px) {
        this.px = px;
    }
    
    public static final Px2 box_impl(final int px) {
        return new Px2(px);
    }
    
    public final int getPx() {
        return this.px;
    }
    
    public final int unwrap() {
        return this.px;
    }
    
    public static int constructor_impl(final int px) {
        return px;
    }
    
    @Override
    public boolean equals(final Object o) {
        return equals_impl(this.px, o);
    }
    
    public static boolean equals_impl(final int n, final Object o) {
        // An Integer 12 is not equal to Px2(12); only Px2 instances can match.
        return o instanceof Px2 && n == ((Px2)o).unwrap();
    }
    
    public static final boolean equals_impl0(final int n, final int n2) {
        // Compares two unboxed values directly, with no type check.
        return n == n2;
    }
    
    @Override
    public int hashCode() {
        return hashCode_impl(this.px);
    }
    
    public static int hashCode_impl(final int n) {
        return n;
    }
    
    @Override
    public String toString() {
        return toString_impl(this.px);
    }
    
    public static String toString_impl(final int n) {
        return "Px(px=" + n + ")";
    }
}
