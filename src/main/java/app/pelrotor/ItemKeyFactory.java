/*
 * Turns a per-item function and a list into a per-index function; NewPelroTorList passes it to the
 * lazy row as the content-type lambda, with NullKeyFactory as the inner function.
 */
package app.pelrotor;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemKeyFactory extends Lambda<Object> implements Function1<Integer, Object> {
    public final Function1 $keyFactory;
    public final List $items$inlined;

    public ItemKeyFactory(Function1 keyFactory, List items) {
        super(1);
        this.$keyFactory = keyFactory;
        this.$items$inlined = items;
    }

    @Nullable
    public final Object invoke(int index) {
        // Unlike ItemAccessor, the result may be null, and with NullKeyFactory inside it is null
        // for every index.
        return this.$keyFactory.invoke(this.$items$inlined.get(index));
    }

    @Override
    public Object invoke(Integer index) {
        return invoke(index.intValue());
    }
}
