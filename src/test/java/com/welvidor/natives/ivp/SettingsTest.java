package com.welvidor.natives.ivp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.common2.AuthController;
import app.session.UserSession;
import app.update.UpdateDialog;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings page (设置, from the mine tab) against the API stand-in: nickname, sex, binding a
 * mobile number, changing the password, the push switch, checking for an update and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The settings page as the mine tab's settings item opens it. */
    public static IvpSettingActivity openSettings(AppRun run, MainActivity main) throws Exception {
        // Clicking the bottom bar's mine item switches to the mine tab.
        main.findViewById(R.id.action_page_mine).performClick();
        // shown waits until the MineFragment is added, so its view exists here.
        View tab = AppRun.shown(main, MineFragment.class).getView();
        View item = tab.findViewById(R.id.item_setting);
        // The item opens the page once both of the tab's profile requests have answered.
        Intent started = AppRun.waitFor(() -> {
            // Reading the next started intent also takes it off the shadow's list, so each intent
            // is returned only once.
            Intent next = shadowOf(run.app).getNextStartedActivity();
            if (next == null) {
                // Clicks again in every round in which nothing has started, so a click that comes
                // before the profile requests answer is simply repeated.
                item.performClick();
            }
            // Null keeps waitFor looping; the first intent found ends the loop.
            return next;
        });
        assertEquals(IvpSettingActivity.class.getName(), started.getComponent().getClassName());
        // Built through the run, so stop() ends this page with the others.
        return run.build(IvpSettingActivity.class, started);
    }

    /** Clicks the item; the page it starts for a result, started, with its request. */
    private <T extends Activity> T openForResult(View item, Class<T> type, Intent[] request) throws Exception {
        // Clears earlier starts, so the intent waited for is the one this click starts.
        shadowOf(run.app).clearNextStartedActivities();
        item.performClick();
        // Stored in the caller's array because receiveResult needs the intent the page was started
        // with to match the result to its request.
        request[0] = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        assertNotNull(request[0]);
        assertEquals(type.getName(), request[0].getComponent().getClassName());
        return run.build(type, request[0]);
    }

    private static String desc(View item) {
        // Each common item shows its current value in this description view.
        return ((TextView) item.findViewById(R.id.tv_common_item_desc)).getText().toString();
    }

    @Test
    public void showsMyNicknameSexAndMaskedMobileNumber() throws Exception {
        run.standIn.addAccount("13800000001", "secret1", "\u5973", "Tester", "1998-03-03", "files/13800000001.png");
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount("13800000001", "secret1");
        IvpSettingActivity settings = openSettings(run, (MainActivity) run.next());
        assertEquals("Tester", desc(settings.findViewById(R.id.item_nick)));
        assertEquals("\u5973", desc(settings.findViewById(R.id.item_sex)));
        // The number is masked as its first three digits, xxxx, then its last four: 13800000001
        // gives 138xxxx0001.
        assertEquals("138xxxx0001", ((TextView) settings.findViewById(R.id.tv_bind_mobile)).getText().toString());
    }

    @Test
    public void aNewNicknameIsSavedOnceADay() throws Exception {
        run.standIn.addAccount("13800000009", "secret1", "\u5973", "Taken");
        IvpSettingActivity settings = openSettings(run, run.mainPage("13800000001", "Tester"));
        Intent[] request = new Intent[1];
        IvpEditNickActivity edit = openForResult(settings.findViewById(R.id.item_nick), IvpEditNickActivity.class, request);
        EditText nick = edit.findViewById(R.id.et_nick);
        // The edit page opens with the current nickname filled in.
        assertEquals("Tester", nick.getText().toString());

        nick.setText("Taken");
        edit.findViewById(R.id.btn_ok).performClick();
        // String.valueOf turns a missing toast into "null", so contains does not throw while no
        // toast has shown yet.
        assertTrue(AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Taken")));
        // A refused name keeps the edit page open.
        assertFalse(edit.isFinishing());

        nick.setText(" Newname ");
        edit.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(edit::isFinishing));
        // Hands the edit page's result to settings as a closing page would; the nickname row
        // updates from that result.
        shadowOf(settings).receiveResult(request[0], shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        assertEquals("Newname", desc(settings.findViewById(R.id.item_nick)));
        assertEquals("Newname", run.standIn.nickname(UserSession.getUid2()));

        shadowOf(run.app).clearNextStartedActivities();
        settings.findViewById(R.id.item_nick).performClick();
        // A second change on the same day is refused with a toast, and nothing starts.
        assertEquals(settings.getString(R.string.imi_edit_nick_forbid), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(run.app).getNextStartedActivity());
    }

    @Test
    public void anAccountWithoutAMobileNumberBindsOneWithAnSmsCode() throws Exception {
        // Another account owns 13800000009, so binding that number must fail.
        run.standIn.addAccount("13800000009", "secret1", "\u5973", "Other");
        // An empty phone gives an account without a number, which then logs in by its uid as text.
        int uid = run.standIn.addAccount("", "secret1", "1", "NoPhone", "1995-05-05", "files/nophone.png");
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount(String.valueOf(uid), "secret1");
        IvpSettingActivity settings = openSettings(run, (MainActivity) run.next());
        TextView mobile = settings.findViewById(R.id.tv_bind_mobile);
        assertEquals(settings.getString(R.string.imi_modify_profile_unbind), mobile.getText().toString());

        Intent[] request = new Intent[1];
        IvpBindMobileActivity bind = openForResult(settings.findViewById(R.id.ll_bind_mobile), IvpBindMobileActivity.class, request);
        EditText number = bind.findViewById(R.id.et_mobile);
        EditText code = bind.findViewById(R.id.et_code);
        number.setText("13800000009");
        code.setText("000000");
        bind.findViewById(R.id.btn_ok).performClick();
        // The taken number is refused even with a code that was never sent.
        assertTrue(AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("another account")));

        number.setText("13900000002");
        bind.findViewById(R.id.btn_ok).performClick();
        // A free number with the unsent code 000000 fails on the code.
        assertTrue(AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("wrong or expired code")));

        bind.findViewById(R.id.tv_send_code).performClick();
        code.setText(AppRun.waitFor(() -> run.standIn.lastSmsCode("13900000002")));
        bind.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(bind::isFinishing));
        shadowOf(settings).receiveResult(request[0], shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        // The new number 13900000002 shows masked as 139xxxx0002.
        assertEquals("139xxxx0002", mobile.getText().toString());
        assertEquals(uid, run.standIn.uidOfPhone("13900000002"));

        shadowOf(run.app).clearNextStartedActivities();
        settings.findViewById(R.id.ll_bind_mobile).performClick();
        // Once a number is bound, the row only shows a toast and starts nothing.
        assertEquals(settings.getString(R.string.imi_modify_profile_binded), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(run.app).getNextStartedActivity());
    }

    @Test
    public void thePasswordChangesOnlyWithTheRightOldPassword() throws Exception {
        IvpSettingActivity settings = openSettings(run, run.mainPage("13800000001", "Tester"));
        IvpModifyPasswordActivity page = openForResult(settings.findViewById(R.id.item_password), IvpModifyPasswordActivity.class, new Intent[1]);
        EditText old = page.findViewById(R.id.et_oldpsw);
        EditText fresh = page.findViewById(R.id.et_newpsw);
        EditText again = page.findViewById(R.id.et_acknewpsw);

        // The old password is left empty and the two new ones differ.
        fresh.setText("newpass1");
        again.setText("newpass2");
        page.findViewById(R.id.btn_ok).performClick();
        // Both tips show and the page stays open.
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_oldPswTip).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_acknewPswTip).getVisibility());

        old.setText("wrong1");
        again.setText("newpass1");
        page.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(() -> page.getString(R.string.imi_login_input_pswd_error).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(page.isFinishing());
        assertTrue(run.standIn.hasPassword("13800000001", "secret1"));

        old.setText("secret1");
        page.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(page::isFinishing));
        assertTrue(run.standIn.hasPassword("13800000001", "newpass1"));
        assertEquals("newpass1", UserSession.getUser().getPassword());
    }

    @Test
    public void thePushSwitchTurnsNotificationsOff() throws Exception {
        IvpSettingActivity settings = openSettings(run, run.mainPage("13800000001", "Tester"));
        CompoundButton push = settings.findViewById(R.id.item_push_notification).findViewById(R.id.setting_checkBox);
        // A new account's push switch starts on.
        assertTrue(push.isChecked());
        push.performClick();
        // Each click flips the switch and the session's push flag together.
        assertFalse(push.isChecked());
        assertFalse(UserSession.getUser().isPushNotification());
        push.performClick();
        assertTrue(UserSession.getUser().isPushNotification());
    }

    @Test
    public void checkingForAnUpdateOffersANewerVersionOrSaysThereIsNone() throws Exception {
        IvpSettingActivity settings = openSettings(run, run.mainPage("13800000001", "Tester"));
        settings.findViewById(R.id.ll_check_update).performClick();
        Dialog none = AppRun.waitFor(ShadowDialog::getLatestDialog);
        assertTrue(none.isShowing());

        // After a newer version is registered, the same click offers it as an UpdateDialog
        // fragment.
        run.standIn.setLatestVersion("9.9.9", "New things", "files/app.apk", false);
        settings.findViewById(R.id.ll_check_update).performClick();
        UpdateDialog update = AppRun.waitFor(() -> {
            // Only the settings page's own fragments are searched; null keeps waitFor looping
            // until the dialog is added.
            for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof UpdateDialog) {
                    return (UpdateDialog) fragment;
                }
            }
            return null;
        });
        assertNotNull(update);
    }

    @Test
    public void loggingOutLeadsBackToTheLoginHub() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        IvpSettingActivity settings = openSettings(run, main);
        settings.findViewById(R.id.btn_login_out).performClick();
        // Logging out finishes the settings page at once and leaves no uid above zero.
        assertTrue(settings.isFinishing());
        assertTrue(UserSession.getUid2() <= 0);
        // Clears earlier starts, so the next page is the one the resumed main page opens.
        shadowOf(run.app).clearNextStartedActivities();
        run.returnTo(main);
        Activity notLoggedIn = run.next();
        assertEquals(NotLoginActivity.class, notLoggedIn.getClass());
        notLoggedIn.findViewById(R.id.login_immediately).performClick();
        // The login page is compared by class name.
        assertEquals("com.welvidor.ivp.login.login.LoginActivity", run.next().getClass().getName());
    }

    @Test
    public void theAccountManagerSwitchesToAnotherSavedAccountAndRemovesOne() throws Exception {
        int first = run.standIn.addAccount("13800000002", "secret1", "1", "First", "1995-05-05", "files/first.png");
        int second = run.standIn.addAccount("13800000003", "secret1", "1", "Second", "1995-05-05", "files/second.png");
        // Each login saves its account on the device and opens a main page, which run.next()
        // builds so that the run ends it.
        for (String phone : new String[] {"13800000002", "13800000003"}) {
            new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount(phone, "secret1");
            run.next();
        }
        // The third login is the current account.
        IvpSettingActivity settings = openSettings(run, run.mainPage("13800000001", "Third"));
        settings.findViewById(R.id.item_account_manager).performClick();
        com.welvidor.natives.ivp.account.AccountManagerActivity manager = (com.welvidor.natives.ivp.account.AccountManagerActivity) run.next();
        androidx.recyclerview.widget.RecyclerView list = manager.findViewById(R.id.recycler_account_manager);
        // Three saved accounts give three rows.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 3));
        // The current account comes first, marked as selected, and has no delete icon.
        assertEquals("Third", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_account_manager_nick)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_item_account_manager_selected).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_item_account_manager_delete).getVisibility());
        // Here the rows run in reverse order of login.
        assertEquals("Second", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_account_manager_nick)).getText().toString());

        // The delete icon only reveals a confirm button; a second click on that button removes the
        // account.
        list.getChildAt(1).findViewById(R.id.iv_item_account_manager_delete).performClick();
        AppRun.waitFor(() -> list.getChildAt(1).findViewById(R.id.btn_item_account_manager_delete).getVisibility() == View.VISIBLE);
        list.getChildAt(1).findViewById(R.id.btn_item_account_manager_delete).performClick();
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 2));
        // The removed account is gone from the saved accounts too.
        assertEquals(null, app.common.AccountRepository.getAccountInfo(second));

        // First moves up into the freed row.
        assertEquals("First", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_account_manager_nick)).getText().toString());
        shadowOf(run.app).clearNextStartedActivities();
        // Clicking a saved account switches to it: a new main page opens, the session takes
        // First's uid and the manager finishes.
        list.getChildAt(1).performClick();
        assertEquals(MainActivity.class, run.next().getClass());
        assertEquals(first, UserSession.getUid2());
        assertTrue(manager.isFinishing());
    }
}
