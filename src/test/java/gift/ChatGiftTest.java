/*
 * Signs in, adds a peer account and opens the private chat with the peer's etp-prefixed id. It
 * then opens the gift panel and waits until the gift list has reloaded and the balance shows the
 * coins set in run.standIn. Each send test clicks a gift cell found by its text, then the send
 * button. The result is confirmed in three places: the gift message kept in the IM client's
 * history through giftSent, the coins and held gifts in run.standIn, and the panel's own balance
 * or counts. Other tests follow the peer's expansion update onto the sent message's status line,
 * and send a gift from the voice call page once the call is answered.
 */
package gift;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.gift.GiftData;
import app.gift2.WechatDialogFragment;
import app.session.UserSession;
import app.util.DoubleClickGuard;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGADrawable;
import com.welvidor.ivp.core.api.model.MessagePrefix;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;
import com.welvidor.natives.ivp.audio.calling.AudioCallingFragment;
import com.welvidor.natives.ivp.audio.gift.CallGiftDialogFragment;
import com.welvidor.natives.ivp.profile.SocialProfileActivity;
import com.welvidor.rongim.config.SignalMessage;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.conversation.ConversationFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ralsania.MomentsTest;

/** Gifts from the chat page: the gift panel, sending, the animation and the WeChat gift. */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {
    private AppRun run;
    private int me;
    private int other;
    /**
     * openGiftPanel sets this. The WechatDialogFragment test searches its child fragments.
     */
    private ConversationFragment chat;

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

    /** The chat with 小雨 as a user reaches it from the messages tab, with coins and the gift panel open. */
    private View openGiftPanel(int coins, String weiXin) throws Exception {
        // A held count of 0 skips giveHeldGift, so the giftSn of 0 is never used.
        return openGiftPanel(coins, weiXin, 0, 0);
    }

    /** So, with held of the gift giftSn in the user's store. */
    private View openGiftPanel(int coins, String weiXin, int giftSn, int held) throws Exception {
        // Coins, the peer's id text and any held gifts are written to run.standIn before the chat
        // opens, so the balance wait below sees them.
        MainActivity main = run.mainPage("13800000301", "阿明");
        me = UserSession.getUid2();
        other = run.standIn.addAccount("13900000301", "secret1", "女", "小雨", "2000-01-01", "");
        run.standIn.setCoins(me, coins);
        run.standIn.setWeiXin(other, weiXin);
        if (held > 0) {
            run.standIn.giveHeldGift(me, giftSn, held);
        }
        // Gifts go between a user and a host (an etp IM id), as the chat's gift button allows.
        chat = run.openChat(main, String.valueOf(me), "etp" + other, "小雨", "你好呀");
        View page = chat.requireView();
        GiftPanelFragment panel = shown(chat.requireActivity(), GiftPanelFragment.class);
        // The panel loads its gifts when made and again when shown: both loads are in before a gift is picked.
        LiveData<?> gifts = new ViewModelProvider(chat).get(GiftData.class).getGiftListLive();
        // The first loaded value is kept so the wait below can tell when the reload on showing
        // replaces it. The comparison is by reference, so any new value counts.
        Object loaded = waitFor(gifts::getValue);
        page.findViewById(R.id.gift_button).performClick();
        assertTrue(waitFor(() -> gifts.getValue() != loaded));
        assertTrue(waitFor(() -> panel.requireView().isShown()));
        TextView balance = panel.requireView().findViewById(R.id.balance);
        // The match is exact, so the balance view must hold the bare number, such as 100, with
        // nothing around it.
        assertTrue(waitFor(() -> String.valueOf(coins).equals(balance.getText().toString())));
        return page;
    }

    /** The gift cell of the panel whose text starts with the gift's name. */
    private static View cell(View view, String name) {
        // A cell's text is the name, a newline, then more text, so testing for the name plus a
        // newline keeps a gift from matching another whose name only begins the same way. Hidden
        // views are skipped, and the search is depth first, returning the first match.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(name + "\n")) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The gift message the chat keeps whose body ("giftSn|name|image") starts so, or null. */
    private Message giftSent(String body) {
        // The history callback fills found[0] and the value is read right after the call. Callers
        // wrap this in waitFor, which retries while it returns null.
        Message[] found = new Message[1];
        // An oldest id of -1 makes the library read back from the newest message, up to 100 of
        // them.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, "etp" + other, -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message message : messages) {
                            String text = ((TextMessage) message.getContent()).getContent();
                            // substring(6) cuts off the first six characters, the length the GIFT
                            // prefix takes here, and the rest must start with a msg field that
                            // begins with body. A later match overwrites an earlier one.
                            if (text.startsWith(MessagePrefix.GIFT.getValue()) && text.substring(6).startsWith("{\"msg\":\"" + body)) {
                                found[0] = message;
                            }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        return found[0];
    }

    @Test
    public void aGiftSentFromThePanelCostsCoinsShowsAndPlays() throws Exception {
        View page = openGiftPanel(100, "");
        View panel = page.findViewById(R.id.im_gift_container);
        RecyclerView messages = page.findViewById(R.id.conversation_list);
        // The row count is taken before sending, so the wait below can see exactly one new row for
        // the gift.
        int rows = messages.getAdapter().getItemCount();
        waitFor(() -> cell(panel, "玫瑰")).performClick();
        panel.findViewById(R.id.tv_im_gift_send).performClick();
        // The body starts with giftSn 1 and the name. The drop from 100 to 90 coins shows that
        // this gift costs 10.
        assertNotNull(waitFor(() -> giftSent("1|玫瑰|")));
        assertEquals(90, run.standIn.coins(me));
        TextView balance = panel.findViewById(R.id.balance);
        assertTrue(waitFor(() -> "90".equals(balance.getText().toString())));
        assertTrue(waitFor(() -> messages.getAdapter().getItemCount() == rows + 1));
        View svga = page.findViewById(R.id.svga_view);
        // The animation has loaded once svga_view holds an SVGADrawable, and the view must also be
        // on screen.
        assertTrue(waitFor(() -> ((android.widget.ImageView) svga).getDrawable() instanceof SVGADrawable));
        assertTrue(svga.isShown());
    }

    @Test
    public void aHeldGiftSentFromTheStoreTabCostsNoCoinsAndShows() throws Exception {
        // Two of gift 3 are held, alongside 100 coins that must stay untouched.
        View page = openGiftPanel(100, "", 3, 2);
        View panel = page.findViewById(R.id.im_gift_container);
        ((TabLayout) panel.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The tab's smooth scroll does not run under Robolectric: the pager is put on the page the tab picked.
        ((ViewPager2) panel.findViewById(R.id.viewpager2_im_gift)).setCurrentItem(1, false);
        // A store cell shows the name, a newline and ×count. Sending one turns ×2 into ×1 and
        // takes no coins.
        waitFor(() -> cellWith(panel, "钻戒\n×2")).performClick();
        panel.findViewById(R.id.tv_im_gift_send).performClick();
        assertNotNull(waitFor(() -> giftSent("3|钻戒|")));
        assertEquals(1, run.standIn.heldGifts(me, 3));
        assertEquals(100, run.standIn.coins(me));
        assertNotNull(waitFor(() -> cellWith(panel, "钻戒\n×1")));
    }

    @Test
    public void aGiftTheBalanceDoesNotCoverIsNotSent() throws Exception {
        // 5 coins is below the 10 the first test shows this gift costs, so the send is refused
        // with a toast.
        View page = openGiftPanel(5, "");
        View panel = page.findViewById(R.id.im_gift_container);
        waitFor(() -> cell(panel, "玫瑰")).performClick();
        panel.findViewById(R.id.tv_im_gift_send).performClick();
        assertTrue(waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, run.standIn.coins(me));
        // An empty body matches any gift message, so a null here means that no gift message was
        // sent at all.
        assertNull(giftSent(""));
    }

    @Test
    public void theWechatGiftShowsThePeersWechatIdToCopy() throws Exception {
        View page = openGiftPanel(1000, "xiaoyu_wx");
        View panel = page.findViewById(R.id.im_gift_container);
        waitFor(() -> cell(panel, "微信")).performClick();
        panel.findViewById(R.id.tv_im_gift_send).performClick();
        assertNotNull(waitFor(() -> giftSent("9|微信|")));
        // 1000 − 480 = 520 coins is the price of the gift named 微信, which is sent as giftSn 9.
        assertEquals(480, run.standIn.coins(me));
        // WechatDialogFragment is looked for among the chat fragment's child fragments, where the
        // send places it.
        WechatDialogFragment dialog = waitFor(() -> (WechatDialogFragment) chat.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WechatDialogFragment).findFirst().orElse(null));
        assertNotNull(dialog);
        View content = waitFor(() -> dialog.getView());
        assertEquals("xiaoyu_wx", ((TextView) content.findViewById(R.id.wx_number)).getText().toString());
        content.findViewById(R.id.copy_wx).performClick();
        // The copy button must put the peer's id into the first item of the system clipboard.
        ClipboardManager clipboard = (ClipboardManager) chat.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("xiaoyu_wx", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void thePeerTakingTheGiftShowsOnTheSentGift() throws Exception {
        View page = openGiftPanel(100, "");
        View panel = page.findViewById(R.id.im_gift_container);
        waitFor(() -> cell(panel, "玫瑰")).performClick();
        panel.findViewById(R.id.tv_im_gift_send).performClick();
        Message sent = waitFor(() -> giftSent("1|玫瑰|"));
        // The msg field of the sent JSON is reused so the pushed message's body matches the kept
        // one.
        String body = new JSONObject(((TextMessage) sent.getContent()).getContent().substring(6)).getString("msg");
        // The peer takes the gift: the IM server pushes their expansion update of the gift message as they have it.
        Message asThePeerHasIt = Message.obtain("etp" + other, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain(MessagePrefix.GIFT.getValue() + body));
        // The shared UId ties the pushed update to the kept message. The giftStatus of 1 in the
        // expansion map is what must bring up the status line checked below.
        asThePeerHasIt.setUId(sent.getUId());
        RongIMClient.getInstance().receiveExpansion(asThePeerHasIt, Map.of("giftStatus", "1", "giftId", "1"));
        RecyclerView messages = page.findViewById(R.id.conversation_list);
        // This scans the attached rows for a shown mine_gift_status view with that exact text,
        // retrying until the update reaches the list.
        assertNotNull(waitFor(() -> {
            for (int i = 0; i < messages.getChildCount(); i++) {
                TextView status = messages.getChildAt(i).findViewById(R.id.mine_gift_status);
                if (status != null && status.isShown() && "对方已领取礼物".equals(status.getText().toString())) {
                    return status;
                }
            }
            return null;
        }));
    }

    @Test
    public void aGiftSentInAVoiceCallCostsCoins() throws Exception {
        int peer = run.standIn.addAccount("13900000302", "pw", "女", "小兰", "2000-01-01", "");
        // The moment gives the feed a row whose avatar opens the peer's profile.
        run.standIn.addMoment(peer, "call me", "", 0);
        RecyclerView feed = MomentsTest.openFeed(run.mainPage("13800000302", "阿东"));
        me = UserSession.getUid2();
        run.standIn.setCoins(me, 1000);
        // The permission is granted first, so starting a voice call does not go through a
        // permission request.
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        waitFor(() -> MomentsTest.row(feed, "call me")).findViewById(R.id.item_state_avatar).performClick();
        Activity profile = run.next();
        assertTrue(profile instanceof SocialProfileActivity);
        View call = profile.findViewById(R.id.call_entry);
        assertTrue(waitFor(call::hasOnClickListeners));
        // A second of looper time lets pending main-thread work run before the click. The same
        // step is repeated before the voice click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        call.performClick();
        Dialog options = waitFor(ShadowDialog::getLatestDialog);
        View voice = waitFor(() -> cellWith(options.findViewById(android.R.id.content), "语音"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        voice.performClick();
        AudioCallingActivity page = (AudioCallingActivity) run.next();
        View root = AppRun.shown(page, AudioCallingFragment.class).requireView();
        // The call is answered in run.standIn, and the signals queued for me are then fed into the
        // IM client one by one. The call state must read talking before any gift is sent.
        String inviteId = run.standIn.currentCall(me);
        run.standIn.answerCall(inviteId);
        for (String signal : run.standIn.takeImSignals(me)) {
            RongIMClient.getInstance().receive(Message.obtain(String.valueOf(me), new SignalMessage(signal)));
        }
        assertTrue(waitFor(() -> "talking".equals(run.standIn.callState(inviteId))));

        // The gift dialog fragment is taken once the call page shows, but its view is read only
        // after the gift button is clicked.
        CallGiftDialogFragment panel = AppRun.shown(page, CallGiftDialogFragment.class);
        View giftButton = root.findViewById(R.id.gift);
        assertTrue(waitFor(giftButton::isShown));
        giftButton.performClick();
        View gifts = panel.requireView();
        assertTrue(waitFor(gifts::isShown));
        int before = run.standIn.coins(me);
        TextView balance = gifts.findViewById(R.id.balance);
        assertTrue(waitFor(() -> String.valueOf(before).equals(balance.getText().toString())));
        waitFor(() -> cell(gifts, "棒棒糖")).performClick();
        gifts.findViewById(R.id.tv_im_gift_send).performClick();
        // The gift named 棒棒糖 costs 52, so both the account and the panel's balance must drop from
        // before to before − 52.
        assertTrue(waitFor(() -> run.standIn.coins(me) == before - 52));
        assertTrue(waitFor(() -> String.valueOf(before - 52).equals(balance.getText().toString())));
    }

    /**
     * This works like cell, but it matches text anywhere in a TextView and ignores visibility.
     * That lets it find store cells with a count and rows in the call options dialog.
     */
    private static View cellWith(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cellWith(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
