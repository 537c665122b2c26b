/*
 * Runs the launch screen: it wires the login view model's three LiveData streams to routing
 * callbacks, can show a time-windowed start-up ad image with a skip countdown, and then opens
 * MainActivity, the sex-setting screen or the login route. The adShown, gotoMainPending and
 * finishPending flags coordinate these. While the ad is visible, gotoMain and waitThenFinish only
 * record which route is due, and onSkipAdClicked replays it once the ad is dismissed. A handler
 * keeps the splash up for at least 1500 ms before going to login, and onDestroy clears any pending
 * post.
 */
package com.welvidor.natives.ivp;

import app.util.DebugLog;
import app.util.DensityUtils;
import app.util.DoubleClickGuard;
import app.util.Logger2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import app.session.UserSession;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.core.data.AccountInfo;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.util.SkipAdTimer;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import app.common.RouteNavigator;
import app.common.PreferenceStore;
import app.common.AccountRepository;
import app.common.LoginSessionHolder;

import app.launch.SexSettingNavigator;

import app.databinding3.SplashBinding;

import app.deviceid.SplashTracker;

import app.core.HiltSplashActivity;

import app.request.AnalyticsConfigProvider;
import app.request.UrlConfig;

import app.shared.ConsumableEvent;

import app.common.GlideRequestBuilder;

@Route(path = "/app/activity/splash")
@AndroidEntryPoint
public class IvpSplashActivity extends HiltSplashActivity {

    public static final String TAG2 = "IvpSplashActivity";

    public SplashBinding binding;
    public BaseLoginViewModel loginViewModel;

    /**
     * Set first thing in onCreate so waitThenFinish can measure how long the splash has been
     * visible.
     */
    public long startTime;
    public final Handler handler2 = new Handler();
    public boolean adShown = false; // 标记闪屏广告是否正在展示中
    public boolean gotoMainPending = false; // 闪屏广告展示中登录就绪，标记gotoMain延迟执行
    public boolean finishPending = false; // 闪屏广告展示中登录失败，标记finishSplash延迟执行

    @Inject
    public SplashTracker dataReporter;

    @Override
    public void onPageVisible() {
        super.onPageVisible();
        dataReporter.track();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        startTime = System.currentTimeMillis();
        Logger2.info("START_UP splash create: " + System.currentTimeMillis());
        super.onCreate(savedInstanceState);
        // Listeners are attached to binding views here, so binding must already have been assigned
        // by setContentViewByDataBinding when this runs.
        initEvent();

        loginViewModel = new ViewModelProvider(this).get(BaseLoginViewModel.class);
        // The observers are registered before the privacy or identification step, so results
        // produced afterwards reach onPreviousUserInfo, onAutoLoginResult and onExitRequested.
        loginViewModel.getPreviousUserInfoData().observe(this, this::onPreviousUserInfo);
        loginViewModel.getLoadingLiveData().observe(this, this::onAutoLoginResult);
        loginViewModel.getSocketTimeoutLiveData().observe(this, this::onExitRequested);

        LoginSessionHolder.init(context);
        if (isPrivacyAgreed()) {
            startIdentification();
        } else {
            requestPrivacyStatus();
        }
    }

    private void onExitRequested(Boolean __) {
        finish();
    }

    private void onPreviousUserInfo(ConsumableEvent<PreviousUserInfo> consumableEvent) {
        PreviousUserInfo previousUserInfo = consumableEvent.getContentIfNotHandled();
        if (previousUserInfo != null) {
            SexSettingNavigator.openSexSetting(context, previousUserInfo);
            finish();
        }
    }

    private void onAutoLoginResult(Boolean isAutoLogin) {
        // A true result goes to MainActivity, deferred while the ad is showing. A false result
        // leads to the login route after the minimum splash time.
        if (isAutoLogin) {
            gotoMain();
        } else {
            waitThenFinish();
        }
    }

    private void initEvent() {
        // Tapping the ad image only records its URL in the inherited url field. Navigation happens
        // later in gotoMain, which gives url priority over roomId.
        binding.startupImage.setOnClickListener(v -> {
            url = PreferenceStore.getString("StartUpAdUrl");
        });

        binding.skipAdButton.setOnClickListener(v -> onSkipAdClicked());
    }

    public final void waitThenFinish() {
        // A login failure cancels any pending main-page route. While the ad is up, the finish is
        // only flagged, and onSkipAdClicked calls back here.
        gotoMainPending = false;
        finishPending = adShown;
        if (adShown) {
            return;
        }

        // 闪屏至少展示1500毫秒
        long dt = System.currentTimeMillis() - startTime;
        // The delay tops the splash up to 1500 ms. After 400 ms have elapsed the post waits 1100
        // ms; after 2000 ms it runs at once with 0.
        this.handler2.postDelayed(() -> finishSplash(), dt < 1500L ? (1500L - dt) : 0L);
    }

    private void finishSplash() {
        RouteNavigator.navigateToLogin();
        hideLoading();
        finish();
    }

    public final void loadStartUpAd() {
        // An empty file path skips the ad entirely and leaves the skip button as the layout
        // defines it.
        String startupImageUrl = PreferenceStore.getStringOrDefault("StartUpAdFile", "");
        if (!TextUtils.isEmpty(startupImageUrl)) {
            String beginTime = PreferenceStore.getString("StartUpAdBeginTime");
            String endTime = PreferenceStore.getString("StartUpAdEndTime");
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.getDefault());
            try {
                Date bt = sdf.parse(beginTime);
                Date et = sdf.parse(endTime);
                Date now = new Date();
                long btLong = bt.getTime();
                long etLong = et.getTime();
                long nowLong = now.getTime();
                // Both bounds are exclusive: the image is shown only strictly after the begin time
                // and strictly before the end time. Outside that window the skip button is hidden.
                if (btLong < nowLong && etLong > nowLong) {
                    File file = new File(startupImageUrl);
                    // Inside the window but with no file on disk, nothing changes and adShown
                    // stays false, so routing is not held back.
                    if (file.exists()) {
                        adShown = true;
                        /* 设置启动页图片 */
                        ((GlideRequestBuilder) com.bumptech.glide.Glide.with(context)
                                .load(file).centerCrop())
                                .into(binding.startupImage);
                        adjustAdTopMargin();
                        binding.skipAdButton.setVisibility(View.VISIBLE);

                        // 开启倒计时
                        var timer = new SkipAdTimer(getLifecycle(), binding.skipAdButton);
                        timer.start(this::onSkipAdClicked);
                    }
                } else {
                    binding.skipAdButton.setVisibility(View.GONE);
                }
            } catch (ParseException e) {
                // An unparsable begin or end time leaves adShown false, so the splash proceeds
                // without the ad.
                e.printStackTrace();
            }
        }
    }

    public final void onSkipAdClicked() {
        // Both the button and the countdown land here; a call rejected by the guard leaves all
        // three flags untouched.
        if (DoubleClickGuard.isFastDoubleClick()) {
            return;
        }
        adShown = false;
        // Before the auto-login answers, neither flag is set, and the answer itself routes.
        if (gotoMainPending) {
            gotoMain();
        } else if (finishPending) {
            waitThenFinish();
        }
    }

    public final void adjustAdTopMargin() {
        var marginLayoutParams = (FrameLayout.LayoutParams) binding.skipAdButton.getLayoutParams();
        // Places the skip button 25 dp below the status bar. For example, a 24 px status bar plus
        // 25 dp at density 3 (75 px) gives a 99 px top margin.
        var topMargin = DensityUtils.getStatusBarHeight(context) + DensityUtils.dip2px(context, 25.0F);
        marginLayoutParams.topMargin = topMargin;
        binding.skipAdButton.setLayoutParams(marginLayoutParams);
    }

    @Override
    public void autoLogin() {
        // Only a stored account with a non-empty login token triggers the view-model login, whose
        // result arrives through onAutoLoginResult. Otherwise the login route is taken after the
        // minimum splash time.
        AccountInfo accountInfo = AccountRepository.getAccountInfo(UserSession.getUser().getUid());
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getLoginToken())) {
            Logger2.info("auto login: " + accountInfo);
            loginViewModel.loginWithSavedAccount(accountInfo);
        } else {
            waitThenFinish();
        }
    }

    @Override
    public void gotoMain() {
        // The flag is set before the adShown check so that a skip after the ad can replay this
        // call.
        gotoMainPending = true;
        if (adShown) {
            return;
        }

        DebugLog.log(TAG2, "==> gotoMain: focus roomid = " + roomId);
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        Bundle bundle = new Bundle();
        // A tapped ad URL wins over a room id, so room extras such as mediaUrl and hostId are
        // forwarded only when no ad link was clicked.
        if (!TextUtils.isEmpty(url)) { //点击闪屏页跳转
            bundle.putString("actUrl", url);
            bundle.putString("web_title", title);
        } else if (!TextUtils.isEmpty(roomId)) {
            bundle.putString("roomId", roomId);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                bundle.putString("mediaUrl", extras.getString("mediaUrl"));
                // Bundle.getInt yields 0 when hostId is absent from the launching intent.
                bundle.putInt("hostId", extras.getInt("hostId"));
            }
        }
        boolean focusTab = getIntent().getBooleanExtra("tab_index", false);
        if (focusTab) {
            bundle.putBoolean("tab_index", true);
        }
        // Clearing roomId means a repeated gotoMain call no longer forwards the room.
        roomId = null; //只处理一次
        intent.putExtras(bundle);

        startActivity(intent);
        finish();
    }

    @Override
    public void init() {
        if (isPrivacyAgreed()) {
            requestPrivacyStatus();
        }
        UrlConfig.setAnalyticsConfigProvider(AnalyticsConfigProvider.getInstance());

        checkAppUpdate();
        // The ad is loaded last here, so adShown can only become true once init has run. A login
        // result arriving before that routes immediately.
        loadStartUpAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending finishSplash so it cannot navigate to login or call finish after the
        // activity is destroyed.
        this.handler2.removeCallbacksAndMessages(null);
    }

    @Override
    public void setContentViewByDataBinding() {
        // Assigns binding, which initEvent, loadStartUpAd and adjustAdTopMargin dereference.
        binding = SplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
