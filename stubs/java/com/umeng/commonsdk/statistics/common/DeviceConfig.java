package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the Umeng analytics SDK's DeviceConfig, which no registry here serves: the device's
 * Android id, and the MAC address that Android no longer hands to apps.
 */
public class DeviceConfig {

    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        return "02:00:00:00:00:00";
    }
}
