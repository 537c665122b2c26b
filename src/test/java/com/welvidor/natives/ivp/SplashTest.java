package com.welvidor.natives.ivp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.common.PreferenceStore;
import app.common2.AuthController;
import app.splash.BaseSplashActivity;
import app.util.DoubleClickGuard;
import app.util.PrefsManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.ivp.login.login.LoginActivity;
import com.welvidor.natives.ivp.common.activity.IvpWebViewActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import com.chuliao.chuliao.R;

import io.rong.imlib.RongIMClient;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserSession;

import stubs.server.ApiStandIn;

import teenager.TeenagerDialog;

import app.update.UpdateDialog;
import ui.dialog2.PermissionDialog;
import ui.dialog2.PrivacyConfirmDialog;
import ui.dialog2.PrivacyDialog;

/** The app from its launcher activity, as Android starts it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * The per-test harness; standIn and app are copied from it in setUp so each test can reach
     * them directly.
     */
    private AppRun run;
    private ApiStandIn standIn;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new harness is started before every test and stopped in tearDown, so every start is
        // paired with one stop.
        run = AppRun.start();
        standIn = run.standIn;
        app = run.app;
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private FragmentActivity launch() {
        // Asks the package manager for the launcher intent, as Android would, and checks that it
        // targets the splash before building that activity from it; changing the manifest's
        // launcher fails here first.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(IvpSplashActivity.class.getName(), intent.getComponent().getClassName());
        return run.build(IvpSplashActivity.class, intent);
    }

    /** Logs in through the app's own login code, which saves the account splash logs in with. */
    private void saveAccount() throws InterruptedException {
        standIn.addAccount("13800000001", "secret1", "1", "Lin", "1995-05-05", "files/lin.png");
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount("13800000001", "secret1");
        // The login answers asynchronously; a positive uid in UserSession is taken as the sign
        // that the session was stored.
        assertTrue(waitFor(() -> UserSession.getUid2() > 0));
        // that login opened the main page itself; splash is what opens it next
        assertEquals(MainActivity.class.getName(), waitFor(() -> shadowOf(app).getNextStartedActivity()).getComponent().getClassName());
        // These two flags are the ones the first-run test sees set after consent, so setting them
        // lets the splash go past the privacy and permission notices.
        PrefsManager.getDefault().putValue("show_privacy", Boolean.TRUE);
        PrefsManager.getDefault().putValue("agree_permission", Boolean.TRUE);
    }

    private Activity nextActivity() throws Exception {
        // Delegates to the harness, which hands back the activity the app started next.
        return run.next();
    }

    @Test
    public void firstRunShowsThePrivacyNoticeThenTheDeclineConfirmationThenThePermissionNotice() throws Exception {
        FragmentActivity splash = launch();
        // Each shown result is checked to be non-null before its buttons are used.
        PrivacyDialog privacy = shown(splash, PrivacyDialog.class);
        assertNotNull(privacy);
        // Declining is not final: it brings up a confirmation, and that confirmation's agree
        // button leads on to the permission notice.
        privacy.binding.disagreeButton.performClick();
        PrivacyConfirmDialog confirm = shown(splash, PrivacyConfirmDialog.class);
        assertNotNull(confirm);
        confirm.getDialog().findViewById(R.id.btn_dialog_privacy_confirm_agree).performClick();
        PermissionDialog permission = shown(splash, PermissionDialog.class);
        assertNotNull(permission);
        // The privacy flag is already saved once the confirmation is agreed to, before the
        // permission notice is answered.
        assertTrue(PrefsManager.getDefault().getBoolean("show_privacy"));
        permission.getDialog().findViewById(R.id.btn_dialog_permission_agree).performClick();
        // no OAID here: the GUID stands in as the device id, and a user without an account goes to
        // the login hub
        assertEquals(LoginActivity.class.getName(), nextActivity().getClass().getName());
        assertTrue(splash.isFinishing());
        // Agreeing to the permission notice saves its own flag and stores a 32-character device id
        // under "imei".
        assertTrue(PrefsManager.getDefault().getBoolean("agree_permission"));
        assertEquals(32, PrefsManager.getDefault().getString("imei").length());
    }

    @Test
    public void savedAccountLogsInBySplashAndOpensTheMainPageWithItsFourTabs() throws Exception {
        saveAccount();
        FragmentActivity splash = launch();
        // With both consent flags set and an account saved, no dialog intervenes, and the splash's
        // next started activity is the main page.
        Activity main = nextActivity();
        assertTrue(splash.isFinishing());
        assertTrue(main instanceof MainActivity);
        BottomNavigationView tabs = main.findViewById(R.id.bottom_nav);
        // The bottom navigation menu must hold exactly four items.
        assertEquals(4, tabs.getMenu().size());
    }

    @Test
    public void signingInOnAnotherDeviceShowsTheKickedDialogOnTheMainPage() throws Exception {
        saveAccount();
        launch();
        Activity main = nextActivity();
        // The splash's login also connects the IM client; the sign-in-elsewhere event is sent only
        // once a current IM user exists.
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        RongIMClient.getInstance().signedInElsewhere();
        // The lambda returns the latest dialog only while it is showing and has a message view,
        // and null otherwise, so an unrelated earlier dialog does not end the wait.
        Dialog kicked = waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_message) != null ? dialog : null;
        });
        assertNotNull(kicked);
        // The message must equal the app's kicked hint, as resolved from the main page.
        assertEquals(main.getString(R.string.im_kicked_hint), ((TextView) kicked.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void newerVersionOnTheServerShowsTheUpdateDialog() throws Exception {
        saveAccount();
        standIn.setLatestVersion("9.9.9", "fixes", "http://127.0.0.1/app.apk", false);
        FragmentActivity splash = launch();
        UpdateDialog update = shown(splash, UpdateDialog.class);
        assertNotNull(update);
        assertTrue(update.getDialog().isShowing());
    }

    /** A saved account and a start-up ad for today; the splash, once the ad shows. */
    private IvpSplashActivity launchWithAd() throws Exception {
        // the ad's time window is today's: the device's clock shows today, not Robolectric's 1970
        SystemClock.setCurrentTimeMillis(new Date().getTime());
        saveAccount();
        File ad = new File(app.getFilesDir(), "startup-ad.png");
        try (FileOutputStream out = new FileOutputStream(ad)) {
            // A 4×4 ARGB bitmap written as PNG gives the splash a real, decodable image file to
            // show.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The window is written in this pattern and spans one hour (3,600,000 ms) on either side
        // of now, so the current time falls inside it.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long now = new Date().getTime();
        // The ad's file path and time window are stored under the keys the splash reads, before it
        // is launched.
        PreferenceStore.putString("StartUpAdFile", ad.getPath());
        PreferenceStore.putString("StartUpAdBeginTime", format.format(new Date(now - 3_600_000L)));
        PreferenceStore.putString("StartUpAdEndTime", format.format(new Date(now + 3_600_000L)));
        IvpSplashActivity splash = (IvpSplashActivity) launch();
        TextView skip = splash.findViewById(R.id.btn_splash_skip_ad);
        // the ad shows once the privacy status answers, without moving the countdown's clock
        for (int i = 0; i < 100 && skip.getVisibility() != View.VISIBLE; i++) {
            // The loop stops as soon as the skip button is visible, or after 100 rounds of about
            // 150 ms each (roughly 15 seconds); idle() runs only tasks that are already due.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(150);
        }
        assertEquals(View.VISIBLE, skip.getVisibility());
        return splash;
    }

    @Test
    public void startUpAdShowsItsSkipCountdownAndTheMainPageOpensWhenTheCountdownEnds() throws Exception {
        IvpSplashActivity splash = launchWithAd();
        TextView skip = splash.findViewById(R.id.btn_splash_skip_ad);
        // The countdown starts by showing 5 in the skip button's text.
        assertEquals(splash.getString(R.string.splash_skip_countdown, 5), skip.getText().toString());
        // the auto-login answers while the ad shows, without moving the countdown's clock
        for (int i = 0; i < 100 && !splash.gotoMainPending; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(150);
        }
        assertTrue(splash.gotoMainPending);
        // ready to go on, the splash waits for the countdown, which ticks once a second
        for (int left = 4; left >= 1; left--) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(splash.getString(R.string.splash_skip_countdown, left), skip.getText().toString());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(nextActivity() instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skippingTheAdBeforeTheAutoLoginAnswersWaitsForItAndOpensTheMainPage() throws Exception {
        IvpSplashActivity splash = launchWithAd();
        // The skip is pressed while the login is still pending, so the main page has to wait for
        // the login.
        assertFalse(splash.gotoMainPending);
        // Clears the guard's last click time, so this click is not rejected as a double click of
        // an earlier one.
        DoubleClickGuard.lastClickTime = 0;
        splash.findViewById(R.id.btn_splash_skip_ad).performClick();
        // past the splash's shortest showing, the login page is not opened first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(nextActivity() instanceof MainActivity);
    }

    @Test
    public void aLinkWithAUrlOpensThatWebPageAndClosesTheSplash() throws Exception {
        String page = standIn.baseUrl() + "files/event.html";
        // A view link carrying a title and a percent-encoded page URL, aimed straight at the
        // splash rather than sent through the launcher intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open?title=Event&url=" + Uri.encode(page)));
        link.setClass(app, IvpSplashActivity.class);
        // No account is saved, yet the web page opens directly instead of the login page.
        IvpSplashActivity splash = run.build(IvpSplashActivity.class, link);
        Activity web = nextActivity();
        assertTrue(web instanceof IvpWebViewActivity);
        // The link's URL and title reach the page as its actUrl and web_title extras.
        assertEquals(page, web.getIntent().getStringExtra("actUrl"));
        assertEquals("Event", web.getIntent().getStringExtra("web_title"));
        assertTrue(splash.isFinishing());
        // one press of back closes the page and starts the app from its splash, once
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
        // The first poll finds the restarted splash and the second finds nothing, so back starts
        // the splash exactly once.
        assertEquals(IvpSplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aNotificationWithAPageUrlStartsAsUsualThenOpensThePageOverTheMainPage() throws Exception {
        saveAccount();
        String page = standIn.baseUrl() + "files/event.html";
        // Starts the splash with a page URL, a title and a null last argument, the way a
        // notification's page link arrives.
        BaseSplashActivity.startSplash(app, page, "Event", null);
        // The order is checked: splash first, then the main page, then the web page over it.
        Activity splash = nextActivity();
        assertTrue(splash instanceof IvpSplashActivity);
        assertTrue(nextActivity() instanceof MainActivity);
        Activity web = nextActivity();
        assertTrue(web instanceof IvpWebViewActivity);
        assertEquals(page, web.getIntent().getStringExtra("actUrl"));
    }

    @Test
    public void theMainPageFirstShowsTheDailyTeenagerNotice() throws Exception {
        // the notice shows once a day: the device's clock shows today, not Robolectric's 1970
        SystemClock.setCurrentTimeMillis(new Date().getTime());
        saveAccount();
        launch();
        FragmentActivity main = (FragmentActivity) nextActivity();
        // The teenager notice is the main page's first dialog; its message view must hold the
        // app's teenager text.
        TeenagerDialog notice = shown(main, TeenagerDialog.class);
        assertNotNull(notice);
        assertEquals(main.getString(R.string.teenager_dialog_message),
                ((TextView) notice.getDialog().findViewById(R.id.tv_message)).getText().toString());
    }
}
