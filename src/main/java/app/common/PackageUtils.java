package app.common;

import app.deviceid.DeviceIdUtils;
import app.util.AppContext;

/**
 * Ids of this device: the hashed Android id, sent as the mobile serial, and the device id made
 * from the Wi-Fi MAC address.
 */
public class PackageUtils {

    public static String getUid() {
        return DeviceIdUtils.androidIdHash(AppContext.getApplication());
    }

    public static String getDeviceId() {
        return DeviceIdUtils.deviceId(AppContext.getApplication());
    }
}
