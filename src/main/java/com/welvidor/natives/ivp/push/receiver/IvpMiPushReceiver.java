/*
 * Receives the vendor push SDK's callbacks and passes each one on to the Push singleton, which
 * does the real work.
 */
package com.welvidor.natives.ivp.push.receiver;

import android.content.Context;

import app.util.DebugLog;

import com.welvidor.natives.ivp.push.Push;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

/**
 * 小米推送回调: a new reg id is uploaded and the zone applied; a tapped notification's content
 * (NotificationBean JSON) goes to Push.
 */
public class IvpMiPushReceiver extends PushMessageReceiver {

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        DebugLog.debug(Push.TAG, "mi register: " + message.getCommand() + ", " + message.getResultCode());
        // Only a successful register command (result code 0) triggers the upload; other commands
        // and failures are just logged.
        if (MiPushClient.COMMAND_REGISTER.equals(message.getCommand()) && message.getResultCode() == 0) {
            // The id is uploaded with the TYPE_MI channel type before the zone is set.
            Push.getInstance().updateRegisterIdByNet(Push.TYPE_MI);
            Push.getInstance().setZone();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        Push.getInstance().clickNotification(context, message.getContent());
    }
}
