/*
 * Supplies a one-argument function that ignores its input and returns null, used as the per-item
 * selector for the exchange grid.
 */
package app.account;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Lambda;

// Returns null for every item
public final class ExchangeListNullKeyFn extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared stateless instance, so callers need no new allocation.
     */
    public static final ExchangeListNullKeyFn INSTANCE = new ExchangeListNullKeyFn();

    public ExchangeListNullKeyFn() {
        super(1);
    }

    @Override
    @Nullable
    public final Void invoke(Object o) {
        return null;
    }
}
