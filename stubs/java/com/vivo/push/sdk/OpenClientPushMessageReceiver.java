package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

import java.util.HashMap;

/**
 * Stand-in for vivo push's receiver base (vivo SDK): the reg id and the taps on notifications
 * that vivo's push service hands the app go to the callbacks a subclass overrides. The stand-in
 * PushClient never supports push on this device, so nothing is handed here.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    static final String ACTION = "com.vivo.pushclient.action.RECEIVE";

    @Override
    public final void onReceive(Context context, Intent intent) {
        String regId = intent.getStringExtra("regId");
        if (regId != null) {
            onReceiveRegId(context, regId);
        }
        if (intent.hasExtra("params")) {
            UPSNotificationMessage message = new UPSNotificationMessage();
            message.setTitle(intent.getStringExtra("title"));
            message.setParams((HashMap<String, String>) intent.getSerializableExtra("params"));
            onNotificationMessageClicked(context, message);
        }
    }

    public abstract void onReceiveRegId(Context context, String regId);

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage message);
}
