/*
 * Adapts a mapper and a list into an index function: calling it with an index reads that list
 * element and returns whatever the mapper produces for it.
 */
package app.pelrotor;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemAccessor extends Lambda<Object> implements Function1<Integer, Object> {
    public final Function1 $mapper;
    public final List $items$inlined;

    public ItemAccessor(Function1 mapper, List items) {
        super(1);
        this.$mapper = mapper;
        this.$items$inlined = items;
    }

    @NotNull
    public final Object invoke(int index) {
        // An index outside 0 to size minus one fails in List.get before the mapper is reached.
        return this.$mapper.invoke(this.$items$inlined.get(index));
    }

    @Override
    public Object invoke(Integer index) {
        return invoke(index.intValue());
    }
}
