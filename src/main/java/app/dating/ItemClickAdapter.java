/*
 * Adapts a typed Function1<Integer, Unit> click callback to the raw Function1 form, where invoke
 * unboxes the Number argument to an int, forwards it and returns Unit.
 */
package app.dating;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ItemClickAdapter extends Lambda implements Function1 {
    private final Function1<Integer, Unit> onItemClick;

    public ItemClickAdapter(Function1<? super Integer, Unit> onItemClick) {
        super(1);
        // The wildcard type is narrowed by an unchecked cast, so no type check happens here.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    public final void onItemClick_2(int it) {
        onItemClick.invoke(it);
    }

    @Override
    public Object invoke(Object object) {
        onItemClick_2(((Number) object).intValue());
        return Unit.INSTANCE;
    }
}
