package com.welvidor.natives.ivp.audio;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.util.DoubleClickGuard;

import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;
import com.welvidor.natives.ivp.audio.calling.AudioCallingFragment;
import com.welvidor.natives.ivp.profile.SocialProfileActivity;
import com.welvidor.rongim.config.SignalMessage;

import im.zego.zegoexpress.ZegoRooms;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ralsania.MomentsTest;

/**
 * A voice call placed from another user's profile: the caller's call page waits, the peer answers
 * (the RTC room then holds both and the call is charged), the caller hangs up; the peer refuses;
 * the balance runs out during the call.
 */
@RunWith(RobolectricTestRunner.class)
public class OutgoingCallTest {
    private AppRun run;
    /**
     * The caller's uid, set in callFromProfile after login and used to look up the call and to
     * take the caller's queued signals.
     */
    private int me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // The last click of an earlier test, at the same clock time, is no double click here.
        DoubleClickGuard.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aVoiceCallFromAProfileIsAnsweredThenHungUp() throws Exception {
        int peer = run.standIn.addAccount("13900001611", "pw", "女", "小兰", "2000-01-01", "");
        AudioCallingActivity page = callFromProfile("13800001611", peer);
        String inviteId = run.standIn.currentCall(me);
        assertEquals("ringing", run.standIn.callState(inviteId));
        View root = AppRun.shown(page, AudioCallingFragment.class).requireView();

        run.standIn.answerCall(inviteId);
        deliverSignals();
        assertTrue(waitFor(() -> ZegoRooms.users(inviteId).contains(String.valueOf(me))));
        // Being in the room is not enough: the call must also be talking on the server and have
        // charged something.
        assertTrue(waitFor(() -> "talking".equals(run.standIn.callState(inviteId)) && run.standIn.callCharge(inviteId) > 0));
        assertEquals("小兰", ((TextView) root.findViewById(R.id.host_nickname)).getText().toString());

        root.findViewById(R.id.hangup_calling).performClick();
        Dialog confirm = waitFor(ShadowDialog::getLatestDialog);
        // Hanging up goes through a confirmation dialog, whose positive button ends the call.
        confirm.findViewById(R.id.btn_positiveButton).performClick();
        assertTrue(waitFor(page::isFinishing));
        // Only the ended prefix is checked, not who ended the call.
        assertTrue(run.standIn.callState(inviteId).startsWith("ended"));
        assertTrue(waitFor(() -> !ZegoRooms.users(inviteId).contains(String.valueOf(me))));
    }

    @Test
    public void aRefusedCallClosesThePage() throws Exception {
        int peer = run.standIn.addAccount("13900001612", "pw", "女", "小梅", "2000-01-01", "");
        AudioCallingActivity page = callFromProfile("13800001612", peer);
        String inviteId = run.standIn.currentCall(me);

        // The refusal arrives as a signal, like the answer does, and closes the page with a toast.
        run.standIn.refuseCall(inviteId);
        deliverSignals();
        assertTrue(waitFor(page::isFinishing));
        assertEquals("对方拒绝了你的通话请求", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCallTheBalanceNoLongerPaysIsWarnedThenHungUp() throws Exception {
        int peer = run.standIn.addAccount("13900001613", "pw", "女", "小竹", "2000-01-01", "");
        // The peer's call prices are set, and the caller starts with only 30 coins.
        run.standIn.setCallPrices(peer, 20, 50);
        AudioCallingActivity page = callFromProfile("13800001613", peer, 30);
        String inviteId = run.standIn.currentCall(me);
        View root = AppRun.shown(page, AudioCallingFragment.class).requireView();
        run.standIn.answerCall(inviteId);
        deliverSignals();
        assertTrue(waitFor(() -> "talking".equals(run.standIn.callState(inviteId))));

        run.standIn.elapseCalls(50);
        deliverSignals();
        View insufficient = root.findViewById(R.id.insufficient_container);
        assertTrue(waitFor(() -> insufficient.getVisibility() == View.VISIBLE));

        run.standIn.elapseCalls(20);
        deliverSignals();
        assertTrue(waitFor(page::isFinishing));
        assertTrue(run.standIn.callState(inviteId).startsWith("ended"));
    }

    @Test
    public void aCallEndedOnTheServerClosesOnTheNextKeepAlive() throws Exception {
        int peer = run.standIn.addAccount("13900001614", "pw", "女", "小菊", "2000-01-01", "");
        AudioCallingActivity page = callFromProfile("13800001614", peer);
        String inviteId = run.standIn.currentCall(me);
        run.standIn.answerCall(inviteId);
        deliverSignals();
        assertTrue(waitFor(() -> "talking".equals(run.standIn.callState(inviteId))));

        // The peer's hang-up signal never arrives; the call's keep-alive learns the call is over.
        run.standIn.hangUpCall(inviteId, peer);
        // The peer's hang-up signal is taken and thrown away, which leaves the page's keep-alive
        // to find the ended call.
        run.standIn.takeImSignals(me);
        assertTrue(waitFor(page::isFinishing));
    }

    private AudioCallingActivity callFromProfile(String phone, int peer) throws Exception {
        // The usual case gives the caller 1000 coins.
        return callFromProfile(phone, peer, 1000);
    }

    /** Logs in with those coins, opens the peer's profile from their moment and places a voice call. */
    private AudioCallingActivity callFromProfile(String phone, int peer, int coins) throws Exception {
        // The peer needs a moment in the feed, because its avatar is the way to the profile.
        run.standIn.addMoment(peer, "call me", "", 0);
        RecyclerView feed = MomentsTest.openFeed(run.mainPage(phone, "阿东"));
        me = UserSession.getUid2();
        // Coins are set after login, once the caller's uid is known.
        run.standIn.setCoins(me, coins);
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        waitFor(() -> MomentsTest.row(feed, "call me")).findViewById(R.id.item_state_avatar).performClick();
        Activity profile = run.next();
        assertTrue(profile instanceof SocialProfileActivity);
        View call = profile.findViewById(R.id.call_entry);
        // The call entry gets its listener only after the profile loads, so the test waits for it
        // before clicking.
        assertTrue(waitFor(call::hasOnClickListeners));
        // A second of looper time separates this click from the avatar click, and another does the
        // same before the voice option is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call.performClick();
        Dialog options = waitFor(ShadowDialog::getLatestDialog);
        // The voice option is found by its visible text, searched from the dialog's content root.
        ViewGroup rows = (ViewGroup) options.findViewById(android.R.id.content);
        View voice = waitFor(() -> rowWith(rows, "语音"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        voice.performClick();
        Activity page = run.next();
        assertTrue(page instanceof AudioCallingActivity);
        assertNotNull(AppRun.shown((AudioCallingActivity) page, AudioCallingFragment.class));
        return (AudioCallingActivity) page;
    }

    /**
     * Searches depth-first in child order and returns the first TextView whose text contains the
     * given text, or null when none does; a matching view's own children are not searched.
     */
    private static View rowWith(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the IM server pushes: the stand-in's signals for this user reach the IM client. */
    private void deliverSignals() {
        // Each queued signal for the caller is wrapped as a SignalMessage and handed to the IM
        // client in order, then 100 ms of looper time lets the app handle them.
        for (String signal : run.standIn.takeImSignals(me)) {
            RongIMClient.getInstance().receive(Message.obtain(String.valueOf(me), new SignalMessage(signal)));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
