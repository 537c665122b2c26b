package app.dating;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import r00.l_2;

import s00.n0_2;

/**
 * Maps an index to keyFunction applied to items.get(index). An index outside the list throws from
 * get(). itemKeyAt is marked NotNull, so keyFunction must not return null.
 */
public final class ItemKeyLookup extends n0_2 implements l_2 {
    private final l_2 keyFunction;
    private final List items;

    @NotNull
    public final Object itemKeyAt(int index) {
        return keyFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object p1) {
        return itemKeyAt(((Number) p1).intValue());
    }

    public ItemKeyLookup(l_2 keyFunction, List items) {
        super(1);
        this.keyFunction = keyFunction;
        this.items = items;
    }
}
