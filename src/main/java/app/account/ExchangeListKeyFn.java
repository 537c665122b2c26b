package app.account;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Lambda;

// Maps an item index to the selector's result for the item at that index
public final class ExchangeListKeyFn extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 selector;
    public final List items;

    public ExchangeListKeyFn(kotlin.jvm.functions.Function1 selector, List list) {
        super(1);
        this.selector = selector;
        this.items = list;
    }

    @Nullable
    public final Object key(int i) {
        // Reads items at call time, so the index must be below the current size. With
        // ExchangeListNullKeyFn as the selector, every key is null.
        return this.selector.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return key(((Number) obj).intValue());
    }
}
