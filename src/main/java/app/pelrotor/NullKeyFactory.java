/*
 * Function that ignores its argument and always returns null; NewPelroTorList wraps its INSTANCE
 * in ItemKeyFactory, so every item in the row gets a null content type.
 */
package app.pelrotor;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullKeyFactory extends Lambda<Void> implements Function1<Object, Void> {
    public static final NullKeyFactory INSTANCE = new NullKeyFactory();

    public NullKeyFactory() {
        super(1);
    }

    @Override
    @Nullable
    public final Void invoke(Object item) {
        return null;
    }
}
