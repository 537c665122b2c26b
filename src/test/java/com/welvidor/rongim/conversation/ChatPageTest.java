package com.welvidor.rongim.conversation;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import com.welvidor.ivp.core.api.model.MessagePrefix;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.conversationlist.ChatMessages;
import com.welvidor.rongim.conversationlist.ConversationListFragment;

import io.rong.imlib.RongIMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatPageTest {
    private AppRun run;
    private String me;
    private String other;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private ConversationFragment openChat() throws Exception {
        MainActivity main = run.mainPage("13800000201", "阿明");
        me = String.valueOf(UserSession.getUid2());
        other = String.valueOf(run.standIn.addAccount("13900000201", "secret1", "女", "小雨", "2000-01-01", ""));
        assertNotNull(waitFor(() -> RongIMClient.getInstance().getCurrentUserId()));
        ChatMessages.receive(me, other, "小雨", "你好呀");
        BottomNavigationView tabs = main.findViewById(R.id.bottom_nav);
        tabs.setSelectedItemId(R.id.action_page_message);
        ConversationListFragment list = shown(main, ConversationListFragment.class);
        RecyclerView rows = list.requireView().findViewById(R.id.conversation_list);
        assertTrue(waitFor(() -> rows.getAdapter().getItemCount() == 2));
        View row = waitFor(() -> rows.getLayoutManager().findViewByPosition(1));
        row.performClick();
        ConversationActivity chat = (ConversationActivity) run.next();
        return shown(chat, ConversationFragment.class);
    }

    /** The messages the IM client keeps in the chat with the other user, oldest first, as their texts. */
    private List<String> kept() {
        List<String> texts = new ArrayList<>();
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, other, -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message message : messages) {
                            texts.add(0, ((TextMessage) message.getContent()).getContent());
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        return texts;
    }

    /** The texts of the message rows on screen. */
    private static List<String> rowTexts(RecyclerView messages) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < messages.getChildCount(); i++) {
            for (int id : new int[] {R.id.mine_message_content, R.id.peer_message_content}) {
                TextView text = messages.getChildAt(i).findViewById(id);
                if (text != null && text.isShown()) {
                    texts.add(text.getText().toString());
                }
            }
        }
        return texts;
    }

    @Test
    public void textTypedIsSentAndShown() throws Exception {
        ConversationFragment chat = openChat();
        View page = chat.requireView();
        RecyclerView messages = page.findViewById(R.id.conversation_list);
        assertTrue(waitFor(() -> rowTexts(messages).contains("你好呀")));
        EditText edit = page.findViewById(R.id.im_input_edit);
        edit.setText("  在的  ");
        page.findViewById(R.id.send_button).performClick();
        assertTrue(waitFor(() -> kept().contains(MessagePrefix.CHAT.getValue() + "在的")));
        assertTrue(waitFor(() -> rowTexts(messages).contains("在的")));
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        ConversationFragment chat = openChat();
        View page = chat.requireView();
        ((EditText) page.findViewById(R.id.im_input_edit)).setText("   ");
        page.findViewById(R.id.send_button).performClick();
        assertEquals("发送内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(MessagePrefix.CHAT.getValue() + "你好呀"), kept());
    }

    @Test
    public void aQuickPhraseIsSentWithATap() throws Exception {
        ConversationFragment chat = openChat();
        RecyclerView phrases = chat.requireView().findViewById(R.id.fast_message_list);
        View first = waitFor(() -> phrases.getLayoutManager() == null ? null : phrases.getLayoutManager().findViewByPosition(0));
        assertEquals("你好，很高兴认识你", ((TextView) first).getText().toString());
        first.performClick();
        assertTrue(waitFor(() -> kept().contains(MessagePrefix.CHAT.getValue() + "你好，很高兴认识你")));
    }

    @Test
    public void anEmojiPickedFromThePanelIsSentWithTheText() throws Exception {
        ConversationFragment chat = openChat();
        View page = chat.requireView();
        EditText edit = page.findViewById(R.id.im_input_edit);
        edit.setText("早");
        edit.setSelection(1);
        page.findViewById(R.id.im_input_emoji).performClick();
        View panel = page.findViewById(R.id.im_kb_panel);
        assertTrue(waitFor(panel::isShown));
        GridView emojis = panel.findViewById(R.id.qv_fView_emo_window);
        emojis.performItemClick(null, 0, 0);
        assertEquals("早[微笑]", edit.getText().toString());
        page.findViewById(R.id.send_button).performClick();
        assertTrue(waitFor(() -> kept().contains(MessagePrefix.CHAT.getValue() + "早[微笑]")));
    }
}
