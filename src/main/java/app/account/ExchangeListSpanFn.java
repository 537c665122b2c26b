/*
 * Adapts a span function that takes a scope and an item into one that takes a scope and an index,
 * looking the item up in the captured list.
 */
package app.account;

import java.util.List;

import m0.d_2;
import m0.s_2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Maps an item index to the span returned for the item at that index
public final class ExchangeListSpanFn extends Lambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 span;
    public final List items;

    public ExchangeListSpanFn(kotlin.jvm.functions.Function2 span, List list) {
        super(2);
        this.span = span;
        this.items = list;
    }

    /**
     * Rejects a null scope before the span function is called.
     */
    public final long itemSpan(@NotNull s_2 $this$null, int i) {
        Intrinsics.checkNotNullParameter($this$null, "$this$null");
        // The span function's result is cast to d_2, and i() on it yields the long that this
        // method returns.
        return ((d_2) this.span.invoke($this$null, this.items.get(i))).i();
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Rewraps the long with d_2.a so the generic invoke returns an object again.
        return d_2.a(itemSpan((s_2) obj, ((Number) obj2).intValue()));
    }
}
