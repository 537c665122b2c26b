/*
 * Bridges the IM SDK's notification callbacks: arrival is left to the SDK and a tap is passed to
 * Push with the message's text.
 */
package com.welvidor.natives.ivp.push.receiver;

import android.content.Context;

import com.welvidor.natives.ivp.push.Push;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

/**
 * IM notifications: the SDK shows them itself; a tap opens the message tab (Push).
 */
public class RongNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
        // The message is passed as its toString text.
        Push.getInstance().clickRongNotification(context, message.toString());
        // Returning true marks the click as handled here.
        return true;
    }
}
