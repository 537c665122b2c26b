package app.network;

import app.core.BuildConfig;
import app.request.RequestStamp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the headers every request of the app carries: the request stamp and the app's version.
 */
public class CommonHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("requeststamp", RequestStamp.current())
                .header("appVersion", BuildConfig.VERSION_NAME)
                .build());
    }
}
