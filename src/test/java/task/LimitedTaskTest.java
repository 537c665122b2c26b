package task;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.conversation.ConversationActivity;
import com.welvidor.rongim.conversation.ConversationFragment;


import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The chat's limited-time task (the stand-in's v1/task/timing): its entry with the countdown, the
 * pack bought through the pay stand-ins (which answer unpaid) and a done task's award claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class LimitedTaskTest {
    private AppRun run;
    private int me;
    private int other;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Opens the chat with another user, who has a limited-time task of this type with me. */
    private ConversationFragment openChat(int type, boolean finished, int seconds) throws Exception {
        // Signs in first, so UserSession holds the user id read on the next line.
        MainActivity main = run.mainPage("13800000601", "阿明");
        me = UserSession.getUid2();
        other = run.standIn.addAccount("13900000601", "secret1", "女", "小雨", "2000-01-01", "");
        // Seeds the task before the chat opens; the last argument, 1000, is the award that the
        // dialogs show as x1000 and a successful claim adds to coins.
        run.standIn.setLimitedTask(me, other, type, finished, seconds, 1000);
        return run.openChat(main, String.valueOf(me), String.valueOf(other), "小雨", "你好呀");
    }

    private static String text(View view, int id) {
        // Reads the text of the TextView with this id under the given view; it throws if the id is
        // missing or is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void thePackCountsDownAndBuyingItLeavesItUnpaid() throws Exception {
        View page = openChat(2, false, 125).requireView();
        View entry = page.findViewById(R.id.limited_task_entry);
        assertTrue(waitFor(entry::isShown));
        // 125 seconds is 2 min 5 s, so the countdown starts at 02:05; the pattern accepts 02:00 to
        // 02:05 to allow for seconds passing while polling.
        assertTrue(waitFor(() -> text(page, R.id.limited_task_award_countdown).matches("02:0[0-5]")));

        entry.performClick();
        // The dialog of this class shown by the chat activity; its view is polled, because the
        // fragment may not have created it yet.
        LimitedPackDialog pack = shown((ConversationActivity) page.getContext(), LimitedPackDialog.class);
        View dialog = waitFor(pack::getView);
        assertEquals("x1000", text(((RecyclerView) dialog.findViewById(R.id.award_list)).getChildAt(0), R.id.award_num));
        // The dialog runs its own countdown, which must still be in the 02:0x range.
        assertTrue(waitFor(() -> text(dialog, R.id.countdown).startsWith("02:0")));
        dialog.findViewById(R.id.action_button).performClick();

        assertTrue(waitFor(() -> "\u652f\u4ed8\u5931\u8d25".equals(ShadowToast.getTextOfLatestToast())));
        List<String> orders = run.standIn.orders(me);
        assertEquals(1, orders.size());
        // The last field of the order line is false, which matches the unpaid answer; the fields
        // before the checked suffix are not compared.
        assertTrue(orders.get(0), orders.get(0).endsWith(" 2 3 10 false"));
        assertEquals(0, run.standIn.coins(me));
        // No coins were credited and the entry stays, so an unpaid purchase leaves the task in
        // place.
        assertTrue(entry.isShown());
    }

    @Test
    public void whenThePacksTimeRunsOutItsEntryGoes() throws Exception {
        // Only two seconds are left, so the countdown runs out during polling and the entry must
        // hide.
        View page = openChat(3, false, 2).requireView();
        View entry = page.findViewById(R.id.limited_task_entry);
        assertTrue(waitFor(entry::isShown));
        assertTrue(waitFor(() -> !entry.isShown()));
    }

    @Test
    public void aDoneTasksAwardIsClaimedAndItsEntryGoes() throws Exception {
        View page = openChat(1, true, 0).requireView();
        View entry = page.findViewById(R.id.limited_task_entry);
        assertTrue(waitFor(entry::isShown));
        // A finished task shows the available tag in place of the countdown.
        assertTrue(page.findViewById(R.id.limited_task_award_available_tag).isShown());
        assertTrue(!page.findViewById(R.id.limited_task_award_countdown).isShown());

        entry.performClick();
        LimitedRechargeDialog task = shown((ConversationActivity) page.getContext(), LimitedRechargeDialog.class);
        // For a finished type 1 task, the recharge dialog's action button leads to the award
        // dialog.
        waitFor(task::getView).findViewById(R.id.action_button).performClick();
        AwardDialog award = shown((ConversationActivity) page.getContext(), AwardDialog.class);
        View dialog = waitFor(award::getView);
        assertEquals("x1000", text(((RecyclerView) dialog.findViewById(R.id.award_list)).getChildAt(0), R.id.award_num));
        // Claiming credits the full 1000 coins and then hides the entry.
        dialog.findViewById(R.id.action_button).performClick();

        assertTrue(waitFor(() -> run.standIn.coins(me) == 1000));
        assertTrue(waitFor(() -> !entry.isShown()));
    }

    @Test
    public void aClaimTheServerRefusesSaysWhyAndKeepsTheBalance() throws Exception {
        // Seeded finished, so the page opens with a claimable task.
        ConversationFragment chat = openChat(2, true, 0);
        View page = chat.requireView();
        View entry = page.findViewById(R.id.limited_task_entry);
        assertTrue(waitFor(entry::isShown));
        // The task on the server is no longer done by the time the claim arrives.
        run.standIn.setLimitedTask(me, other, 2, false, 60, 1000);

        entry.performClick();
        LimitedPackDialog pack = shown((ConversationActivity) page.getContext(), LimitedPackDialog.class);
        waitFor(pack::getView).findViewById(R.id.action_button).performClick();
        AwardDialog award = shown((ConversationActivity) page.getContext(), AwardDialog.class);
        waitFor(award::getView).findViewById(R.id.action_button).performClick();

        assertTrue(waitFor(() -> "\u4efb\u52a1\u672a\u5b8c\u6210".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, run.standIn.coins(me));
    }
}
