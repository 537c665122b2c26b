/*
 * Connects vivo's PushClient to the BasePush contract. The token reaches this class only through
 * setRegister, and isRegister gates getRegisterId's cache update, setZone, addAlias and
 * removeAlias. Tags become vivo topics, with host ids prefixed "imi". The alias is the user's
 * uid2, stored in "share_data" under KEY_VIVO_ALIAS as bracketed list text so removeAlias can
 * later unbind it. The register id itself is cached in PrefsManager.getDefault() under
 * VIVO_REGISTER_ID. init turns push on when the device supports it, and unInit turns it off.
 */
package com.welvidor.natives.ivp.push.pushImpl;

import app.session.UserSession;
import app.util.DebugLog;
import app.util.PrefsManager;

import android.content.Context;
import android.text.TextUtils;

import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.push.BasePush;
import com.vivo.push.PushClient;

import java.util.Arrays;
import java.util.List;

/**
 *
 * vivo push
 */
public class IvpVivoPush extends BasePush {
    private final String TAG = "VivoPush--";
    private final String KEY_VIVO_ALIAS = "key_vivo_alias";
    /**
     * Empty until setRegister is called; nothing in this class clears it.
     */
    private String mRegisterId = "";

    @Override
    public void addAlias() {
        if (!isRegister()) return;
        // A uid of zero or below is treated as not logged in, and no alias is bound.
        if (UserSession.getUid2() <= 0) {
            DebugLog.debug("PushLog", "user is not logined when addAlias()");
            return;
        }
        String alias = String.valueOf(UserSession.getUid2());
        // A numeric uid has no colon, so the list has one element; uid 123 is later stored as
        // "[123]".
        final List<String> alias_list = Arrays.asList(alias.split(":"));
        // Binding is asynchronous; the alias is saved only when state is 0, and the log below runs
        // before that outcome.
        PushClient.getInstance(context).bindAlias(alias, state -> {
                if (state == 0) {
                    PrefsManager.getInstance("share_data").putValue(KEY_VIVO_ALIAS, Arrays.toString(alias_list.toArray()));
                    DebugLog.debug("PushLog", "==> bindAlias successful");
                } else {
                    DebugLog.debug("PushLog", "==> bindAlias failed with state: " + state);
                }
            });
        DebugLog.debug(TAG, "==> addAlias: " + alias);
    }

    @Override
    public void addTags(String imiTag, String userTag) {
        if (!TextUtils.isEmpty(imiTag)) {
            // Each topic call reports its state asynchronously, and 0 means success.
            PushClient.getInstance(context).setTopic(imiTag, state -> {
                    if (state == 0) {
                        DebugLog.debug("PushLog", "==> setTopic zoneTag success");
                    } else {
                        DebugLog.debug("PushLog", "==> setTopic zoneTag failed with state: " + state);
                    }
                });
        }
        if (!TextUtils.isEmpty(userTag)) {
            PushClient.getInstance(context).setTopic(userTag, state -> {
                    if (state == 0) {
                        DebugLog.debug("PushLog", "==> setTopic tagStr success");
                    } else {
                        DebugLog.debug("PushLog", "==> setTopic tagStr failed with state: " + state);
                    }
                });
        }
    }

    @Override
    public void focusHostId(String hostId, boolean isFocusState) {
        super.focusHostId(hostId, isFocusState);
        if (isFocusState) {
            // The "imi" prefix turns host id 42 into topic "imi42", and removal uses the same
            // prefix so both calls match.
            addTags(null, "imi" + hostId);
        } else {
            removeTags(null, "imi" + hostId);
        }
    }

    @Override
    public String getRegisterId() {
        // Example: cached "v1" and token "v1" returns "v1"; token "v2" caches and returns "v2";
        // with no token the cached "v1" is returned.
        String id = PrefsManager.getDefault().getString(VIVO_REGISTER_ID);
        if (id.equals(mRegisterId)) return id;
        if (isRegister()) {
            id = mRegisterId;
            PrefsManager.getDefault().putValue(VIVO_REGISTER_ID, id);
        }
        return id;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        type = 4;
        // On unsupported devices neither initialize nor turnOnPush runs, but type is still set.
        if (!PushClient.getInstance(context).isSupport()) {
            DebugLog.debug(TAG, "==> 系统不支持Vivo推送!!!");
        } else {
            // initialize has to come before turnOnPush.
            PushClient.getInstance(context).initialize();
            // = 初始化成功之后可以打开应用通知开关,接收vivo推送消息=
            PushClient.getInstance(context).turnOnPush(state -> {
                if (state == 0) DebugLog.debug(TAG, "==> turnOnPush successful");
                else DebugLog.debug("PushLog", "==> turnOnPush failed with state: " + state);
            });
        }
    }

    @Override
    public boolean isRegister() {
        if (!TextUtils.isEmpty(mRegisterId)) {
            return true;
        } else {
            DebugLog.debug(TAG, "==> has not been registered!!!");
            return false;
        }
    }

    @Override
    public boolean isSameRegisterId() {
        String id = PrefsManager.getDefault().getString(VIVO_REGISTER_ID);
        return id.equals(mRegisterId);
    }

    @Override
    public void removeAlias() {
        if (!isRegister()) return;
        // A missing key yields "-1", which parses below 0 and takes the not-logged-in branch.
        String alias = PrefsManager.getInstance("share_data").getString(KEY_VIVO_ALIAS, "-1");
        // the alias is stored in list form, e.g. "[123]"
        if (alias != null) {
            // Example: "[123]" becomes "123", which parses to 123 and is unbound.
            alias = alias.replace("[", "").replace("]", "");
        }
        if (!TextUtils.isEmpty(alias) && Integer.parseInt(alias) >= 0) {
            PushClient.getInstance(context).unBindAlias(alias, state -> {
                    if (state == 0) {
                        // The stored alias is removed only after unbinding succeeds, so a failed
                        // unbind leaves it for a later retry.
                        PrefsManager.getInstance("share_data").remove(KEY_VIVO_ALIAS);
                        DebugLog.debug("PushLog", "==> unBindAlias successful");
                    } else {
                        DebugLog.debug("PushLog", "==> unBindAlias failed with state: " + state);
                    }
                });
        } else {
            DebugLog.debug("PushLog", "==> user has not login removeAlias()");
        }
    }

    @Override
    public void removeTags(String imiTag, String userTag) {
        if (!TextUtils.isEmpty(imiTag)) {
            PushClient.getInstance(context).delTopic(imiTag, state -> {
                    if (state == 0) {
                        DebugLog.debug("PushLog", "==> delTopic zoneTag success");
                    } else {
                        DebugLog.debug("PushLog", "==> delTopic zoneTag failed with state: " + state);
                    }
                });
        }
        if (!TextUtils.isEmpty(userTag)) {
            PushClient.getInstance(context).delTopic(userTag, state -> {
                    if (state == 0) {
                        DebugLog.debug("PushLog", "==> delTopic tagStr success");
                    } else {
                        DebugLog.debug("PushLog", "==> delTopic tagStr failed with state: " + state);
                    }
                });
        }
    }

    @Override
    public void setZone() {
        if (!isRegister()) return;
        super.setZone();
        // Adds the current zone and drops the other of the two known zones; any other zone only
        // adds a topic.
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
        // Turning push off is asynchronous and its result is only logged.
        PushClient.getInstance(context).turnOffPush(state -> {
                if (state == 0) DebugLog.debug(TAG, "==> turnOffPush successful");
                else DebugLog.debug("PushLog", "==> turnOffPush failed with state: " + state);
            });
    }

    /**
     * The only entry point for the token; it always returns true and does no validation.
     */
    public boolean setRegister(String registerId) {
        this.mRegisterId = registerId;
        return true;
    }
}
