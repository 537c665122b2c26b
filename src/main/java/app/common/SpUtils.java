package app.common;

import app.util.PrefsManager;

/** Static reads of the app's default preferences. */
public final class SpUtils {

    private SpUtils() {
    }

    public static String getString(String key) {
        return PrefsManager.getDefault().getString(key, "");
    }
}
