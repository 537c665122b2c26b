/*
 * Each test signs a user in, sets that uid's coin balance in run.standIn, opens RedPacketActivity
 * through its companion, and waits until the balance text shows those coins. A send is checked on
 * both sides: the page finishing, and run.standIn's list of sent packets plus the remaining coins.
 * Each packet is recorded as amount/count/message. setUp clears the static
 * DoubleClickGuard.lastClickTime so that the first click of each test is judged afresh.
 */
package com.welvidor.rongim.redpacket;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.session.UserSession;
import app.util.DoubleClickGuard;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.rongim.redpacket.send.RedPacketActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sending a red packet (the coins come off the balance, the page closes), the prompt when the
 * balance does not cover it, and the amounts a larger packet count refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {
    private AppRun run;
    private int me;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        DoubleClickGuard.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Nothing in the code opens the page: it is opened through its companion, as a chat room would. */
    private RedPacketActivity open(String phone, int coins) throws Exception {
        MainActivity main = run.mainPage(phone, "阿福");
        me = UserSession.getUid2();
        // Coins are set before the page opens, because the wait below expects the balance text to
        // show this value.
        run.standIn.setCoins(me, coins);
        RedPacketActivity.Companion.start(main);
        RedPacketActivity page = (RedPacketActivity) run.next();
        TextView balance = page.findViewById(R.id.balance_text);
        assertTrue(waitFor(() -> balance.getText().toString().contains(String.valueOf(coins))));
        return page;
    }

    @Test
    public void aRedPacketTakesItsCoinsOffTheBalance() throws Exception {
        RedPacketActivity page = open("13800001501", 60000);
        // Picking an amount rewrites the send tip with the number of messages it earns; for 50000
        // coins the tip reads 25.
        page.findViewById(R.id.gold_50000).performClick();
        assertEquals("送出可获得25条发言", ((TextView) page.findViewById(R.id.send_tip)).getText().toString());

        // No message typed: the input's hint is sent as the message.
        page.findViewById(R.id.send_button).performClick();
        assertTrue(waitFor(page::isFinishing));
        // The record reads as 50000 coins, 8 packets with no count picked, and the hint as the
        // message. The balance check then follows as 60000 − 50000 = 10000.
        assertEquals(List.of("50000/8/恭喜发财，大吉大利"), run.standIn.redPacketsSent(me));
        assertEquals(10000, run.standIn.coins(me));
    }

    @Test
    public void aBalanceShortOfTheAmountPromptsARecharge() throws Exception {
        // 5000 coins is below the amount picked by default, so send stops at the recharge prompt.
        RedPacketActivity page = open("13800001502", 5000);
        page.findViewById(R.id.send_button).performClick();
        Dialog prompt = waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            TextView message = shown == null ? null : shown.findViewById(com.welvidor.natives.ivp.R.id.tv_message);
            return message != null && message.getText().toString().equals("当前余额不足") ? shown : null;
        });
        assertNotNull(prompt);
        // Nothing is recorded and the balance is untouched, so the balance is checked before any
        // packet is sent.
        assertTrue(run.standIn.redPacketsSent(me).isEmpty());
        assertEquals(5000, run.standIn.coins(me));

        // The prompt's positive button also closes the page, and this is checked with no wait.
        prompt.findViewById(com.welvidor.natives.ivp.R.id.btn_positiveButton).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void twentyPacketsTakeOnlyTheLargestAmount() throws Exception {
        RedPacketActivity page = open("13800001503", 200000);
        RadioGroup gold = page.findViewById(R.id.gold_group);
        // Choosing 20 packets moves the picked amount to 100000 by itself. After that, a smaller
        // amount is refused with a toast and the pick stays where it was.
        page.findViewById(R.id.packet_amount_20).performClick();
        assertEquals(R.id.gold_100000, gold.getCheckedRadioButtonId());

        page.findViewById(R.id.gold_10000).performClick();
        assertEquals("你所选择红包个数较多，无法选择当前金额", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.gold_100000, gold.getCheckedRadioButtonId());
        page.findViewById(R.id.send_button).performClick();
        assertTrue(waitFor(page::isFinishing));
        // 100000/20 is the forced amount with the chosen count, still carrying the hint as the
        // message.
        assertEquals(List.of("100000/20/恭喜发财，大吉大利"), run.standIn.redPacketsSent(me));
    }
}
