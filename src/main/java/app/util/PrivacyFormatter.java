/*
 * Formats an integer for display, returning "保密" when it equals -1 and its decimal text otherwise.
 */
package app.util;

import org.jetbrains.annotations.NotNull;

public final class PrivacyFormatter {
    public static final boolean isSecret(int secret) {
        return secret == -1;
    }

    @NotNull
    public static final String formatValue(int secret) {
        return isSecret(secret) ? "保密" : String.valueOf(secret);
    }
}
