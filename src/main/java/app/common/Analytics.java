package app.common;

import app.util.Logger2;

/**
 * Reports an app event. No analytics service is wired into this build, so events go to the log.
 */
public class Analytics {

    public static void report(String event, String detail) {
        Logger2.info("event " + event + ": " + detail);
    }
}
