package app.request;

/**
 * Base URLs of the app's API. The main, IM and audio services share the host that
 * HostProvider reads from the setting, unless setHost has named another.
 */
public class UrlConfig {
    private static String host;

    public static void setHost(String host) {
        UrlConfig.host = host;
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
}
