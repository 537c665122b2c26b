package app.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.deviceid.DeviceIdUtils;
import app.util.AppContext;
import app.util.PrefsManager;

import java.util.UUID;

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

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Hands a download link to the system (browser or download manager).
     */
    public static void download(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The installed version name, or "" when the package lookup fails. */
    public static String getPackageVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        return getPackageVersion(context);
    }

    /** The about row is shown on every channel. */
    public static boolean shouldHideAbout() {
        return false;
    }

    /** Whether this install already holds a device id ("imei": the OAID, or a GUID in its place). */
    public static boolean hasImei() {
        return !TextUtils.isEmpty(PrefsManager.getDefault().getString("imei"));
    }

    /** No setting turns the OAID lookup off in this build: splash always asks the OAID SDK first. */
    public static boolean isOaidDisabled() {
        return false;
    }

    /** A new random id (32 hex characters) for a device that has no OAID. */
    public static String generateGuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
