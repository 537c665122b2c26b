/*
 * Rewrites each request's URL to carry the current user's id and token as the query parameters
 * userId and token.
 */
package app.network;

import app.session.UserSession;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the signed-in user's id and token to every request's query.
 */
public class UserParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Both setQueryParameter calls replace any existing values of those names, so a URL that
        // already has userId or token ends up with the session's values.
        HttpUrl url = chain.request().url().newBuilder()
                .setQueryParameter("userId", String.valueOf(UserSession.getUid2()))
                .setQueryParameter("token", String.valueOf(UserSession.getUser().getToken()))
                .build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
