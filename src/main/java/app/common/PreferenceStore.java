package app.common;

import app.util.PrefsManager;

/** Static string access to the default preferences, for the splash ad and last-login keys. */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static String getString(String key) {
        return PrefsManager.getDefault().getString(key);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return PrefsManager.getDefault().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        PrefsManager.getDefault().putValue(key, value);
    }
}
