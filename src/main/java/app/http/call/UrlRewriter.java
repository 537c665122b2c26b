/*
 * Rewrites outgoing OkHttp requests so they go to a configured global host while keeping their own
 * path and query. Domain URLs are stored by name in a map that is locked on itself. On each
 * request the interceptor reads only the global entry and, when it is present, merges it into the
 * request URL through UrlMerger. Holder exposes a single instance, and addInterceptor installs its
 * interceptor into a client builder.
 */
package app.http.call;

import app.util.AccountManager;
import app.util.DebugLog;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UrlRewriter {

    /**
     * Every read and write synchronizes on the map itself, because HashMap is not thread-safe and
     * the interceptor reads it on network threads while the setters may write.
     */
    public final Map<String, HttpUrl> domainUrls = new HashMap<>();
    public final UrlMerger urlRewriter = new UrlMerger();

    public final Interceptor interceptor = new Interceptor() {
        @Override public Response intercept(Interceptor.Chain chain) throws IOException {

            return chain.proceed(rewriteRequest(chain.request()));
        }
    };

    public UrlRewriter() {
    }

    /**
     * Example: with global set to https, host B, port 8443, a request for http host A with path
     * /api/user and query id=3 is sent to https B:8443/api/user?id=3. Without a global entry the
     * request passes through unchanged.
     */
    public final Request rewriteRequest(Request request) {
        if (request == null) {
            DebugLog.log("request null");
            return null;
        }
        Request.Builder newBuilder = request.newBuilder();
        String host = request.url().toString();
        HttpUrl base_url;
        synchronized (domainUrls) {
            base_url = domainUrls.get("global");
        }
        if (base_url != null) {
            HttpUrl newUrl = urlRewriter.mergeUrl(base_url, request.url());
            DebugLog.log("newUrl: " + newUrl + ", oldUrl: " + host);
            return newBuilder.url(newUrl).build();
        }
        return request;
    }

    /**
     * Stores a parsed URL under any name and throws if it does not parse; rewriteRequest itself
     * only looks up the global entry.
     */
    public void setDomain(String domainName, String domainUrl) {
        AccountManager.checkNotNull(domainName, "domainName cannot be null");
        AccountManager.checkNotNull(domainUrl, "domainUrl cannot be null");
        synchronized (domainUrls) {
            HttpUrl base_url = HttpUrl.parse(domainUrl);
            if (base_url == null) {
                throw new RuntimeException(
                    "You've configured an invalid url : " + (TextUtils.isEmpty(domainUrl) ? "EMPTY_OR_NULL_URL" : domainUrl));
            }
            domainUrls.put(domainName, base_url);
        }
    }

    /**
     * Set the global domain URL, it all the url will be rewrite to the globalDomain
     *
     * @param globalDomain the base url
     */
    public void setGlobalDomain(String globalDomain) {
        // HttpUrl.parse returns null for a string it cannot parse, and that null is stored;
        // rewriteRequest then treats it as no global domain.
        AccountManager.checkNotNull(globalDomain, "globalDomain cannot be null");
        synchronized (domainUrls) {
            domainUrls.put("global", HttpUrl.parse(globalDomain));
        }
    }

    public static UrlRewriter getInstance() {
        return Holder.getInstance();
    }

    public OkHttpClient.Builder addInterceptor(OkHttpClient.Builder builder) {
        AccountManager.checkNotNull(builder, "okHttp builder cannot be null");
        return builder.addInterceptor(interceptor);
    }

    /**
     * The instance is created when Holder is first used, and class initialization ensures that
     * happens only once.
     */
    public static class Holder {
        public static final UrlRewriter INSTANCE = new UrlRewriter();

        public static UrlRewriter getInstance() {
            return INSTANCE;
        }
    }
}
