/*
 * Exercises the main page's messages tab and the social tab's unread entry through a logged-in
 * run. Each test logs a user in, adds accounts and server data on the test server, and waits for
 * the IM client to connect. It then delivers messages with ChatMessages.receive and polls the
 * tab's rows, the bottom navigation badge, the opened chat's input and dialogs, or the unread
 * entry's text. withText and nickAt read texts out of the view trees.
 */
package com.welvidor.rongim.conversationlist;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.conversation.ConversationActivity;
import com.welvidor.rongim.widget.input.IMInputView;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main page's messages tab: the official account, then the chats another user's messages
 * (delivered by the IM stand-in) start, with their unread counts, a member's VIP tag, and the
 * tab's badge; a row's chat holds its peer (their call prices); the social tab's message entry
 * counts what arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
    /**
     * A fresh run for each test, stopped in tearDown.
     */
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
    public void anotherUsersMessageShowsInTheListWithItsUnreadCountAndOpensTheChat() throws Exception {
        MainActivity main = run.mainPage("13800000101", "阿明");
        String me = String.valueOf(UserSession.getUid2());
        int other = run.standIn.addAccount("13900000101", "secret1", "女", "小雨", "2000-01-01", "");
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));

        BottomNavigationView tabs = main.findViewById(R.id.bottom_nav);
        tabs.setSelectedItemId(R.id.action_page_message);
        ConversationListFragment list = shown(main, ConversationListFragment.class);
        assertNotNull(list);
        RecyclerView rows = list.requireView().findViewById(R.id.conversation_list);
        // Before any message arrives, the list holds one row, the official account, at position 0.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("系统公告", nickAt(rows, 0));

        // Two messages from the same sender make one new row, so the count becomes 2 and the row's
        // unread count is 2.
        ChatMessages.receive(me, String.valueOf(other), "小雨", "你好呀");
        ChatMessages.receive(me, String.valueOf(other), "小雨", "在吗");
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        // The second message's count can reach the list after the row first shows.
        assertTrue(waitFor(() -> "2".equals(((TextView) rows.getLayoutManager().findViewByPosition(1)
                .findViewById(R.id.tv_item_conversation_count)).getText().toString())));
        View row = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("小雨", nickAt(rows, 1));
        // unread messages of an ordinary user show the reply-reward hint in place of their text
        assertEquals("[月老牵线回复奖励]", ((TextView) row.findViewById(R.id.tv_item_conversation_desc)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_item_conversation_count).getVisibility());
        // The tab badge must also reach 2, one for each unread message.
        assertTrue(waitFor(() -> tabs.getBadge(R.id.action_page_message) != null
                && tabs.getBadge(R.id.action_page_message).getNumber() == 2));

        // The tap must start ConversationActivity with a target_user extra whose IM id is the
        // sender's.
        row.performClick();
        ConversationActivity chat = (ConversationActivity) run.next();
        assertEquals(String.valueOf(other), chat.getIntent().<com.welvidor.ivp.core.data.IMUser>getParcelableExtra("target_user").getImUserId());
    }

    @Test
    public void theChatOpenedFromARowHoldsThePeerAndAsksForTheirPrices() throws Exception {
        MainActivity main = run.mainPage("13800000102", "阿亮");
        String me = String.valueOf(UserSession.getUid2());
        int other = run.standIn.addAccount("13900000102", "secret1", "女", "小云", "2000-01-01", "");
        // The peer gets two call prices, 20 and 50; the test then expects the 50 to appear both in
        // the video call entry and in the options dialog.
        run.standIn.setCallPrices(other, 20, 50);
        // Camera, microphone and storage permissions are granted before the chat opens.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View chat = run.openChat(main, me, String.valueOf(other), "小云", "你好").requireView();
        IMInputView input = chat.findViewById(R.id.im_input);
        assertTrue(waitFor(() -> IMInputView.videoCallEntryPriceOf(input).contains("50")));
        chat.findViewById(R.id.gift_lock_button).performClick();
        // The dialog opened by the tap is searched from its content view for the text that shows
        // the price per minute.
        View options = waitFor(ShadowDialog::getLatestDialog).findViewById(android.R.id.content);
        assertNotNull(waitFor(() -> withText(options, "50金币/分钟")));
    }

    @Test
    public void aMembersRowShowsTheirVipTag() throws Exception {
        MainActivity main = run.mainPage("13800000103", "阿强");
        String me = String.valueOf(UserSession.getUid2());
        int other = run.standIn.addAccount("13900000103", "secret1", "女", "小霞", "2000-01-01", "");
        // Membership level 1 until a date well ahead keeps the peer a member, so the row at
        // position 1 must show the VIP tag.
        run.standIn.setMembership(other, 1, "2030-01-01");
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_page_message);
        RecyclerView rows = shown(main, ConversationListFragment.class).requireView().findViewById(R.id.conversation_list);

        ChatMessages.receive(me, String.valueOf(other), "小霞", "你好");
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        assertTrue(waitFor(() -> rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.member_tag).getVisibility() == View.VISIBLE));
    }

    @Test
    public void aMessageFromAUserWhoseIdHoldsMineIsNotTakenForMyOwn() throws Exception {
        MainActivity main = run.mainPage("13800000105", "阿伟");
        String me = String.valueOf(UserSession.getUid2());
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        TextView entry = waitFor(() -> main.findViewById(R.id.unread_view));

        // The sender's id is this user's id with "7" appended, so it starts with and contains the
        // user's own id. It must still count as one arriving message.
        ChatMessages.receive(me, me + "7", "小青", "你好");
        assertTrue(waitFor(() -> entry.getText().toString().equals(main.getString(R.string.social_unread_count, 1))));
    }

    @Test
    public void theSocialTabsEntryCountsArrivingMessages() throws Exception {
        MainActivity main = run.mainPage("13800000104", "阿峰");
        String me = String.valueOf(UserSession.getUid2());
        int other = run.standIn.addAccount("13900000104", "secret1", "女", "小丹", "2000-01-01", "");
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        // The entry can appear only after the page is built, so it is fetched with waitFor.
        TextView entry = waitFor(() -> main.findViewById(R.id.unread_view));

        ChatMessages.receive(me, String.valueOf(other), "小丹", "你好");
        ChatMessages.receive(me, String.valueOf(other), "小丹", "在吗");
        // Two messages from one sender must count as 2 in the entry's formatted text.
        assertTrue(waitFor(() -> entry.getText().toString().equals(main.getString(R.string.social_unread_count, 2))));
    }

    private static View withText(View view, String text) {
        // Depth first: the view itself is checked before its children. The first TextView whose
        // text contains the given text is returned, or null when none does.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String nickAt(RecyclerView rows, int position) throws InterruptedException {
        // Waits until the row at that position has been laid out, then reads its nickname text.
        View row = waitFor(() -> rows.getLayoutManager().findViewByPosition(position));
        return ((TextView) row.findViewById(R.id.tv_item_conversation_nick)).getText().toString();
    }
}
