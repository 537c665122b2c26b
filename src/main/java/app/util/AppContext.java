/*
 * Fetches the running Application through reflection on ActivityThread.currentApplication. get and
 * getContext both return that same object, typed as Context.
 */
package app.util;

import android.app.Application;
import android.content.Context;

/**
 * The running application, as the framework's ActivityThread holds it.
 */
public class AppContext {

    public static Application getApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure reaches callers as an unchecked exception, with the
            // reflective cause kept.
            throw new IllegalStateException("no application", e);
        }
    }

    public static Context get() {
        return getApplication();
    }

    public static Context getContext() {
        return getApplication();
    }
}
