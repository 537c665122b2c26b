/*
 * Returns an empty string for null input and the input itself otherwise.
 */
package app.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringUtilsKt {

    @NotNull
    public static final String nullToEmpty(@Nullable String str) {
        return str == null ? "" : str;
    }
}
