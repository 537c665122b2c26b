package app.account.delete;

import android.graphics.Color;

/** Colors used by account-deletion dialogs. */
public final class AppColors {
    /** Light gray text color. */
    public static final int GRAY = Color.parseColor("#bcbcbc");

    /**
     * Returns the gray parsed once at class load. A six-digit hex value is fully opaque.
     */
    public static final int getGray() {
        return GRAY;
    }
}
