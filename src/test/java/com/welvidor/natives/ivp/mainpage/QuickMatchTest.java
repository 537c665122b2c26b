/*
 * Drives quick matching from the main page's match entries. deliverSignals feeds run.standIn's IM
 * signals into the IM client. A user launching a match goes to UserMatchingActivity, which starts
 * it on run.standIn. When a host takes it, the app starts VideoCallActivity with an AudioCallInfo,
 * which callHandedOver reads back. A host instead gets match orders, stored as AudioOrder entities
 * and found by orderOf. Other tests cover cancelling, the match window, missing permissions and a
 * launch the server refuses.
 */
package com.welvidor.natives.ivp.mainpage;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.session.UserSession;
import app.util.ObjectBoxHolder;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.AudioCallInfo;
import com.welvidor.ivp.core.data.AudioOrder;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.audio.matching.UserMatchingActivity;
import com.welvidor.natives.ivp.audio.video.VideoCallActivity;
import com.welvidor.rongim.config.SignalMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.time.Duration;

import matchwindow.MatchWindowDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Quick match from the main page's entry view: the matching page launches a match on the stand-in,
 * which pairs it with a host or sends hosts a match order; its IM signals reach the main page.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickMatchTest {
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
    public void videoMatchWaitsUntilAHostTakesItThenTheCallPageOpens() throws Exception {
        // mainPage also waits until the IM client is connected, so later signals have a receiver.
        MainActivity main = mainPage("13800000001", "阿明");
        int me = UserSession.getUid2();
        // A second account made type 1 is the host the match pairs with.
        int host = run.standIn.addAccount("13900000001", "secret1", "女", "小雨", "2000-01-01", "");
        run.standIn.setUserType(host, 1);
        // Camera, microphone and storage are granted before the entry is clicked;
        // withoutCameraPermissionNoMatchStarts covers the case without them.
        grantCallPermissions();

        main.findViewById(R.id.host_video_match).performClick();
        UserMatchingActivity page = (UserMatchingActivity) run.next();
        assertEquals(main.getString(R.string.user_matching_video_title), text(page, R.id.user_matching_title));
        assertTrue(waitFor(() -> run.standIn.isMatching(me)));
        assertTrue(waitFor(() -> page.getString(R.string.user_matching_waiting).equals(text(page, R.id.user_matching_status))));
        assertEquals(View.VISIBLE, main.findViewById(R.id.matching).getVisibility());

        // Once the host takes matches, the user's queued signals bring the match about: the call
        // has the host as caller and is video, the page finishes, the indicator hides and the user
        // is no longer matching.
        run.standIn.setTakingMatches(host, true);
        deliverSignals(me);
        AudioCallInfo info = callHandedOver();
        assertEquals(host, info.getCaller().getUserId());
        assertTrue(info.getVideo());
        assertTrue(page.isFinishing());
        assertEquals(View.GONE, main.findViewById(R.id.matching).getVisibility());
        assertFalse(run.standIn.isMatching(me));
    }

    @Test
    public void cancellingAVoiceMatchEndsItOnTheServer() throws Exception {
        MainActivity main = mainPage("13800000002", "阿亮");
        int me = UserSession.getUid2();
        grantCallPermissions();

        main.findViewById(R.id.host_audio_match).performClick();
        UserMatchingActivity page = (UserMatchingActivity) run.next();
        assertEquals(main.getString(R.string.user_matching_audio_title), text(page, R.id.user_matching_title));
        assertTrue(waitFor(() -> run.standIn.isMatching(me)));
        assertTrue(waitFor(() -> main.findViewById(R.id.matching).getVisibility() == View.VISIBLE));

        // Cancel finishes the page at once, while the match on run.standIn ends afterwards, so
        // that is awaited.
        page.findViewById(R.id.user_matching_cancel).performClick();
        assertTrue(page.isFinishing());
        assertTrue(waitFor(() -> !run.standIn.isMatching(me)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.host_video_match).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.matching).getVisibility());
    }

    @Test
    public void aHostKeepsAUsersMatchOrderUntilTheUserCancels() throws Exception {
        mainPage("13800000003", "小月");
        int me = UserSession.getUid2();
        // This user is the host here; another account launches a match with video true.
        run.standIn.setUserType(me, 1);
        int user = run.standIn.addAccount("13900000003", "secret1", "男", "大海", "1990-01-01", "");

        String inviteId = run.standIn.launchMatching(user, true);
        deliverSignals(me);
        // The order is stored under the launching user's id, with the invite id from run.standIn
        // and that user's nickname.
        AudioOrder order = waitFor(() -> orderOf(user));
        assertNotNull(order);
        assertEquals(inviteId, order.getInviteId());
        assertEquals("大海", order.getNickname());

        // The cancel reaches the host as another signal, after which the stored order is removed.
        run.standIn.cancelMatching(user);
        deliverSignals(me);
        assertTrue(waitFor(() -> orderOf(user) == null));
    }

    @Test
    public void matchWindowOffersAHostAndAcceptingOpensTheVideoCall() throws Exception {
        MainActivity main = mainPage("13800000004", "阿强");
        int me = UserSession.getUid2();
        int host = run.standIn.addAccount("13900000004", "secret1", "女", "晴天", "2000-01-01", "");
        run.standIn.setUserType(host, 1);

        // This user launches nothing: a host taking matches is enough for the signals to show
        // MatchWindowDialog on the main page.
        run.standIn.setTakingMatches(host, true);
        deliverSignals(me);
        MatchWindowDialog window = shown(main, MatchWindowDialog.class);
        assertNotNull(window);
        assertTrue(((TextView) window.requireView().findViewById(R.id.age_location)).getText().toString().endsWith("岁"));

        // Accepting starts the video call with the host as caller; idling the looper lets the
        // dialog's removal complete.
        window.requireView().findViewById(R.id.accept).performClick();
        assertEquals(host, callHandedOver().getCaller().getUserId());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(window.isAdded());
    }

    @Test
    public void withoutCameraPermissionNoMatchStarts() throws Exception {
        MainActivity main = mainPage("13800000005", "阿华");
        int me = UserSession.getUid2();

        // No permissions are granted here, so clicking video match shows a toast instead.
        main.findViewById(R.id.host_video_match).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("缺少必要权限", ShadowToast.getTextOfLatestToast());
        Intent started;
        // Drains every intent started so far; getNextStartedActivity returns null once none is
        // left.
        while ((started = shadowOf(run.app).getNextStartedActivity()) != null) {
            assertNotEquals(UserMatchingActivity.class.getName(), String.valueOf(started.getComponent()));
        }
        assertFalse(run.standIn.isMatching(me));
    }

    @Test
    public void aRefusedLaunchShowsTheServersMessageAndClosesThePage() throws Exception {
        MainActivity main = mainPage("13800000006", "小晴");
        // A type 1 user is refused by run.standIn on launch; the page shows the server's message
        // as a toast and finishes.
        run.standIn.setUserType(UserSession.getUid2(), 1);
        grantCallPermissions();

        main.findViewById(R.id.host_video_match).performClick();
        UserMatchingActivity page = (UserMatchingActivity) run.next();
        assertTrue(waitFor(page::isFinishing));
        assertEquals("hosts take quick matches, they do not launch them", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.matching).getVisibility());
    }

    private MainActivity mainPage(String phone, String nickname) throws Exception {
        MainActivity main = run.mainPage(phone, nickname);
        // Polls until RongIMClient has a current user id, meaning it is connected as someone.
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        return main;
    }

    /** The call the app hands to the call pages (another area's): the video call page's intent. */
    private AudioCallInfo callHandedOver() throws InterruptedException {
        // The next started activity must be the video call page, and its CALL_INFO extra is the
        // AudioCallInfo.
        Intent intent = waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        assertNotNull(intent);
        assertEquals(VideoCallActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("CALL_INFO");
    }

    private void grantCallPermissions() {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** What the IM server pushes: the stand-in's signals for the user reach the IM client. */
    private void deliverSignals(int uid) {
        // Each signal is wrapped in a SignalMessage targeted at the user's id and handed to the IM
        // client as if received; the main looper then runs for 100 ms so the work posted for them
        // runs.
        for (String signal : run.standIn.takeImSignals(uid)) {
            RongIMClient.getInstance().receive(Message.obtain(String.valueOf(uid), new SignalMessage(signal)));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static AudioOrder orderOf(int user) {
        // An order belongs to a user when its alias id is that user's id as a string; null when
        // none matches, so waitFor can poll for arrival or removal.
        for (AudioOrder order : ObjectBoxHolder.getStore().boxFor(AudioOrder.class).getAll()) {
            if (String.valueOf(user).equals(order.getAliasId())) {
                return order;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
