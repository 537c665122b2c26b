package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    /**
     * @param context 上下文
     *
     * @return 0：没有网络  1：WIFI网络  2：移动网络
     */
    public static int getNetworkType(Context context) {
        // Stays NETWORK_NONE when there is no active network.
        int netType = NETWORK_NONE;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null) {
            // WiFi is checked before mobile, so a device connected to both reports NETWORK_WIFI.
            // The WiFi info is dereferenced without a null check, unlike mobile.
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
                netType = NETWORK_WIFI;
            } else if (cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null &&
                    cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnected()) {
                netType = NETWORK_MOBILE;
            }
        }
        return netType;
    }

    /**
     * @param context 上下文
     *
     * @return CMNET、WIFI 判定网络是否就绪
     */
    public static boolean isNetworkReady(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo;
        mNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);            //CMNET
        // Missing network info counts as ready. A device with no mobile radio therefore makes this
        // method return true.
        boolean CMNET = (mNetworkInfo == null || mNetworkInfo.isConnected());

        mNetworkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);                //wifi
        boolean WIFI = (mNetworkInfo == null || mNetworkInfo.isConnected());
        // True if either type is connected or absent. Only false when both exist and both are
        // disconnected.
        return CMNET || WIFI;
    }

}
