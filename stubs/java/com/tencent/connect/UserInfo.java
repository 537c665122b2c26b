package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Stand-in for the QQ SDK's UserInfo, which asks Tencent's server for the signed-in user's
 * profile. That server cannot be reached here, so the request answers onError with the SDK's
 * network-unavailable code.
 */
public class UserInfo {
    private static final int ERROR_NETWORK_UNAVAILABLE = -10;

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        listener.onError(new UiError(ERROR_NETWORK_UNAVAILABLE, "Tencent's server cannot be reached", null));
    }
}
