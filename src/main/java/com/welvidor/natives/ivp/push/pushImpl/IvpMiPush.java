/*
 * Drives Xiaomi MiPush for the BasePush contract without keeping its own token field. Registration
 * state and the id are read fresh from MiPushClient.getRegId each time, and getRegisterId mirrors
 * that id into "share_data" under MI_REGISTER_ID. init registers only when running in the app's
 * main process, chooses credentials from LoginSessionHolder.fromType, and routes SDK logging into
 * DebugLog. Tags map to MiPush topic subscriptions passed a null callback, so their results are
 * never observed.
 */
package com.welvidor.natives.ivp.push.pushImpl;

import app.common.LoginSessionHolder;
import app.util.DebugLog;
import app.util.PrefsManager;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.push.BasePush;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/**
 *
 *          小米推送
 */
public class IvpMiPush extends BasePush {
    /**
     * Returns true only when a running process has this pid and a name equal to the package name.
     * A secondary process such as "pkg:push" fails the name check, so registerPush is not repeated
     * there.
     */
    private boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void addTags(String imiTag, String userTag) {
        if (!TextUtils.isEmpty(imiTag)) {
            // The null third argument means no completion result is delivered here.
            MiPushClient.subscribe(context, imiTag, null);
        }
        if (!TextUtils.isEmpty(userTag)) {
            MiPushClient.subscribe(context, userTag, null);
        }
    }

    @Override
    public void focusHostId(String hostId, boolean isFocusState) {
        super.focusHostId(hostId, isFocusState);
        if (isFocusState) {
            // Host ids become topics unchanged, as in the Huawei path.
            addTags(null, hostId);
        } else {
            removeTags(null, hostId);
        }
    }

    @Override
    public String getRegisterId() {
        // Example: cached "a" and SDK id "b" with registration present stores and returns "b"; an
        // empty SDK id only logs a warning and returns the cached "a".
        String id = PrefsManager.getInstance("share_data").getString(MI_REGISTER_ID);
        DebugLog.debug("PushLog", String.format("in getRegisterId(): miRegisterId = %s; MiPushClient.getRegId(context) = %s;", id, MiPushClient.getRegId(context)));
        if (!id.equals(MiPushClient.getRegId(context))) {
            if (isRegister()) {
                id = MiPushClient.getRegId(context);
                PrefsManager.getInstance("share_data").putValue(MI_REGISTER_ID, id);
                DebugLog.debug("PushLog", "==> in getRegisterId(): isRegister() == true");
            } else {
                DebugLog.warn("PushLog", "==> in getRegisterId(): isRegister() == false");
            }
        }
        return id;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        type = 2;
        if (shouldInit(context)) {
            // Each of the two listed fromType values gets its own app id and key pair; any other
            // value falls to the default pair.
            switch (LoginSessionHolder.fromType) {
                case 1184:
                    MiPushClient.registerPush(context, "YOUR_MI_APP_ID_1184", "YOUR_MI_APP_KEY_1184");
                    break;
                case 1183:
                    MiPushClient.registerPush(context, "YOUR_MI_APP_ID_1183", "YOUR_MI_APP_KEY_1183");
                    break;
                default:
                    MiPushClient.registerPush(context, "YOUR_MI_APP_ID_DEFAULT", "YOUR_MI_APP_KEY_DEFAULT");
            }
        }

        // The logger is installed whether or not registration ran in this process.
        Logger.setLogger(context, new LoggerInterface() {
            @Override
            public void setTag(String tag) {
            }

            @Override
            public void log(String content, Throwable throwable) {
                // Only the throwable's message is logged; the content text is dropped.
                DebugLog.debug("PushLog xiaomi:", throwable.getMessage());
            }

            @Override
            public void log(String content) {
                DebugLog.debug("PushLog xiaomi:", content);
            }
        });
    }

    @Override
    public boolean isRegister() {
        if (!TextUtils.isEmpty(MiPushClient.getRegId(context))) {
            return true;
        } else {
            DebugLog.debug("PushLog", "has not been register");
            return false;
        }
    }

    @Override
    public boolean isSameRegisterId() {
        String id = PrefsManager.getInstance("share_data").getString(MI_REGISTER_ID);
        // Compares the live SDK id with the cached copy without updating the cache.
        return MiPushClient.getRegId(context).equals(id);
    }

    @Override
    public void removeTags(String imiTag, String userTag) {
        if (!TextUtils.isEmpty(imiTag)) {
            MiPushClient.unsubscribe(context, imiTag, null);
        }
        if (!TextUtils.isEmpty(userTag)) {
            MiPushClient.unsubscribe(context, userTag, null);
        }
    }

    @Override
    public void setZone() {
        // Only zone_1 triggers removal of zone_2 and zone_3; any other zone is just added.
        if (!isRegister()) return;
        super.setZone();
        addTags(zoneTag, null);
        if (zoneTag.equals(context.getResources().getString(R.string.imi_zone_1))) {
            removeTags(context.getResources().getString(R.string.imi_zone_2), null);
            removeTags(context.getResources().getString(R.string.imi_zone_3), null);
        }
    }

    @Override
    public void unInit(Context context) {
        super.unInit(context);
        // Unregisters with MiPush after the base teardown.
        MiPushClient.unregisterPush(context);
    }

    @Override
    public void addAlias() {
    }

    @Override
    public void removeAlias() {
    }
}
