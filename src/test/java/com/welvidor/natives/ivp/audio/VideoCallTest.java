package com.welvidor.natives.ivp.audio;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.WindowManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.util.DoubleClickGuard;

import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.audio.video.VideoCallActivity;
import com.welvidor.natives.ivp.audio.video.VideoCallFragment;
import com.welvidor.natives.ivp.audio.widget.CallBasicInfoView;
import com.welvidor.natives.ivp.beauty.FaceBeautyActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineFragment;
import com.welvidor.natives.ivp.profile.SocialProfileActivity;
import com.welvidor.rongim.config.SignalMessage;
import com.welvidor.rongim.conversation.ConversationFragment;

import com.lzf.easyfloat.EasyFloat;

import furender.BeautyRenderer;

import im.zego.zegoexpress.ZegoRooms;
import io.WindowVideoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import ralsania.MomentsTest;

/**
 * A video call placed from another user's profile or from the chat page: the call page previews
 * the camera while it rings, the peer answers (both are in the RTC room and the call is charged),
 * and the calling label goes, a gift from the peer shows, the beauty settings open (the levels set on the mine tab reach the call's
 * renderer), the caller hangs up; the caller cancels while
 * it rings; the peer refuses; the free minutes and then the balance run out; the call moves to the
 * floating window and back.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    /**
     * Started fresh for each test and stopped after it, so accounts, calls and coins never carry
     * over between tests.
     */
    private AppRun run;
    /**
     * Uid of the logged-in caller, set by each test right after its main page opens;
     * deliverSignals and currentCall read it, so it must be set before either runs.
     */
    private int me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // Zeroes the guard's last click time so no click from an earlier test counts as recent to
        // the first click here.
        DoubleClickGuard.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void aVideoCallFromAProfileIsAnsweredThenHungUp() throws Exception {
        // The peer gets an account of their own so the profile, the call and its charges have a
        // real counterpart; 1000 coins are enough for the call to be charged once it is answered.
        int peer = run.standIn.addAccount("13900001711", "pw", "女", "小青", "2000-01-01", "");
        VideoCallActivity page = callFromProfile("13800001711", peer, 1000);
        String inviteId = run.standIn.currentCall(me);
        assertEquals("ringing", run.standIn.callState(inviteId));
        View root = shown(page, VideoCallFragment.class).requireView();
        // While ringing, the page shows the calling hang-up button, and the calling label sits
        // somewhere in its view tree.
        assertTrue(waitFor(() -> root.findViewById(R.id.calling_hangup).isShown()));
        assertTrue(rowWith(root, "视频通话正在呼叫中…").isShown());

        run.standIn.answerCall(inviteId);
        deliverSignals();
        // Joining the RTC room, moving to talking and charging can happen on later looper turns,
        // so each is polled rather than asserted at once.
        assertTrue(waitFor(() -> ZegoRooms.users(inviteId).contains(String.valueOf(me))));
        assertTrue(waitFor(() -> "talking".equals(run.standIn.callState(inviteId)) && run.standIn.callCharge(inviteId) > 0));
        assertTrue(waitFor(() -> root.findViewById(R.id.close).isShown()));
        // Answered: the calling label goes with the loading mask.
        assertTrue(!rowWith(root, "视频通话正在呼叫中…").isShown());
        // The basic info view shows the nickname given to the peer's account, which proves the
        // page was fed the callee's profile.
        assertEquals("小青", ((CallBasicInfoView) root.findViewById(R.id.basic_info_view)).getNickname().getText().toString());

        // A gift from the peer shows in the call's message list.
        run.standIn.sendCallGift(inviteId, peer, 3);
        // Delivered like any other call signal; the message list should then hold exactly one row,
        // the gift.
        deliverSignals();
        RecyclerView messages = root.findViewById(R.id.gift_message_list);
        assertTrue(waitFor(() -> messages.getAdapter().getItemCount() == 1));
        // Beauty: its settings open from the call (the beauty SDK is stood in: no effect).
        DoubleClickGuard.lastClickTime = 0;
        root.findViewById(R.id.video_member).performClick();
        assertTrue(run.next() instanceof FaceBeautyActivity);

        root.findViewById(R.id.close).performClick();
        // Closing a talking call asks first; in this dialog the negative button is the one that
        // confirms the hang-up.
        Dialog confirm = waitFor(ShadowDialog::getLatestDialog);
        confirm.findViewById(R.id.btn_negativeButton).performClick();
        assertTrue(waitFor(page::isFinishing));
        assertTrue(run.standIn.callState(inviteId).startsWith("ended"));
        // Leaving the RTC room happens after the page starts finishing, so it is polled.
        assertTrue(waitFor(() -> !ZegoRooms.users(inviteId).contains(String.valueOf(me))));
    }

    @Test
    public void beautyLevelsSetFromTheMineTabReachTheCallsRenderer() throws Exception {
        int peer = run.standIn.addAccount("13900001716", "pw", "女", "小丽", "2000-01-01", "");
        // A moment from the peer gives the feed a row whose avatar leads to the peer's profile,
        // where the call starts.
        run.standIn.addMoment(peer, "video me", "", 0);
        MainActivity main = run.mainPage("13800001716", "阿北");
        me = UserSession.getUid2();
        run.standIn.setCoins(me, 1000);
        grantCallPermissions();
        main.findViewById(R.id.action_page_mine).performClick();
        shown(main, MineFragment.class).requireView().findViewById(R.id.item_beauty).performClick();
        Activity beauty = run.next();
        assertTrue(beauty instanceof FaceBeautyActivity);
        ((SeekBar) beauty.findViewById(R.id.beauty_blur)).setProgress(60);
        // The beauty page is closed before calling so the call page takes its settings from what
        // was saved, not from a live page.
        beauty.finish();

        callFrom(MomentsTest.openFeed(main));
        // Polled because the renderer gets its params when the call page sets up its camera
        // preview, after the page opens.
        assertTrue(waitFor(() -> Float.valueOf(0.6f).equals(BeautyRenderer.getInstance().getParams().get("blur_level"))));
    }

    @Test
    public void aVideoCallFromTheChatPageThePeerRefusesClosesThePage() throws Exception {
        MainActivity main = run.mainPage("13800001712", "阿南");
        me = UserSession.getUid2();
        run.standIn.setCoins(me, 1000);
        String other = String.valueOf(run.standIn.addAccount("13900001712", "pw", "女", "小红", "2000-01-01", ""));
        // Opens a chat with the peer from the main page; the conversation's view holds the entry
        // used to place the call.
        ConversationFragment chatPage = run.openChat(main, String.valueOf(me), other, "小红", "在吗");
        View chat = chatPage.requireView();
        grantCallPermissions();
        // On the chat page the call entry is the gift_lock_button view; its listener is attached
        // later, so the test waits for it before clicking.
        View call = chat.findViewById(R.id.gift_lock_button);
        assertTrue(waitFor(call::hasOnClickListeners));
        call.performClick();
        VideoCallActivity page = pickVideo();
        String inviteId = run.standIn.currentCall(me);
        assertEquals("ringing", run.standIn.callState(inviteId));

        // A refusal from the peer arrives as a signal; after delivery the page finishes and a
        // toast states the refusal.
        run.standIn.refuseCall(inviteId);
        deliverSignals();
        assertTrue(waitFor(page::isFinishing));
        assertEquals("对方拒绝了你的通话请求", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRingingVideoCallCancelledByTheCallerClosesThePage() throws Exception {
        int peer = run.standIn.addAccount("13900001715", "pw", "女", "小橙", "2000-01-01", "");
        VideoCallActivity page = callFromProfile("13800001715", peer, 1000);
        String inviteId = run.standIn.currentCall(me);
        // Before the peer answers, the calling hang-up button cancels the invite instead of asking
        // for confirmation.
        View cancel = shown(page, VideoCallFragment.class).requireView().findViewById(R.id.calling_hangup);
        assertTrue(waitFor(cancel::isShown));
        cancel.performClick();
        assertTrue(waitFor(page::isFinishing));
        assertTrue(run.standIn.callState(inviteId).startsWith("ended"));
    }

    @Test
    public void theFreeMinuteThenTheBalanceRunOut() throws Exception {
        int peer = run.standIn.addAccount("13900001713", "pw", "女", "小白", "2000-01-01", "");
        // Gives the peer call prices of 20 and 50; the elapse steps below are sized against them.
        run.standIn.setCallPrices(peer, 20, 50);
        run.standIn.addMoment(peer, "video me", "", 0);
        RecyclerView feed = MomentsTest.openFeed(run.mainPage("13800001713", "阿西"));
        me = UserSession.getUid2();
        // Zero coins and one free minute: answering should spend the free minute, which the wait
        // below checks by freeCallMinutes dropping to 0.
        run.standIn.setCoins(me, 0);
        run.standIn.setFreeMinutes(me, 1);
        VideoCallActivity page = callFrom(feed);
        String inviteId = run.standIn.currentCall(me);
        View root = shown(page, VideoCallFragment.class).requireView();
        run.standIn.answerCall(inviteId);
        deliverSignals();
        assertTrue(waitFor(() -> "talking".equals(run.standIn.callState(inviteId)) && run.standIn.freeCallMinutes(me) == 0));

        // Elapsing 50 with no coins left must bring up the insufficient-balance hint, whose parent
        // container is what turns visible.
        run.standIn.elapseCalls(50);
        // Keep-alive rounds keep producing signals, so delivery repeats inside the wait rather
        // than once.
        deliverSignalsUntil(() -> ((View) root.findViewById(R.id.insufficient_hint).getParent()).isShown());
        // 20 more ends the call for lack of balance, and the page then finishes.
        run.standIn.elapseCalls(20);
        deliverSignalsUntil(page::isFinishing);
        assertTrue(run.standIn.callState(inviteId).startsWith("ended"));
    }

    @Test
    public void theCallMovesToTheFloatingWindowAndBack() throws Exception {
        int peer = run.standIn.addAccount("13900001714", "pw", "女", "小紫", "2000-01-01", "");
        VideoCallActivity page = callFromProfile("13800001714", peer, 1000);
        String inviteId = run.standIn.currentCall(me);
        View root = shown(page, VideoCallFragment.class).requireView();
        run.standIn.answerCall(inviteId);
        deliverSignals();
        View toWindow = root.findViewById(R.id.to_window);
        assertTrue(waitFor(toWindow::isShown));
        // The shadow settings must allow overlays before the click, or the call cannot move to a
        // floating window.
        ShadowSettings.setCanDrawOverlays(true);
        toWindow.performClick();
        assertTrue(waitFor(page::isFinishing));
        assertTrue(EasyFloat.Companion.isShow(WindowVideoManager.WINDOW_VIDEO_KEY));
        assertTrue(ZegoRooms.users(inviteId).contains(String.valueOf(me)));
        assertEquals("talking", run.standIn.callState(inviteId));

        // The floating window is added through the window manager, not an activity, so it is found
        // among the views the shadow window manager holds.
        WindowManager windows = (WindowManager) run.app.getSystemService(Context.WINDOW_SERVICE);
        View window = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews()) {
            // Keeps the last view that contains window_video; the click below relies on one being
            // present.
            if (view.findViewById(R.id.window_video) != null) {
                window = view;
            }
        }
        // Reset so the click on the floating video is not taken as a repeat of the to_window
        // click.
        DoubleClickGuard.lastClickTime = 0;
        window.findViewById(R.id.window_video).performClick();
        // Tapping the floating video opens a new call page for the same call, and the window goes
        // away.
        Activity back = run.next();
        assertTrue(String.valueOf(back), back instanceof VideoCallActivity);
        View again = shown((VideoCallActivity) back, VideoCallFragment.class).requireView();
        assertTrue(waitFor(() -> again.findViewById(R.id.close).isShown()));
        assertTrue(!EasyFloat.Companion.isShow(WindowVideoManager.WINDOW_VIDEO_KEY));
        assertEquals("talking", run.standIn.callState(inviteId));

        again.findViewById(R.id.close).performClick();
        // Hanging up from the reopened page uses the same confirm dialog as a page that never
        // left.
        waitFor(ShadowDialog::getLatestDialog).findViewById(R.id.btn_negativeButton).performClick();
        assertTrue(waitFor(back::isFinishing));
        assertTrue(waitFor(() -> run.standIn.callState(inviteId).startsWith("ended")));
    }

    /**
     * Logs in with the given phone, records me, sets the caller's coins, then places the call from
     * the peer's profile; the peer's moment is added first so it is in the feed when the feed
     * loads.
     */
    private VideoCallActivity callFromProfile(String phone, int peer, int coins) throws Exception {
        run.standIn.addMoment(peer, "video me", "", 0);
        RecyclerView feed = MomentsTest.openFeed(run.mainPage(phone, "阿北"));
        me = UserSession.getUid2();
        run.standIn.setCoins(me, coins);
        return callFrom(feed);
    }

    /** Opens the peer's profile from their moment in the feed and places a video call. */
    private VideoCallActivity callFrom(RecyclerView feed) throws Exception {
        // Camera, microphone and storage are granted up front so the call does not stop at a
        // permission request.
        grantCallPermissions();
        // The feed may still be loading, so the row with the moment text is awaited before its
        // avatar is clicked.
        waitFor(() -> MomentsTest.row(feed, "video me")).findViewById(R.id.item_state_avatar).performClick();
        Activity profile = run.next();
        assertTrue(profile instanceof SocialProfileActivity);
        View call = profile.findViewById(R.id.call_entry);
        // The profile's call entry gets its listener after the profile loads, so the test waits
        // for it.
        assertTrue(waitFor(call::hasOnClickListeners));
        // Advancing the main looper a second runs posted and delayed tasks and moves the clock
        // past the earlier click before the call entry is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call.performClick();
        return pickVideo();
    }

    /**
     * Granted on the application's shadow, so every activity in the run sees these permissions.
     */
    private void grantCallPermissions() {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks the video row of the call options and returns the call page it opens. */
    private VideoCallActivity pickVideo() throws Exception {
        // The call options show as the newest dialog; its content view is searched for the row
        // whose text holds the video label.
        Dialog options = waitFor(ShadowDialog::getLatestDialog);
        ViewGroup rows = (ViewGroup) options.findViewById(android.R.id.content);
        View video = waitFor(() -> rowWith(rows, "视频"));
        // As in callFrom, a second on the main looper passes before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        video.performClick();
        Activity page = run.next();
        assertTrue(String.valueOf(page), page instanceof VideoCallActivity);
        // Waits until the call fragment is shown, so callers can use its view at once.
        shown((VideoCallActivity) page, VideoCallFragment.class);
        return (VideoCallActivity) page;
    }

    /**
     * Depth-first search from view: a TextView whose text contains the given string is returned,
     * otherwise each child is searched in order and the first match wins; null means no view in
     * the tree matches.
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

    /** Delivers the signals the stand-in pushes, each keep-alive's, until the check holds. */
    private void deliverSignalsUntil(java.util.function.BooleanSupplier check) throws Exception {
        // Each poll of waitFor delivers the signals queued since the last one, then tests the
        // check, so signals produced by later keep-alive rounds still reach the client.
        assertTrue(waitFor(() -> {
            deliverSignals();
            return check.getAsBoolean();
        }));
    }

    /** What the IM server pushes: the stand-in's signals for this user reach the IM client. */
    private void deliverSignals() {
        for (String signal : run.standIn.takeImSignals(me)) {
            RongIMClient.getInstance().receive(Message.obtain(String.valueOf(me), new SignalMessage(signal)));
        }
        // 100 ms on the main looper lets the client's handlers and the page's reactions to these
        // signals run before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
