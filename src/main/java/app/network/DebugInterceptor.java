package app.network;

import app.util.DebugLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and the status of its reply in debug builds.
 */
public class DebugInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (DebugLog.isDebug()) {
            DebugLog.log("http", request.method() + " " + request.url() + " -> " + response.code());
        }
        return response;
    }
}
