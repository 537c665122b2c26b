package com.welvidor.rongim.conversationlist;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.conversation.ConversationActivity;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main page's messages tab: the official account, then the chats another user's messages
 * (delivered by the IM stand-in) start, with their unread counts, and the tab's badge.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTabTest {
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
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 1));
        assertEquals("系统公告", nickAt(rows, 0));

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
        assertTrue(waitFor(() -> tabs.getBadge(R.id.action_page_message) != null
                && tabs.getBadge(R.id.action_page_message).getNumber() == 2));

        row.performClick();
        ConversationActivity chat = (ConversationActivity) run.next();
        assertEquals(String.valueOf(other), chat.getIntent().<com.welvidor.ivp.core.data.IMUser>getParcelableExtra("target_user").getImUserId());
    }

    private static String nickAt(RecyclerView rows, int position) throws InterruptedException {
        View row = waitFor(() -> rows.getLayoutManager().findViewByPosition(position));
        return ((TextView) row.findViewById(R.id.tv_item_conversation_nick)).getText().toString();
    }
}
