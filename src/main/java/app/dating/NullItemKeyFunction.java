package app.dating;

import org.jetbrains.annotations.Nullable;

import r00.l_2;

import s00.n0_2;

/**
 * Returns null for any item. The row uses it as the content-type lookup, so every banner item gets
 * the same null type.
 */
public final class NullItemKeyFunction extends n0_2 implements l_2 {
    public static final NullItemKeyFunction INSTANCE = new NullItemKeyFunction();

    @Override
    @Nullable
    public final Void invoke(Object item) {
        return null;
    }

    public NullItemKeyFunction() {
        super(1);
    }
}
