package com.heytap.msp.push;

import android.content.Context;

/**
 * Stand-in for the OPPO (Heytap) push SDK, which needs an OPPO phone and its push service. This
 * device is never an OPPO push device: push is not supported and no register id is handed out.
 */
public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void requestNotificationPermission() {
    }

    public static String getRegisterID() {
        return "";
    }

    public static void unRegister() {
    }
}
