package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the QQ SDK's Tencent, whose sign-in and share need the QQ app and Tencent's server.
 * QQ counts as not installed unless a test signs a QQ account in with setTestAccount: then login
 * answers onComplete with that account's openid and access token (as QQ's authorisation screen
 * would), and UserInfo answers its profile. Without one, login and both shares answer the
 * listener's onError with QQ's not-installed code, as the SDK does without QQ. The permission flag
 * and a token the app hands back are kept.
 */
public class Tencent {
    private static final int ERROR_QQ_NOT_INSTALL = -20;

    private static boolean permissionGranted;

    // The QQ account a test signed in: openid, access token, nickname, avatar url.
    private static String[] testAccount;

    /**
     * For tests: the QQ account that login hands to the app; null makes QQ not installed again.
     */
    public static void setTestAccount(String openId, String accessToken, String nickname, String avatarUrl) {
        testAccount = openId == null ? null : new String[] {openId, accessToken, nickname, avatarUrl};
    }

    /**
     * The profile of the signed-in test account (QQ's get_user_info fields), or null when openId is
     * not that account.
     */
    public static JSONObject testProfile(String openId) {
        if (testAccount == null || !testAccount[0].equals(openId)) {
            return null;
        }
        try {
            return new JSONObject().put("ret", 0).put("nickname", testAccount[2])
                    .put("figureurl_2", testAccount[3]).put("is_yellow_year_vip", "0")
                    .put("yellow_vip_level", "0");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /**
     * Only QQ's own screens answer these requests, and none is ever started.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data,
            IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        if (testAccount == null) {
            notInstalled(listener);
            return ERROR_QQ_NOT_INSTALL;
        }
        try {
            // QQ's authorisation reply; a token lasts 90 days.
            listener.onComplete(new JSONObject().put("access_token", testAccount[1])
                    .put("openid", testAccount[0]).put("expires_in", "7776000").put("pay_token", "")
                    .put("pf", "openmobile_android").put("pfkey", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return 0;
    }

    public void logout(Context context) {
        token = new QQToken(token.getAppId());
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        notInstalled(listener);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public QQToken getQQToken() {
        return token;
    }

    private static void notInstalled(IUiListener listener) {
        listener.onError(new UiError(ERROR_QQ_NOT_INSTALL, "QQ is not installed", null));
    }
}
