/*
 * Drives the main page through one or more logins against run.standIn and checks which start-up
 * dialog or page each login brings up, and that a finished dialog does not come back on the next
 * login. Each test gets a fresh AppRun from setUp, which tearDown stops. tearDown also resets the
 * static LoginSessionHolder.fromType and the AuthController authorization that some tests change.
 * logIn and logInAgain go through BaseLoginViewModel.loginByAccount with "secret1", the password
 * the tests' accounts are created with. find reports whether a dialog fragment is currently added,
 * and invite builds the call signal the IM client receives.
 */
package com.welvidor.natives.ivp.mainpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsNode;

import app.common.LoginSessionHolder;
import app.common2.AuthController;
import app.pelrotor.NewPelroTorDialogFragment;
import app.session.ImIdHelper;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.ComposeNodes;
import com.welvidor.natives.ivp.audio.invite.InviteCallActivity;
import com.welvidor.natives.ivp.member.MemberActivity;
import com.welvidor.rongim.config.SignalMessage;

import greeting.NewUserGreetingDialog;
import guide.MessageGuideDialog;
import invite.InviteDialogHelper;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import prompt.PromptDialog;
import signin.SignInDialog;
import ui.dialog2.ReturnPrizeDialog;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main page's start-up dialogs, each shown when the stand-in's state calls for it and not again
 * once done: greeting new people, the daily sign-in, the return prize, and a host's permission
 * prompt and new-host tasks.
 */
@RunWith(RobolectricTestRunner.class)
public class StartupDialogsTest {

    private AppRun run;
    /**
     * Read when the instance is built, and JUnit builds one instance per test, so tearDown puts
     * back the value this test started with.
     */
    private final int fromType = LoginSessionHolder.fromType;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        // The new-host test sets TYPE_1184; without this, later tests in the same process would
        // run under that value.
        LoginSessionHolder.fromType = fromType;
        // The invitation test sets this to true; it is cleared here so that no later test opens in
        // that mode.
        new AuthController().setWeiMaiAuthorized(false);
        run.stop();
    }

    @Test
    public void aNewUserGreetsThePeopleOfferedThenSignsInThenSeesNeither() throws Exception {
        // Both social users are expected to be greeted by the single click below, whatever their
        // last flag.
        int mei = run.standIn.addSocialUser("\u5973", "Mei", "1998-01-01", "", "", true);
        int lan = run.standIn.addSocialUser("\u5973", "Lan", "1999-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        // The balance is set after the main page opens; after greeting and signing in, the test
        // expects 100 - 20 + 10 = 90 coins.
        run.standIn.setCoins(me, 100);
        NewUserGreetingDialog greeting = AppRun.shown(main, NewUserGreetingDialog.class);
        assertNotNull(greeting);
        View first = greeting.getView().findViewById(R.id.item_1);
        // The offered people load asynchronously, so the test polls until the first item shows
        // Mei's nickname.
        assertTrue(AppRun.waitFor(() -> "Mei".equals(((TextView) first.findViewById(R.id.nickname)).getText().toString())));
        greeting.getView().findViewById(R.id.greeting).performClick();
        // The server-side greetings are checked only after the dialog has gone, so the request has
        // had time to finish.
        assertTrue(AppRun.waitFor(() -> !greeting.isAdded()));
        assertTrue(run.standIn.greeted(me, mei));
        assertTrue(run.standIn.greeted(me, lan));

        // A second login: this time the sign-in dialog shows, and the greeting must not come back.
        logInAgain("13800000001");
        SignInDialog signIn = AppRun.shown(main, SignInDialog.class);
        assertNotNull(signIn);
        assertNull(find(main, NewUserGreetingDialog.class));
        // The lambda yields null until the button is enabled, so the click below only ever reaches
        // an enabled button.
        TextView button = AppRun.waitFor(() -> {
            TextView view = signIn.getView().findViewById(R.id.sign_in);
            return view.isEnabled() ? view : null;
        });
        button.performClick();
        // The button's text changes to the given string once the sign-in reply has come.
        assertTrue(AppRun.waitFor(() -> "\u4eca\u65e5\u5df2\u7b7e\u5230".equals(button.getText().toString())));
        assertEquals(100 - 20 + 10, run.standIn.coins(me));
        // the members' offer below the calendar opens the member page
        signIn.getView().findViewById(R.id.get_free_call).performClick();
        // The offer leaves the dialog and opens MemberActivity as the next started page.
        assertTrue(run.next() instanceof MemberActivity);
        assertFalse(signIn.isAdded());

        logInAgain("13800000001");
        // The absence of a dialog cannot be waited for, so the test lets two seconds pass before
        // it checks that neither dialog came back.
        long end = System.currentTimeMillis() + 2000;
        AppRun.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(find(main, SignInDialog.class));
        assertNull(find(main, NewUserGreetingDialog.class));
    }

    @Test
    public void aUserBackAfterAWeekGetsTheReturnPrizeOnce() throws Exception {
        int me = run.standIn.addAccount("13800000002", "secret1", "1", "Back", "1995-05-05", "files/back.png");
        // The test's name treats 8 as more than a week since the last login, which makes this
        // login a return.
        run.standIn.setLastLogin(me, 8);
        MainActivity main = logIn("13800000002");
        ReturnPrizeDialog prize = AppRun.shown(main, ReturnPrizeDialog.class);
        assertNotNull(prize);
        assertEquals("\u6b22\u8fce\u56de\u6765\uff01\u9001\u4f60\u4e00\u4efd\u56de\u5f52\u793c\u5305",
                ((TextView) prize.getView().findViewById(R.id.tv_return_level_detail)).getText().toString());
        // The prize is already credited while the dialog shows, before its button is pressed: 100
        // coins and 5 free call minutes.
        assertEquals(100, run.standIn.coins(me));
        assertEquals(5, run.standIn.freeCallMinutes(me));

        prize.getView().findViewById(R.id.btn_return).performClick();
        assertTrue(AppRun.waitFor(() -> !prize.isAdded()));
        // The second login must show no prize, and the coins stay at 100, so the prize is given
        // only once.
        MainActivity again = logIn("13800000002");
        long end = System.currentTimeMillis() + 1000;
        AppRun.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(find(again, ReturnPrizeDialog.class));
        assertEquals(100, run.standIn.coins(me));
    }

    @Test
    public void aHostGrantsCallPermissionsThenClaimsANewHostTaskAndGoesToTheNext() throws Exception {
        int me = run.standIn.addAccount("13800000003", "secret1", "\u5973", "Host", "1996-06-06", "files/host.png");
        // User type 1 makes the account the host that the test's name describes.
        run.standIn.setUserType(me, 1);
        MainActivity main = logIn("13800000003");
        PromptDialog prompt = AppRun.shown(main, PromptDialog.class);
        assertNotNull(prompt);
        // Robolectric grants these before the click, so the request resolves without any system
        // dialog and the prompt closes.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prompt.getView().findViewById(R.id.video_permission_request).performClick();
        assertTrue(AppRun.waitFor(() -> !prompt.isAdded()));

        // this build's channel gives hosts the new-host tasks
        LoginSessionHolder.fromType = LoginSessionHolder.TYPE_1184;
        // The main page that is already open takes the new login, and with the changed fromType it
        // shows the task dialog.
        logInAgain("13800000003");
        NewPelroTorDialogFragment tasks = AppRun.shown(main, NewPelroTorDialogFragment.class);
        assertNotNull(tasks);
        View list = tasks.getView().findViewById(R.id.task_list);
        // The task list is Compose content; ComposeNodes finds nodes by their text, and the test
        // waits until the claim node exists.
        SemanticsNode claim = AppRun.waitFor(() -> ComposeNodes.node(list, "\u9886\u53d6", false));
        assertNotNull(ComposeNodes.node(list, "\u4e0a\u4f20\u5934\u50cf", false));
        ComposeNodes.click(claim);
        // Claiming is checked on the server side: the host's recorded award becomes 1080.
        assertTrue(AppRun.waitFor(() -> run.standIn.hostTaskAward(me) == 1080));

        // The other task's button sends the user back to MainActivity with tab_index 3.
        ComposeNodes.click(ComposeNodes.node(list, "\u53bb\u5b8c\u6210", false));
        Intent next = shadowOf(run.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("tab_index", -1));
    }

    @Test
    public void aHostIsToldOnceToReplyPromptlyOnTheMessageTab() throws Exception {
        // the hint shows once a day: the device's clock shows today, not Robolectric's 1970
        SystemClock.setCurrentTimeMillis(new Date().getTime());
        int me = run.standIn.addAccount("13800000004", "secret1", "\u5973", "Host", "1996-06-06", "files/host.png");
        run.standIn.setUserType(me, 1);
        MainActivity main = logIn("13800000004");
        // the host's IM alias is in once its token came
        assertTrue(AppRun.waitFor(ImIdHelper.INSTANCE::isAliasUser));
        // The guide opens when the host first switches to the message tab.
        main.findViewById(R.id.action_page_message).performClick();
        MessageGuideDialog guide = AppRun.shown(main, MessageGuideDialog.class);
        assertNotNull(guide);
        guide.getDialog().findViewById(R.id.btn_positiveButton).performClick();
        assertTrue(AppRun.waitFor(() -> !guide.isAdded()));

        // The host leaves the tab and comes back, and idling the main looper runs any posted work,
        // so a second guide would already be added if the once-only rule failed.
        main.findViewById(R.id.action_page_social).performClick();
        main.findViewById(R.id.action_page_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(main, MessageGuideDialog.class));
    }

    @Test
    public void aCallInvitationOpensTheInviteCallPageExceptInTheRestrictedMode() throws Exception {
        int host = run.standIn.addSocialUser("\u5973", "Mei", "1998-01-01", "", "", true);
        run.standIn.setUserType(host, 1);
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        // Waits until the IM client has a current user, which shows it is connected; a pushed
        // signal only reaches a connected client.
        assertNotNull(AppRun.waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        invite(host, me);
        Intent page = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        assertEquals(InviteCallActivity.class.getName(), page.getComponent().getClassName());
        // Drains every queued start so that the second part sees only pages started after the mode
        // changes.
        while (shadowOf(run.app).getNextStartedActivity() != null) {
        }

        // In this mode the same invitation shows UnavailableDialog, and the loop checks that none
        // of the queued starts is InviteCallActivity.
        new AuthController().setWeiMaiAuthorized(true);
        invite(host, me);
        assertNotNull(AppRun.shown(main, InviteDialogHelper.UnavailableDialog.class));
        Intent started;
        while ((started = shadowOf(run.app).getNextStartedActivity()) != null) {
            assertNotEquals(InviteCallActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    /** What the IM server pushes when a host invites the user to a video call. */
    private static void invite(int host, int user) {
        // Time is in seconds; for example, a now of 1000 gives a startTime of 1000 and an
        // expireTime of 1060.
        long now = System.currentTimeMillis() / 1000;
        String signal = "#CALL#{\"actionType\":44,\"inviteId\":\"invite" + now + "\",\"mediaType\":1,\"startTime\":" + now
                + ",\"expireTime\":" + (now + 60) + ",\"from\":{\"userId\":" + host + ",\"nickName\":\"Mei\"},\"to\":{\"userId\":" + user + "}}";
        // The message goes to the user's id, and its content is the "#CALL#"-prefixed JSON built
        // above.
        RongIMClient.getInstance().receive(Message.obtain(String.valueOf(user), new SignalMessage(signal)));
    }

    /** The account logs in through the app's login, which opens the main page; that page, started. */
    private MainActivity logIn(String phone) throws Exception {
        // A new view model is built for each login; its successful login starts MainActivity,
        // which run.next() returns.
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount(phone, "secret1");
        return (MainActivity) run.next();
    }

    /** A later start: the account logs in again, and the main page already open takes the new login. */
    private void logInAgain(String phone) throws Exception {
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount(phone, "secret1");
        // Only checks that some page was started, and drains it from the queue; the page the test
        // goes on with is the main page it already holds.
        assertNotNull(AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity()));
    }

    /**
     * Returns the first fragment of the type that is currently added; null tells the caller that
     * the dialog is not showing.
     */
    private static <T extends androidx.fragment.app.Fragment> T find(MainActivity main, Class<T> type) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
