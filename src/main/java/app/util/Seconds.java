/*
 * Wraps an int count of seconds in a value class whose equality, hash and text depend only on that
 * int. The static Impl helpers work on a raw int without an instance. box and unbox convert
 * between the raw int and the wrapper, and toInt returns the int unchanged.
 */
package app.util;

import kotlin.jvm.JvmInline;

@JvmInline
public final class Seconds {
    public final int value;

    public Seconds(final int value) {
        super();
        this.value = value;
    }

    public static final Seconds box(final int n) {
        return new Seconds(n);
    }

    public static int constructorImpl(final int value) {
        return value;
    }

    @Override
    public boolean equals(final Object o) {
        return equalsImpl(this.value, o);
    }

    /**
     * True only for another Seconds holding the same int. A Dp holding 5 never equals a Seconds
     * holding 5.
     */
    public static boolean equalsImpl(final int n,
                                     final Object o) {
        if (!(o instanceof Seconds)) {
            return false;
        }
        if (n == ((Seconds) o).unbox()) {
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
        // For example, 90 renders as "Seconds(seconds=90)" and is not converted into minutes.
        return "Seconds(seconds=" + n + ')';
    }

    public final int unbox() {
        return this.value;
    }

    public final int toInt() {
        return this.value;
    }
}
