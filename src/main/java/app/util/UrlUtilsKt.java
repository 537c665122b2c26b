/*
 * Normalizes URL strings so that ones without an http prefix gain an "https:" scheme.
 */
package app.util;

import kotlin.text.StringsKt;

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
        resolve: {
            if (isEmpty) {
                break resolve;
            }
            if (StringsKt.startsWith(s, "http", false) || StringsKt.startsWith(s, "https", false)) {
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
