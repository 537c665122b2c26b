package app.request;

/**
 * The API host, from the setting {@value #API_URL_PROPERTY} (a JVM system property); without it the
 * API stand-in's default address on this machine.
 */
public class HostProvider {
    public static final String API_URL_PROPERTY = "app.api.url";
    public static final String DEFAULT_API_URL = "http://127.0.0.1:8800/";

    public static String getHost() {
        String url = System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
        return url.endsWith("/") ? url : url + "/";
    }
}
