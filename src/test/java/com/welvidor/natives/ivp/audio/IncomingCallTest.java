package com.welvidor.natives.ivp.audio;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.session.UserSession;
import app.util.DoubleClickGuard;

import com.welvidor.ivp.core.AudioRingService;
import com.welvidor.ivp.core.data.AudioCallInfo;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;
import com.welvidor.natives.ivp.audio.calling.AudioHostCallingFragment;
import com.welvidor.natives.ivp.audio.invite.InviteCallActivity;
import com.welvidor.natives.ivp.audio.video.VideoCallActivity;
import com.welvidor.natives.ivp.audio.video.VideoCallFragment;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.config.SignalMessage;
import com.welvidor.rongim.message.SignalMessageConverter;

import im.zego.zegoexpress.ZegoRooms;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Calls that reach the main page as the IM server's #CALL# signals: a call placed by another user
 * rings and opens the receiving side's voice call page, and a call the caller gives up stops the
 * ringing; an answered one is kept alive from that page (the caller is charged) and closes when the
 * server ends it; a video call rings and opens the video call page, where the user answers and hangs up,
 * or which closes when the caller gives up; an invitation opens the invite page, where the user
 * answers; a signal that has expired is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private AppRun run;
    /**
     * The logged-in user's uid, assigned by the tests that answer or get cancelled; the first and
     * last tests use a local of the same name instead.
     */
    private int me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // Clears the click guard's last click time, so answer and close clicks are not dropped as
        // double clicks left over from another test.
        DoubleClickGuard.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void anIncomingVoiceCallRingsAndOpensTheReceivingCallPage() throws Exception {
        mainPage("13800001601", "阿文");
        int me = UserSession.getUid2();
        int caller = run.standIn.addAccount("13900001601", "secret1", "女", "小雪", "2000-01-01", "");

        String inviteId = run.standIn.placeCall(caller, me, false);
        deliverSignals(me);

        Intent page = waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        assertNotNull(page);
        assertEquals(AudioCallingActivity.class.getName(), page.getComponent().getClassName());
        AudioCallInfo info = page.getParcelableExtra("CALL_INFO");
        assertEquals(inviteId, info.getInviteId());
        assertEquals(String.valueOf(caller), info.getCallerUserId());
        assertEquals("小雪", info.getNickname());
        assertEquals(SignalMessageConverter.AudioIdentity.AUDIO_HOST, page.getSerializableExtra("AUDIO_IDENTITY"));
        // Ringing runs as a started service, checked alongside the page.
        Intent ring = shadowOf(run.app).getNextStartedService();
        assertNotNull(ring);
        assertEquals(AudioRingService.class.getName(), ring.getComponent().getClassName());
        assertEquals("ringing", run.standIn.callState(inviteId));

        run.standIn.cancelCall(inviteId);
        deliverSignals(me);
        // Stopped services are polled one at a time until one of them is the ring service; any
        // other stopped service is skipped.
        assertTrue(waitFor(() -> {
            Intent stopped = shadowOf(run.app).getNextStoppedService();
            return stopped != null && AudioRingService.class.getName().equals(stopped.getComponent().getClassName());
        }));
        assertEquals("ended: cancelled by " + caller, run.standIn.callState(inviteId));
    }

    @Test
    public void anAnsweredVoiceCallIsChargedAndClosesWhenTheServerEndsIt() throws Exception {
        int caller = run.standIn.addAccount("13900001608", "secret1", "女", "小月", "2000-01-01", "");
        // The caller, not the receiver, pays for the call, so only the caller is given coins.
        run.standIn.setCoins(caller, 1000);
        mainPage("13800001608", "阿林");
        me = UserSession.getUid2();
        // The microphone permission is granted before the call arrives.
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        String inviteId = run.standIn.placeCall(caller, me, false);
        deliverSignals(me);
        Activity page = run.next();
        assertTrue(String.valueOf(page), page instanceof AudioCallingActivity);
        // The answer button lives in the call page's receiving fragment; the test waits for it to
        // be shown so it does not click before the fragment binds.
        View root = AppRun.shown((AudioCallingActivity) page, AudioHostCallingFragment.class).requireView();
        View answer = root.findViewById(R.id.receiving_answer);
        assertTrue(waitFor(answer::isShown));

        answer.performClick();
        assertTrue(waitFor(() -> run.standIn.callState(inviteId).equals("talking")));
        // Answering moves the call to talking on the server, and the signals that follow are
        // delivered so the page sees the answered call.
        deliverSignals(me);
        // The receiving page keeps the call alive, and each keep-alive charges the caller.
        assertTrue(waitFor(() -> run.standIn.callCharge(inviteId) > 0));

        // The caller's hang-up signal never arrives; the receiver's keep-alive learns the call is over.
        run.standIn.hangUpCall(inviteId, caller);
        // The signals are taken and the returned list is ignored, which drops them, so only the
        // page's keep-alive can find out that the call ended.
        run.standIn.takeImSignals(me);
        assertTrue(waitFor(page::isFinishing));
    }

    @Test
    public void anIncomingVideoCallRingsIsAnsweredThenHungUp() throws Exception {
        int caller = run.standIn.addAccount("13900001606", "secret1", "女", "小云", "2000-01-01", "");
        run.standIn.setCoins(caller, 1000);
        mainPage("13800001606", "阿山");
        me = UserSession.getUid2();
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // True asks for a video call, which opens the video page and starts the same ring service.
        String inviteId = run.standIn.placeCall(caller, me, true);
        deliverSignals(me);
        Activity page = run.next();
        assertTrue(String.valueOf(page), page instanceof VideoCallActivity);
        Intent ring = shadowOf(run.app).getNextStartedService();
        assertEquals(AudioRingService.class.getName(), ring.getComponent().getClassName());
        View root = AppRun.shown((VideoCallActivity) page, VideoCallFragment.class).requireView();
        assertTrue(waitFor(() -> root.findViewById(R.id.answering_answer).isShown()));

        root.findViewById(R.id.answering_answer).performClick();
        assertTrue(waitFor(() -> run.standIn.callState(inviteId).equals("talking")));
        deliverSignals(me);
        // After answering, both users' ids must be in the RTC room named after the invite id.
        assertTrue(waitFor(() -> ZegoRooms.users(inviteId).containsAll(List.of(String.valueOf(me), String.valueOf(caller)))));
        assertTrue(waitFor(() -> root.findViewById(R.id.close).isShown()));

        root.findViewById(R.id.close).performClick();
        // The close button asks for confirmation; here its negative button is the one that hangs
        // up, as the hung-up-by state confirms.
        waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.btn_negativeButton).performClick();
        assertTrue(waitFor(page::isFinishing));
        assertEquals("ended: hung up by " + me, run.standIn.callState(inviteId));
        // Hanging up must also take this user out of the RTC room.
        assertTrue(waitFor(() -> !ZegoRooms.users(inviteId).contains(String.valueOf(me))));
    }

    @Test
    public void anIncomingVideoCallTheCallerCancelsClosesThePage() throws Exception {
        int caller = run.standIn.addAccount("13900001607", "secret1", "女", "小雨", "2000-01-01", "");
        mainPage("13800001607", "阿河");
        me = UserSession.getUid2();
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String inviteId = run.standIn.placeCall(caller, me, true);
        deliverSignals(me);
        Activity page = run.next();
        View root = AppRun.shown((VideoCallActivity) page, VideoCallFragment.class).requireView();
        assertTrue(waitFor(() -> root.findViewById(R.id.answering_answer).isShown()));

        // The caller gives up while the answer button is still showing, before any answer.
        run.standIn.cancelCall(inviteId);
        deliverSignals(me);
        assertTrue(waitFor(page::isFinishing));
        // The page closes with a toast, whose text is checked verbatim.
        assertEquals("对方已取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInvitationOpensTheInvitePageWhereTheReceiverAnswers() throws Exception {
        int caller = run.standIn.addAccount("13900001605", "secret1", "女", "小星", "2000-01-01", "");
        mainPage("13800001605", "阿亮");
        me = UserSession.getUid2();
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // An invitation rather than a placed call; it opens the invite page, which uses the same
        // receiving fragment.
        String inviteId = run.standIn.inviteToCall(caller, me, false);
        deliverSignals(me);
        Activity page = run.next();
        assertTrue(page instanceof InviteCallActivity);
        View root = AppRun.shown((InviteCallActivity) page, AudioHostCallingFragment.class).requireView();
        assertEquals("小星", ((TextView) root.findViewById(R.id.user_nickname)).getText().toString());

        root.findViewById(R.id.receiving_answer).performClick();
        assertTrue(waitFor(() -> run.standIn.callState(inviteId).equals("talking")));
        deliverSignals(me);
        // Answering the invitation puts this user in the RTC room.
        assertTrue(waitFor(() -> ZegoRooms.users(inviteId).contains(String.valueOf(me))));
    }

    @Test
    public void anExpiredCallSignalIsDropped() throws Exception {
        mainPage("13800001602", "阿武");
        int me = UserSession.getUid2();
        int caller = run.standIn.addAccount("13900001602", "secret1", "女", "小霜", "2000-01-01", "");
        // The signal's times are in whole seconds since the epoch.
        long now = System.currentTimeMillis() / 1000;

        // The expire time is one second before now, so the signal is already past its expiry when
        // it arrives; the other fields follow the shape of a call signal.
        String expired = "#CALL#{\"actionType\":11,\"inviteId\":\"old1\",\"mediaType\":0,\"startTime\":" + now
                + ",\"expireTime\":" + (now - 1) + ",\"from\":{\"userId\":" + caller + ",\"nickName\":\"小霜\"},"
                + "\"to\":{\"userId\":" + me + "}}";
        RongIMClient.getInstance().receive(Message.obtain(String.valueOf(me), new SignalMessage(expired)));
        // A second of looper time gives the app room to react before the test checks that it did
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // Neither a page nor the ring service may be started for an expired signal.
        assertNull(shadowOf(run.app).getNextStartedActivity());
        assertNull(shadowOf(run.app).getNextStartedService());
    }

    private MainActivity mainPage(String phone, String nickname) throws Exception {
        // Logs in through the harness with the given phone and nickname, then waits for the IM
        // connection before draining.
        MainActivity main = run.mainPage(phone, nickname);
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        shadowOf(Looper.getMainLooper()).idle();
        // Each getNext call removes one intent from Robolectric's queue, so this empty loop runs
        // until both queues are empty.
        while (shadowOf(run.app).getNextStartedActivity() != null || shadowOf(run.app).getNextStartedService() != null) {
            // What the start and login started is not the call's.
        }
        // The page takes only calls placed after its IM connection, counted in whole seconds.
        Thread.sleep(1100);
        return main;
    }

    /** What the IM server pushes: the stand-in's signals for the user reach the IM client. */
    private void deliverSignals(int uid) {
        for (String signal : run.standIn.takeImSignals(uid)) {
            RongIMClient.getInstance().receive(Message.obtain(String.valueOf(uid), new SignalMessage(signal)));
        }
        // 100 ms of looper time lets the main thread handle the received messages before the test
        // checks for results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
