/*
 * Runs the startup path of a splash screen that subclasses finish through autoLogin, gotoMain and
 * init. onCreate first lets handleIntent answer deep links or web-page extras, which may finish
 * the screen at once. Otherwise routeNextPage walks the privacy dialog, the permission dialog and
 * then device-id fetching. That reaches checkUserOnUiThread and so init, and checkAppUpdate may
 * show an update dialog or go on to autoLogin. The paused flag and privacyLiveData defer the
 * privacy dialog while the screen is in the background, and handler carries the id-fetch timeout,
 * cleared in onStop.
 */
package app.splash;

import app.util.PrefsManager;
import app.util.DebugLog;
import app.util.Logger2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.api.ServiceApi;
import app.base.ui.BaseRechargeActivity;
import app.common.ExitState;
import app.common.LoginSessionHolder;
import app.common.OaidHelper;
import app.common.PackageUtils;
import app.common.RouteNavigator;
import app.deviceid.DeviceIdUtils;
import app.http.call.RtHttp;
import app.request.RequestParams;
import app.session.UserSession;

import com.welvidor.ivp.core.data.User;
import com.welvidor.natives.ivp.IvpSplashActivity;
import com.welvidor.natives.ivp.common.activity.IvpWebViewActivity;
import com.welvidor.natives.ivp.common.http.ApiException;
import com.welvidor.natives.ivp.push.ReportPushIdEvent;

import observer.ErrorObserver;

import app.login.LoginNumberHelper;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Objects;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;

import app.update.UpdateDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

import ui.dialog2.PermissionDialog;
import ui.dialog2.PrivacyConfirmDialog;
import ui.dialog2.PrivacyDialog;

import app.statusbar.StatusBarHelper;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.android.ActivityEvent;

import shanyan.ShanyanSdk;

public abstract class BaseSplashActivity extends BaseRechargeActivity {

    @NotNull
    public static final String TAG = "BaseSplashActivity";
    @NotNull
    public static final Companion Companion = new Companion();
    public int updateType;
    @NotNull
    public final User user = UserSession.getUser();
    /**
     * Read once when the activity is built, so later requests in this class do not see a change
     * made while the screen is open.
     */
    public final boolean privacyAgreed = LoginSessionHolder.INSTANCE.isVendorValid();

    public RxPermissions loader;

    @Nullable
    @JvmField
    public String url;

    @Nullable
    @JvmField
    public String title;

    @Nullable
    @JvmField
    public String roomId;

    @NotNull
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Filled by the id callback or by a generated guid, then sent with the update check; it stays
     * empty if a stored imei already exists and no id arrives.
     */
    @NotNull
    public String oaid = "";

    /**
     * Set once an id is settled, so the id callback, the failure callback and the timeout do not
     * each store an id or start init.
     */
    public boolean idFetched;
    /**
     * Holds TRUE only while a privacy dialog is waiting for the screen to come back from pause;
     * onResume resets it to FALSE before showing the dialog, so it is shown once.
     */
    @NotNull
    public final MutableLiveData<Boolean> privacyLiveData = new MutableLiveData<>();

    @NotNull
    public final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void autoLogin();

    public abstract void gotoMain();

    public abstract void init();

    public void onPrivacyAccepted() {}

    public void onPageVisible() {}

    @Override
    public void initStatusBar() {
        unLightStatusBar();
        StatusBarHelper.setTransparent(this, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (handleIntent()) {
            return;
        }
        loader = new RxPermissions(this);
        observePrivacyAccepted();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // A dialog asked for while paused is shown here, after paused is cleared, so
        // showDeferredPrivacyDialog does not defer it again.
        if (Boolean.TRUE.equals(privacyLiveData.getValue())) {
            privacyLiveData.setValue(Boolean.FALSE);
            showDeferredPrivacyDialog();
        }
        onPageVisible();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the handler also drops a pending id-fetch timeout, so no fallback id is chosen
        // after the screen stops.
        disposables.clear();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns true only when it has already sent the user elsewhere and finished this screen,
     * which makes onCreate skip the rest of startup. A scheme intent with no data returns false
     * and startup goes on as normal.
     */
    public final boolean handleIntent() {
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        if (scheme != null) {
            DebugLog.log(TAG, "scheme:" + scheme);
            Uri uri = intent.getData();
            if (uri == null) {
                return false;
            }

            DebugLog.log(TAG, "uri:" + uri);
            // Kept even when the intent is not handled here, so later steps can use it.
            roomId = uri.getQueryParameter("room_id");
            String actUrl = uri.getQueryParameter("url");

            // 获取 pushId 上报
            String pushId = uri.getQueryParameter("pushId");
            if (!TextUtils.isEmpty(pushId)) {
                EventBus.getDefault().post(new ReportPushIdEvent(pushId));
                // When the app is already exiting, a push link only reopens the main screen and
                // skips the web page.
                if (ExitState.isExiting()) {
                    gotoMain();
                    finish();
                    return true;
                }
            }

            if (!TextUtils.isEmpty(actUrl)) {
                url = actUrl;
                title = uri.getQueryParameter("title");
                // The web page is opened as a singleton unless the app is exiting.
                boolean isSingleton = !ExitState.isExiting();
                RouteNavigator.openWebPage(getContext(), url, title, isSingleton);
                finish();
                return true;
            }

            if (ExitState.isExiting()) {
                gotoMain();
                finish();
                return true;
            }
        } else if (intent.getExtras() != null && intent.getExtras().containsKey("actUrl")) {
            Bundle bundle = getIntent().getExtras();
            roomId = null;
            url = bundle.getString("actUrl");
            title = bundle.getString("web_title");

            // If the app is not exiting, url and title stay set and false is returned, so startup
            // continues with them kept.
            if (ExitState.isExiting()) {
                startWebView();
                finish();
                return true;
            }
        }
        return false;
    }

    private void observePrivacyAccepted() {
        privacyLiveData.observe(this, isAgreed -> {
            // A null or FALSE value, or one that arrives while still paused, is ignored; onResume
            // then takes the deferred case.
            if (null != isAgreed && isAgreed && !paused) {
                showDeferredPrivacyDialog();
            }
        });
    }

    public boolean paused;

    /**
     * Ends in exactly one of useGuidAsImei or saveImei. That comes from the id callbacks or from a
     * timeout 2000 ms later, whichever comes first, and either one cancels the timeout through the
     * handler.
     */
    public final void fetchOaid() {
        if (PackageUtils.isOaidDisabled()) {
            useGuidAsImei();
            return;
        }

        new OaidHelper(new OaidHelper.Callback() {
            @Override
            public void onIds(@NotNull String aaid, @NotNull String oaid) {
                Logger2.info("MSA success");
                if (idFetched) {
                    return;
                }
                setOaid(oaid);
                // An empty id or an all-zero one is not stored; the guid fallback is used instead.
                if (oaid.isEmpty() || isZeroOaid(oaid)) {
                    useGuidAsImei();
                } else {
                    saveImei(oaid);
                }
            }

            @Override
            public void onFailed() {
                Logger2.warn("MSA fail");
                if (idFetched) {
                    return;
                }
                useGuidAsImei();
            }

        }).requestOaid(getContext().getApplicationContext());

        // Fallback for when neither callback arrives in time; it only acts if no id has been
        // settled.
        handler.postDelayed(() -> {
            Logger2.warn("MSA timeout");
            if (!idFetched) {
                useGuidAsImei();
            }
        }, 2000L);
    }

    /**
     * Dashes are removed and case is ignored before the compare, so a dashed all-zero id in any
     * case matches.
     */
    public final boolean isZeroOaid(String oaid) {
        return StringsKt.equals(StringsKt.replace(oaid, "-", "", false), "00000000000000000000000000000000", true);
    }

    /**
     * Keeps an imei that is already stored and only makes a guid when none is there; either way it
     * marks the id as settled and goes on to the user check.
     */
    public final void useGuidAsImei() {
        String imeiStored = PrefsManager.getDefault().getString("imei");
        DebugLog.info("imei: " + imeiStored);
        if (TextUtils.isEmpty(imeiStored)) {
            // assign guid as imei:
            String guid = PackageUtils.generateGuid();
            DebugLog.info("imei(guid): " + guid);
            oaid = guid;
            PrefsManager.getDefault().putValue("imei", guid);
        }

        idFetched = true;
        // Removes the pending timeout so it does not run the fallback a second time.
        handler.removeCallbacksAndMessages(null);
        checkUserOnUiThread();
    }

    public final void saveImei(@Nullable String id) {
        PrefsManager.getDefault().putValue("imei", id);
        idFetched = true;
        handler.removeCallbacksAndMessages(null);
        checkUserOnUiThread();
    }

    public final void setOaid(@NotNull String oaid) {
        this.oaid = oaid;
    }

    @NotNull
    public final String getOaid() {
        return oaid;
    }

    public final boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public final int getUpdateType() {
        return updateType;
    }

    public final void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    /**
     * Posted to the UI thread because the id callbacks may arrive on another thread. A uid of zero
     * or less counts as logged out, and a number is prefetched before init.
     */
    public final void checkUserOnUiThread() {
        runOnUiThread(() -> {
            int uid = user.getUid();
            if (uid <= 0) {
                prefetchLoginNumber();
            } else {
                init();
            }

        });
    }

    public final void prefetchLoginNumber() {
        if (LoginNumberHelper.isPreLoginEnabled()) {
            ShanyanSdk.getInstance().getPhoneInfo((code, result) -> {
                DebugLog.log("shanyan", "预取号code=" + code + "result=" + result);
                // Result code 1022 is the only one recorded as a prefetch success; init runs after
                // the SDK answers, whatever the code.
                LoginNumberHelper.setPreLoginSuccess(code == 1022);
                init();
            });
        } else {
            init();
        }
    }

    /**
     * The call is bound to the DESTROY event, so no result is delivered after the screen is
     * destroyed. A timeout closes the screen, and any other error or a reply routes onward only
     * when privacy was not already agreed.
     */
    public final void requestPrivacyStatus() {
        RtHttp.getInstance().setObservable(ServiceApi.requestList(
                RequestParams.typeUidParams(user.getUid()),
                1091).compose(bindUntilEvent(ActivityEvent.DESTROY)))
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        if (e instanceof SocketTimeoutException) {
                            finish();
                        } else if (!privacyAgreed) {
                            routeNextPage();
                        }
                    }

                    @Override
                    public void onNext(@NotNull JSONObject jsonObject) {
                        BaseSplashActivity.this.parsePrivacyStatus(jsonObject.toString());
                        if (!privacyAgreed) {
                            routeNextPage();
                        }
                    }
                });
    }

    /**
     * Only a reply whose code reads "200" is used. A missing privacyStatus counts as agreed
     * because it defaults to 1, so {"code":"200"} gives true and {"code":"200","privacyStatus":0}
     * gives false. Bad JSON is only logged.
     */
    public final void parsePrivacyStatus(String result) {
        try {
            JSONObject json = new JSONObject(result);
            String code = json.getString("code");
            if (Objects.equals(code, "200")) {
                boolean agreed = json.optInt("privacyStatus", 1) == 1;
                LoginNumberHelper.setPrivacyAgreed(agreed);
            }
        } catch (JSONException e) {
            DebugLog.log(TAG, "[notifyUserActivity] json exception!");
            e.printStackTrace();
        }
    }

    /**
     * Sends the uid, SDK version and device ids, then either shows the update dialog or goes on to
     * autoLogin.
     */
    public final void checkAppUpdate() {
        int uid = user.getUid();
        String version = LoginSessionHolder.getSdkVersion();
        HashMap<String, Object> params = RequestParams.versionUpdateParams(uid, version);
        params.put("androidId", DeviceIdUtils.androidIdHash(getContext()));
        params.put("oaid", oaid);
        params.put("mac", DeviceIdUtils.deviceId(getContext()));
        RtHttp.getInstance().setObservable(ServiceApi.requestList(params, 1009).compose(bindUntilEvent(ActivityEvent.DESTROY))).subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onError(@NotNull Throwable e) {
                // An API-level error still continues to autoLogin, while any other error, such as
                // a network failure, closes the screen.
                if (e instanceof ApiException) {
                    onResultError((ApiException) e);
                } else {
                    super.onError(e);
                    finish();
                }
            }

            @Override
            public void onResultError(@NotNull ApiException ex) {
                autoLogin();
            }

            @Override
            public void onNext(@NotNull JSONObject json) {
                try {
                    // With message "success", a missing field throws and closes the screen; any
                    // other message continues to autoLogin.
                    if (Objects.equals(json.getString("message"), "success")) {
                        String newVer = json.getString("show_version");
                        String infoVer = json.getString("version_message");
                        String apkUrl = json.getString("file_path");
                        updateType = json.getInt("is_update");
                        showUpdateDialog(newVer, infoVer, apkUrl);
                        return;
                    }
                } catch (JSONException e) {
                    finish();
                    e.printStackTrace();
                    return;
                }
                autoLogin();
            }
        });
    }

    /**
     * The loading indicator is shown before the id work, which may take up to the 2000 ms timeout.
     */
    public final void startIdentification() {
        showLoading();
        if (!PackageUtils.hasImei()) {
            fetchOaid();
        } else {
            useGuidAsImei();
        }
    }

    /**
     * The stored flags decide the step. Without show_privacy the privacy dialog comes first, then
     * without agree_permission the permission dialog, and only with both set does id fetching
     * start.
     */
    public final void routeNextPage() {
        if (!PrefsManager.getDefault().getBoolean("show_privacy")) {
            showDeferredPrivacyDialog();
        } else if (!PrefsManager.getDefault().getBoolean("agree_permission")) {
            showAgreementDialog();
        } else {
            startIdentification();
        }
    }

    public final void startWebView() {
        DebugLog.log(TAG, "==> startWeb: " + url);
        Intent intent = new Intent(this, IvpWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("actUrl", url);
        bundle.putString("web_title", title);
        intent.putExtras(bundle);
        // NEW_TASK lets the web page start as its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public final void showUpdateDialog(String newVer, String infoVer, String apkUrl) {
        // Only updateType 1 makes the dialog a hard force. With updateType 0 the listener goes on
        // to autoLogin, and with any other value it closes the screen; for example, is_update 2
        // gives a soft dialog that still finishes on dismiss.
        boolean isHardForce = updateType == 1;
        UpdateDialog updateDialog = UpdateDialog.Companion.newInstance(newVer, infoVer, apkUrl, isHardForce);
        updateDialog.setCancelable(false);
        updateDialog.setListener(() -> {
            if (updateType == 0) {
                autoLogin();
            } else {
                finish();
            }
        });
        updateDialog.show(getSupportFragmentManager(), null);
    }

    public final void showAgreementDialog() {
        PermissionDialog permissionDialog = PermissionDialog.newInstance();
        permissionDialog.setListener(() -> {
            PrefsManager.getDefault().putValue("agree_permission", Boolean.TRUE);
            startIdentification();
        });
        permissionDialog.show(getSupportFragmentManager(), null);
    }

    /**
     * While paused it only marks the dialog as pending and returns, and onResume shows it later.
     */
    public final void showDeferredPrivacyDialog() {
        if (paused) {
            Logger2.info("onPause, delay show privacy fragment");
            privacyLiveData.setValue(Boolean.TRUE);
            return;
        }
        PrivacyDialog dialog = new PrivacyDialog();
        dialog.setListener(new PrivacyDialog.OnPrivacyListener() {
            @Override
            public void onAgree() {
                // Agreeing stores show_privacy, so the next start skips this dialog; it then moves
                // on to the permission step.
                PrefsManager.getDefault().putValue("show_privacy", Boolean.TRUE);
                BaseSplashActivity.this.showAgreementDialog();
                onPrivacyAccepted();
            }

            @Override
            public void onDisagree() {
                BaseSplashActivity.this.showPrivacyDeclineDialog();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    /**
     * Agreeing here has the same effect as in the privacy dialog, except that onPrivacyAccepted is
     * not called; declining closes the screen.
     */
    public final void showPrivacyDeclineDialog() {
        PrivacyConfirmDialog dialog = new PrivacyConfirmDialog();
        dialog.setListener(new PrivacyConfirmDialog.OnConfirmListener() {
            @Override
            public void onAgree() {
                PrefsManager.getDefault().putValue("show_privacy", Boolean.TRUE);
                BaseSplashActivity.this.showAgreementDialog();
            }

            @Override
            public void onDisagree() {
                BaseSplashActivity.this.finish();
            }
        });
        dialog.show(getSupportFragmentManager(), null);
    }

    @JvmStatic
    public static final void startSplash(@NotNull Context context, @Nullable String actUrl, @Nullable String title, @Nullable Intent intent) {
        Companion.launch(context, actUrl, title, intent);
    }

    public static final class Companion {
        /**
         * Both branches build the same extras, actUrl and web_title, which the splash screen's
         * handleIntent reads. When an intent is given it is reused, and setFlags replaces its
         * flags with NEW_TASK alone.
         */
        @JvmStatic
        public final void launch(@NotNull Context context, @Nullable String actUrl, @Nullable String title, @Nullable Intent intent) {
            if (intent != null) {
                intent.setClass(context, IvpSplashActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("actUrl", actUrl);
                bundle.putString("web_title", title);
                intent.putExtras(bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                Intent newIntent = new Intent();
                newIntent.setClass(context, IvpSplashActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("actUrl", actUrl);
                bundle.putString("web_title", title);
                newIntent.putExtras(bundle);
                newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(newIntent);
            }
        }

        public Companion() {
        }

    }
}
