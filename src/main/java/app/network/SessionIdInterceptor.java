/*
 * Sends the session id of UserSession's current user in a sessionId header on each request.
 */
package app.network;

import app.session.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the signed-in user's session id as a header.
 */
public class SessionIdInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String sessionId = UserSession.getUser().getSessionId();
        // With no session id, the request goes out untouched rather than with an empty header.
        if (sessionId == null) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("sessionId", sessionId).build());
    }
}
