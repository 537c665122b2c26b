/*
 * Runs a QQ login and returns the signed-in account to the caller as result extras. A tap on
 * rl_login calls startQqLogin, which either reuses an unexpired stored token and goes straight to
 * requestUserInfo, or starts the Tencent SDK login, whose result onActivityResult routes to
 * QQAuthListener. That listener fills loginInfo slots 0–5 and calls requestUserInfo;
 * QQUserInfoListener then fills slots 6–9 and calls submitLoginInfo. handleLoginResponse saves the
 * server reply and tokens, then finishWithResult sets the extras and finishes. loginInfo, openId
 * and tencent carry state between these steps; SDK errors, cancels and bad responses end in
 * onLoginFailed.
 */
package com.welvidor.ivp.login.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.api.ServiceApi;
import app.base.ui.BaseActivity;
import app.common.AccountRepository;
import app.common.LoginSessionHolder;
import app.common2.AppPrefs;
import app.common2.Constants;
import app.http.call.RtHttp;
import app.launch.ProtocolUrlHelper;
import observer.ErrorObserver;
import app.request.RequestParams;
import app.session.UserSession;
import app.util.DebugLog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvidor.ivp.login.R;
import com.blankj.utilcode.util.SpanUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * QQ登录页面
 */
@Route(path = "/login/activity/login_qq")
public class QQLoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the QQ openid once a token is in hand and is passed to both session saves; error,
     * cancel and initEvent reset it to empty.
     */
    public String openId = "";
    public RelativeLayout rlDivideLogin;
    public TextView divideLoginDesc;
    public final int divide = 1;
    /**
     * Slots filled in stages: 0 access token, 1 openid, 2 seconds until expiry, 3 pay token, 4 pf,
     * 5 pfkey, 6 nickname, 7 figureurl_2, 8 is_yellow_year_vip, 9 yellow_vip_level.
     */
    public final String[] loginInfo = new String[10];
    public static final String TAG = "QQLoginActivity";
    /**
     * Built in the constructor so onActivityResult forwards SDK results to the same listener
     * tencent.login was given.
     */
    public IUiListener loginListener;
    /**
     * Replaced on each startQqLogin; doComplete creates one only if it is still null.
     */
    public Tencent tencent;

    public QQLoginActivity() {
        loginListener = new QQAuthListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_qq;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {
        openId = "";
        AppPrefs.clearSession();
    }

    @Override
    public void initView() {

        setTitle(R.string.imi_login_activity_title);

        findViewById(R.id.rl_login).setOnClickListener(this);
        rlDivideLogin = findViewById(R.id.rl_divide_login);
        rlDivideLogin.setOnClickListener(this);
        divideLoginDesc = findViewById(R.id.tv_divide_login_desc);

        TextView tvProtocol = findViewById(R.id.tv_login_user_protocol);
        SpanUtils protocol = buildProtocolText(mContext);
        tvProtocol.setText(protocol.create());
        // Without LinkMovementMethod the TextView would not dispatch taps to the ClickableSpans.
        tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * setClickSpan applies to the segment appended just before it, so only the two bracketed
     * titles are clickable, type 1 opening the registration agreement and type 2 the privacy
     * policy.
     */
    public SpanUtils buildProtocolText(Context context) {
        return new SpanUtils()
                .append("我已阅读并同意")
                .append("《用户注册协议》")
                .setClickSpan(createProtocolSpan(context, 1))
                .append("和")
                .append("《用户隐私协议》")
                .setClickSpan(createProtocolSpan(context, 2));
    }

    public final ClickableSpan createProtocolSpan(final Context context, final int type) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                if (type == 1) {
                    ProtocolUrlHelper.openUserAgreement(context);
                } else if (type == 2) {
                    ProtocolUrlHelper.openPrivacyPolicy(context);
                }
            }

            // Because super is not called, the default link styling is not applied, so the text
            // turns blue without the usual underline.
            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                // 设置文字颜色
                ds.setColor(Color.BLUE);
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DebugLog.log(TAG, "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Only results carrying these two request codes go to the SDK with loginListener; super
        // runs for every result.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static class QQAuthListener extends QQLoginListener {
        private final QQLoginActivity owner;

        @Override
        public void doComplete(JSONObject values) {
            DebugLog.log(TAG, "doComplete");
            // A missing key ends the login as failed. Otherwise slot 1 is copied into openId and
            // requestUserInfo is called, which does nothing if the token was never set.
            try {
                owner.loginInfo[0] = values.getString("access_token");
                owner.loginInfo[1] = values.getString("openid");
                owner.loginInfo[2] = values.getString("expires_in");
                owner.loginInfo[3] = values.getString("pay_token");
                owner.loginInfo[4] = values.getString("pf");
                owner.loginInfo[5] = values.getString("pfkey");
                // tencent is normally already set by startQqLogin; if null, an instance is created
                // with the app id from Constants.
                if (owner.tencent == null) {
                    owner.tencent = Tencent.createInstance(Constants.getQqAppId(), owner.mContext);
                }
                owner.tencent.setOpenId(owner.loginInfo[1]);
                owner.tencent.setAccessToken(owner.loginInfo[0], owner.loginInfo[2]);
            } catch (Exception e) {
                e.printStackTrace();
                owner.onLoginFailed();
                return;
            }
            owner.openId = owner.loginInfo[1];

            owner.requestUserInfo();
        }

        public QQAuthListener(QQLoginActivity owner) {
            // QQLoginListener is an inner class, so owner.super() binds owner as its enclosing
            // instance; its onError and onCancel then act on that activity.
            owner.super();
            this.owner = owner;
        }
    }

    public void requestUserInfo() {
        IUiListener listener = new QQUserInfoListener(this);
        // If tencent is null or its session is invalid, no request is sent and the listener
        // receives no callback.
        if (tencent != null && tencent.isSessionValid()) {
            UserInfo mInfo = new UserInfo(this, tencent.getQQToken());
            mInfo.getUserInfo(listener);
        }
    }

    public static class QQUserInfoListener extends QQLoginListener {
        private final QQLoginActivity owner;

        @Override
        public void doComplete(JSONObject values) {
            DebugLog.log(TAG, "doComplete:" + values);
            try {
                // Fields are stored and the login is submitted only when ret is 0. Any other value
                // ends the login as failed.
                if (values.getInt("ret") == 0) {
                    // A missing field throws into the catch and also ends in onLoginFailed, even
                    // if earlier slots were already written.
                    owner.loginInfo[6] = values.getString("nickname");
                    owner.loginInfo[7] = values.getString("figureurl_2");
                    owner.loginInfo[8] = values.getString("is_yellow_year_vip");
                    owner.loginInfo[9] = values.getString("yellow_vip_level");
                    owner.submitLoginInfo();
                } else {
                    owner.onLoginFailed();
                }
            } catch (Exception e) {
                e.printStackTrace();
                owner.onLoginFailed();
            }
        }

        public QQUserInfoListener(QQLoginActivity owner) {
            owner.super();
            this.owner = owner;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_login) {
            startQqLogin();
        }
    }

    public void startQqLogin() {
        DebugLog.log(TAG, "qqLogin");
        showLoading();
        // Every tap makes a fresh SDK instance, so the token must be set on it again, which the
        // stored-token branch does.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        // Stored expiry is an absolute time in ms, so this is the remaining whole seconds: 90,000
        // ms ahead gives 90, while 500 ms ahead gives 0 and forces a new SDK login.
        long validExpireTime = (AppPrefs.getExpiresIn() - System.currentTimeMillis()) / 1000;

        // 本地令牌未过期时直接复用
        if (validExpireTime > 0) {
            loginInfo[0] = AppPrefs.getAccessToken();
            loginInfo[1] = UserSession.getUser().getOpenId();
            // Seconds rather than an absolute time, because handleLoginResponse multiplies slot 2
            // by 1000 and adds it to the current time.
            loginInfo[2] = String.valueOf(validExpireTime);
            loginInfo[3] = AppPrefs.getPayToken();
            loginInfo[4] = AppPrefs.getPf();
            loginInfo[5] = AppPrefs.getPfKey();
            tencent.setOpenId(loginInfo[1]);
            tencent.setAccessToken(loginInfo[0], loginInfo[2]);
            openId = loginInfo[1];
            requestUserInfo();
        } else {
            // A still-valid session is logged out before login starts; both routes report to
            // loginListener and, through onActivityResult, to QQAuthListener.
            if (!tencent.isSessionValid()) {
                tencent.login(this, "all", loginListener);
            } else {
                tencent.logout(this);
                tencent.login(this, "all", loginListener);
            }
        }

    }

    public void submitLoginInfo() {
        // Slots 3 to 5 are not sent; they are kept only to be written to AppPrefs once the server
        // replies.
        HashMap<String, Object> map = RequestParams.registerThirdPartyParams("", loginInfo[0],
                loginInfo[1], loginInfo[2], loginInfo[6], loginInfo[7],
                loginInfo[8], loginInfo[9]);
        RtHttp.getInstance().setObservable(
                ServiceApi.requestList(map, 1064).compose(bindUntilEvent(ActivityEvent.DESTROY))).
                subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onNext(JSONObject json) {
                hideLoading();
                String data = json.toString();
                handleLoginResponse(data);
            }
        });
    }

    public final void handleLoginResponse(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            UserSession.saveLoginUser(jsonObject, "", "", openId, divide);
            AccountRepository.saveLoginInfo(jsonObject, "", "", false, openId);
            // Turns slot 2 back into an absolute ms time: "7200" at current time T becomes T +
            // 7,200,000, which startQqLogin later turns back into seconds.
            AppPrefs.setExpiresIn(System.currentTimeMillis() + Long.parseLong(loginInfo[2]) * 1000);
            AppPrefs.setAccessToken(loginInfo[0]);
            AppPrefs.setPayToken(loginInfo[3]);
            AppPrefs.setPf(loginInfo[4]);
            AppPrefs.setPfKey(loginInfo[5]);
            finishWithResult(true);
        } catch (JSONException e) {
            // A JSONException skips the remaining saves and the finish, leaving the activity open;
            // loading is hidden either way by the line after the catch.
            DebugLog.log(TAG, "[notifyUserActivity] json exception!");
            e.printStackTrace();
        }
        hideLoading();
    }

    public void finishWithResult(boolean success) {
        // With false no result is set, so the caller gets the default cancelled result when the
        // activity finishes.
        if (success) {
            Intent intent = new Intent();
            Bundle b = new Bundle();
            b.putString("nickName", getCurrentUser().getNickName());
            b.putString("authToken", getCurrentUser().getToken());
            b.putInt("userId", getUid());
            b.putInt("isAuthenticated", getCurrentUser().getIsAuthenticated());
            b.putInt("divide", divide);
            b.putInt("fromType", LoginSessionHolder.fromType);
            b.putString("openId", UserSession.getUser().getOpenId());
            // openKey and userKey are the access and pay tokens just saved in handleLoginResponse;
            // expiresIn is the absolute ms time, not seconds.
            b.putString("openKey", AppPrefs.getAccessToken());
            b.putString("userKey", AppPrefs.getPayToken());
            b.putString("pf", AppPrefs.getPf());
            b.putString("pfKey", AppPrefs.getPfKey());
            b.putLong("expiresIn", AppPrefs.getExpiresIn());
            intent.putExtras(b);
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Only hides loading; the activity stays open so the login button can be tapped again.
     */
    public void onLoginFailed() {
        hideLoading();
    }

    /**
     * Shared base for both SDK listeners: success is cast to JSONObject and handed to doComplete,
     * which subclasses override, while error and cancel clear openId and end in onLoginFailed.
     */
    public class QQLoginListener implements IUiListener {

        public void doComplete(JSONObject values) {
        }

        @Override
        public void onComplete(Object response) {
            doComplete((JSONObject) response);
        }

        @Override
        public void onError(UiError e) {
            DebugLog.log(TAG, "code:" + e.errorCode + ", msg:" + e.errorMessage
                    + ", detail:" + e.errorDetail);
            openId = "";
            onLoginFailed();
        }

        @Override
        public void onCancel() {
            DebugLog.log(TAG, "onCancel");
            openId = "";
            onLoginFailed();
        }

        @Override
        public void onWarning(int code) {
        }
    }
}
