/*
 * Turns a list index into a content type by applying typeFunction to items.get(index).
 * UserBannerKt builds it around NullItemKeyFunction, so every banner cell's type is null there.
 */
package app.dating;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemTypeLookup extends Lambda implements Function1 {
    private final Function1 typeFunction;
    private final List items;

    @Nullable
    public final Object typeAt(int index) {
        return typeFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object object) {
        return typeAt(((Number) object).intValue());
    }

    public ItemTypeLookup(Function1 typeFunction, List items) {
        super(1);
        this.typeFunction = typeFunction;
        this.items = items;
    }
}
