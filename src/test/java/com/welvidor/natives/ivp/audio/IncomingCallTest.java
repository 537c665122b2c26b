package com.welvidor.natives.ivp.audio;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.session.UserSession;

import com.welvidor.ivp.core.AudioRingService;
import com.welvidor.ivp.core.data.AudioCallInfo;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.config.SignalMessage;
import com.welvidor.rongim.message.SignalMessageConverter;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A call placed by another user reaches the main page as the IM server's #CALL# signal: the page
 * rings and opens the receiving side's voice call page; a signal that has expired is dropped, and
 * a call the caller gives up stops the ringing.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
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
        Intent ring = shadowOf(run.app).getNextStartedService();
        assertNotNull(ring);
        assertEquals(AudioRingService.class.getName(), ring.getComponent().getClassName());
        assertEquals("ringing", run.standIn.callState(inviteId));

        run.standIn.cancelCall(inviteId);
        deliverSignals(me);
        assertTrue(waitFor(() -> {
            Intent stopped = shadowOf(run.app).getNextStoppedService();
            return stopped != null && AudioRingService.class.getName().equals(stopped.getComponent().getClassName());
        }));
        assertEquals("ended: cancelled by " + caller, run.standIn.callState(inviteId));
    }

    @Test
    public void anExpiredCallSignalIsDropped() throws Exception {
        mainPage("13800001602", "阿武");
        int me = UserSession.getUid2();
        int caller = run.standIn.addAccount("13900001602", "secret1", "女", "小霜", "2000-01-01", "");
        long now = System.currentTimeMillis() / 1000;

        String expired = "#CALL#{\"actionType\":11,\"inviteId\":\"old1\",\"mediaType\":0,\"startTime\":" + now
                + ",\"expireTime\":" + (now - 1) + ",\"from\":{\"userId\":" + caller + ",\"nickName\":\"小霜\"},"
                + "\"to\":{\"userId\":" + me + "}}";
        RongIMClient.getInstance().receive(Message.obtain(String.valueOf(me), new SignalMessage(expired)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNull(shadowOf(run.app).getNextStartedActivity());
        assertNull(shadowOf(run.app).getNextStartedService());
    }

    private MainActivity mainPage(String phone, String nickname) throws Exception {
        MainActivity main = run.mainPage(phone, nickname);
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        shadowOf(Looper.getMainLooper()).idle();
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
