/*
 * Translates the vendor push SDK's callbacks into calls on the Push singleton.
 */
package com.welvidor.natives.ivp.push.receiver;

import android.content.Context;

import app.util.DebugLog;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.welvidor.natives.ivp.push.NotificationBean;
import com.welvidor.natives.ivp.push.Push;

import java.util.Map;

/**
 * vivo推送回调: the reg id is kept by the vivo channel, uploaded and the zone applied; a tapped
 * notification's parameters become a NotificationBean for Push.
 */
public class IvpVivoPushReceiver extends OpenClientPushMessageReceiver {

    @Override
    public void onReceiveRegId(Context context, String regId) {
        DebugLog.debug(Push.TAG, "vivo regId: " + regId);
        // The id goes to Push first, then is uploaded under TYPE_VIVO and the zone applied; this
        // runs for each id the SDK delivers.
        Push.getInstance().setRegister(regId);
        Push.getInstance().updateRegisterIdByNet(Push.TYPE_VIVO);
        Push.getInstance().setZone();
    }

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
        Map<String, String> params = message.getParams();
        NotificationBean bean = new NotificationBean();
        // Map.get gives null for a missing key, so any of the four fields may be null when
        // clickNotification reads the bean.
        bean.setPushId(params.get("pushId"));
        bean.setRoomType(params.get("roomType"));
        bean.setTitle(params.get("title"));
        bean.setUrl(params.get("url"));
        Push.getInstance().clickNotification(context, bean);
    }
}
