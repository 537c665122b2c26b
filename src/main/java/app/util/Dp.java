/*
 * Wraps an int dp count in a value class whose equality, hash and text depend only on that int.
 * The static Impl helpers do the work on a raw int, so callers can act without an instance. box
 * and unbox convert between the raw int and the wrapper.
 */
package app.util;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Dp {
    public final int value;

    public Dp(final int value) {
        super();
        this.value = value;
    }

    public static final Dp box(final int n) {
        return new Dp(n);
    }

    public static int constructorImpl(final int value) {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        return equalsImpl(this.value, o);
    }

    /**
     * True only for another Dp holding the same int. An Integer or a Seconds with an equal value
     * compares unequal.
     */
    public static boolean equalsImpl(final int n,
                                     final Object o) {
        if (!(o instanceof Dp)) {
            return false;
        }
        if (n == ((Dp) o).unbox()) {
            return true;
        }
        return false;
    }

    public static final boolean isEqualValue(final int n,
                                             final int n2) {
        return n == n2;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public static int hashCodeImpl(final int n) {
        return n;
    }

    @Override
    public java.lang.String toString() {
        return toStringImpl(this.value);
    }

    public static java.lang.String toStringImpl(final int n) {
        // For example, 16 renders as "Dp(dp=16)".
        return "Dp(dp=" + n + ')';
    }

    public final int unbox() {
        return this.value;
    }

    public final int toInt() {
        return this.value;
    }
}
