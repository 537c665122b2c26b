/*
 * Two complementary index checks for any List: exactly one is true for a given index, and on an
 * empty list every index is out of bounds.
 */
package app.util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ListUtilsKt
{
    public static final boolean isIndexInBounds(@NotNull final List<?> list, final int n) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return n >= 0 && n < list.size();
    }
    
    public static final boolean isIndexOutOfBounds(@NotNull final List<?> list, final int n) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return n < 0 || n >= list.size();
    }
}
