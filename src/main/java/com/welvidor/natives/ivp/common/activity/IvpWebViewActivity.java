/*
 * Hosts a web page in a WebView and lets that page call back into the app. Companion.start, or the
 * static start wrapper, packs the URL and title into extras. initIntent copies the launch extras
 * into fields and setContentViewByBinding inflates the layout. onCreate configures the WebView,
 * registers JavaScriptObject under the name "android", builds the final URL and loads it. The
 * WebViewClient passes non-web schemes to other apps, and the WebChromeClient drives the progress
 * bar, the title and native alert and confirm dialogs. onResume reloads the page on each return
 * unless refresh is disabled, and onDestroy detaches and destroys the WebView.
 */
package com.welvidor.natives.ivp.common.activity;

import app.util.DebugLog;
import app.util.Logger2;
import app.util.ToastUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.compose.runtime.internal.StabilityInferred;

import app.session.UserSession;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welvidor.natives.ivp.sdk.R;
import com.tencent.tauth.Tencent;

import kotlin.text.StringsKt;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;

import kotlin.jvm.JvmStatic;

import app.common.PackageUtils;
import app.common.RechargeNavigator;
import app.common.RouteNavigator;
import app.common.ShareUtils;

import app.databinding2.MallWebViewBinding;

import app.request.UrlConfig;

import app.base.ui.BaseActivity;

import app.common2.AppPrefs;

import ui.dialog.CommonDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
@Route(path = "/sdk/activity/webview")
public final class IvpWebViewActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Extra key for the page URL. Companion.start writes the same literal "actUrl", and initIntent
     * reads it through this constant.
     */
    @NotNull
    public static final String KEY_ACT_URL = "actUrl";
    @NotNull
    private static final String TAG = "IvpWebViewActivity";
    private MallWebViewBinding binding;
    /**
     * Taken from the start_splash extra. When true, the back key and the up button also open the
     * splash route after finishing.
     */
    private boolean startSplash;

    @Nullable
    private String mTitle;

    @Nullable
    private String mRoomId;

    @Nullable
    private String mPhone;

    @Nullable
    private String mActUrl;

    /**
     * Raw text from the "extra" string extra, appended to the URL in onCreate exactly as given.
     * Any separator it needs must therefore be part of the text itself.
     */
    @Nullable
    private String mExtraParams;
    /**
     * Passed unchanged to RechargeNavigator.open. It is 0 when the extra is absent.
     */
    private int mType;
    /**
     * Stays true when the add_params extra is missing. Together with a missing phone extra, it
     * makes onCreate add the room parameters through UrlConfig.appendParams.
     */
    private boolean addParams = true;
    private ProgressBar mBar;

    /**
     * Taken from refresh_webview, with true as the default. It decides whether onResume reloads
     * the page.
     */
    private boolean needRefresh = true;
    /**
     * Makes onResume skip the reload on the very first resume, because onCreate has just loaded
     * the same URL.
     */
    private boolean loadFirstTime = true;

    @NotNull
    private final CompositeDisposable rxPermissionDisposable = new CompositeDisposable();
    /**
     * Becomes true after the first download starts and is never cleared. Later download requests
     * in the same activity instance are therefore ignored.
     */
    private boolean hasDownload;

    public static final class Companion {
        public Companion() {
        }

        /**
         * Puts the URL under actUrl and the title under web_title, then starts this activity. A
         * caller-supplied intent keeps its other extras, but its target class is replaced and its
         * flags are overwritten rather than merged.
         */
        @JvmStatic
        public final void start(@NotNull Context context, @Nullable String url, @Nullable String title, @Nullable Intent intent) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (intent == null) {
                Intent newIntent = new Intent();
                newIntent.setClass(context, IvpWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("actUrl", url);
                bundle.putString("web_title", title);
                newIntent.putExtras(bundle);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets a context that is not an
                // activity start the screen.
                newIntent.setFlags(268435456);
                context.startActivity(newIntent);
                return;
            }
            intent.setClass(context, IvpWebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("actUrl", url);
            bundle.putString("web_title", title);
            intent.putExtras(bundle);
            intent.setFlags(268435456);
            context.startActivity(intent);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final class JavaScriptObject {
        public JavaScriptObject() {
        }

        @JavascriptInterface
        public final void onCompleteAuth() {
            DebugLog.debug("IvpWebViewActivity", "onCompleteAuth!!!!!!!!!");
            AppPrefs.setAristocratLevel(0);
            finish();
        }

        @JavascriptInterface
        public final void onLogin() {
            doLogin();
        }

        @JavascriptInterface
        public final void onRecharge() {
            String url = mActUrl;
            // Throws NullPointerException if no URL was ever set. mActUrl already holds the fully
            // built URL, so the check below also sees appended parameters.
            Intrinsics.checkNotNull(url);
            // The web page is closed unless its URL contains "newfarm" (case-sensitive). The
            // recharge screen opens in both cases, with the room id and type.
            if (!StringsKt.contains(url, "newfarm", false)) {
                finish();
            }
            RechargeNavigator.open(mRoomId, mType);
        }

        @JavascriptInterface
        public final void onShareInvite() {
            ShareUtils.shareInvite(IvpWebViewActivity.this);
        }

        @JavascriptInterface
        public final void onShareWithdraw(int hasOne, double price) {
            // getMobileNo2 must not return null, or the check below throws. An empty number shows
            // a dialog asking the user to bind a phone, and no withdrawal screen opens.
            CharSequence mobile = UserSession.getMobileNo2();
            Intrinsics.checkNotNullExpressionValue(mobile, "getMobileNo2()");
            if (mobile.length() == 0) {
                Activity mContext2 = mContext;
                Intrinsics.checkNotNullExpressionValue(mContext2, "mContext");
                // The page calls this on the web view's bridge thread; the dialog is made on the UI thread.
                runOnUiThread(() -> new CommonDialog.Builder(mContext2).setMessage("请先完成手机号绑定，才可提现！").setPositiveButton("绑定手机号", (di, which) -> {
                    // Only the positive button has a listener, and it routes to the bind-mobile
                    // screen. The cancel button has none.
                    ARouter.getInstance().build("/app/activity/bind_mobile").navigation();
                }).setNegativeButton(R.string.imi_common_button_cancel, null).create().show());
                return;
            }
            IvpWebViewActivity ivpWebViewActivity = IvpWebViewActivity.this;
            Intent intent = new Intent(ivpWebViewActivity, WithdrawActivity.class);
            // hasOne and price from the page are forwarded unchanged as extras under the same
            // names.
            intent.putExtra("hasOne", hasOne);
            intent.putExtra("price", price);
            startActivity(intent);
        }

        @JavascriptInterface
        public final void toSysBrowser(@NotNull String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            // Hands the URL to whatever app handles ACTION_VIEW for it, for example the default
            // browser for an https link.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            IvpWebViewActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public final void webViewShare(@NotNull String title, @NotNull String desc, @NotNull String link, @NotNull String imgUrl, int type, @NotNull String userId, @NotNull String emceeId) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(desc, "desc");
            Intrinsics.checkNotNullParameter(link, "link");
            Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(emceeId, "emceeId");
            DebugLog.info("title: " + title + ",desc: " + desc + " ,link:" + link + ",imgUrl:" + imgUrl + " ,type:" + type + ",userId:" + userId + ",emceeId:" + emceeId);
            // The ids are joined starting with "?userId=". For link "L", userId "7" and emceeId
            // "9" the result is "L?userId=7&emceeId=9".
            String shareUrl = link + "?userId=" + userId + "&emceeId=" + emceeId;
            // type picks the share target: 1 uses shareTimelineWithImageUrl, 2 uses
            // shareWebpageWithImageUrl, 3 uses shareToQqWithImage and 4 uses shareToQzone. Any
            // other value shares nothing.
            if (type == 1) {
                ShareUtils.shareTimelineWithImageUrl(mContext, shareUrl, title, desc, imgUrl);
            } else if (type == 2) {
                ShareUtils.shareWebpageWithImageUrl(mContext, shareUrl, title, desc, imgUrl);
            } else if (type == 3) {
                // Only the two Tencent targets set the SDK permission flag before sharing.
                Tencent.setIsPermissionGranted(true);
                ShareUtils.shareToQqWithImage(mContext, shareUrl, title, desc, imgUrl);
            } else if (type == 4) {
                Tencent.setIsPermissionGranted(true);
                ShareUtils.shareToQzone(mContext, shareUrl, title, desc, imgUrl);
            }
        }

        @JavascriptInterface
        public final void onEnterUserInfo(int userId) {
        }
    }

    public IvpWebViewActivity() {
    }

    @Override
    public void initIntent() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mRoomId = extras.getString("roomId");
            mActUrl = extras.getString(KEY_ACT_URL);
            mPhone = extras.getString("phone");
            mType = extras.getInt("type");
            addParams = extras.getBoolean("add_params", true);
            mTitle = extras.getString("web_title");
            startSplash = extras.getBoolean("start_splash");
            mExtraParams = getIntent().getStringExtra("extra");
            needRefresh = getIntent().getBooleanExtra("refresh_webview", true);
        }
        // The room id is forced to "" so URL building and RechargeNavigator.open never receive
        // null.
        if (mRoomId == null) {
            mRoomId = "";
        }
    }

    @JvmStatic
    public static final void start(@NotNull Context context, @Nullable String url, @Nullable String title, @Nullable Intent intent) {
        Companion.start(context, url, title, intent);
    }

    /**
     * Body of the WebView download listener. It logs every request, sends only the first URL to
     * PackageUtils.download, shows a toast and latches hasDownload. Every later request returns
     * after the log line.
     */
    private static final void onCreate$lambda$0(
            IvpWebViewActivity this$0,
            String url, String userAgent, String contentDisposition, String mimetype, long contentLength
    ) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Intrinsics.checkNotNullParameter(contentDisposition, "contentDisposition");
        Intrinsics.checkNotNullParameter(mimetype, "mimetype");
        DebugLog.info(url + "," + userAgent + "," + contentDisposition + "," + mimetype + "," + contentLength);
        if (this$0.hasDownload) {
            return;
        }
        PackageUtils.download(this$0.mContext, url);
        ToastUtils.showShortToast("正在下载...");
        this$0.hasDownload = true;
    }

    @Override
    public void setContentViewByBinding() {
        MallWebViewBinding inflate = MallWebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }

    @Override
    public boolean dispatchKeyEvent(@NotNull KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Key code 4 is KEYCODE_BACK. On its down event, a page launched with start_splash
        // finishes and opens the splash screen. The event is still passed on to the default
        // handling afterwards.
        if (event.getKeyCode() == 4 && event.getAction() == KeyEvent.ACTION_DOWN && startSplash) {
            finish();
            RouteNavigator.openSplash();
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    @SuppressLint({"AddJavascriptInterface", "SetJavaScriptEnabled"})
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After super.onCreate returns, binding must be set and the intent fields read, because
        // the code below uses both. Any binding check throws if binding is still unset.
        super.onCreate(savedInstanceState);
        // A title from the intent is shown at once. onReceivedTitle later replaces it with the
        // page's own title when that title is non-empty.
        if (!TextUtils.isEmpty(mTitle)) {
            setTitle(mTitle);
        }
        MallWebViewBinding mallWebViewBinding = binding;
        MallWebViewBinding mallWebViewBinding2 = null;
        if (mallWebViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding = null;
        }
        ProgressBar bar = mallWebViewBinding.pbWebView.getBar();
        Intrinsics.checkNotNullExpressionValue(bar, "binding.pbWebView.bar");
        this.mBar = bar;
        // 0 is View.SCROLLBARS_INSIDE_OVERLAY.
        mallWebViewBinding.pbWebView.setScrollBarStyle(0);
        MallWebViewBinding mallWebViewBinding3 = binding;
        if (mallWebViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding3 = null;
        }
        mallWebViewBinding3.pbWebView.setBackgroundColor(getResources().getColor(R.color.imi_content_background));
        MallWebViewBinding mallWebViewBinding4 = binding;
        if (mallWebViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding4 = null;
        }
        // The bridge is registered before any URL is loaded, so script on the first page can
        // already call it.
        mallWebViewBinding4.pbWebView.addJavascriptInterface(new JavaScriptObject(), "android");
        MallWebViewBinding mallWebViewBinding5 = binding;
        if (mallWebViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding5 = null;
        }
        WebSettings settings = mallWebViewBinding5.pbWebView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "binding.pbWebView.settings");
        // Script and DOM storage are enabled and zoom is off. Wide viewport with overview mode
        // fits the page to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // 2 is WebSettings.LOAD_NO_CACHE, so every load goes to the network and skips the HTTP
        // cache.
        settings.setCacheMode(2);
        // Mode 0 is Context.MODE_PRIVATE. getDir creates the app-private directory if needed and
        // returns it, and its path becomes the web database location.
        File dir = getDir("database", 0);
        String path = dir.getPath();
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(path);
        MallWebViewBinding mallWebViewBinding6 = binding;
        if (mallWebViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding6 = null;
        }
        // Downloads triggered by the page go to onCreate$lambda$0 instead of being handled by the
        // WebView.
        mallWebViewBinding6.pbWebView.setDownloadListener((url, userAgent, contentDisposition, mimetype, l) -> {
            onCreate$lambda$0(IvpWebViewActivity.this, url, userAgent, contentDisposition, mimetype, l);
        });
        MallWebViewBinding mallWebViewBinding7 = binding;
        if (mallWebViewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding7 = null;
        }
        mallWebViewBinding7.pbWebView.setWebViewClient(new WebViewClient() {
            // Non-http(s) links are handed to the system
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent;
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                // Both prefixes are matched case-sensitively, because ignoreCase is false. A link
                // starting with "HTTP:" is therefore also handed to another app.
                if (!StringsKt.startsWith(url, "http:", false) && !StringsKt.startsWith(url, "https:", false)) {
                    try {
                        intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        IvpWebViewActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        DebugLog.error("IvpWebViewActivity", "shouldOverrideUrlLoading Exception ==> " + e);
                    }
                    // Returning true stops the WebView from loading the scheme itself, even when
                    // no app could take it, since that failure is only logged. Returning false
                    // lets the WebView load http and https links itself.
                    return true;
                }
                return false;
            }
        });
        MallWebViewBinding mallWebViewBinding8 = binding;
        if (mallWebViewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding8 = null;
        }
        mallWebViewBinding8.pbWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            @NotNull
            public View getVideoLoadingProgressView() {
                Logger2.debug("get..");
                View frameLayout = new FrameLayout(IvpWebViewActivity.this);
                // -1 is LayoutParams.MATCH_PARENT, so an empty full-size FrameLayout fills the
                // area while a video loads.
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return frameLayout;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(result, "result");
                Activity mContext2 = mContext;
                Intrinsics.checkNotNullExpressionValue(mContext2, "mContext");
                CommonDialog.Builder alertDialogBuilder = new CommonDialog.Builder(mContext2);
                alertDialogBuilder.setTitle(R.string.imi_const_tip_tip).setMessage(message).setPositiveButton(R.string.imi_common_button_ok, null);
                Dialog dialog = alertDialogBuilder.create();
                dialog.setCancelable(false);
                dialog.show();
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                Intrinsics.checkNotNullParameter(webView, "view");
                DebugLog.debug("IvpWebViewActivity", "newProgress = " + newProgress);
                ProgressBar progressBar = null;
                if (newProgress == 100) {
                    ProgressBar mBar2 = mBar;
                    if (mBar2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBar");
                    } else {
                        progressBar = mBar2;
                    }
                    progressBar.setVisibility(4);
                    return;
                }
                ProgressBar mBar3 = mBar;
                if (mBar3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBar");
                    mBar3 = null;
                }
                if (mBar3.getVisibility() == 4) {
                    ProgressBar mBar4 = mBar;
                    if (mBar4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBar");
                        mBar4 = null;
                    }
                    mBar4.setVisibility(0);
                }
                ProgressBar mBar5 = mBar;
                if (mBar5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBar");
                } else {
                    progressBar = mBar5;
                }
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                super.onReceivedTitle(view, title);
                DebugLog.debug("IvpWebViewActivity", "TITLE=" + title);
                // Empty titles are ignored, so the intent title or the previous page title stays
                // on screen.
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(result, "result");
                Activity mContext2 = mContext;
                Intrinsics.checkNotNullExpressionValue(mContext2, "mContext");
                CommonDialog.Builder alertDialogBuilder = new CommonDialog.Builder(mContext2);
                alertDialogBuilder.setTitle(R.string.imi_const_tip_tip).setMessage(message).setPositiveButton(R.string.imi_common_button_ok, (di, which) -> {
                    result.confirm();
                }).setNegativeButton(R.string.imi_common_button_cancel, (di, which) -> {
                    result.cancel();
                });
                Dialog dialog = alertDialogBuilder.create();
                dialog.setCancelable(false);
                dialog.setOnCancelListener(di -> {
                    result.cancel();
                });
                dialog.show();
                return true;
            }
        });
        Logger2.info("origin url: " + mActUrl);
        // Room parameters are added only when there is no phone extra and add_params is not false.
        // mExtraParams is then appended as plain text. For example, with no phone, addParams true
        // and extra "&a=1", the URL becomes appendParams(url, roomId) followed by "&a=1".
        if (mPhone == null && addParams) {
            mActUrl = UrlConfig.appendParams(mActUrl, mRoomId);
        }
        if (!TextUtils.isEmpty(mExtraParams)) {
            mActUrl += mExtraParams;
        }
        Logger2.info("adapt url: " + mActUrl);
        MallWebViewBinding mallWebViewBinding9 = binding;
        if (mallWebViewBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            mallWebViewBinding2 = mallWebViewBinding9;
        }
        WebView webView = mallWebViewBinding2.pbWebView;
        String url = mActUrl;
        // Throws NullPointerException if no URL could be built. The final string stays in mActUrl,
        // so onResume and onRecharge reuse it.
        Intrinsics.checkNotNull(url);
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        // Runs the teardown steps in order: detach from the parent, stop loading, turn script off,
        // clear history, load about:blank, remove child views, then destroy. The WebView is not
        // used after destroy.
        super.onDestroy();
        DebugLog.log("destroy webView");
        MallWebViewBinding mallWebViewBinding = binding;
        if (mallWebViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding = null;
        }
        // A null parent means the view is already detached, so the removal step is skipped.
        ViewParent parent = mallWebViewBinding.pbWebView.getParent();
        if (parent != null) {
            ViewGroup viewGroup = (ViewGroup) parent;
            MallWebViewBinding mallWebViewBinding2 = binding;
            if (mallWebViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mallWebViewBinding2 = null;
            }
            viewGroup.removeView(mallWebViewBinding2.pbWebView);
        }
        MallWebViewBinding mallWebViewBinding3 = binding;
        if (mallWebViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding3 = null;
        }
        mallWebViewBinding3.pbWebView.stopLoading();
        MallWebViewBinding mallWebViewBinding4 = binding;
        if (mallWebViewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding4 = null;
        }
        mallWebViewBinding4.pbWebView.getSettings().setJavaScriptEnabled(false);
        MallWebViewBinding mallWebViewBinding5 = binding;
        if (mallWebViewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding5 = null;
        }
        mallWebViewBinding5.pbWebView.clearHistory();
        MallWebViewBinding mallWebViewBinding6 = binding;
        if (mallWebViewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding6 = null;
        }
        mallWebViewBinding6.pbWebView.loadUrl("about:blank");
        MallWebViewBinding mallWebViewBinding7 = binding;
        if (mallWebViewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding7 = null;
        }
        mallWebViewBinding7.pbWebView.removeAllViews();
        MallWebViewBinding mallWebViewBinding8 = binding;
        if (mallWebViewBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding8 = null;
        }
        mallWebViewBinding8.pbWebView.destroy();
        // Disposes the subscription container after the WebView is gone.
        this.rxPermissionDisposable.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The up (home) button behaves like back for pages launched with start_splash: the page
        // finishes and opens the splash screen. The item is then still passed to the default
        // handling.
        if (item.getItemId() == android.R.id.home && startSplash) {
            finish();
            RouteNavigator.openSplash();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        MallWebViewBinding mallWebViewBinding = binding;
        if (mallWebViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            mallWebViewBinding = null;
        }
        // Pauses the WebView's own processing together with the activity. onResume resumes it.
        mallWebViewBinding.pbWebView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        MallWebViewBinding mallWebViewBinding = null;
        // On every resume after the first, mActUrl loads again if needRefresh is set. An example
        // is coming back from a screen that the bridge started. The check throws if the URL is
        // null.
        if (needRefresh && !loadFirstTime) {
            MallWebViewBinding mallWebViewBinding2 = binding;
            if (mallWebViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                mallWebViewBinding2 = null;
            }
            WebView webView = mallWebViewBinding2.pbWebView;
            String url = mActUrl;
            Intrinsics.checkNotNull(url);
            webView.loadUrl(url);
        }
        // Cleared on every resume, so only the resume that directly follows onCreate skips the
        // reload.
        loadFirstTime = false;
        MallWebViewBinding mallWebViewBinding3 = binding;
        if (mallWebViewBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            mallWebViewBinding = mallWebViewBinding3;
        }
        mallWebViewBinding.pbWebView.onResume();
    }
}
