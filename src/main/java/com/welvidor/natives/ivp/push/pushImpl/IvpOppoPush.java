/*
 * Wraps the HeyTap (OPPO) push manager for the BasePush contract. Every query re-reads the id from
 * HeytapPushManager.getRegisterID() into mRegisterId, and getRegisterId mirrors it into
 * "share_data" under OPPO_REGISTER_ID. Tags and aliases are no-ops and init only calls the base,
 * so setZone does nothing beyond the base call. mCallBackResultService reacts to SDK results by
 * setting or clearing mRegisterId and logging through showResult.
 */
package com.welvidor.natives.ivp.push.pushImpl;

import app.util.DebugLog;
import app.util.Logger2;
import app.util.PrefsManager;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.welvidor.natives.ivp.push.BasePush;

/**
 *
 * OPPO推送
 */
public class IvpOppoPush extends BasePush {
    private final String TAG = "Oppo push---";
    /**
     * Every query overwrites this with the SDK's current id, so a value set by the callback lasts
     * only until the next read.
     */
    private String mRegisterId = "";

    @Override
    public String getRegisterId() {
        mRegisterId = HeytapPushManager.getRegisterID();
        String registerId = PrefsManager.getInstance("share_data").getString(OPPO_REGISTER_ID, "");
        // Example: cached "r1" and SDK "r1" returns "r1"; SDK "r2" caches and returns "r2"; an
        // empty SDK id returns the cached "r1".
        if (registerId.equals(mRegisterId)) return registerId;
        if (isRegister()) {
            registerId = mRegisterId;
            PrefsManager.getInstance("share_data").putValue(OPPO_REGISTER_ID, registerId);
        }
        return registerId;
    }

    @Override
    public boolean isRegister() {
        mRegisterId = HeytapPushManager.getRegisterID();
        Logger2.info("registerID: " + mRegisterId);
        if (!TextUtils.isEmpty(mRegisterId)) {
            return true;
        } else {
            DebugLog.debug(TAG, "==> has not been register!!!");
            return false;
        }
    }

    @Override
    public boolean isSameRegisterId() {
        mRegisterId = HeytapPushManager.getRegisterID();
        String id = PrefsManager.getInstance("share_data").getString(OPPO_REGISTER_ID, "");
        Logger2.info("registerId: " + mRegisterId + ", umeng: " + id);
        return id.equals(mRegisterId);
    }

    @Override
    public void setZone() {
        // Skips the base zone update until the SDK reports an id.
        if (!isRegister()) return;
        super.setZone();
    }

    @Override
    public void unInit(Context context) {
        super.unInit(context);
        // Unregisters through the SDK; mRegisterId is not cleared here.
        HeytapPushManager.unRegister();
    }

    @Override
    public void addAlias() {
    }

    @Override
    public void removeAlias() {
    }

    @Override
    public void addTags(String imiTag, String userTag) {
    }

    @Override
    public void removeTags(String imiTag, String removeTag) {
    }

    @Override
    public void init(Context context) {
        super.init(context);
    }

    /**
     * The same field in every callback signals success when it is 0.
     */
    private final ICallBackResultService mCallBackResultService = new ICallBackResultService() {
        @Override
        public void onRegister(int responseCode, String registerID) {
            Logger2.info("code: " + responseCode + ", " + registerID);
            if (responseCode == 0) {
                // setZone calls isRegister, which reloads mRegisterId from the SDK, so the value
                // assigned here matters only until that reread.
                mRegisterId = registerID;
                setZone();
                showResult("注册成功", "registerId:" + registerID);
            } else {
                // On failure the registerID argument is logged as the message.
                showResult("注册失败", "code=" + responseCode + ",msg=" + registerID);
            }
        }

        @Override
        public void onUnRegister(int responseCode) {
            Logger2.info("code: " + responseCode);
            if (responseCode == 0) {
                // Clearing the id makes the callback state show no registration, though the next
                // query reloads it from the SDK.
                mRegisterId = "";
                showResult("注销成功", "code=" + responseCode);
            } else {
                showResult("注销失败", "code=" + responseCode);
            }
        }

        @Override
        public void onGetPushStatus(final int code, int status) {
            Logger2.info("code: " + code);
            // Push is reported as normal only when both code and status are 0.
            if (code == 0 && status == 0) {
                showResult("Push状态正常", "code=" + code + ",status=" + status);
            } else {
                showResult("Push状态错误", "code=" + code + ",status=" + status);
            }
        }

        @Override
        public void onGetNotificationStatus(final int code, final int status) {
            Logger2.info("code: " + code);
            if (0 == code && 0 == status) {
                showResult("通知状态正常", "code=" + code + ",status=" + status);
            } else {
                showResult("通知状态错误", "code=" + code + ",status=" + status);
            }
        }

        @Override
        public void onError(int responseCode, String msg) {
            // Errors are only logged; no state changes.
            Logger2.error(responseCode + ", " + msg);
        }

        @Override
        public void onSetPushTime(int responseCode, String message) {
            Logger2.info("code: " + responseCode);
            showResult("SetPushTime", "code=" + responseCode + ",result:" + message);
        }

    };

    private void showResult(String tag, String msg) {
        // Results go to the debug log only; nothing is shown to the user.
        DebugLog.debug(TAG, "Oppo push==>"+tag+":"+msg);
    }
}
