/*
 * Opens a chat between the logged-in user and one other account, then pushes couple signals
 * through the IM client to see how the chat header reacts. A signal whose sender is the chat
 * partner shows the level in the header. Clicking the header opens CoupleLevelDialog, whose
 * Compose content shows the level and value. A signal sent from a third account leaves the header
 * hidden. Each test starts a fresh AppRun and stops it afterwards.
 */
package app.couple.ui;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.api.model.SignalPrefix;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.ComposeNodes;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.config.SignalMessage;
import com.welvidor.rongim.conversation.ConversationFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The couple level in the chat's header, from the IM couple signal, and its level dialog. */
@RunWith(RobolectricTestRunner.class)
public class CoupleTest {
    private AppRun run;
    /**
     * Filled by openChat and read by coupleSignal as the signal's target, so openChat must run
     * before any signal is sent.
     */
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
        MainActivity main = run.mainPage("13800000701", "阿明");
        // Read only after mainPage has logged in, since the session holds the uid.
        me = String.valueOf(UserSession.getUid2());
        // addAccount returns the new account's numeric id, which is turned into the string id the
        // chat and the signals use.
        other = String.valueOf(run.standIn.addAccount("13900000701", "secret1", "女", "小雨", "2000-01-01", ""));
        // Opens the chat with the other account and its nickname, seeded with one opening message.
        return run.openChat(main, me, other, "小雨", "你好呀");
    }

    /** The couple signal the server pushes to me about my couple level with from. */
    private void coupleSignal(String from, int level, int value) {
        // The body is the COUPLE prefix followed by JSON; for level 2 and value 150 it reads
        // {"cpLevel":2,"cpNum":150,"cpType":0}.
        Message signal = Message.obtain(me, new SignalMessage(SignalPrefix.COUPLE.getValue()
                + "{\"cpLevel\":" + level + ",\"cpNum\":" + value + ",\"cpType\":0}"));
        // The sender decides which conversation the signal concerns, which is what the second test
        // varies.
        signal.setSenderUserId(from);
        RongIMClient.getInstance().receive(signal);
    }

    @Test
    public void theHeaderShowsTheCoupleLevelAndOpensItsDialog() throws Exception {
        ConversationFragment chat = openChat();
        View page = chat.requireView();
        View couple = page.findViewById(R.id.couple_layout);
        // Before any signal the couple area is hidden.
        assertFalse(couple.isShown());

        coupleSignal(other, 2, 150);
        assertTrue(waitFor(couple::isShown));
        // The header shows the level from the signal as "Lv." plus the number.
        assertEquals("Lv.2", ((TextView) page.findViewById(R.id.couple_level)).getText().toString());

        couple.performClick();
        CoupleLevelDialog dialog = shown(chat.requireActivity(), CoupleLevelDialog.class);
        View content = waitFor(dialog::getView);
        // The dialog draws with Compose, so its text is found through the semantics tree; the
        // expected string joins the signal's level and value with two spaces.
        assertNotNull(waitFor(() -> ComposeNodes.node(content, "Lv.2  心动值 150", false)));
    }

    @Test
    public void aCoupleSignalAboutAnotherUserLeavesTheHeader() throws Exception {
        ConversationFragment chat = openChat();
        View couple = chat.requireView().findViewById(R.id.couple_layout);
        String third = String.valueOf(run.standIn.addAccount("13900000702", "secret1", "女", "小云", "2000-01-01", ""));
        coupleSignal(third, 3, 400);
        // Gives the signal time to be handled; the wait's result is ignored because the header
        // must still be hidden afterwards.
        waitFor(() -> couple.isShown());
        assertFalse(couple.isShown());
    }
}
