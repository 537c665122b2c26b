/*
 * An intent with clicked content counts only as a tap; any command is reported with result code 0,
 * and a register command also reaches onReceiveRegisterResult.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for MiPush's receiver base (Xiaomi SDK): what MIUI's push service hands the app (the
 * stand-in MiPushClient's broadcasts) goes to the callbacks a subclass overrides.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String content = intent.getStringExtra(MiPushClient.EXTRA_CLICKED_CONTENT);
        if (content != null) {
            onNotificationMessageClicked(context, new MiPushMessage(content));
            return;
        }
        String command = intent.getStringExtra(MiPushClient.EXTRA_COMMAND);
        if (command != null) {
            MiPushCommandMessage message = new MiPushCommandMessage(command, 0, intent.getStringExtra(MiPushClient.EXTRA_ARGUMENT));
            onCommandResult(context, message);
            if (MiPushClient.COMMAND_REGISTER.equals(command)) {
                onReceiveRegisterResult(context, message);
            }
        }
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
