/*
 * Hosts a Tencent X5 web view that loads a page URL taken from the launching intent, and lets that
 * page call back into the app through a script bridge registered as "android". initIntent reads
 * the intent extras. setContentViewByBinding inflates the layout, and initView then configures the
 * view, builds the final URL and loads it; every method that touches binding relies on that setup.
 * The bridge methods start recharge, payment, sharing and withdrawal flows, and several clear
 * needRefresh so that returning from them does not reload the page in onResume. Recharge results
 * arrive as EventBus events on the main thread.
 */
package com.welvidor.natives.ivp.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.internal.StabilityInferred;

import app.session.UserSession;
import app.request.UrlConfig;
import app.util.ActivityStack;
import app.util.DebugLog;
import app.util.DoubleClickGuard;
import app.util.AppLog;
import app.util.ToastUtils;
import app.common.PackageUtils;
import app.common.RechargeNavigator;
import app.common.RouteNavigator;
import app.common.ShareUtils;
import ui.dialog.CommonDialog;
import app.common2.AppPrefs;
import app.databinding2.ActivityX5WebviewBinding;
import recharge.PayWay;
import recharge.RechargeType;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent;
import com.welvidor.natives.ivp.common.pay.CashierDestActivity;
import com.welvidor.natives.ivp.common.pay.RechargePayActivity;
import com.welvidor.natives.ivp.sdk.R;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.tauth.Tencent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import io.reactivex.disposables.CompositeDisposable;

import com.gyf.immersionbar.BarHide;

import com.alibaba.android.arouter.launcher.ARouter;

import dialog.ShareEarnCashDialog;

import java.util.Locale;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
@Route(path = "/sdk/activity/x5webview")
public final class X5WebViewActivity extends RechargePayActivity {
    /**
     * Set only by setContentViewByBinding; every other read throws an uninitialized-property
     * exception while it is still null, so that method must run first.
     */
    private ActivityX5WebviewBinding binding;
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    @NotNull
    public static final String KEY_FULL_SCREEN = "full_screen";
    /**
     * Amount from the latest RechargeEvent; a value above zero on the first-recharge page sets
     * firstRechargeSuccess.
     */
    private int mMoney;
    @Nullable
    private String mUrl;
    @Nullable
    private String mRoomId;
    @Nullable
    private String mExtraParams;
    @Nullable
    private String mLastHostAvatar;
    /**
     * Time in ms of the last ACTION_UP seen by dispatchTouchEvent, updated even when that tap is
     * swallowed.
     */
    private long preTouchTime;
    /**
     * Recharge type from the "type" extra, default 0; onRecharge and onRechargeFee pass a value of
     * 1 on as 0.
     */
    private int mType;
    /**
     * When true, each resume after the first reloads mUrl; bridge calls for payment and some
     * shares set it false, and nothing shown sets it back to true.
     */
    private boolean needRefresh = true;
    /**
     * Limits the download listener to one download per activity instance.
     */
    private boolean hasDownload;
    private boolean fromHome;
    private boolean screenOn;
    private boolean rechargeWeekCardSuccess;
    private boolean firstRechargeSuccess;
    /**
     * Starts at -1 so the first progress report, even 0, is greater and gets drawn.
     */
    private int mLastProgress = -1;
    /**
     * Keeps the first onResume from reloading the page that initView has just loaded.
     */
    private boolean loadFirstTime = true;
    /**
     * From the "add_params" extra; when true initView passes the URL and room id through
     * UrlConfig.appendParams before loading.
     */
    private boolean addParams = true;

    /**
     * When true, onCreateOptionsMenu adds the share-withdraw menu item.
     */
    private boolean shareWithdraw;

    @NotNull
    private final CompositeDisposable rxPermissionDisposable = new CompositeDisposable();

    @Override
    public void beforeOnCreate() {
        super.beforeOnCreate();

        // Defaults to false, so without the extra the activity keeps its normal orientation and
        // bars.
        if (getIntent().getBooleanExtra(KEY_FULL_SCREEN, false)) {
            setLandscape();
            unLightStatusBar();

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            // Hides the system bars through ImmersionBar, in addition to the action bar hidden
            // above.
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
        }
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Swallow a tap that comes within 500 ms of the previous one
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - preTouchTime <= 500) {
                preTouchTime = currentTime;
                return true;
            } else {
                preTouchTime = currentTime;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        super.initView();

        // screenOn comes from initIntent, so that must already have run; the flag keeps the
        // display awake only while this window is shown.
        if (screenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // The same pattern repeats below: each access re-reads the field and throws if
        // setContentViewByBinding has not stored the binding.
        ActivityX5WebviewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        ActivityX5WebviewBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.webView.setBackgroundColor(getResources().getColor(R.color.imi_content_background));
        ActivityX5WebviewBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Page script reaches the JavaScriptObject methods as window.android; only methods marked
        // @JavascriptInterface are exposed.
        binding3.webView.addJavascriptInterface(new JavaScriptObject(), "android");
        ActivityX5WebviewBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        WebSettings webSettings = binding4.webView.getSettings();
        // Needed for the bridge registered above; without it the page cannot run script at all.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        // Wide viewport plus overview mode lays the page out at its own viewport width and scales
        // it to fit the screen, with zoom turned off.
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // 8 * 1024 * 1024 = 8,388,608 bytes of application cache, kept in the app-private "cache"
        // directory below.
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = this.getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE fetches from the network rather than the HTTP cache, so the first load and
        // every onResume reload get fresh content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Web database storage goes in a separate app-private "database" directory.
        String dbPath = this.getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabaseEnabled(true);
        webSettings.setDatabasePath(dbPath);
        ActivityX5WebviewBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        // A download link hands its URL to PackageUtils.download and shows a toast; after the
        // first one hasDownload stays true, so later downloads from this screen are ignored.
        binding5.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, l) -> {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(userAgent, "userAgent");
            Intrinsics.checkNotNullParameter(contentDisposition, "contentDisposition");
            Intrinsics.checkNotNullParameter(mimetype, "mimetype");
            DebugLog.i(url + "," + userAgent + "," + contentDisposition + "," + mimetype + "," + l);
            if (!hasDownload) {
                PackageUtils.download(mContext, url);
                ToastUtils.showShortToast("正在下载...");
                hasDownload = true;
            }
        });
        ActivityX5WebviewBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.webView.setWebViewClient(new X5WebViewClient());
        ActivityX5WebviewBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        // Page dialogs are shown with the app's CommonDialog in place of the web view's own, and
        // returning true from each handler tells the web view the dialog is handled here.
        binding7.webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public boolean onJsAlert(@NotNull com.tencent.smtt.sdk.WebView view, @NotNull String url, @NotNull String message, @NotNull JsResult result) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(result, "result");
                Activity activity = mContext;
                Intrinsics.checkNotNullExpressionValue(activity, "mContext");
                CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                builder.setTitle(R.string.imi_const_tip_tip)
                        .setMessage(message)
                        .setPositiveButton(R.string.imi_common_button_ok, null);
                // Not cancelable, so only the OK button closes it.
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.show();
                // Confirmed at once, before the user taps OK, so page script resumes while the
                // dialog is still on screen.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(@NotNull com.tencent.smtt.sdk.WebView view, @NotNull String url, @NotNull String message, @NotNull JsResult result) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(result, "result");
                Activity activity = mContext;
                Intrinsics.checkNotNullExpressionValue(activity, "mContext");
                CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                builder.setTitle(R.string.imi_const_tip_tip)
                        .setMessage(message)
                        .setPositiveButton(R.string.imi_common_button_ok, (dialog, which) -> {
                            result.confirm();
                        })
                        .setNegativeButton(R.string.imi_common_button_cancel, (dialog, which) -> {
                            result.cancel();
                        });
                Dialog dialog = builder.create();
                dialog.setCancelable(false);
                // The cancel path also resolves the result as false, so the page is not left
                // waiting.
                dialog.setOnCancelListener(dialog2 -> {
                    result.cancel();
                });
                dialog.show();
                return true;
            }

            @Override
            public void onProgressChanged(@NotNull com.tencent.smtt.sdk.WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                DebugLog.debug("newProgress = " + newProgress);

                // At 100 the bar is hidden and mLastProgress is left as it was.
                if (newProgress == 100) {
                    ActivityX5WebviewBinding binding8 = X5WebViewActivity.this.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding8 = null;
                    }
                    binding8.progressBar.setVisibility(View.INVISIBLE);
                } else {
                    ActivityX5WebviewBinding binding9 = X5WebViewActivity.this.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding9 = null;
                    }
                    if (binding9.progressBar.getVisibility() == View.INVISIBLE) {
                        ActivityX5WebviewBinding binding10 = X5WebViewActivity.this.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding10 = null;
                        }
                        binding10.progressBar.setVisibility(View.VISIBLE);
                    }

                    // The bar moves only when a report is higher than the previous report, but
                    // mLastProgress takes every value: for reports 40, 20, 30 the bar shows 40,
                    // stays at 40, then shows 30.
                    if (newProgress > mLastProgress) {
                        AppLog.i("set progress: " + newProgress);
                        ActivityX5WebviewBinding binding11 = X5WebViewActivity.this.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            binding11 = null;
                        }
                        binding11.progressBar.setProgress(newProgress);
                    }

                    mLastProgress = newProgress;
                }
            }

            @Override
            public void onReceivedTitle(@NotNull com.tencent.smtt.sdk.WebView view, @NotNull String title) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                DebugLog.log("TAG", "TITLE=" + title);
                // The page title becomes the activity title.
                setTitle(title);
            }

            @Override
            @NotNull
            public View getVideoLoadingProgressView() {
                // An empty full-size layout is shown while a video loads, in place of any default
                // loading indicator.
                FrameLayout frameLayout = new FrameLayout(mContext);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }
        });

        // With no web_url extra and this activity class already listed in ActivityStack, the
        // screen closes without loading anything; otherwise a null URL goes on to the steps below.
        if (mUrl == null && ActivityStack.getInstance().contains(X5WebViewActivity.class.getName())) {
            finish();
            return;
        }

        // appendParams receives the room id, which initIntent has turned from null to "" when
        // absent.
        if (addParams) {
            mUrl = UrlConfig.appendParams(mUrl, mRoomId);
        }

        // The extra text is appended as is, with no separator added, so any separator has to be
        // part of the extra string itself.
        if (!TextUtils.isEmpty(mExtraParams)) {
            mUrl = mUrl + mExtraParams;
        }

        AppLog.i("==> x5 url: " + mUrl);
        ActivityX5WebviewBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding12 = null;
        }
        // This is the initial load; onResume reloads later only when needRefresh is true and
        // loadFirstTime is false.
        binding12.webView.loadUrl(mUrl);
    }

    @Override
    public void initIntent() {
        super.initIntent();
        // Reads the launch options in one place; initView and the bridge methods depend on these
        // fields being set.
        mUrl = getIntent().getStringExtra("web_url");
        mRoomId = getIntent().getStringExtra("roomId");
        mExtraParams = getIntent().getStringExtra("extra");
        mType = getIntent().getIntExtra("type", 0);

        // A null room id becomes "", which butterflyRecharge relies on when it asserts mRoomId is
        // not null.
        if (mRoomId == null) {
            mRoomId = "";
        }
        fromHome = getIntent().getBooleanExtra("from_home", false);
        screenOn = getIntent().getBooleanExtra("screen_on", false);
        mLastHostAvatar = getIntent().getStringExtra("last_host_avatar");
        // Page refresh and URL parameters default to true; the other boolean flags default to
        // false.
        needRefresh = getIntent().getBooleanExtra("refresh_webview", true);
        addParams = getIntent().getBooleanExtra("add_params", true);
        shareWithdraw = getIntent().getBooleanExtra("share_withdraw", false);
    }

    @Override
    public void setContentViewByBinding() {
        // Must run before initView, onResume, onPause and onDestroy, which all read the stored
        // binding.
        ActivityX5WebviewBinding binding = ActivityX5WebviewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        // Cannot throw here because the result of inflate was just checked to be non-null.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setContentView(binding.getRoot());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRechargeSuccessEvent(@NotNull RechargeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        mMoney = event.getMoney();
        if (event.getType() == RechargeType.WEEK_CARD.getCode()) {
            rechargeWeekCardSuccess = true;
        }
        DebugLog.debug("onRechargeSuccessEvent: " + mMoney + ", " + mUrl);

        // Both must hold: mUrl equal to the first-recharge URL under null-safe equality, and an
        // amount above zero; an event with money 0 sets nothing here.
        if (Intrinsics.areEqual(mUrl, UrlConfig.getFirstRechargeUrl())
                && mMoney > 0) {
            firstRechargeSuccess = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first resume only clears loadFirstTime; later resumes, for example after returning
        // from another screen, reload mUrl unless a bridge call has cleared needRefresh.
        if (needRefresh && !loadFirstTime) {
            ActivityX5WebviewBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.webView.loadUrl(mUrl);
        }
        loadFirstTime = false;
        AppLog.i("WebView onResume");
        ActivityX5WebviewBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        // Forwards the lifecycle to the web view so it resumes after the pause issued in onPause.
        binding2.webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        ActivityX5WebviewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DebugLog.debug("destroy webView");
        ActivityX5WebviewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The web view is detached from its parent before the teardown calls, so the layout no
        // longer holds it when destroy() runs.
        ViewParent parent = binding.webView.getParent();
        if (parent != null) {
            ViewGroup group = (ViewGroup) parent;
            ActivityX5WebviewBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding2 = null;
            }
            group.removeView(binding2.webView);
        }
        ActivityX5WebviewBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        // Order matters: stop the load, turn off script, drop history, content and child views,
        // then destroy; no web view call may follow destroy().
        binding3.webView.stopLoading();
        ActivityX5WebviewBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        binding4.webView.getSettings().setJavaScriptEnabled(false);
        ActivityX5WebviewBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding5 = null;
        }
        binding5.webView.clearHistory();
        ActivityX5WebviewBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding6 = null;
        }
        binding6.webView.clearView();
        ActivityX5WebviewBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding7 = null;
        }
        binding7.webView.removeAllViews();
        ActivityX5WebviewBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding8 = null;
        }
        binding8.webView.destroy();
        // Disposes the subscriptions held by this container; anything added after dispose is
        // disposed at once.
        rxPermissionDisposable.dispose();
    }

    @Override
    public boolean onCreateOptionsMenu(@NotNull Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // The menu item appears only when the share_withdraw extra was true.
        if (shareWithdraw) {
            getMenuInflater().inflate(R.menu.share_withdraw, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other item goes to the base class.
        if (item.getItemId() == R.id.share_withdraw) {
            Activity mContext = this.mContext;
            Intrinsics.checkNotNullExpressionValue(mContext, "mContext");
            RouteNavigator.openShareWithdraw(mContext);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Bound to this activity and registered as "android" in initView; its methods read and write
     * the activity's fields, such as mUrl, mType and needRefresh.
     */
    public final class JavaScriptObject {
        public JavaScriptObject() {
        }

        @JavascriptInterface
        public final void onCompleteAuth() {
            DebugLog.debug("onCompleteAuth!!!!!!!!!");
            AppPrefs.setAristocratLevel(0);
            X5WebViewActivity.this.finish();
        }

        @JavascriptInterface
        public final void onLogin() {
            X5WebViewActivity.this.doLogin();
        }

        @JavascriptInterface
        public final void onMember() {
            ARouter.getInstance().build("/app/activity/member").navigation();
        }

        @JavascriptInterface
        public final void onRecharge() {
            // Throws if mUrl is null.
            Intrinsics.checkNotNull(mUrl);
            // A case-sensitive check: a URL containing "newfarm" keeps this screen open, and any
            // other URL finishes it before the recharge screen opens.
            if (!StringsKt.contains(mUrl, "newfarm", false)) {
                X5WebViewActivity.this.finish();
            }
            // From home the recharge type is always 7; otherwise mType is used, with 1 rewritten
            // to 0 in the field itself, so later calls also see 0.
            if (fromHome) {
                RechargeNavigator.open(mRoomId, 7);
            } else {
                if (mType == 1) {
                    mType = 0;
                }
                RechargeNavigator.open(mRoomId, mType);
            }
        }

        @JavascriptInterface
        public final void onRechargeFee(int taskType, @NotNull String totalFee, int payChannel, @NotNull String userId, @Nullable String roomId) {
            Intrinsics.checkNotNullParameter(totalFee, "totalFee");
            Intrinsics.checkNotNullParameter(userId, "userId");

            DebugLog.i("taskType: " + taskType + ", totalFee: " + totalFee + ", payChannel: " + payChannel + ", userId: " + userId + ", roomId: " + roomId);
            int rechargeType;
            String roomIdValue = roomId == null ? "" : roomId;
            // Maps the page's task type to the two pay arguments: -1 gives task 1 with mType (1
            // read as 0), -2 gives task 1 with type 5, any positive value keeps itself with type
            // 2, and 0 or anything below -2 gives task 1 with type 0; for example, taskType 3 pays
            // with recharge type 2 and task type 3.
            if (taskType == -1) {
                taskType = 1;
                rechargeType = mType == 1 ? 0 : mType;
            } else if (taskType == -2) {
                taskType = 1;
                rechargeType = 5;
            } else if (taskType > 0) {
                rechargeType = 2;
            } else {
                taskType = 1;
                rechargeType = 0;
            }

            // Keeps onResume from reloading the page when the payment flow returns.
            needRefresh = false;
            // Throws NumberFormatException unless totalFee is a plain whole number, such as "6"
            // rather than "6.00".
            int rmbInt = Integer.parseInt(totalFee);
            // Channel 0 selects PayWay.ZFB; every other value selects PayWay.WX.
            int channel = payChannel == 0 ? PayWay.ZFB.getPayWayCode() : PayWay.WX.getPayWayCode();
            // The last two arguments fall back to their defaults (mask 768)
            getRechargeViewModel().pay(channel, rmbInt, rechargeType, taskType, roomIdValue, "", "", 1000, 0, 0);
        }

        @JavascriptInterface
        @kotlin.Deprecated(message = "游戏已移除")
        public final void onYYGameExit() {
            AppLog.i("onYYGameExit");
            X5WebViewActivity.this.finish();
        }

        @JavascriptInterface
        public final void butterflyRecharge(int rmb, @Nullable String productName, int gameType, @Nullable String orderId) {
            String message = String.format(Locale.getDefault(),
                    "rmb: %d, productName: %s, gameType: %d, orderId: %s",
                    rmb, productName, gameType, orderId);
            Intrinsics.checkNotNullExpressionValue(message, "format(locale, format, *args)");
            DebugLog.i(message);

            // Returns early for a call that DoubleClickGuard treats as too soon after the previous
            // one.
            if (DoubleClickGuard.isFastDoubleClick()) {
                return;
            }
            needRefresh = false;
            String roomId = mRoomId;
            // mRoomId cannot be null here because initIntent replaces null with ""; productName
            // and orderId throw if the page passes null.
            Intrinsics.checkNotNull(roomId);
            Intrinsics.checkNotNull(productName);
            Intrinsics.checkNotNull(orderId);
            CashierDestActivity.LAUNCHER.start(mContext, rmb, roomId, 1, productName, gameType, orderId);
        }

        @JavascriptInterface
        public final void webViewShare(@NotNull String title, @NotNull String desc, @NotNull String link,
                                       @NotNull String imgUrl, int type, @NotNull String userId, @NotNull String emceeId) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(desc, "desc");
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(emceeId, "emceeId");

            DebugLog.i("title: " + title + ",desc: " + desc + " ,link:" + link + ",imgUrl:" + imgUrl + " ,type:" + type + ",userId:" + userId + ",emceeId:" + emceeId);
            // userId and emceeId are added as a query starting with "?", joined to link as is.
            String finalLink = link + "?userId=" + userId + "&emceeId=" + emceeId;
            // Any image string containing "data:" takes the image-data share and ignores type,
            // link, title and desc; in webViewShare, only that path clears needRefresh.
            if (StringsKt.contains(imgUrl, "data:", false)) {
                needRefresh = false;
                ShareUtils.shareImageData(mContext, imgUrl);
            } else {
                // Types 1 to 4 pick the share target; any other type shares nothing.
                switch (type) {
                    case 1:
                        ShareUtils.shareWebpageWithImageUrl(mContext, finalLink, title, desc, imgUrl);
                        break;
                    case 2:
                        ShareUtils.shareTimelineWithImageUrl(mContext, finalLink, title, desc, imgUrl);
                        break;
                    case 3:
                        // Set before the Tencent share call, for types 3 and 4 only.
                        Tencent.setIsPermissionGranted(true);
                        ShareUtils.shareToQqWithImage(mContext, finalLink, title, desc, imgUrl);
                        break;
                    case 4:
                        Tencent.setIsPermissionGranted(true);
                        ShareUtils.shareToQzone(mContext, finalLink, title, desc, imgUrl);
                        break;
                    default:
                        break;
                }
            }
        }

        @JavascriptInterface
        public final void webViewShareMini(@NotNull String title, @NotNull String desc, @NotNull String link,
                                           @NotNull String imgUrl, int type, @NotNull String userId, @NotNull String emceeId, @NotNull String path) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(desc, "desc");
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(emceeId, "emceeId");
            Intrinsics.checkNotNullParameter(path, "path");
            DebugLog.i("title: " + title + ",desc: " + desc + " ,link:" + link + ",imgUrl:" + imgUrl + " ,type:" + type + ",userId:" + userId + ",emceeId:" + emceeId + ", path: " + path);
            // Cleared on every call, though only type 0 shares anything.
            needRefresh = false;
            if (type == 0) {
                // title, userId and emceeId are logged but not passed to the share.
                ShareUtils.shareMiniProgram(X5WebViewActivity.this, desc, link, imgUrl, path);
            }
        }

        @JavascriptInterface
        public final void onShareInvite() {
            ShareUtils.shareInvite(X5WebViewActivity.this);
        }

        @JavascriptInterface
        public final void onShareWithdraw(int hasOne, double price) {
            // An empty mobile number brings up a prompt to bind one instead of opening withdrawal.
            CharSequence mobile = UserSession.getMobileNo2();
            boolean isEmpty = mobile.length() == 0;
            if (isEmpty) {
                Activity activity = mContext;
                Intrinsics.checkNotNullExpressionValue(activity, "mContext");
                // The page calls this on the web view's bridge thread; the dialog is made on the UI thread.
                runOnUiThread(() -> new CommonDialog.Builder(activity)
                        .setMessage("请先完成手机号绑定，才可提现！")
                        .setPositiveButton("绑定手机号", (dialog, which) -> {
                            // The bind button routes to the bind-mobile screen; Cancel just closes
                            // the dialog.
                            ARouter.getInstance().build("/app/activity/bind_mobile").navigation();
                        })
                        .setNegativeButton(R.string.imi_common_button_cancel, null)
                        .create().show());
            } else {
                Activity activity = mContext;
                // hasOne and price travel to WithdrawActivity as the "hasOne" and "price" extras.
                Intent intent = new Intent(activity, WithdrawActivity.class);
                intent.putExtra("hasOne", hasOne);
                intent.putExtra("price", price);
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public final void shareEarnCash(@NotNull String imgUrl) {
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            AppLog.debug("share img url: " + imgUrl);
            // Shown as a dialog fragment with no tag.
            ShareEarnCashDialog.Companion.create(imgUrl).show(getSupportFragmentManager(), null);
        }

        @JavascriptInterface
        public final void onEnterUserInfo(int userId) {
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
