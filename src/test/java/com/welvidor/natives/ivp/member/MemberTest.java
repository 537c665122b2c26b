/*
 * Checks ordering a membership from two entry points: the membership page reached from the mine
 * tab, and the pay dialog opened from the visitors list. Both screens show price cards and an
 * Alipay button. Tapping the button makes run.standIn record an order, and the test then checks
 * the toast, the order record and the membership level. Pay channels answer unpaid by default.
 * PayTask.answerPaidOnce turns exactly one following Alipay answer into paid, by handing it to
 * run.standIn.payAlipayOrder.
 */
package com.welvidor.natives.ivp.member;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.hilt.MemberPayDialog;
import app.session.UserSession;

import com.alipay.sdk.app.PayTask;
import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.member.visit.VisitorActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying VIP or SVIP: the membership page from the mine tab and the pay dialog of the visitors
 * list, against the API stand-in, whose pay channels answer unpaid unless a test has the order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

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
    public void anUnpaidSvipOrderLeavesTheUserANonMember() throws Exception {
        MemberActivity member = openFromTheMineTab();
        int me = UserSession.getUid2();
        ViewGroup cards = member.findViewById(R.id.choose_view);
        // priceOf returns null while a card's price text is empty. waitFor keeps polling until the
        // cards are filled, then returns that price.
        assertEquals("\u00a530", waitFor(() -> priceOf(cards, 0)));
        assertEquals("\u00a598", priceOf(cards, 1));

        // Selects the second card; card 0 is what gets ordered when no card is tapped.
        cards.getChildAt(1).performClick();
        View alipay = member.findViewById(R.id.zfb_pay);
        // The Alipay button only becomes visible after loading, so the test waits before tapping
        // it.
        assertTrue(waitFor(() -> alipay.getVisibility() == View.VISIBLE));
        alipay.performClick();

        // The toast only appears after the unpaid answer comes back, so the test polls for it.
        assertTrue(waitFor(() -> "\u652f\u4ed8\u5931\u8d25".equals(ShadowToast.getTextOfLatestToast())));
        List<String> orders = run.standIn.orders(me);
        assertEquals(1, orders.size());
        // The single order record is space-separated text, and only its trailing fields are
        // compared.
        assertTrue(orders.get(0).endsWith(" 2 6 98 false"));
        assertEquals(0, run.standIn.membership(me));
    }

    @Test
    public void aPaidVipOrderMakesTheUserAMemberAndThePageShowsTheDaysLeft() throws Exception {
        MemberActivity member = openFromTheMineTab();
        int me = UserSession.getUid2();
        ViewGroup cards = member.findViewById(R.id.choose_view);
        waitFor(() -> priceOf(cards, 0));
        // This takes effect for a single answer, so it is set just before the one tap. No card is
        // tapped in this test, so card 0's order is the one paid.
        PayTask.answerPaidOnce(run.standIn::payAlipayOrder);

        View alipay = member.findViewById(R.id.zfb_pay);
        assertTrue(waitFor(() -> alipay.getVisibility() == View.VISIBLE));
        alipay.performClick();

        // Membership level 1 is reached asynchronously, once the paid order has been processed by
        // run.standIn.
        assertTrue(waitFor(() -> run.standIn.membership(me) == 1));
        TextView expire = cards.getChildAt(0).findViewById(R.id.expire_days);
        assertTrue(waitFor(() -> expire.getVisibility() == View.VISIBLE));
        // The expected days-left text is compared exactly, once the label has become visible.
        assertEquals("\u5269\u4f5930\u5929", expire.getText().toString());
        // Only the card of the membership held shows the days left.
        assertEquals(View.GONE, cards.getChildAt(1).findViewById(R.id.expire_days).getVisibility());
    }

    @Test
    public void theVisitorsListsPayDialogOrdersTheMembershipAndUnpaidTheListStaysShut() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        main.findViewById(R.id.action_page_mine).performClick();
        // The tab's views are inflated later, so waitFor polls until the visitors entry exists and
        // then taps it.
        waitFor(() -> main.<View>findViewById(R.id.tv_mine_visitors)).performClick();
        VisitorActivity visitors = (VisitorActivity) run.next();

        visitors.findViewById(R.id.open_member).performClick();
        MemberPayDialog dialog = AppRun.shown(visitors, MemberPayDialog.class);
        // The dialog's view is null until it is created, so waitFor polls for it.
        View view = waitFor(dialog::getView);
        ViewGroup cards = view.findViewById(R.id.member_choose_view);
        assertEquals("\u00a530", waitFor(() -> priceOf(cards, 0)));
        View alipay = view.findViewById(R.id.ali_pay);
        assertTrue(waitFor(() -> alipay.getVisibility() == View.VISIBLE));
        alipay.performClick();

        assertTrue(waitFor(() -> "\u652f\u4ed8\u5931\u8d25".equals(ShadowToast.getTextOfLatestToast())));
        // The trailing fields of this order differ from the SVIP test only in the next-to-last
        // value.
        assertTrue(run.standIn.orders(me).get(0).endsWith(" 2 6 30 false"));
        assertEquals(0, run.standIn.membership(me));
        // The membership offer group stays visible, which shows that the list is still locked
        // after the unpaid order.
        assertEquals(View.VISIBLE, visitors.findViewById(R.id.open_member_group).getVisibility());
    }

    private MemberActivity openFromTheMineTab() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        main.findViewById(R.id.action_page_mine).performClick();
        waitFor(() -> main.<View>findViewById(R.id.member_layout)).performClick();
        return (MemberActivity) run.next();
    }

    /** The price shown on the card at index, or null before the cards are filled. */
    private static String priceOf(ViewGroup cards, int index) {
        // Reads the price text on the card at that index.
        String price = ((TextView) cards.getChildAt(index).findViewById(R.id.member_price)).getText().toString();
        // An empty text counts as not yet filled, which keeps waitFor polling.
        return price.isEmpty() ? null : price;
    }
}
