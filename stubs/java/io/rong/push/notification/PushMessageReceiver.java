package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

/**
 * Stand-in for the IM SDK's notification receiver base (RongCloud push). The SDK hands a tapped
 * IM notification to the app's subclass; here a test's own call (tapNotification) is that tap.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_CLICKED.equals(intent.getAction())) {
            PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra("targetId"), intent.getStringExtra("pushContent"));
            onNotificationMessageClicked(context, PushType.valueOf(intent.getStringExtra("pushType")), message);
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    /** A test's call: the user taps the IM notification of a message from targetId. */
    public static void tapNotification(Context context, String targetId, String pushContent) {
        context.sendBroadcast(new Intent(ACTION_CLICKED).setPackage(context.getPackageName())
                .putExtra("pushType", PushType.RONG.name()).putExtra("targetId", targetId).putExtra("pushContent", pushContent));
    }
}
