/*
 * Holds process-wide app identity and login settings in static fields. It reads the from type,
 * channel, version and app name from manifest meta-data and caches uid, device id and imei. init
 * fills these fields from the package manager, and loadChannel and the lazy getters fill gaps on
 * demand. The predicates classify fromType and channel, and they decide which login options are
 * hidden. Instance methods and static members share the same fields, so a setter's change is seen
 * by every reader.
 */
package app.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import app.collections.ArrayUtils;
import app.util.AccountManager;
import app.util.Logger2;
import app.util.PrefsManager;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import settings.LoginBackgroundSettings;

@StabilityInferred(parameters = 0)
public final class LoginSessionHolder {

    @NotNull
    public static final LoginSessionHolder INSTANCE = new LoginSessionHolder();

    // Values of the IVP_FROM_TYPE manifest meta-data.
    public static final int TYPE_1183 = 1183;

    public static final int TYPE_1184 = 1184;

    public static final int TYPE_1185 = 1185;

    public static final int TYPE_1186 = 1186;

    public static final int TYPE_1187 = 1187;

    public static final int TYPE_1188 = 1188;

    public static final int TYPE_1189 = 1189;

    public static final int TYPE_1190 = 1190;

    public static final int TYPE_1191 = 1191;

    public static final int TYPE_1192 = 1192;

    public static final int TYPE_1193 = 1193;


    /**
     * From type read from the IVP_FROM_TYPE meta-data. default [TYPE_1183]
     */
    @JvmField
    public static int fromType = TYPE_1183;

    /**
     * Starts false; written by setEnabled and updateEnabled and read by isEnabled.
     */
    public static boolean enabled;

    @NotNull
    public static String versionName = "";

    @NotNull
    public static String channel = "";

    @Nullable
    public static String uid;

    @Nullable
    public static String deviceId;

    @NotNull
    public static String imei = "";

    @Nullable
    public static final String getUid() {
        // An empty cache is fetched again from PackageUtils on each call until a non-empty value
        // arrives.
        if (TextUtils.isEmpty(uid)) {
            uid = PackageUtils.getUid();
        }
        return uid;
    }

    @Nullable
    public static final String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = PackageUtils.getDeviceId();
        }
        return deviceId;
    }

    @JvmStatic
    @NotNull
    public static final String getImei() {
        if (TextUtils.isEmpty(imei)) {
            // Reads the imei preference without a default, unlike init, which passes an empty
            // default.
            String string = PrefsManager.getDefault().getString("imei");
            imei = string;
        }
        return imei;
    }

    @NotNull
    public static final String getSdkVersion() {
        return "9.7.1";
    }


    @JvmField
    @NotNull
    public static String appKey = "";

    // Vendor ids accepted by isVendorValid.
    @NotNull
    public static final int[] vendorIds = new int[]{
            2000, 2500, 2599, 2600, 2623, 2699, 2700, 2799, 2701, 2702, 2703, 2704, 2705, 2706,
            2707, 2708, 2709, 2800, 2801, 2802, 2803, 2804, 2805, 2806, 2807, 2808, 2809, 2910, 2911, 2912
    };

    /**
     * Declared empty, so isFromTypeValid has no entry to match.
     */
    @NotNull
    public static final int[] fromTypes = new int[0];


    public static final int SIZE = 8;


    @JvmField
    @NotNull
    public static String appName = "";

    @NotNull
    public final String getVersionName() {
        return versionName;
    }

    @JvmStatic
    public static final void init(@NotNull Context ctx) {
        String savedImei = PrefsManager.getDefault()
                .getString("imei", "");
        imei = savedImei;

        try {
            ApplicationInfo info = ctx.getPackageManager()
                    .getApplicationInfo(ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("IVP_FROM_TYPE")) {
                // With the meta-data present, the from type, package version name, app label and
                // channel all come from the package; a missing UMENG_CHANNEL becomes "0".
                fromType = info.metaData.getInt("IVP_FROM_TYPE");

                PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
                String packageVersionName = packageInfo.versionName;
                versionName = packageVersionName;
                channel = info.metaData.containsKey("UMENG_CHANNEL") ?
                        String.valueOf(info.metaData.getInt("UMENG_CHANNEL"))
                        : String.valueOf(0);
                String appName = ctx.getResources().getString(packageInfo.applicationInfo.labelRes);
                LoginSessionHolder.appName = appName;
            } else {
                // From type 0 matches no TYPE constant, so isHighType and isExtendedType both
                // return false. Fixed version and app names are used.
                fromType = 0;

                channel = String.valueOf(0);
                versionName = "6.0.0";
                appName = "微麦";
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup is only printed; fields set before the failing call keep their new
            // values, and the rest keep their old ones.
            e.printStackTrace();
        }
    }

    @JvmStatic
    public static void refresh() {
        // No-op.
    }

    public final boolean isEnabled() {
        return enabled;
    }

    @JvmStatic
    public static final void updateEnabled(boolean enabled) {
        // The comparison only skips a redundant write; the effect matches setEnabled.
        if (LoginSessionHolder.enabled != enabled) {
            LoginSessionHolder.enabled = enabled;
        }
    }

    @NotNull
    public final String getChannel() {
        return channel;
    }

    public final int getFromType() {
        return fromType;
    }

    @JvmStatic
    @NotNull
    public static final String loadChannel() {
        // Only an empty channel triggers a lookup, and UMENG_CHANNEL is read only when
        // IVP_FROM_TYPE is also present. Otherwise the empty string is returned, and the next call
        // looks again.
        if (TextUtils.isEmpty(channel)) {
            Context ctx = AccountManager.getContext();
            try {
                ApplicationInfo info = ctx.getPackageManager()
                        .getApplicationInfo(ctx.getPackageName(),
                                PackageManager.GET_META_DATA
                        );
                if (info.metaData != null && info.metaData.containsKey("IVP_FROM_TYPE")) {
                    if (info.metaData.containsKey("UMENG_CHANNEL")) {
                        channel = String.valueOf(info.metaData.getInt("UMENG_CHANNEL"));
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }

    @JvmStatic
    public static void clearCache() {
        // No-op.
    }

    @JvmStatic
    public static void release() {
        // No-op.
    }


    public final void logDeviceInfo(@Nullable Context ctx) {
        // A null context logs nothing; any exception from DeviceConfig is printed instead of
        // thrown.
        if (ctx != null) {
            try {
                String generalDeviceId = DeviceConfig.getDeviceIdForGeneral(ctx);
                String mac = DeviceConfig.getMac(ctx);
                Logger2.info(generalDeviceId + ", " + mac);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final boolean isVendorValid() {
        try {
            // A numeric channel must be in vendorIds: "2600" passes and "0" fails. A non-numeric
            // channel, including the empty string before init, throws NumberFormatException and is
            // logged but treated as valid.
            return ArrayUtils.contains(vendorIds, Integer.parseInt(LoginSessionHolder.channel));
        } catch (NumberFormatException e) {
            Logger2.error("invalid vendorId: " + LoginSessionHolder.channel);
            return true;
        }
    }


    public final boolean isFromTypeValid() {
        try {
            return ArrayUtils.contains(fromTypes, fromType);
        } catch (NumberFormatException e) {
            Logger2.error("invalid fromType: " + fromType);
            return true;
        }
    }

    public final boolean isHighType() {
        // The high types are 1189 to 1193, a subset of the extended types.
        return fromType == TYPE_1189 ||
                fromType == TYPE_1190 ||
                fromType == TYPE_1191 ||
                fromType == TYPE_1192 ||
                fromType == TYPE_1193;

    }

    public final boolean isExtendedType() {
        // The extended types are 1184 to 1193; the default 1183 and the fallback 0 are excluded.
        return fromType == TYPE_1184 ||
                fromType == TYPE_1185 ||
                fromType == TYPE_1186 ||
                fromType == TYPE_1187 ||
                fromType == TYPE_1188
                || fromType == TYPE_1189
                || fromType == TYPE_1190
                || fromType == TYPE_1191
                || fromType == TYPE_1192
                || fromType == TYPE_1193
            ;
    }

    /**
     * The new-host task dialog is for the extended from types; the default type keeps the greeting
     * check.
     */
    /**
     * The login hub hides its background video where the login pages use a still image.
     */
    public final boolean shouldHideLoginVideo() {
        // Delegates entirely to LoginBackgroundSettings; no from type is consulted.
        return LoginBackgroundSettings.useImageBackground();
    }

    @JvmStatic
    public static final boolean isNewPelroTorType() {
        // Static bridge to the singleton's isExtendedType for callers that do not go through
        // INSTANCE.
        return INSTANCE.isExtendedType();
    }

    public final void setVersionName(@NotNull String versionName) {
        // Writes the shared static field, so the change is visible to every getter and static
        // reader.
        LoginSessionHolder.versionName = versionName;
    }

    public final void setEnabled(boolean enabled) {
        LoginSessionHolder.enabled = enabled;
    }

    public final void setChannel(@NotNull String channel) {
        LoginSessionHolder.channel = channel;
    }

    /**
     * The QQ button of the "other ways" page is for the default from type only.
     */
    public final boolean shouldHideQqLogin() {
        // True for every extended type, so only from types 1183 and 0 keep the QQ button.
        return isExtendedType();
    }
}
