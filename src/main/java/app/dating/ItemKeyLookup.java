/*
 * Turns a list index into a key by fetching items.get(index) and applying keyFunction to that
 * element. invoke unboxes the Number index first, and an index outside the list reaches List.get
 * unchecked.
 */
package app.dating;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyLookup extends Lambda implements Function1 {
    private final Function1 keyFunction;
    private final List items;

    @NotNull
    public final Object itemKeyAt(int index) {
        return keyFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return itemKeyAt(((Number) p1).intValue());
    }

    public ItemKeyLookup(Function1 keyFunction, List items) {
        super(1);
        this.keyFunction = keyFunction;
        this.items = items;
    }
}
