package com.welvidor.natives.ivp.push

import app.util.PrefsManager

/**
 * The vendor register ids that BasePush stores after uploading them. Clearing them on logout or
 * kick-out makes the next login upload the id again.
 */
object PushIdManager {

    @JvmStatic
    fun clearPushId() {
        val prefs = PrefsManager.getInstance(PrefsManager.SHARE_DATA_NAME)
        prefs.remove(BasePush.MI_REGISTER_ID)
        prefs.remove(BasePush.UMENG_REGISTER_ID)
        prefs.remove(BasePush.OPPO_REGISTER_ID)
        prefs.remove(BasePush.VIVO_REGISTER_ID)
        prefs.remove(BasePush.HUAWEI_REGISTER_ID)
    }
}
