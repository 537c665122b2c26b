/*
 * Copies every entry of a map into the headers of each outgoing request. Keys and values are
 * turned into text with String.valueOf.
 */
package app.network;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the given headers to every request.
 */
public class HeaderMapInterceptor implements Interceptor {
    /**
     * The constructor stores the caller's map itself, so entries changed later show up in later
     * requests.
     */
    private final Map<?, ?> headers;

    public HeaderMapInterceptor(Map<?, ?> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<?, ?> entry : headers.entrySet()) {
            // header() replaces any earlier header of that name instead of adding a second one.
            builder.header(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return chain.proceed(builder.build());
    }
}
