package app.request;

import app.util.PrefsManager;

/** The server the app talks to: the environment switcher stores isTest in share_data. */
public enum ServerEnvironment {
    RELEASE,
    TEST;

    public static ServerEnvironment current() {
        return PrefsManager.getInstance("share_data").getBoolean("isTest", false) ? TEST : RELEASE;
    }
}
