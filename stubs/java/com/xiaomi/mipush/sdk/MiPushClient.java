package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Xiaomi's MiPush SDK, which needs MIUI's push service. No reg id is issued unless a
 * test's own call gives one (issueRegId) to an app that registered; MIUI's push service then hands
 * the register result, and later the taps on its notifications (tapNotification), to the app's
 * PushMessageReceiver. Topic calls do nothing.
 */
public final class MiPushClient {
    public static final String COMMAND_REGISTER = "register";
    static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    static final String EXTRA_COMMAND = "mipush_command";
    static final String EXTRA_ARGUMENT = "mipush_argument";
    static final String EXTRA_CLICKED_CONTENT = "mipush_clicked_content";

    private static String appId;
    private static String regId = "";

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        MiPushClient.appId = appId;
    }

    public static void unregisterPush(Context context) {
        appId = null;
        regId = "";
    }

    public static String getRegId(Context context) {
        return regId;
    }

    public static void subscribe(Context context, String topic, String category) {
    }

    public static void unsubscribe(Context context, String topic, String category) {
    }

    /** A test's call: MIUI's push service issues the id to the registered app; false if none registered. */
    public static boolean issueRegId(Context context, String id) {
        if (appId == null) {
            return false;
        }
        regId = id;
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_COMMAND, COMMAND_REGISTER).putExtra(EXTRA_ARGUMENT, id));
        return true;
    }

    /** A test's call: the user taps a notification of this app that carried content. */
    public static void tapNotification(Context context, String content) {
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra(EXTRA_CLICKED_CONTENT, content));
    }

    /** A new process: nothing registered. */
    public static void reset() {
        appId = null;
        regId = "";
    }
}
