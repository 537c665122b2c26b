/*
 * Rewrites each request's URL so its query carries the signed-in user's id as userId.
 */
package app.network;

import app.session.UserSession;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the signed-in user's id to every request's query.
 */
public class QueryParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // setQueryParameter removes any userId already in the URL, so the query never holds two of
        // them.
        HttpUrl url = chain.request().url().newBuilder()
                .setQueryParameter("userId", String.valueOf(UserSession.getUid2()))
                .build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
    }
}
