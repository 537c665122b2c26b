package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's UserInfo, which asks Tencent's server for the signed-in user's
 * profile. That server cannot be reached here: the profile of the account a test signed in
 * (Tencent.setTestAccount) is answered for its valid token; any other request answers onError with
 * the SDK's network-unavailable code.
 */
public class UserInfo {
    private static final int ERROR_NETWORK_UNAVAILABLE = -10;

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        JSONObject profile = token.isSessionValid() ? Tencent.testProfile(token.getOpenId()) : null;
        if (profile != null) {
            listener.onComplete(profile);
            return;
        }
        listener.onError(new UiError(ERROR_NETWORK_UNAVAILABLE, "Tencent's server cannot be reached", null));
    }
}
