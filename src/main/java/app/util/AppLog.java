/*
 * Thin wrappers over android.util.Log, all under one fixed tag. String.valueOf turns a null
 * message into the text "null" rather than passing null on. x logs at warning level, with or
 * without a throwable, and f logs at error level with a fixed message and the throwable.
 */
package app.util;

import android.util.Log;

/**
 * Short log calls under one tag.
 */
public class AppLog {
    private static final String TAG = "AppLog";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void x(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void x(String msg, Throwable t) {
        Log.w(TAG, String.valueOf(msg), t);
    }

    public static void f(Throwable t) {
        Log.e(TAG, "fatal", t);
    }
}
