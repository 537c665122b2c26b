package app.util;

import android.app.Application;
import android.content.Context;

/**
 * Account-wide access to the running application.
 */
public class AccountManager {

    public static Application getApp() {
        return AppContext.getApplication();
    }

    public static Context getContext() {
        return AppContext.getApplication();
    }

    public static Context context() {
        return AppContext.getApplication();
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
