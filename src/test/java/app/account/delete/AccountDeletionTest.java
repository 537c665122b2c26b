/*
 * Drives the deletion flow through the real dialogs on a Robolectric main looper whose clock is
 * moved by hand, so each timed wait can be checked just before and just after it ends. Each test
 * logs in through a fresh AppRun and reaches the verify dialog through a shared helper. It then
 * types an id and checks both the account held by run.standIn and the local session.
 */
package app.account.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.User;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.IvpSettingActivity;
import com.welvidor.natives.ivp.SettingsTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Deleting the account from the settings page: confirm (3 s), the protocol (10 s), typing the
 * account's id, the final confirmation; then the stand-in no longer holds the account and the app
 * is at the login hub.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountDeletionTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh run, which tearDown stops again.
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Polls through AppRun.waitFor until find returns a fragment.
     */
    private static <T extends DialogFragment> T shown(IvpSettingActivity settings, Class<T> type) throws InterruptedException {
        return AppRun.waitFor(() -> find(settings, type));
    }

    private static <T extends DialogFragment> T find(IvpSettingActivity settings, Class<T> type) {
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            // A fragment counts only once its view exists, because callers look up buttons in that
            // view right away.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        // Returning null lets waitFor keep polling.
        return null;
    }

    private static void idle(Duration duration) {
        // Runs every main-looper task that falls due within the duration by moving the looper's
        // clock forward rather than sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** From the settings item through confirm and protocol; the verify dialog. */
    private static DeleteAccountVerifyDialog throughConfirmAndProtocol(IvpSettingActivity settings) throws Exception {
        settings.findViewById(R.id.item_delete_account).performClick();
        DeleteAccountConfirmDialog confirm = shown(settings, DeleteAccountConfirmDialog.class);
        View confirmButton = confirm.requireView().findViewById(R.id.btn_confirm);
        // This first click comes before the confirm wait is over. One second later no protocol
        // dialog exists, and only a click made after four seconds in total opens it.
        confirmButton.performClick();
        idle(Duration.ofSeconds(1));
        assertNull(find(settings, DeleteAccountProtocolDialog.class));
        idle(Duration.ofSeconds(3));
        confirmButton.performClick();

        DeleteAccountProtocolDialog protocol = shown(settings, DeleteAccountProtocolDialog.class);
        View agree = protocol.requireView().findViewById(R.id.btn_confirm);
        // The button is checked at 5 s and again at 11 s, on either side of the 10-second wait
        // before agree becomes enabled.
        idle(Duration.ofSeconds(5));
        assertFalse(agree.isEnabled());
        idle(Duration.ofSeconds(6));
        assertTrue(agree.isEnabled());
        agree.performClick();
        return shown(settings, DeleteAccountVerifyDialog.class);
    }

    @Test
    public void aConfirmedDeletionRemovesTheAccountAndOpensTheLoginHub() throws Exception {
        IvpSettingActivity settings = SettingsTest.openSettings(run, run.mainPage("13800000001", "Tester"));
        // By default, the verify dialog accepts this uid.
        int me = UserSession.getUid2();
        DeleteAccountVerifyDialog verify = throughConfirmAndProtocol(settings);
        ((EditText) verify.requireView().findViewById(R.id.verify_input)).setText(String.valueOf(me));
        verify.requireView().findViewById(R.id.btn_delete).performClick();
        // Waits until run.standIn no longer holds the account before looking for the final dialog.
        assertTrue(AppRun.waitFor(() -> !run.standIn.holdsAccount(me)));

        // The final dialog is picked out by its final_confirm_content view, because other dialogs
        // also have a btn_confirm.
        Dialog last = AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.final_confirm_content) != null ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(last);
        // Cleared so that run.next returns the activity started by the final confirm and not an
        // earlier one.
        shadowOf(run.app).clearNextStartedActivities();
        last.findViewById(R.id.btn_confirm).performClick();
        assertEquals("com.welvidor.ivp.login.login.LoginActivity", run.next().getClass().getName());
        // A uid of zero or below means the session no longer holds a user.
        assertTrue(UserSession.getUid2() <= 0);
    }

    @Test
    public void anAccountWithAGoodNumberIsDeletedByTypingThatNumber() throws Exception {
        IvpSettingActivity settings = SettingsTest.openSettings(run, run.mainPage("13800000001", "Tester"));
        int me = UserSession.getUid2();
        User user = UserSession.getUser();
        // The good number is set 1000 away from the uid, so a pass shows that the typed good
        // number is what was matched.
        user.setGoodnum(me + 1000);
        UserSession.saveUser(user);
        DeleteAccountVerifyDialog verify = throughConfirmAndProtocol(settings);
        ((EditText) verify.requireView().findViewById(R.id.verify_input)).setText(String.valueOf(me + 1000));
        verify.requireView().findViewById(R.id.btn_delete).performClick();
        // The account is still keyed by uid, so the check uses me and not the good number.
        assertTrue(AppRun.waitFor(() -> !run.standIn.holdsAccount(me)));
    }

    @Test
    public void aWrongIdKeepsTheAccount() throws Exception {
        IvpSettingActivity settings = SettingsTest.openSettings(run, run.mainPage("13800000001", "Tester"));
        int me = UserSession.getUid2();
        DeleteAccountVerifyDialog verify = throughConfirmAndProtocol(settings);
        ((EditText) verify.requireView().findViewById(R.id.verify_input)).setText("12345");
        verify.requireView().findViewById(R.id.btn_delete).performClick();

        // The dialog shown for a wrong id has btn_confirm but no final_confirm_content. The
        // account and the session uid must stay as they were.
        Dialog invalid = AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null ? ShadowDialog.getLatestDialog() : null);
        assertNotNull(invalid);
        assertNull(invalid.findViewById(R.id.final_confirm_content));
        assertTrue(run.standIn.holdsAccount(me));
        assertEquals(me, UserSession.getUid2());
    }
}
