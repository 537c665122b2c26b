/*
 * Walks the login hub as a launcher start reaches it. openHub marks the privacy and permission
 * notices as agreed, builds the splash from the launch intent, and expects it to finish and hand
 * over to LoginActivity. From there the tests cover the agreement gate, the carrier one-key login
 * through the ShanyanSdk singleton, and phone login and registration with SMS codes that standIn
 * records and lastSmsCode reads back. Outcomes are checked through UserSession, the next started
 * activity and the latest toast.
 */
package com.welvidor.ivp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.view.menu.MenuBuilder;

import app.common.AccountRepository;
import app.session.UserSession;
import app.util.PrefsManager;

import com.welvidor.ivp.login.info.SexSettingActivity;
import com.welvidor.ivp.login.login.LoginActivity;
import com.welvidor.ivp.login.phone.PhoneLoginActivity;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.IvpSplashActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shanyan.ShanyanSdk;

import stubs.server.ApiStandIn;

/** The login hub and the ways of logging in and registering from it, as a user reaches them from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class LoginHubTest {

    private AppRun run;
    /**
     * Shortcuts to run's standIn and application, taken once in setUp.
     */
    private ApiStandIn standIn;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // a new process each time: the carrier SIM kept in the stand-in's statics too
        run = AppRun.start();
        standIn = run.standIn;
        app = run.app;
        // ShanyanSdk is a process-wide singleton, so its number, token, privacy flag, auth page
        // and listeners are cleared at both ends to keep one test's carrier state out of the next.
        resetCarrier();
    }

    @After
    public void tearDown() {
        // Cleared before run.stop, so the carrier state is empty again before the next test's
        // setUp.
        resetCarrier();
        run.stop();
    }

    private static void resetCarrier() {
        ShanyanSdk sdk = ShanyanSdk.getInstance();
        sdk.setPhoneNumber(null);
        sdk.setLoginToken(null);
        sdk.setPrivacyChecked(false);
        // Closes any auth page a previous openHub left open.
        sdk.finishAuthPage();
        sdk.removeAllListeners();
    }

    private Activity nextActivity() throws Exception {
        return run.next();
    }

    /** A user without an account, past the privacy and permission notices, starts the app: splash routes to the hub. */
    private LoginActivity openHub() throws Exception {
        PrefsManager.getDefault().putValue("show_privacy", Boolean.TRUE);
        PrefsManager.getDefault().putValue("agree_permission", Boolean.TRUE);
        // The package manager's launch intent is the one a launcher tap sends, so the splash
        // starts just as it does for a user.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        IvpSplashActivity splash = run.build(IvpSplashActivity.class, launch);
        Activity hub = nextActivity();
        assertTrue(splash.isFinishing());
        assertTrue(hub instanceof LoginActivity);
        return (LoginActivity) hub;
    }

    private PhoneLoginActivity openPhoneLogin() throws Exception {
        LoginActivity hub = openHub();
        // The box is checked before the tap; left unchecked, the hub only toasts and starts
        // nothing, as the first test shows.
        CheckBox agreement = hub.findViewById(R.id.cb_agreement);
        agreement.setChecked(true);
        hub.findViewById(R.id.btn_phone_login).performClick();
        Activity phone = nextActivity();
        assertTrue(phone instanceof PhoneLoginActivity);
        return (PhoneLoginActivity) phone;
    }

    private static void enter(PhoneLoginActivity page, String phone, String code) {
        page.binding.phoneEditor.setText(phone);
        page.binding.codeEditor.setText(code);
    }

    /** The toolbar's menu item of that title, tapped. */
    private static void tapMenu(PhoneLoginActivity page, int title) {
        // Cast to MenuBuilder for performItemAction, which runs the item's action as a tap would.
        MenuBuilder menu = (MenuBuilder) page.binding.toolbar.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Matched by title text, not id; contentEquals because getTitle returns a CharSequence
            // rather than a String.
            if (page.getString(title).contentEquals(item.getTitle())) {
                menu.performItemAction(item, 0);
                return;
            }
        }
        // Failing here tells a missing menu item apart from a login that silently did nothing.
        throw new AssertionError("no menu item " + page.getString(title));
    }

    private void requestCode(PhoneLoginActivity page, String phone) throws InterruptedException {
        enter(page, phone, "");
        // codeStatus is tapped with only the phone filled; waiting until the server has recorded a
        // code for that number proves the request arrived.
        page.binding.codeStatus.performClick();
        assertNotNull(waitFor(() -> standIn.lastSmsCode(phone)));
    }

    private String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void splashRoutesANewUserToTheHubWhoseWaysNeedTheAgreementChecked() throws Exception {
        LoginActivity hub = openHub();
        // Both ways are tapped with the box unchecked; idling the main looper lets the toast post,
        // and afterwards no activity has started and the hub is still open.
        assertFalse(((CheckBox) hub.findViewById(R.id.cb_agreement)).isChecked());
        hub.findViewById(R.id.btn_phone_login).performClick();
        hub.findViewById(R.id.tv_other_way).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(hub.getString(R.string.l1_agreement_needed), latestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(hub.isFinishing());
    }

    @Test
    public void oneKeyLoginOfANumberWithoutAccountEndsOnSexSetting() throws Exception {
        // The SDK is given a number and a token, and the token is registered for the same number,
        // so the server accepts the login.
        ShanyanSdk.getInstance().setPhoneNumber("13900000011");
        ShanyanSdk.getInstance().setLoginToken("carrier-token-11");
        standIn.addCarrierToken("carrier-token-11", "13900000011");
        LoginActivity hub = openHub();
        // The carrier auth page is already open once the hub is up, before any tap.
        assertTrue(ShanyanSdk.getInstance().isAuthPageOpen());
        // the login tap with the privacy box unchecked shows the app's privacy alert and logs nobody in
        View alert = ShanyanSdk.getInstance().getUiConfig().privacyAlertView;
        assertEquals(View.GONE, alert.getVisibility());
        ShanyanSdk.getInstance().performLoginClick();
        assertEquals(View.VISIBLE, alert.getVisibility());
        assertTrue(UserSession.getUid2() <= 0);
        // agreeing there checks the box and taps login again
        alert.findViewById(R.id.agree).performClick();
        // No account exists for this number, so the login creates one, goes to sex setting, stores
        // the number in the session and closes the hub.
        Activity next = nextActivity();
        assertTrue(next instanceof SexSettingActivity);
        assertTrue(UserSession.getUid2() > 0);
        assertEquals("13900000011", UserSession.getMobileNo2());
        assertTrue(hub.isFinishing());
    }

    @Test
    public void oneKeyLoginOfACompleteAccountOpensTheMainPage() throws Exception {
        // addAccount returns the uid that the session must hold afterwards; an account with a
        // complete profile is what sends this login to the main page instead of sex setting.
        int uid = standIn.addAccount("13900000012", "secret12", "1", "Mei", "1996-06-06", "files/mei.png");
        ShanyanSdk.getInstance().setPhoneNumber("13900000012");
        ShanyanSdk.getInstance().setLoginToken("carrier-token-12");
        standIn.addCarrierToken("carrier-token-12", "13900000012");
        LoginActivity hub = openHub();
        // The privacy box is checked directly here, so the alert path is skipped.
        ShanyanSdk.getInstance().setPrivacyChecked(true);
        ShanyanSdk.getInstance().performLoginClick();
        Activity next = nextActivity();
        assertTrue(next instanceof MainActivity);
        assertEquals(uid, UserSession.getUid2());
        // The hub's finishing is polled because it may close only after the main page has started.
        assertTrue(waitFor(hub::isFinishing));
    }

    @Test
    public void phoneAndSmsCodeLogsAnAccountInToTheMainPage() throws Exception {
        int uid = standIn.addAccount("13900000013", "secret13", "2", "Yun", "1997-07-07", "files/yun.png");
        PhoneLoginActivity page = openPhoneLogin();
        requestCode(page, "13900000013");
        // The code entered is the one the server just recorded for this number.
        enter(page, "13900000013", standIn.lastSmsCode("13900000013"));
        tapMenu(page, R.string.login_l2_login);
        Activity next = nextActivity();
        assertTrue(next instanceof MainActivity);
        assertEquals(uid, UserSession.getUid2());
        // After login the account info is also available locally under the uid.
        assertNotNull(AccountRepository.getAccountInfo(uid));
        assertTrue(waitFor(page::isFinishing));
    }

    @Test
    public void phoneLoginWithAnEmptyPhoneOrAWrongCodeShowsWhyAndLogsNobodyIn() throws Exception {
        PhoneLoginActivity page = openPhoneLogin();
        // An empty phone is refused before any request; the lambda returns the toast text only
        // once it matches, so a timeout shows up as an equality failure against null.
        enter(page, "", "");
        page.binding.codeStatus.performClick();
        assertEquals("mobile number is empty", waitFor(() -> "mobile number is empty".equals(latestToast()) ? latestToast() : null));

        requestCode(page, "13900000014");
        // Whichever of two six-digit codes differs from the one actually sent is entered, so the
        // code is wrong on every run.
        String wrong = standIn.lastSmsCode("13900000014").equals("000000") ? "111111" : "000000";
        enter(page, "13900000014", wrong);
        tapMenu(page, R.string.login_l2_login);
        // the app reads the server's 10021 as a wrong account
        String wrongAccount = page.getString(com.welvidor.natives.ivp.sdk.R.string.imi_login_input_mail_error);
        assertEquals(wrongAccount, waitFor(() -> wrongAccount.equals(latestToast()) ? latestToast() : null));
        // The refusal leaves no session, starts no page and keeps the login page open.
        assertTrue(UserSession.getUid2() <= 0);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    @Test
    public void registeringANewNumberWithItsCodeOpensSexSettingAndATakenNumberShowsTheServersMessage() throws Exception {
        // The number is registered before the registration attempt, so the first attempt collides
        // with an existing account.
        standIn.addAccount("13900000016", "secret16", "1", "Tao", "1994-04-04", "files/tao.png");
        PhoneLoginActivity page = openPhoneLogin();
        requestCode(page, "13900000016");
        enter(page, "13900000016", standIn.lastSmsCode("13900000016"));
        tapMenu(page, R.string.login_l2_register);
        String taken = "mobile number 13900000016 is already registered";
        assertEquals(taken, waitFor(() -> taken.equals(latestToast()) ? latestToast() : null));
        assertTrue(UserSession.getUid2() <= 0);

        // the next code can be asked for once the countdown is over
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // A different number from the collided one ensures lastSmsCode returns this request's
        // fresh code.
        requestCode(page, "13900000015");
        enter(page, "13900000015", standIn.lastSmsCode("13900000015"));
        tapMenu(page, R.string.login_l2_register);
        Activity next = nextActivity();
        assertTrue(next instanceof SexSettingActivity);
        assertTrue(UserSession.getUid2() > 0);
        assertEquals("13900000015", UserSession.getMobileNo2());
        // Registration logs the new number in and closes the phone page on the way to sex setting.
        assertTrue(page.isFinishing());
    }
}
