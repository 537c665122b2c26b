/*
 * Gives LazyListScope.items a value per index by applying transform to the element at that index.
 * SimpleConversationList passes it in the content-type position with EmptyKeyFunction as
 * transform, so it returns null for every item.
 */
package widget;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class ItemKeyFunction extends Lambda implements Function1 {
    public final Function1 transform;
    public final List list;

    public ItemKeyFunction(Function1 transform, List list) {
        super(1);
        this.transform = transform;
        this.list = list;
    }

    @Nullable
    public final Object itemKeyOf(int index) {
        // List.get runs even when transform ignores its input, so the index must lie within the
        // list.
        return transform.invoke(list.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return itemKeyOf(((Number) index).intValue());
    }
}
