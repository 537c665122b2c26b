/*
 * Log wrappers at verbose, debug, info, warning and error levels, under the fixed DebugLog tag or
 * a tag the caller gives. Each message goes through String.valueOf, so null is logged as "null".
 * The four switches all return BuildConfig.DEBUG, so they are on in debug builds and off in
 * release builds. None of the log methods checks them: every call here logs whatever the build
 * type.
 */
package app.util;

import android.util.Log;

import app.core.BuildConfig;

/**
 * Log calls with an optional tag; the debug switches follow the build type.
 */
public class DebugLog {
    private static final String TAG = "DebugLog";

    /**
     * The four switches read one flag, so none of them can be set apart from the others.
     */
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    public static boolean isDebugEnabled() {
        return BuildConfig.DEBUG;
    }

    public static boolean isLogEnabled() {
        return BuildConfig.DEBUG;
    }

    public static boolean isTimeoutToastEnabled() {
        return BuildConfig.DEBUG;
    }

    public static void log(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
