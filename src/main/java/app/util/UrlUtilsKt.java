package app.util;

import g10.b0_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UrlUtilsKt
{
    // Prefixes scheme-less URLs with "https:"; null or empty input yields ""
    @NotNull
    public static final String normalizeUrl(@Nullable final String s) {
        final boolean isEmpty = s == null || s.length() == 0;
        final String empty = "";
        String concat = null;
        // concat stays null only for null or empty input, and null becomes "" below.
        resolve: {
            if (isEmpty) {
                break resolve;
            }
            if (b0_2.v2(s, "http", false, 2, null) || b0_2.v2(s, "https", false, 2, null)) {
                concat = s;
                break resolve;
            }
            concat = "https:" + s;
        }
        String result = concat;
        if (concat == null) {
            result = empty;
        }
        return result;
    }
}
