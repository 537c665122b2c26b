/*
 * Shows toasts through one shared Toast built on the application context, so a new message
 * replaces the text of the current one instead of queuing another.
 */
package app.util;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static Toast toast;

    public static void showLongToast(String msg) {
        Application application = AppContext.getApplication();
        // Duration is fixed when the Toast is created; later calls, even from another method, only
        // change the text until clearToast forces a new one.
        if (toast == null) {
            toast = Toast.makeText(application, msg, Toast.LENGTH_LONG);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void showShortToastRes(int msgId) {
        Context context = AppContext.getApplication();
        if (toast == null) {
            toast = Toast.makeText(context, context.getString(msgId), Toast.LENGTH_SHORT);
        } else {
            toast.setText(context.getString(msgId));
        }
        toast.show();
    }

    public static void showShortToast(String msg) {
        Application application = AppContext.getApplication();
        if (toast == null) {
            toast = Toast.makeText(application, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

    public static void clearToast() {
        toast = null;
    }
}
