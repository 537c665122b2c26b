/*
 * Holds the primary color, parsed once at class load into a packed ARGB int.
 */
package app.util;

import android.graphics.Color;

public final class ThemeColor {
    public static final int primaryColor = Color.parseColor("#FA6400");

    public static final int getPrimaryColor() {
        return primaryColor;
    }
}
