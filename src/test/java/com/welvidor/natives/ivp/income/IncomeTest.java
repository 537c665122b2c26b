/*
 * Opens the income page from the mine tab and checks what it and its reward detail show. Data is
 * set on run.standIn before the tab opens. openIncome sets a diamond count, openIncomeWithRewards
 * adds one reward of each kind, and both go through fromTheMineTab. The income page is Compose and
 * is searched by node text. The detail page uses views, a tab layout and a ViewPager2 of lists,
 * read through firstRow.
 */
package com.welvidor.natives.ivp.income;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static com.welvidor.natives.ivp.ComposeNodes.click;
import static com.welvidor.natives.ivp.ComposeNodes.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.income.detail.RewardActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The income page from the mine tab and its income detail (message, call and gift rewards), against
 * the API stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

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
    public void theMineTabsDiamondsOpenTheIncomePage() throws Exception {
        IncomeActivity income = openIncome(5000);
        View page = income.getWindow().getDecorView();
        // The diamonds set on run.standIn show as text, next to the page's fixed rate line of 100
        // diamonds to 1.
        assertNotNull(waitFor(() -> node(page, "5000", false)));
        assertNotNull(node(page, "100\u94bb\u77f3 = 1\u5143", false));
    }

    @Test
    public void theIncomeDetailListsTodaysMessageCallAndGiftRewards() throws Exception {
        IncomeActivity income = openIncomeWithRewards();
        click(waitFor(() -> node(income.getWindow().getDecorView(), "\u6536\u76ca\u660e\u7ec6", false)));
        RewardActivity detail = (RewardActivity) run.next();

        // Today's total is 30 + 50 + 200 = 280 from the three rewards added.
        assertTrue(waitFor(() -> "280\u94bb\u77f3".equals(((TextView) detail.findViewById(R.id.today_income)).getText().toString())));
        assertEquals("\u6587\u5b57\u804a\u5929", text(waitFor(() -> firstRow(detail)), R.id.reward_name));
        assertEquals("+30", text(firstRow(detail), R.id.reward_amount));

        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        // The second tab, chosen by clicking its view, lists the voice reward, +50, and the third
        // lists the gift, +200.
        tabs.getTabAt(1).view.performClick();
        assertTrue(waitFor(() -> firstRow(detail) != null && "+50".equals(text(firstRow(detail), R.id.reward_amount))));
        assertEquals("\u97f3\u89c6\u9891\u901a\u8bdd", text(firstRow(detail), R.id.reward_name));

        tabs.getTabAt(2).view.performClick();
        assertTrue(waitFor(() -> firstRow(detail) != null && "+200".equals(text(firstRow(detail), R.id.reward_amount))));
        // A gift row is named by the name given to addReward.
        assertEquals("\u73ab\u7470", text(firstRow(detail), R.id.reward_name));
    }

    private IncomeActivity openIncomeWithRewards() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        // One reward of each kind: letter 30, voice 50 and gift 200, where only the gift carries a
        // name.
        run.standIn.addReward(me, "letter", 30, "");
        run.standIn.addReward(me, "voice", 50, "");
        run.standIn.addReward(me, "gift", 200, "\u73ab\u7470");
        return fromTheMineTab(main);
    }

    private IncomeActivity openIncome(long diamonds) throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        run.standIn.setDiamonds(UserSession.getUid2(), diamonds);
        return fromTheMineTab(main);
    }

    /**
     * Shared by both setups, so the data must be on run.standIn before it runs.
     */
    private IncomeActivity fromTheMineTab(MainActivity main) throws Exception {
        main.findViewById(R.id.action_page_mine).performClick();
        View diamonds = waitFor(() -> main.<View>findViewById(R.id.reward_layout));
        // The item opens the income page once the summary with the diamonds has arrived.
        assertTrue(waitFor(() -> diamonds.hasOnClickListeners()));
        diamonds.performClick();
        return (IncomeActivity) run.next();
    }

    /** The first shown row of the pager's current list, or null. */
    private static View firstRow(RewardActivity detail) {
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child; the current
        // page is found by position and is null until laid out.
        ViewPager2 pager = detail.findViewById(R.id.view_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View page = pages.getLayoutManager().findViewByPosition(pager.getCurrentItem());
        RecyclerView list = page == null ? null : page.findViewById(R.id.recycler_reward);
        // Also null while the page's list has no rows, so callers can poll with waitFor.
        return list == null || list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
