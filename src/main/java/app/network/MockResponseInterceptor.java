package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Debug builds only (RtHttp adds it then). MockResponses holds sample replies, but the code ties
 * none of them to an ACID or a path, so every request is passed on to the server.
 */
public class MockResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
