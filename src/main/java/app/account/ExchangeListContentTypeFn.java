/*
 * Adapts a per-item selector into a function of the item index, so a lazy list can ask for an
 * item's content type by position.
 */
package app.account;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

// Maps an item index to the selector's result for the item at that index
public final class ExchangeListContentTypeFn extends Lambda implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.functions.Function1 selector;
    public final List items;

    public ExchangeListContentTypeFn(kotlin.jvm.functions.Function1 onExchange, List list) {
        // Arity 1 matches the single index argument invoke receives.
        super(1);
        this.selector = onExchange;
        this.items = list;
    }

    @NotNull
    public final Object contentType(int i) {
        return this.selector.invoke(this.items.get(i));
    }

    @Override
    public Object invoke(Object obj) {
        // The boxed index arrives as an Object and is unboxed through Number; an index outside the
        // list makes items.get throw.
        return contentType(((Number) obj).intValue());
    }
}
