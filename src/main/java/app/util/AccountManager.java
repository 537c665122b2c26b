package app.util;

import app.common2.AuthController;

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

    /**
     * Whether the login route is the QQ login page; the app's main login hub is used.
     */
    public static boolean useQqLogin() {
        return false;
    }

    /**
     * Whether prices may show their coin rate: not for an account on the restricted (auditing)
     * screens.
     */
    public static boolean shouldShowRateHint() {
        return !new AuthController().isAuditing();
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
