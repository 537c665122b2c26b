package app.dating;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import r00.l_2;

import s00.n0_2;

/**
 * Maps an index to typeFunction applied to items.get(index), and a null result is allowed. The
 * list is held by reference, so it must keep the size reported to the row.
 */
public final class ItemTypeLookup extends n0_2 implements l_2 {
    private final l_2 typeFunction;
    private final List items;

    @Nullable
    public final Object typeAt(int index) {
        return typeFunction.invoke(items.get(index));
    }

    @Override
    public Object invoke(Object object) {
        return typeAt(((Number) object).intValue());
    }

    public ItemTypeLookup(l_2 typeFunction, List items) {
        super(1);
        this.typeFunction = typeFunction;
        this.items = items;
    }
}
