/*
 * Signs a user in on the main page, moves the process lifecycle to stopped, then feeds two
 * incoming chat messages through ChatMessages and reads what the NotificationManager's shadow
 * holds. The AppRun started in setUp owns the app for one test and is stopped in tearDown. The
 * order of steps matters: the IM client must report a current user before messages are fed in, and
 * the process must be stopped before they arrive. The static AppPrefs.isRoomActive flag, set by
 * the background move, is put back in tearDown.
 */
package com.welvidor.rongim.message;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.common2.AppPrefs;
import app.session.UserSession;

import com.welvidor.natives.ivp.AppRun;
import com.welvidor.rongim.conversationlist.ChatMessages;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A chat message that arrives while the app is in the background raises the new-message
 * notification with its sender's name; a message MessageFilter hides (meant for another kind of
 * client) raises none.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMessageNotificationTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
        // The flag is static and the background move sets it true, so it is reset here so that
        // each test starts with it false.
        AppPrefs.isRoomActive = false;
    }

    @Test
    public void aMessageInTheBackgroundRaisesTheNotificationAndAFilteredOneDoesNot() throws Exception {
        run.mainPage("13800000301", "阿明");
        String me = String.valueOf(UserSession.getUid2());
        int other = run.standIn.addAccount("13900000301", "secret1", "女", "小雨", "2000-01-01", "");
        // The steps below need the IM client signed in, so the test waits until the client reports
        // a current user id.
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        // the process goes to the background, as when the user leaves the app
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // ON_START comes before ON_STOP so the registry first reaches STARTED; ON_STOP then drops
        // it back to CREATED, which ProcessLifecycleOwner observers see as leaving the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertTrue(AppPrefs.isRoomActive);
        NotificationManager manager = (NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE);

        // This message goes in before the plain one. If the filter let it through, its
        // notification would come first, and the count and text checks below would fail.
        ChatMessages.receiveRaw(me, String.valueOf(other), "小雨", "#CHAT#{\"msg\":\"只给网页版\"}",
                "{\"version\":\"6.0\",\"limit\":{\"fromType\":[\"9999\"]}}");
        ChatMessages.receive(me, String.valueOf(other), "小雨", "晚上好");

        Notification notification = waitFor(() -> shadowOf(manager).getAllNotifications().isEmpty() ? null
                : shadowOf(manager).getAllNotifications().get(0));
        assertNotNull(notification);
        // The check is for exactly one notification, so the filtered message added none of its
        // own.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        assertEquals("小雨给你发来一条消息", shadowOf(notification).getContentText().toString());
    }
}
