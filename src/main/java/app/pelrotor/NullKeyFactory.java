package app.pelrotor;

import org.jetbrains.annotations.Nullable;

import r00.Function1;

import s00.Lambda;

/**
 * Returns null for any item. Used as the list's content type, it makes every item the same type.
 */
public final class NullKeyFactory extends Lambda implements Function1<Object, Void> {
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
