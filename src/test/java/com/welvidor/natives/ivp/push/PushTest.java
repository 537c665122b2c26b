/*
 * Checks push set-up and notification taps from the main page under Robolectric. setUp starts the
 * run and clears static state (StartupInitializer.instance, Push.ipush and Push.instance), then
 * resets MiPushClient and HmsInstanceId, so that no channel or issued id carries over between
 * tests. Each test sets the manufacturer through ShadowBuild before mainPage, because the channel
 * is picked during the main page's start-up. It then checks either the id run.standIn holds for
 * the signed-in uid or the activity a tapped notification starts. appIsOpen registers a running
 * task for the app before taps that need one.
 */
package com.welvidor.natives.ivp.push;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huawei.hms.aaid.HmsInstanceId;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.common.activity.IvpWebViewActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.rong.push.notification.PushMessageReceiver;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import startup.StartupInitializer;

/** Push from the main page: the vendor's register id reaches the server, and a tapped notification opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // The push channel is picked once a process (the main page's start-up work) and its vendor
        // has issued nothing yet.
        setStatic(StartupInitializer.class, "instance", null);
        // ipush is cleared through setStatic, which opens the declared field first; Push.instance
        // is assigned directly.
        setStatic(Push.class, "ipush", null);
        Push.instance = null;
        MiPushClient.reset();
        HmsInstanceId.reset();
    }

    /**
     * Looks up a field declared on the class itself, not an inherited one, opens it with
     * setAccessible and writes it with a null receiver, so it only works for static fields. An
     * unknown name throws NoSuchFieldException.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void onAXiaomiPhoneTheIssuedRegIdIsUploadedAndATappedNotificationOpensItsPage() throws Exception {
        // This must precede mainPage, since the push channel is chosen during its start-up.
        ShadowBuild.setManufacturer("Xiaomi");
        MainActivity main = run.mainPage("13800000031", "Mi");
        int me = UserSession.getUid2();
        // MIUI's push service has issued no id yet: nothing to upload
        assertNull(run.standIn.pushRegisterId(me));

        assertTrue(MiPushClient.issueRegId(run.app, "mi-reg-1"));
        // The held value is the issued id after a number and a space, so the whole string "2
        // mi-reg-1" is compared.
        assertTrue(waitFor(() -> "2 mi-reg-1".equals(run.standIn.pushRegisterId(me))));

        appIsOpen(main);
        String url = run.standIn.baseUrl() + "files/spring.html";
        // A payload with roomType "activity" and a url is expected to open IvpWebViewActivity with
        // that url under KEY_ACT_URL.
        MiPushClient.tapNotification(run.app, "{\"roomType\":\"activity\",\"title\":\"Spring\",\"url\":\"" + url + "\"}");
        IvpWebViewActivity web = (IvpWebViewActivity) run.next();
        assertEquals(url, web.getIntent().getStringExtra(IvpWebViewActivity.KEY_ACT_URL));

        // a notification with a push id opens the main page, which reports the tap
        MiPushClient.tapNotification(run.app, "{\"pushId\":\"push-7\"}");
        assertTrue(run.next() instanceof MainActivity);
        // pushClicks holds each reported tap as "uid pushId", so uid plus " push-7" is looked up.
        assertTrue(waitFor(() -> run.standIn.pushClicks().contains(me + " push-7")));
    }

    @Test
    public void onAHuaweiPhoneTheMainPageFetchesTheHmsTokenAndUploadsIt() throws Exception {
        ShadowBuild.setManufacturer("HUAWEI");
        // The token is issued before mainPage, so it is already available when the main page
        // fetches it during start-up.
        HmsInstanceId.issueToken("hw-token-1");
        run.mainPage("13800000032", "Hua");
        int me = UserSession.getUid2();
        assertTrue(waitFor(() -> "5 hw-token-1".equals(run.standIn.pushRegisterId(me))));
    }

    @Test
    public void aTappedImNotificationOpensTheMainPageOnTheMessageTab() throws Exception {
        MainActivity main = run.mainPage("13800000033", "Rong");
        appIsOpen(main);
        PushMessageReceiver.tapNotification(run.app, "1001", "hello");
        // This tap starts an activity rather than one reaching run.next, so the started Intent is
        // polled from the shadow application.
        Intent opened = waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // Tab index 2 is expected, with -1 as the default so that a missing extra fails.
        assertEquals(2, opened.getIntExtra(MainActivity.TAB_INDEX, -1));
        // Building MainActivity from that Intent checks that the bottom navigation really selects
        // the message item.
        MainActivity page = run.build(MainActivity.class, opened);
        assertEquals(R.id.action_page_message, ((BottomNavigationView) page.findViewById(R.id.bottom_nav)).getSelectedItemId());
    }

    /** The app has a task of its own, as while the user uses it. */
    private void appIsOpen(MainActivity main) {
        // Sets a single task, with MainActivity as both top and base activity, on the shadow
        // ActivityManager, replacing any tasks it held before.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(main, MainActivity.class);
        task.baseActivity = task.topActivity;
        shadowOf(run.app.getSystemService(ActivityManager.class)).setTasks(List.of(task));
    }
}
