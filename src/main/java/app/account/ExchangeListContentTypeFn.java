package app.account;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import s00.n0_2;

// Maps an item index to the selector's result for the item at that index
public final class ExchangeListContentTypeFn extends n0_2 implements r00.l_2 {
    public final r00.l_2 selector;
    public final List items;

    public ExchangeListContentTypeFn(r00.l_2 onExchange, List list) {
        super(1);
        this.selector = onExchange;
        this.items = list;
    }

    @NotNull
    public final Object contentType(int i) {
        // Reads items at call time, so an index outside the current size throws
        // IndexOutOfBoundsException. The selector's result is returned as is.
        return this.selector.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        return contentType(((Number) obj).intValue());
    }
}
