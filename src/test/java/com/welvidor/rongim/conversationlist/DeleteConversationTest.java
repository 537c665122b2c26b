/*
 * Checks that the messages tab removes the chat with a user who has blocked this one on the
 * server, deleting it from the IM client's store. The test logs in, adds two accounts, opens the
 * tab and has one of them write. It then sets the block on the test server and lets the other
 * account's messages trigger list refreshes. kept() reads the conversation targets back from the
 * IM client.
 */
package com.welvidor.rongim.conversationlist;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages tab has the server name the chats to remove, and removes them in the background. */
@RunWith(RobolectricTestRunner.class)
public class DeleteConversationTest {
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

    /** The targets of the conversations the IM client keeps. */
    private static List<String> kept() {
        // Like the history query in the chat tests, this relies on the callback filling the list
        // before the call returns; an error leaves it empty.
        List<String> ids = new ArrayList<>();
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                conversations.forEach(conversation -> ids.add(conversation.getTargetId()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        return ids;
    }

    @Test
    public void theChatWithAUserWhoBlockedMeIsRemovedInTheBackground() throws Exception {
        MainActivity main = run.mainPage("13800000203", "阿明");
        String me = String.valueOf(UserSession.getUid2());
        int lily = run.standIn.addAccount("13900000203", "secret1", "女", "小雨", "2000-01-01", "");
        int tom = run.standIn.addAccount("13900000204", "secret1", "男", "小汤", "1999-01-01", "");
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        BottomNavigationView tabs = main.findViewById(R.id.bottom_nav);
        tabs.setSelectedItemId(R.id.action_page_message);
        RecyclerView rows = shown(main, ConversationListFragment.class).requireView().findViewById(R.id.conversation_list);
        ChatMessages.receive(me, String.valueOf(lily), "小雨", "你好呀");
        // Two rows means the official account plus the new chat.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));

        // Lily blocks this user on the server; the next refresh of the list has her chat checked.
        run.standIn.block(lily, me);
        // A message from the second account refreshes the list. The wait ends only when the first
        // chat is gone from the client and the second one is the only conversation kept.
        ChatMessages.receive(me, String.valueOf(tom), "小汤", "在吗");
        assertTrue(waitFor(() -> kept().equals(List.of(String.valueOf(tom)))));
        ChatMessages.receive(me, String.valueOf(tom), "小汤", "还在吗");
        // A further message brings the rows back to two, the official account and the remaining
        // chat, and the removed chat does not return to the client.
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        assertEquals(List.of(String.valueOf(tom)), kept());
    }
}
