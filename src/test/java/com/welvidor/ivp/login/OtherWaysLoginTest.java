/*
 * Covers the login paths behind the hub's other ways page, reaching them as a user would.
 * openOtherWays goes through the splash, or through the app's login route once a session exists,
 * passes the agreement check and opens OtherLoginWayActivity. next waits for the started intent,
 * checks its class and builds that activity from it, and toast waits for a toast newer than the
 * last one read. DoubleClickGuard and the Tencent test account are static, so they are reset in
 * setUp and tearDown, and the guard again before each click. The QQ page's result is handed back
 * to the ways page by hand.
 */
package com.welvidor.ivp.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.common.RouteNavigator;
import app.session.UserSession;
import app.util.DoubleClickGuard;
import app.util.PrefsManager;

import com.tencent.tauth.Tencent;
import com.welvidor.ivp.login.account.AccountLoginActivity;
import com.welvidor.ivp.login.account.AccountLoginFragment;
import com.welvidor.ivp.login.code.RetrievePwdFragment;
import com.welvidor.ivp.login.info.SexSettingActivity;
import com.welvidor.ivp.login.login.LoginActivity;
import com.welvidor.ivp.login.login.OtherLoginWayActivity;
import com.welvidor.ivp.login.login.QQLoginActivity;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.IvpSplashActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStandIn;

/** The hub's "other ways" page: account + password, the password reset, QQ, and a new user's sex page. */
@RunWith(RobolectricTestRunner.class)
public class OtherWaysLoginTest {

    /**
     * The phone number that serves as the account name in the account and reset tests.
     */
    private static final String PHONE = "13800000002";

    private AppRun run;
    private ApiStandIn standIn;
    private Application app;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        standIn = run.standIn;
        app = run.app;
        // the click guard keeps the last click's id and time in statics
        DoubleClickGuard.lastClickTime = 0L;
        // No QQ identity exists until a test sets one, so an earlier test's account cannot leak
        // in.
        Tencent.setTestAccount(null, null, null, null);
    }

    @After
    public void tearDown() {
        Tencent.setTestAccount(null, null, null, null);
        run.stop();
    }

    /**
     * Waits until a fragment of the type is resumed; one that is only added is passed over.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) throws InterruptedException {
        return waitFor(() -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    return type.cast(fragment);
                }
            }
            return null;
        });
    }

    private <T extends Activity> T next(Class<T> expected) throws Exception {
        // The intent is polled because navigation can follow a server reply; the class check fails
        // at once when a tap went elsewhere.
        Intent intent = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull(intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps the extras the app put on it.
        return run.build(expected, intent);
    }

    /**
     * The number of toasts already read by toast(); it starts at 0 because JUnit makes a new
     * instance for each test.
     */
    private int toasts;

    /** The text of the next toast shown. */
    private String toast() throws InterruptedException {
        // Waits for a toast beyond those already seen, then records the new total so the next call
        // waits for a newer one.
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        toasts = ShadowToast.shownToastCount();
        return ShadowToast.getTextOfLatestToast();
    }

    private void click(View view) {
        // Clearing the guard's time before each tap keeps rapid scripted taps from being dropped
        // as double clicks.
        DoubleClickGuard.lastClickTime = 0L;
        view.performClick();
    }

    /**
     * Splash without a saved account routes to the hub (once logged in, the app's login route does);
     * its "other ways" needs the agreement.
     */
    private OtherLoginWayActivity openOtherWays() throws Exception {
        // A uid above zero means a session exists, as after the reset or an earlier login in the
        // same test, so the hub is reached through the login route instead of the splash.
        if (UserSession.getUid2() > 0) {
            RouteNavigator.navigateToLogin();
        } else {
            PrefsManager.getDefault().putValue("show_privacy", Boolean.TRUE);
            PrefsManager.getDefault().putValue("agree_permission", Boolean.TRUE);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            run.build(IvpSplashActivity.class, launch);
        }
        LoginActivity hub = next(LoginActivity.class);
        // The hub's default fragment is looked up by its tag once it is attached.
        Fragment ways = waitFor(() -> hub.getSupportFragmentManager().findFragmentByTag(LoginActivity.TYPE_DEFAULT));
        View other = ways.requireView().findViewById(R.id.tv_other_way);
        // Tapped twice: first with the box unchecked, which must toast and start nothing, then
        // with it checked, which opens the ways page.
        click(other);
        assertEquals(hub.getString(R.string.l1_agreement_needed), toast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        ((CheckBox) ways.requireView().findViewById(R.id.cb_agreement)).setChecked(true);
        click(other);
        return next(OtherLoginWayActivity.class);
    }

    private AccountLoginFragment openAccountLogin() throws Exception {
        click(openOtherWays().binding.accountLoginLayout);
        return shown(next(AccountLoginActivity.class), AccountLoginFragment.class);
    }

    private void login(AccountLoginFragment page, String account, String password) {
        page.binding.accountEditor.setText(account);
        page.binding.passwordEditor.setText(password);
        page.binding.loginButton.performClick();
    }

    /** The QQ button opens QQLoginActivity; a result it sets goes back to the page that asked for it. */
    private QQLoginActivity loginByQq(OtherLoginWayActivity ways) throws Exception {
        // getNextStartedActivity hands back the request intent, which is reused below to deliver
        // the QQ page's result.
        click(ways.binding.qqLoginLayout);
        Intent request = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(QQLoginActivity.class.getName(), request.getComponent().getClassName());
        QQLoginActivity qq = run.build(QQLoginActivity.class, request);
        qq.findViewById(R.id.rl_login).performClick();
        // Only a finished QQ page has a result to deliver; after a refused login it stays open and
        // nothing is passed back.
        if (waitFor(qq::isFinishing)) {
            shadowOf(ways).receiveResult(request, shadowOf(qq).getResultCode(), shadowOf(qq).getResultIntent());
        }
        return qq;
    }

    @Test
    public void accountLoginOpensTheMainPageAndAnUnknownAccountOrWrongPasswordShowsTheAppsMessage() throws Exception {
        int uid = standIn.addAccount(PHONE, "secret1", "1", "Lin", "1995-05-05", "files/lin.png");
        AccountLoginFragment page = openAccountLogin();
        // An unknown account and a wrong password each give their own app string, and neither
        // starts a page; only the right pair opens the main page and closes the login activity.
        login(page, "13900000009", "secret1");
        assertEquals(page.getString(com.welvidor.natives.ivp.sdk.R.string.imi_login_input_mail_error), toast());
        login(page, PHONE, "wrong");
        assertEquals(page.getString(com.welvidor.natives.ivp.sdk.R.string.imi_login_input_pswd_error), toast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        login(page, PHONE, "secret1");
        next(MainActivity.class);
        assertEquals(uid, UserSession.getUid2());
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeThenOnlyTheNewOneLogsIn() throws Exception {
        int uid = standIn.addAccount(PHONE, "secret1", "1", "Lin", "1995-05-05", "files/lin.png");
        AccountLoginFragment page = openAccountLogin();
        page.binding.accountEditor.setText(PHONE);
        // The account already typed is carried over into the reset page's phone field.
        page.binding.forgetPassword.performClick();
        RetrievePwdFragment reset = shown(page.requireActivity(), RetrievePwdFragment.class);
        assertEquals(PHONE, reset.binding.phoneEditor.getText().toString());
        reset.binding.codeStatus.performClick();
        String code = waitFor(() -> standIn.lastSmsCode(PHONE));
        // the code is sent: the countdown holds the button
        assertTrue(waitFor(() -> !reset.binding.codeStatus.isEnabled()));
        reset.binding.newPasswordEditor.setText("secret2");
        // A six-digit code other than the one sent, so the first confirm is refused with the code
        // error.
        reset.binding.codeEditor.setText(code.equals("000000") ? "111111" : "000000");
        // With the right code the reset succeeds, toasts, and logs in with the new password.
        confirm(reset);
        assertEquals(reset.getString(R.string.login_l2_code_error), toast());
        reset.binding.codeEditor.setText(code);
        confirm(reset);
        assertEquals(page.getString(R.string.imi_toast_modify_psw_success), toast());
        // the reset logs in with the new pair
        next(MainActivity.class);
        assertEquals(uid, UserSession.getUid2());

        // This second trip takes the login route, since the reset left a session.
        AccountLoginFragment again = openAccountLogin();
        login(again, PHONE, "secret1");
        assertEquals(again.getString(com.welvidor.natives.ivp.sdk.R.string.imi_login_input_pswd_error), toast());
        login(again, PHONE, "secret2");
        next(MainActivity.class);
    }

    /**
     * The confirm action is the toolbar's first item, run through performIdentifierAction as a tap
     * would.
     */
    private static void confirm(RetrievePwdFragment reset) {
        android.view.Menu menu = reset.binding.toolbar.getMenu();
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
    }

    @Test
    public void qqLoginOfANewUserOpensSexSettingAndAnUnknownQqTokenShowsTheServersMessage() throws Exception {
        // The QQ SDK test account supplies the openId and token; none is registered with the
        // server yet, so the first try is refused and the QQ page stays open.
        Tencent.setTestAccount("qq-open-1", "qq-token-1", "Qiu", "http://127.0.0.1/qiu.png");
        OtherLoginWayActivity ways = openOtherWays();
        QQLoginActivity refused = loginByQq(ways);
        assertEquals("QQ token is not valid for openId 'qq-open-1'", toast());
        assertFalse(refused.isFinishing());
        assertTrue(UserSession.getUid2() <= 0);
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // Once the token is registered, the same openId logs in: the QQ and ways pages finish and
        // a sex page opens with its confirm disabled.
        standIn.addQqToken("qq-token-1", "qq-open-1");
        assertTrue(loginByQq(ways).isFinishing());
        SexSettingActivity sex = next(SexSettingActivity.class);
        assertTrue(UserSession.getUid2() > 0);
        assertEquals("qq-open-1", UserSession.getUser().getOpenId());
        assertTrue(ways.isFinishing());
        assertFalse(sex.binding.confirm.isEnabled());
    }

    @Test
    public void newUserChoosesSexThenTheInfoCheckPassesAndTheMainPageOpens() throws Exception {
        Tencent.setTestAccount("qq-open-2", "qq-token-2", "Qiu", "http://127.0.0.1/qiu.png");
        standIn.addQqToken("qq-token-2", "qq-open-2");
        loginByQq(openOtherWays());
        SexSettingActivity sex = next(SexSettingActivity.class);
        // a woman must give birthday, height and occupation before she can confirm
        click(sex.binding.sexWomen);
        assertEquals(View.VISIBLE, sex.binding.femaleInfoView.getVisibility());
        assertFalse(sex.binding.confirm.isEnabled());
        // Switching to man hides the extra fields and enables confirm without them.
        click(sex.binding.sexMan);
        assertEquals(View.GONE, sex.binding.femaleInfoView.getVisibility());
        assertTrue(sex.binding.confirm.isEnabled());
        click(sex.binding.confirm);
        next(MainActivity.class);
        assertTrue(sex.isFinishing());

        // the profile is complete now: the next QQ login passes the info check into the main page
        loginByQq(openOtherWays());
        // The second login goes straight to MainActivity because the sex choice completed the
        // profile.
        next(MainActivity.class);
    }
}
