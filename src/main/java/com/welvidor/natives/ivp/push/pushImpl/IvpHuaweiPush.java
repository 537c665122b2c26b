/*
 * Adapts the Huawei HMS push SDK to the shared BasePush contract, using HMS topics as tags:
 * addTags and removeTags subscribe or unsubscribe each non-empty tag and only log the asynchronous
 * outcome. The registration token is not fetched here. It must be handed in through setRegister,
 * and isRegister, getRegisterId, isSameRegisterId and setZone all depend on it being non-empty.
 * getRegisterId mirrors the token into the "share_data" preferences under HUAWEI_REGISTER_ID. init
 * must run before any tag call because it stores the context HmsMessaging uses, and unInit deletes
 * the token on a background thread.
 */
package com.welvidor.natives.ivp.push.pushImpl;

import app.util.DebugLog;
import app.util.PrefsManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;
import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.push.BasePush;

/**
 *
 * 华为推送
 */
public class IvpHuaweiPush extends BasePush {
    private final String TAG = "HuaweiPush--";

    /**
     * Token held in memory. It starts empty, so isRegister stays false until setRegister supplies
     * a value, and nothing in this class clears it again.
     */
    private String mRegisterId = "";

    /**
     * Assigned only in init and passed to HmsMessaging by the tag methods, so init must run before
     * addTags or removeTags.
     */
    private Context mCtx;

    @Override
    public void addTags(String imiTag, String userTag) {
        // Empty or null tags are skipped, which lets focusHostId and setZone pass null for the
        // slot they don't use.
        if (!TextUtils.isEmpty(imiTag)) {
            try {
                // subscribe returns a task at once and the listener runs later, so the caller
                // never learns whether the subscription worked; failures only reach the log.
                HmsMessaging.getInstance(mCtx).subscribe(imiTag)
                        .addOnCompleteListener(task -> {
                            if(task.isSuccessful()) {
                                Log.d(TAG,"subscribe Complete");
                            }else{
                                Log.e(TAG,"subscribe failed: ret=" + task.getException().getMessage());
                            }
                        });
            } catch (Exception e) {
                // This catch covers only exceptions thrown while starting the request; failures
                // reported through the task go to the listener instead.
                Log.e(TAG, "subscribe failed: exception=" + e.getMessage());
            }
        }
        if (!TextUtils.isEmpty(userTag)) {
            try {
                HmsMessaging.getInstance(mCtx).subscribe(userTag)
                        .addOnCompleteListener(task -> {
                            if(task.isSuccessful()) {
                                Log.d(TAG,"subscribe Complete");
                            }else{
                                Log.e(TAG,"subscribe failed: ret=" + task.getException().getMessage());
                            }
                        });
            } catch (Exception e) {
                Log.e(TAG, "subscribe failed: exception=" + e.getMessage());
            }
        }

    }

    @Override
    public void focusHostId(String hostId, boolean isFocusState) {
        // The host id itself is the topic, with no prefix, and the base class is updated before
        // the topic change.
        super.focusHostId(hostId, isFocusState);
        if (isFocusState) {
            addTags(null, hostId);
        } else {
            removeTags(null, hostId);
        }
    }

    @Override
    public String getRegisterId() {
        // Example: cached "abc" and token "abc" returns "abc" without writing; token "xyz"
        // overwrites the cache and returns "xyz"; an empty token returns the cached "abc"
        // unchanged.
        String id = PrefsManager.getInstance("share_data").getString(HUAWEI_REGISTER_ID);
        if (mRegisterId.equals(id)) return id;
        if (isRegister()) {
            id = mRegisterId;
            PrefsManager.getInstance("share_data").putValue(HUAWEI_REGISTER_ID, id);
        }
        return id;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Stored before any tag call can need it; type is the inherited provider code.
        mCtx = context;
        type = 5;
    }

    @Override
    public boolean isSameRegisterId() {
        String id = PrefsManager.getInstance("share_data").getString(HUAWEI_REGISTER_ID);
        return mRegisterId.equals(id);
    }

    @Override
    public void removeTags(String imiTag, String userTag) {
        if (!TextUtils.isEmpty(imiTag)) {
            try {
                HmsMessaging.getInstance(mCtx).unsubscribe(imiTag)
                        .addOnCompleteListener(task -> {
                            if(task.isSuccessful()) {
                                Log.d(TAG,"unsubscribe Complete");
                            }else{
                                Log.e(TAG,"unsubscribe failed: ret=" + task.getException().getMessage());
                            }
                        });
            } catch (Exception e) {
                Log.e(TAG, "unsubscribe failed: exception=" + e.getMessage());
            }
        }
        if (!TextUtils.isEmpty(userTag)) {
            try {
                HmsMessaging.getInstance(mCtx).unsubscribe(userTag)
                        .addOnCompleteListener(task -> {
                            if(task.isSuccessful()) {
                                Log.d(TAG,"unsubscribe Complete");
                            }else{
                                Log.e(TAG,"unsubscribe failed: ret=" + task.getException().getMessage());
                            }
                        });
            } catch (Exception e) {
                Log.e(TAG, "unsubscribe failed: exception=" + e.getMessage());
            }
        }
    }

    @Override
    public void setZone() {
        // Nothing happens until a token is set, so zone topics are subscribed only after
        // registration.
        if (!isRegister()) return;
        super.setZone();
        // Subscribing to the current zone and then dropping the other of the two known zones
        // leaves the device on one of them; a zoneTag matching neither zone only adds a topic.
        addTags(zoneTag, null);
        if (zoneTag.equals(context.getResources().getString(R.string.imi_zone_1))) {
            removeTags(context.getResources().getString(R.string.imi_zone_2), null);
        }
        if (zoneTag.equals(context.getResources().getString(R.string.imi_zone_2))) {
            removeTags(context.getResources().getString(R.string.imi_zone_1), null);
        }
        DebugLog.debug(TAG, "==> setZone: " + zoneTag);
    }

    @Override
    public void unInit(Context context) {
        super.unInit(context);
        // deleteToken runs on a new thread rather than the caller's, and any failure is only
        // logged.
        new Thread(){

            public void run() {
                try {
                    AGConnectServicesConfig config = AGConnectServicesConfig.fromContext(context);
                    // The app id comes from the AGConnect services config and, with the "HCM"
                    // scope, selects the token to delete.
                    String appId = config.getString("client/app_id");
                    HmsInstanceId.getInstance(IvpHuaweiPush.this.context).deleteToken(appId,"HCM");
                    DebugLog.info(TAG, "HmsInstanceId deleteToken ok.");
                }
                catch (Exception e){
                    DebugLog.info(TAG, "HmsInstanceId deleteToken failed.");
                }
            }
        }.start();
    }

    /**
     * Alias binding is not used for Huawei; targeting relies on topics only.
     */
    @Override
    public void addAlias() {
    }

    @Override
    public boolean isRegister() {
        return !TextUtils.isEmpty(mRegisterId);
    }

    @Override
    public void removeAlias() {
    }

    /**
     * The only way a token reaches this class; it always returns true and does no validation.
     */
    public boolean setRegister(String id) {
        this.mRegisterId = id;
        return true;
    }
}
