/*
 * Log wrappers under the fixed Logger2 tag, with two names per level: i and info log at info, d
 * and debug at debug, log and b at verbose, and e and error at error. warn alone logs at warning
 * level. Each message goes through String.valueOf, so null is logged as "null".
 */
package app.util;

import android.util.Log;

/**
 * Log calls under the app's tag, one level each.
 */
public class Logger2 {
    private static final String TAG = "Logger2";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void b(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
