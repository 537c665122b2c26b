package app.request;

import app.session.UserSession;

/**
 * Base URLs of the app's API. The main, IM and audio services share the host that
 * HostProvider reads from the setting, unless setHost has named another; the app's web pages
 * live on the same host.
 */
public class UrlConfig {
    private static String host;
    private static AnalyticsConfigProvider configProvider;

    public static void setHost(String host) {
        UrlConfig.host = host;
    }

    public static void setAnalyticsConfigProvider(AnalyticsConfigProvider provider) {
        configProvider = provider;
    }

    /**
     * Points the base URLs at the host of the environment just chosen.
     */
    public static void update(String config) {
        setHost(config);
    }

    public static String getBaseUrl() {
        return host != null ? host : HostProvider.getHost();
    }

    public static String getImBaseUrl() {
        return getBaseUrl();
    }

    public static String getAudioBaseUrl() {
        return getBaseUrl();
    }

    public static String getRoomWebUrl() {
        return getBaseUrl() + "h5/room";
    }

    public static String getTabWebUrl() {
        return getBaseUrl() + "h5/tab";
    }

    public static String getShareWithdrawUrl() {
        return getBaseUrl() + "h5/share_withdraw";
    }

    public static String getIvpWebUrl() {
        return getBaseUrl() + "h5/ivp";
    }

    public static String getCustomerServiceUrl() {
        return getBaseUrl() + "h5/customer_service";
    }

    public static String getShareMiniConfigUrl() {
        return getBaseUrl() + "h5/share_mini_config";
    }

    public static String buildImageUrl(String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        return getBaseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** The icon of a gift, served with the app's images. */
    public static String giftIconUrl(int giftId) {
        return buildImageUrl("files/gift/" + giftId + ".png");
    }

    public static String getFirstRechargeUrl() {
        return getBaseUrl() + "h5/first_recharge";
    }

    public static String getInviteUrl() {
        return getBaseUrl() + "h5/invite";
    }

    /**
     * Adds the signed-in user's id and secret key and the room to a web page's query, as the app's
     * web pages read them.
     */
    public static String appendParams(String url, String roomId) {
        if (url == null) {
            return null;
        }
        return url + (url.contains("?") ? "&" : "?") + "userId=" + UserSession.getUid2()
                + "&userSecretKey=" + UserSession.getUserSecretKey2()
                + "&roomId=" + (roomId == null ? "" : roomId);
    }

    public static String getUserAgreementUrl(android.content.Context context) {
        return getBaseUrl() + "h5/user_agreement";
    }

    public static String getProtocolUrl() {
        return getBaseUrl() + "h5/delete_account_protocol";
    }

    public static String getPrivacyPolicyUrl(android.content.Context context) {
        return getBaseUrl() + "h5/privacy_policy";
    }

    /** A gift's zipped animation, served with the app's files. */
    public static String giftSvgaUrl(int giftId) {
        return buildImageUrl("files/svga/gift/" + giftId + ".zip");
    }

    /** A car's zipped animation. */
    public static String carSvgaUrl(int carId) {
        return buildImageUrl("files/svga/car/" + carId + ".zip");
    }

    /** The couple level rules page. */
    public static String getRulesUrl() {
        return getBaseUrl() + "h5/couple_rules";
    }
}
