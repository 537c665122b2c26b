package app.request;

/**
 * The API host of the environment in use. Both environments that the debug switcher toggles
 * read the one host setting of HostProvider.
 */
public class AnalyticsConfigProvider {
    private static final AnalyticsConfigProvider INSTANCE = new AnalyticsConfigProvider();

    public static AnalyticsConfigProvider getInstance() {
        return INSTANCE;
    }

    public static String getConfig() {
        return HostProvider.getHost();
    }
}
