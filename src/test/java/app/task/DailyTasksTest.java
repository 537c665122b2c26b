/*
 * Drives the daily tasks dialog end to end through the app's own pages. Each test logs a user in
 * with run.mainPage and opens the dialog through openTasks, which taps the mine tab and then its
 * task item. AppRun.shown then finds the fragment a tab displays, and AppRun.waitFor polls lambdas
 * until lists and labels settle. The asserts check the widgets, the coin and call-minute counts
 * that run.standIn keeps per uid, and getNextStartedActivity, which shows where a tap navigates.
 * setUp and tearDown start and stop a fresh AppRun around every test, so no user or balance
 * carries over.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityListFragment;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.common.activity.X5WebViewActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The daily tasks dialog (每日任务) from the mine tab: the welfare page's sign-in calendar and
 * members' free call minutes, the task page's rewards and jumps, the activity page's banners.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyTasksTest {

    /**
     * Created in setUp and stopped in tearDown; its standIn is where the asserts read coins and
     * free call minutes by uid.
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
    public void signingInPaysTheDayAndThenTheSignInTasksRewardIsClaimed() throws Exception {
        DailyTaskDialogFragment dialog = openTasks(run.mainPage("13800000001", "Tester"));
        // Read only after mainPage has logged the user in, so it is the uid whose balances are
        // queried below.
        int me = UserSession.getUid2();
        WelfareFragment welfare = AppRun.shown(dialog.requireActivity(), WelfareFragment.class);
        // The lambda yields null until all seven day rows are bound, so waitFor only hands back a
        // filled calendar; assertNotNull catches one that never fills.
        RecyclerView calendar = AppRun.waitFor(() -> {
            RecyclerView list = welfare.getView().findViewById(R.id.sign_in_list);
            return list.getChildCount() == 7 ? list : null;
        });
        assertNotNull(calendar);
        TextView signIn = welfare.getView().findViewById(R.id.sign_in);
        // The reward arrives after the click, so the label is polled rather than read at once;
        // afterwards the button is disabled, the balance reads 10, and the first calendar cell
        // carries its signed label.
        signIn.performClick();
        assertTrue(AppRun.waitFor(() -> "\u4eca\u65e5\u5df2\u7b7e\u5230".equals(signIn.getText().toString())));
        assertFalse(signIn.isEnabled());
        assertEquals(10, run.standIn.coins(me));
        assertEquals("\u5df2\u7b7e", ((TextView) calendar.getChildAt(0).findViewById(R.id.bottom_bg)).getText().toString());

        // The second tab is the task page; the sign-in just made makes its daily row claimable, so
        // the wait is for that row's claim button to become visible.
        dialog.getBinding().tabLayout.getTabAt(1).select();
        TaskFragment tasks = AppRun.shown(dialog.requireActivity(), TaskFragment.class);
        RecyclerView daily = tasks.getView().findViewById(R.id.daily_list);
        View row = AppRun.waitFor(() -> daily.getChildCount() > 0
                && daily.getChildAt(0).findViewById(R.id.take_prize).getVisibility() == View.VISIBLE ? daily.getChildAt(0) : null);
        // The task name ends in a 1/1 progress count after the single sign-in.
        assertEquals("\u6bcf\u65e5\u7b7e\u5230\uff081/1\uff09", text(row, R.id.task_name));
        row.findViewById(R.id.take_prize).performClick();
        // Claiming swaps the claim button for the done mark and pays another 10 coins, so the
        // balance goes from 10 to 20.
        assertTrue(AppRun.waitFor(() -> daily.getChildCount() > 0 && daily.getChildAt(0).findViewById(R.id.task_done).getVisibility() == View.VISIBLE));
        assertEquals(20, run.standIn.coins(me));
    }

    @Test
    public void aTasksRowGoesWhereTaskJumpHelperSaysAndTheDialogCloses() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        DailyTaskDialogFragment dialog = openTasks(main);
        dialog.getBinding().tabLayout.getTabAt(1).select();
        TaskFragment tasks = AppRun.shown(main, TaskFragment.class);
        // Waits for exactly two novice rows; the second is the greeting task, with a 0/3 count and
        // a visible navigation icon.
        RecyclerView novice = AppRun.waitFor(() -> {
            RecyclerView list = tasks.getView().findViewById(R.id.novice_list);
            return list.getChildCount() == 2 ? list : null;
        });
        View greet = novice.getChildAt(1);
        assertEquals("\u5411\u65b0\u670b\u53cb\u6253\u62db\u547c\uff080/3\uff09", text(greet, R.id.task_name));
        assertEquals(View.VISIBLE, greet.findViewById(R.id.nav_icon).getVisibility());

        // The tap starts MainActivity with tab_index 0, where -1 as the default would mean no
        // extra was sent, and the dialog is then dismissed, which isAdded turning false shows.
        greet.performClick();
        Intent next = shadowOf(run.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("tab_index", -1));
        assertTrue(AppRun.waitFor(() -> !dialog.isAdded()));
    }

    @Test
    public void freeCallMinutesAreForMembersOnly() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        DailyTaskDialogFragment dialog = openTasks(main);
        WelfareFragment welfare = AppRun.shown(main, WelfareFragment.class);
        View take = welfare.getView().findViewById(R.id.get_free_call);
        // A user without membership only gets a toast, and the minute count stays 0.
        take.performClick();
        assertTrue(AppRun.waitFor(() -> "\u5f00\u901a\u4f1a\u5458\u540e\u53ef\u9886\u53d6".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, run.standIn.freeCallMinutes(me));

        // Once setMembership marks the user as a member, the same button grants 5 minutes and the
        // dialog stays open.
        run.standIn.setMembership(me, 1, "2030-01-01");
        take.performClick();
        assertTrue(AppRun.waitFor(() -> "\u9886\u53d6\u6210\u529f".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(5, run.standIn.freeCallMinutes(me));
        assertTrue(dialog.isAdded());
    }

    @Test
    public void theActivityPageShowsTheBannersAndItsTabTheRedPoint() throws Exception {
        // The activity is added before login so that the dialog's first load already lists it.
        run.standIn.addTaskActivity("Spring", run.standIn.baseUrl() + "files/spring.png", run.standIn.baseUrl() + "files/spring.html", true);
        MainActivity main = run.mainPage("13800000001", "Tester");
        DailyTaskDialogFragment dialog = openTasks(main);
        TabLayout tabs = dialog.getBinding().tabLayout;
        // getBadge returns null until a badge is created, so null is checked before visibility;
        // the third tab's badge shows once the activity list has loaded.
        assertTrue(AppRun.waitFor(() -> tabs.getTabAt(2).getBadge() != null && tabs.getTabAt(2).getBadge().isVisible()));

        tabs.getTabAt(2).select();
        ActivityListFragment activities = AppRun.shown(main, ActivityListFragment.class);
        // One banner row is awaited; tapping it opens X5WebViewActivity with the activity's page
        // address in the web_url extra.
        View banner = AppRun.waitFor(() -> {
            android.view.ViewGroup list = activities.getView().findViewById(R.id.activity_list);
            return list.getChildCount() == 1 ? list.getChildAt(0) : null;
        });
        assertEquals(View.VISIBLE, banner.findViewById(R.id.activity_tag).getVisibility());
        banner.performClick();
        Intent page = shadowOf(run.app).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(run.standIn.baseUrl() + "files/spring.html", page.getStringExtra("web_url"));
    }

    /** The mine tab's task item, tapped: the dialog it shows. */
    private DailyTaskDialogFragment openTasks(MainActivity main) throws Exception {
        // The mine tab is opened first because item_task lives in MineFragment's view.
        main.findViewById(R.id.action_page_mine).performClick();
        MineFragment mine = AppRun.shown(main, MineFragment.class);
        mine.getView().findViewById(R.id.item_task).performClick();
        // Waits for the dialog to be shown; the assert stops a test early if it never appears.
        DailyTaskDialogFragment dialog = AppRun.shown(main, DailyTaskDialogFragment.class);
        assertNotNull(dialog);
        return dialog;
    }

    /**
     * Casts to TextView, so an id naming any other view fails with a ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
