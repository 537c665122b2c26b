package com.welvidor.natives.ivp.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;

import app.common2.AuthController;
import app.request.HostProvider;
import app.request.ServerEnvironment;
import app.request.UrlConfig;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The debug environment switcher. No layout of the app places it (a debug build shows it), so the
 * test puts it on the main page: each tap switches between test and production, both reached
 * through the API host setting, ends the session and opens the login hub.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitcherTest {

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
    public void aTapSwitchesEnvironmentEndsTheSessionAndOpensTheLoginHub() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        EnvironmentSwitcher switcher = new EnvironmentSwitcher(main);
        main.addContentView(switcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button button = switcher.findViewById(R.id.btn_environment_switcher);
        assertEquals(ServerEnvironment.RELEASE, ServerEnvironment.current());

        shadowOf(run.app).clearNextStartedActivities();
        button.performClick();
        assertEquals("\u6d4b\u8bd5", button.getText().toString());
        assertEquals(ServerEnvironment.TEST, ServerEnvironment.current());
        assertTrue(UserSession.getUid2() <= 0);
        assertTrue(main.isFinishing());
        assertEquals("com.welvidor.ivp.login.login.LoginActivity", run.next().getClass().getName());
        assertEquals(HostProvider.getHost(), UrlConfig.getBaseUrl());

        // The test environment answers at the host setting: logging in there opens the main page.
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount("13800000001", "secret1");
        assertEquals(MainActivity.class, run.next().getClass());
        assertTrue(UserSession.getUid2() > 0);

        shadowOf(run.app).clearNextStartedActivities();
        button.performClick();
        assertEquals("\u6b63\u5f0f", button.getText().toString());
        assertEquals(ServerEnvironment.RELEASE, ServerEnvironment.current());
        assertTrue(UserSession.getUid2() <= 0);
        assertEquals("com.welvidor.ivp.login.login.LoginActivity", run.next().getClass().getName());
    }
}
