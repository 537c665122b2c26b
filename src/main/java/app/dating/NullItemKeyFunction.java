/*
 * Singleton function that returns null for any item. UserSocialBanner wraps it in ItemTypeLookup,
 * so every banner cell gets a null content type.
 */
package app.dating;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NullItemKeyFunction extends Lambda implements Function1 {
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
