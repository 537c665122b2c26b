/*
 * A shared single-argument function that returns null for any input. SimpleConversationList passes
 * it as the transform of ItemKeyFunction, so every list item ends up with a null per-item value.
 */
package widget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

public final class EmptyKeyFunction extends Lambda<Void> implements Function1<Object, Void> {
    public static final EmptyKeyFunction INSTANCE = new EmptyKeyFunction();

    public EmptyKeyFunction() {
        super(1);
    }

    @Override
    @Nullable
    public final Void invoke(Object obj) {
        return null;
    }
}
