/*
 * Maps an index to transform applied to the list element at that index. An index outside the list
 * makes List.get throw before transform runs.
 */
package widget;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemAccessor extends Lambda implements Function1 {
    public final Function1 transform;
    public final List list;

    public ItemAccessor(Function1 transform, List list) {
        super(1);
        this.transform = transform;
        this.list = list;
    }

    @NotNull
    public final Object itemAt(int index) {
        // The result is annotated as not null, so transform is expected to return a value for
        // every element.
        return transform.invoke(list.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return itemAt(((Number) index).intValue());
    }
}
