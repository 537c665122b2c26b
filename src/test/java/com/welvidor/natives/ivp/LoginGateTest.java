package com.welvidor.natives.ivp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.common2.AuthController;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineTabTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login-state gate (LoginStateManager, from the login's channel flag) and the not-logged-in
 * page that the mine tab opens once the session is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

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
    public void aRestrictedAccountGetsNoMomentsTabQuickMatchOrInvitations() throws Exception {
        // The open account logs in first, so the same run shows the tab and the entry before the
        // restricted login; the contrast shows that the restriction hides them, not the layout.
        MainActivity open = run.mainPage("13800000001", "Open");
        BottomNavigationView tabs = open.findViewById(R.id.bottom_nav);
        assertTrue(tabs.getMenu().findItem(R.id.action_page_state).isVisible());
        assertEquals(View.VISIBLE, open.findViewById(R.id.quick_match_entry).getVisibility());

        // addAccount returns the uid that setRestricted takes; the flag is set before the login so
        // that the login's answer carries it.
        int restricted = run.standIn.addAccount("13800000002", "secret1", "1", "Restricted", "1995-05-05", "files/r.png");
        run.standIn.setRestricted(restricted, true);
        // A second login while the first main page is open starts another main page, which
        // run.next() then builds.
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount("13800000002", "secret1");
        MainActivity main = (MainActivity) run.next();
        assertFalse(((BottomNavigationView) main.findViewById(R.id.bottom_nav)).getMenu().findItem(R.id.action_page_state).isVisible());
        assertEquals(View.GONE, main.findViewById(R.id.quick_match_entry).getVisibility());
        // The share item is checked on the mine tab that MineTabTest.mineTab opens for the
        // restricted nickname.
        View tab = MineTabTest.mineTab(run, main, "Restricted");
        assertEquals(View.GONE, tab.findViewById(R.id.item_share).getVisibility());
    }

    @Test
    public void theNotLoggedInPageLeavesTheAppOnASecondBack() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        IvpSettingActivity settings = SettingsTest.openSettings(run, main);
        settings.findViewById(R.id.btn_login_out).performClick();
        // Drops whatever logging out queued, so run.next() waits for the page started when the
        // main page comes back.
        shadowOf(run.app).clearNextStartedActivities();
        // The main page resumes without a session, as when the settings page on top of it closes,
        // and that start is what opens the not-logged-in page.
        run.returnTo(main);
        Activity notLoggedIn = run.next();
        assertEquals(NotLoginActivity.class, notLoggedIn.getClass());

        // A single back press only shows the exit toast; both pages stay open.
        notLoggedIn.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(notLoggedIn.getString(R.string.imi_toast_exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(notLoggedIn.isFinishing());
        assertFalse(main.isFinishing());
        // A second back press leaves the app: the not-logged-in page and the main page beneath it
        // both finish.
        notLoggedIn.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(notLoggedIn.isFinishing());
        assertTrue(main.isFinishing());
    }
}
