package com.welvidor.natives.ivp.common.pay;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dating.NearbyFragment;
import app.session.UserSession;

import com.alipay.sdk.app.PayTask;
import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The recharge sheet, reached as a user short of coins reaches it (the nearby list's greeting, then
 * 去充值): amounts, pay ways and paying against the API stand-in, whose pay channels answer unpaid
 * unless a test has the order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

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
    public void anUnpaidAlipayOrderLeavesTheBalance() throws Exception {
        RechargeActivity recharge = openFromTheGreetingHint();
        int me = UserSession.getUid2();
        assertEquals("\u91d1\u8c46\u4f59\u989d\uff1a0", waitFor(() -> text(recharge, R.id.gold_num)));

        click(amount(recharge, "30"));
        recharge.findViewById(R.id.pay_way_zfb).performClick();
        recharge.findViewById(R.id.btn_charge_immediately).performClick();

        assertEquals("\u652f\u4ed8\u5931\u8d25", waitFor(ShadowToast::getTextOfLatestToast));
        List<String> orders = run.standIn.orders(me);
        assertEquals(1, orders.size());
        assertTrue(orders.get(0).endsWith(" 2 0 30 false"));
        assertEquals(0, run.standIn.coins(me));
    }

    @Test
    public void aPaidAlipayOrderCreditsTheCoinsAndTheGreetingGoesThrough() throws Exception {
        RechargeActivity recharge = openFromTheGreetingHint();
        int me = UserSession.getUid2();
        PayTask.answerPaidOnce(run.standIn::payAlipayOrder);

        click(amount(recharge, "30"));
        recharge.findViewById(R.id.pay_way_zfb).performClick();
        recharge.findViewById(R.id.btn_charge_immediately).performClick();

        assertTrue(waitFor(() -> "\u91d1\u8c46\u4f59\u989d\uff1a30000".equals(text(recharge, R.id.gold_num))));
        assertEquals("\u5145\u503c\u6210\u529f", ShadowToast.getTextOfLatestToast());
        assertEquals(30000, run.standIn.coins(me));
    }

    private RechargeActivity openFromTheGreetingHint() throws Exception {
        run.standIn.addSocialUser("\u5973", "Mei", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        NearbyFragment nearby = AppRun.shown(main, NearbyFragment.class);
        RecyclerView list = waitFor(() -> nearby.getView() == null ? null : nearby.getView().findViewById(R.id.recycler_dating));
        View row = waitFor(() -> list.getChildAt(0));
        row.findViewById(R.id.chat_or_greet).performClick();
        Dialog hint = waitFor(ShadowDialog::getLatestDialog);
        hint.findViewById(R.id.btn_positiveButton).performClick();
        return (RechargeActivity) run.next();
    }

    private static View amount(RechargeActivity recharge, String yuan) throws InterruptedException {
        RecyclerView grid = recharge.findViewById(R.id.pay_list);
        return waitFor(() -> {
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                if (yuan.equals(((TextView) cell.findViewById(R.id.tv_item_recharge_amount)).getText().toString())) {
                    return cell;
                }
            }
            return null;
        });
    }

    private static void click(View view) {
        assertFalse(view == null);
        view.performClick();
    }

    private static String text(RechargeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
