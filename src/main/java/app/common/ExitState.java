/*
 * Holds a process-wide exiting flag in a public static field, with a plain getter and setter and
 * no synchronization.
 */
package app.common;

/**
 * 退出状态
 */
public class ExitState {

    public static boolean exiting = false;

    public static boolean isExiting() {
        return exiting;
    }

    public static void setExiting(boolean exit) {
        ExitState.exiting = exit;
    }
}
