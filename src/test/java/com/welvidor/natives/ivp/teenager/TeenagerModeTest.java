/*
 * Walks teenager mode through one signed-in account. Settings opens the mode page, which finishes
 * and opens the password page; a matching pair there turns the mode on in run.standIn, and a
 * locked mode page follows. The test checks that back does not leave the locked page and that
 * building the main page again starts a locked mode page. It then checks that a wrong password
 * leaves the mode on while the right one finishes the password page. That result is handed to the
 * locked page with receiveResult, after which the locked page finishes and the mode is off.
 */
package com.welvidor.natives.ivp.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.IvpSettingActivity;
import com.welvidor.natives.ivp.SettingsTest;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Teenager mode from the settings page: a password turns it on and locks the app, which stays
 * locked (also on the next start) until the password turns it off; a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aPasswordLocksTheAppUntilItTurnsTheModeOff() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        IvpSettingActivity settings = SettingsTest.openSettings(run, main);
        settings.findViewById(R.id.item_teenager).performClick();
        TeenagerModeActivity page = (TeenagerModeActivity) run.next();
        // The state text is compared literally before the switch is used.
        assertEquals("\u9752\u5c11\u5e74\u6a21\u5f0f\u672a\u5f00\u542f\uff01", ((TextView) page.findViewById(R.id.tv_mode_state)).getText().toString());

        page.findViewById(R.id.btn_switch).performClick();
        // The mode page closes itself as it opens the password page.
        assertTrue(page.isFinishing());
        TeenagerPwdActivity set = (TeenagerPwdActivity) run.next();
        ((EditText) set.findViewById(R.id.et_pwd)).setText("1234");
        ((EditText) set.findViewById(R.id.et_pwd_ack)).setText("4321");
        set.findViewById(R.id.btn_ok).performClick();
        // Entries that differ give the mismatch toast at once, with no waitFor, so nothing is
        // sent.
        assertEquals(set.getString(R.string.teenager_pwd_mismatch), ShadowToast.getTextOfLatestToast());
        ((EditText) set.findViewById(R.id.et_pwd_ack)).setText("1234");
        set.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(set::isFinishing));
        assertTrue(run.standIn.teenagerMode(me));

        TeenagerModeActivity locked = (TeenagerModeActivity) run.next();
        // The locked page hides its toolbar and shows the exit button.
        assertEquals(View.GONE, locked.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.btn_exit).getVisibility());
        // A back key press leaves the locked page open.
        locked.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(locked.isFinishing());

        // The next start of the main page is locked again.
        shadowOf(run.app).clearNextStartedActivities();
        // Building a new MainActivity acts as the next start; it is expected to start
        // TeenagerModeActivity with teenager_lock set to true.
        run.build(MainActivity.class, new Intent(run.app, MainActivity.class));
        Intent relock = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        assertEquals(TeenagerModeActivity.class.getName(), relock.getComponent().getClassName());
        assertTrue(relock.getBooleanExtra("teenager_lock", false));

        shadowOf(run.app).clearNextStartedActivities();
        locked.findViewById(R.id.btn_switch).performClick();
        Intent request = AppRun.waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        TeenagerPwdActivity off = run.build(TeenagerPwdActivity.class, request);
        // Turning the mode off asks for the password once, so the confirm field is gone.
        assertEquals(View.GONE, off.findViewById(R.id.et_pwd_ack).getVisibility());
        ((EditText) off.findViewById(R.id.et_pwd)).setText("0000");
        off.findViewById(R.id.btn_ok).performClick();
        // A wrong password is refused after a round trip, so the error toast is polled; the page
        // stays open and the mode stays on.
        assertTrue(AppRun.waitFor(() -> off.getString(R.string.imi_login_input_pswd_error).equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(off.isFinishing());
        assertTrue(run.standIn.teenagerMode(me));

        ((EditText) off.findViewById(R.id.et_pwd)).setText("1234");
        off.findViewById(R.id.btn_ok).performClick();
        assertTrue(AppRun.waitFor(off::isFinishing));
        // The password page's result code and Intent are passed to the locked page through its
        // shadow, and on that result the locked page finishes.
        shadowOf(locked).receiveResult(request, shadowOf(off).getResultCode(), shadowOf(off).getResultIntent());
        assertTrue(locked.isFinishing());
        assertFalse(run.standIn.teenagerMode(me));
    }
}
