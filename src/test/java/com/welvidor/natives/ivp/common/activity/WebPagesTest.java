/*
 * Checks the web pages the app opens: routes start X5WebViewActivity or IvpWebViewActivity with an
 * intent, and the test builds that activity from it and reads the URL its web view loaded. Page
 * scripts call into the app through each activity's JavaScriptObject; fromBridgeThread makes those
 * calls on a separate thread, as a web view bridge does, then idles the main looper so any dialog
 * the call posts becomes the latest shown. The poster test writes an image file, has the script
 * ask to share it, and polls the external cache for the saved copy.
 */
package com.welvidor.natives.ivp.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.common.RouteNavigator;
import app.session.UserSession;
import app.request.UrlConfig;
import app.util.ObjectBoxHolder;

import com.chuliao.chuliao.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The pages read their data through ObjectBox, so the store is set up for the test
        // application before any page is opened.
        ObjectBoxHolder.init(app);
    }

    /**
     * The route starts the page through the application; the started intent is taken from the
     * application's shadow, its target checked, and the activity built from it and brought up to
     * resumed.
     */
    private X5WebViewActivity openTab(int tab) {
        RouteNavigator.openX5WebViewTab(tab);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(X5WebViewActivity.class, started).setup().get();
    }

    @Test
    public void tabPageOpensThroughItsRouteAndLoadsTheTabWithTheUserParams() {
        X5WebViewActivity page = openTab(2);
        // The x5_webView view is a container; the web view that loads the page is its first child.
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(R.id.x5_webView)).getChildAt(0);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The tab's URL is the configured tab base with the tab number and the user id as query
        // parameters, so tab 2 gives a URL starting with that base and "?tab=2&userId=".
        assertTrue(loaded, loaded.startsWith(UrlConfig.getTabWebUrl() + "?tab=2&userId="));
    }

    private IvpWebViewActivity openActivityPage() {
        // The route needs an activity to start from, so a plain activity is built for it and the
        // started intent is read from that activity's shadow.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RouteNavigator.openIvpWebView(from);
        Intent started = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(IvpWebViewActivity.class, started).setup().get();
    }

    /** A page's script calls the app on the web view's bridge thread, not on the UI thread. */
    private static Dialog fromBridgeThread(Runnable call) throws InterruptedException {
        // The call runs to completion on its own thread, joined before the looper is idled so
        // anything it posted to the main thread is queued by then.
        Thread bridge = new Thread(call);
        bridge.start();
        bridge.join();
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void pageAsksForAPhoneNumberBeforeAWithdrawal() throws Exception {
        // A logged-in user is saved with no phone number, which is what the withdrawal call checks
        // before anything else.
        UserSession.saveLoginUser(new org.json.JSONObject("{\"uid\":5,\"nickName\":\"n\"}"), "n", "", "", 1);
        X5WebViewActivity page = openTab(1);
        Dialog dialog = fromBridgeThread(() -> page.new JavaScriptObject().onShareWithdraw(1, 10.0));
        assertTrue(dialog.isShowing());
        assertEquals("请先完成手机号绑定，才可提现！", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        IvpWebViewActivity activityPage = openActivityPage();
        Dialog asked = fromBridgeThread(() -> activityPage.new JavaScriptObject().onShareWithdraw(1, 10.0));
        // The second page must show its own dialog, not leave the first one as the latest.
        assertTrue(asked != dialog && asked.isShowing());
        assertEquals("请先完成手机号绑定，才可提现！", ((TextView) asked.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void systemWebViewPageLoadsTheActivityPage() {
        IvpWebViewActivity page = openActivityPage();
        String loaded = shadowOf((android.webkit.WebView) page.findViewById(R.id.pbWebView)).getLastLoadedUrl();
        // The activity page's URL carries the user id after "?userId=" and ends with "&type=1".
        assertTrue(loaded, loaded.startsWith(UrlConfig.getIvpWebUrl() + "?userId="));
        assertTrue(loaded, loaded.endsWith("&type=1"));
    }

    @Test
    public void shareEarnCashShowsThePosterAndSavesIt() throws Exception {
        X5WebViewActivity page = openTab(1);
        // A small 40 by 60 PNG is written to the cache directory so the poster dialog has a real
        // image file to show and save.
        java.io.File poster = new java.io.File(app.getCacheDir(), "poster.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(poster)) {
            android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        page.new JavaScriptObject().shareEarnCash(poster.getPath());
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.Fragment shown = null;
        // The poster shows as a ShareEarnCashDialog fragment on the page; the last matching
        // fragment is kept.
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof dialog.ShareEarnCashDialog) shown = fragment;
        }
        shown.requireView().findViewById(R.id.save).performClick();
        java.io.File[] saved = new java.io.File[0];
        // Saving finishes off the main thread, so the test polls up to 100 times with 50 ms
        // sleeps, idling the main looper each time, for a file starting with "share_" in the
        // external cache.
        for (int i = 0; i < 100 && saved.length == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            saved = app.getExternalCacheDir().listFiles((dir, name) -> name.startsWith("share_"));
        }
        assertEquals(1, saved.length);
        assertEquals("图片已保存", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
