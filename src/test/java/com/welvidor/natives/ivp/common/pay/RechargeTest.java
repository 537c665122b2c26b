package com.welvidor.natives.ivp.common.pay;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dating.NearbyFragment;
import app.session.UserSession;

import com.alipay.sdk.app.PayTask;
import com.chuliao.chuliao.R;
import com.chuliao.chuliao.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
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

import ui.dialog.ConchExchangeDialog;

/**
 * The recharge sheet, reached as a user short of coins reaches it (the nearby list's greeting, then
 * 去充值): amounts, pay ways and paying against the API stand-in, whose pay channels answer unpaid
 * unless a test has the order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    /**
     * Started fresh for each test, so every login begins with no coins and no orders.
     */
    private AppRun run;
    /**
     * Uid of the social user added by openFromTheGreetingHint; a test greets this user again once
     * coins are credited.
     */
    private int mei;
    /**
     * Row of that user in the nearby list, kept so the greeting can be clicked again after
     * returning from the recharge page.
     */
    private View meiRow;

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
        // A fresh login has zero coins, so the balance label is compared with its zero form;
        // polled because the balance is fetched after the page opens.
        assertEquals("\u91d1\u8c46\u4f59\u989d\uff1a0", waitFor(() -> text(recharge, R.id.gold_num)));

        click(amount(recharge, "30"));
        recharge.findViewById(R.id.pay_way_zfb).performClick();
        recharge.findViewById(R.id.btn_charge_immediately).performClick();

        assertTrue(waitFor(() -> "\u652f\u4ed8\u5931\u8d25".equals(ShadowToast.getTextOfLatestToast())));
        List<String> orders = run.standIn.orders(me);
        assertEquals(1, orders.size());
        // Exactly one order is recorded; an Alipay order of 30 ends in " 2 0 30 false", its last
        // field staying false because nothing paid it.
        assertTrue(orders.get(0).endsWith(" 2 0 30 false"));
        assertEquals(0, run.standIn.coins(me));
    }

    @Test
    public void aPaidAlipayOrderCreditsTheCoinsAndTheGreetingThenGoesThrough() throws Exception {
        RechargeActivity recharge = openFromTheGreetingHint();
        int me = UserSession.getUid2();
        PayTask.answerPaidOnce(run.standIn::payAlipayOrder);

        click(amount(recharge, "30"));
        recharge.findViewById(R.id.pay_way_zfb).performClick();
        recharge.findViewById(R.id.btn_charge_immediately).performClick();

        assertTrue(waitFor(() -> "\u91d1\u8c46\u4f59\u989d\uff1a30000".equals(text(recharge, R.id.gold_num))));
        assertEquals("\u5145\u503c\u6210\u529f", ShadowToast.getTextOfLatestToast());
        assertEquals(30000, run.standIn.coins(me));

        // Back on the main page the kept row's greeting goes through now that the coins cover it.
        recharge.getOnBackPressedDispatcher().onBackPressed();
        meiRow.findViewById(R.id.chat_or_greet).performClick();
        assertTrue(waitFor(() -> run.standIn.greeted(me, mei)));
    }

    @Test
    public void weChatPayMakesTheOrderAndWeChatsPaidResultIsCredited() throws Exception {
        RechargeActivity recharge = openFromTheGreetingHint();
        int me = UserSession.getUid2();

        click(amount(recharge, "30"));
        recharge.findViewById(R.id.pay_way_wx).performClick();
        recharge.findViewById(R.id.btn_charge_immediately).performClick();
        // Polled through the value form of waitFor: the supplier gives null until one order
        // exists, then 1.
        assertEquals(1, waitFor(() -> run.standIn.orders(me).size() == 1 ? 1 : null).intValue());
        String order = run.standIn.orders(me).get(0);
        // A WeChat order of 30 ends in " 1 0 30 false": pay way 1 where Alipay gives 2.
        assertTrue(order.endsWith(" 1 0 30 false"));
        // No WeChat app takes the order, so nothing is paid.
        assertFalse(recharge.getNeedCheckWxPayResult());
        assertEquals(0, run.standIn.coins(me));

        // WeChat reports the order paid to the app's server and hands its result to the app.
        assertTrue(run.standIn.payOrder(order.split(" ")[0]));
        // Starting the pay-entry page with errCode 0 reports success; the recharge page then reads
        // the credited balance.
        run.build(WXPayEntryActivity.class, weChatPayResult(0));
        assertTrue(waitFor(() -> "\u91d1\u8c46\u4f59\u989d\uff1a30000".equals(text(recharge, R.id.gold_num))));
        assertEquals("\u5145\u503c\u6210\u529f", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelledWeChatPaymentChangesNothing() throws Exception {
        RechargeActivity recharge = openFromTheGreetingHint();
        click(amount(recharge, "6"));
        recharge.findViewById(R.id.pay_way_wx).performClick();
        recharge.findViewById(R.id.btn_charge_immediately).performClick();
        // Waits for the order so the cancelled result below refers to an existing order.
        waitFor(() -> run.standIn.orders(UserSession.getUid2()).size() == 1);

        // A user-cancel code leaves the order unpaid: the page reports failure and the balance
        // stays zero.
        run.build(WXPayEntryActivity.class, weChatPayResult(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertTrue(waitFor(() -> "\u652f\u4ed8\u5931\u8d25".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("\u91d1\u8c46\u4f59\u989d\uff1a0", text(recharge, R.id.gold_num));
        assertEquals(0, run.standIn.coins(UserSession.getUid2()));
    }

    @Test
    public void aCustomAmountIsPaidAndAnEmptyOrSmallOneIsRefused() throws Exception {
        RechargeActivity recharge = openFromTheGreetingHint();
        int me = UserSession.getUid2();
        // The custom-amount cell is found by its visible input view, and clicking it opens
        // CustomRechargeDialog.
        click(waitFor(() -> otherAmount(recharge)));
        CustomRechargeDialog input = AppRun.shown(recharge, CustomRechargeDialog.class);
        EditText edit = waitFor(() -> input.getView() == null ? null : input.getView().findViewById(R.id.recharge_edit));

        // An empty entry and "0" give the same toast, and "5" a different one; in all three the
        // dialog stays open.
        enter(input, edit, "");
        assertEquals("\u8bf7\u8f93\u5165\u5145\u503c\u91d1\u989d", ShadowToast.getTextOfLatestToast());
        enter(input, edit, "0");
        assertEquals("\u8bf7\u8f93\u5165\u5145\u503c\u91d1\u989d", ShadowToast.getTextOfLatestToast());
        enter(input, edit, "5");
        assertEquals("\u5145\u503c\u91d1\u989d\u4e0d\u80fd\u5c11\u4e8e10\u5143", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isAdded());

        // A valid amount closes the dialog and adds a shown 50 cell to the grid, which the Alipay
        // order then uses.
        enter(input, edit, "50");
        assertTrue(waitFor(() -> !input.isAdded()));
        assertTrue(waitFor(() -> cell(recharge, "50") != null));
        recharge.findViewById(R.id.pay_way_zfb).performClick();
        recharge.findViewById(R.id.btn_charge_immediately).performClick();
        assertTrue(waitFor(() -> run.standIn.orders(me).size() == 1));
        assertTrue(run.standIn.orders(me).get(0).endsWith(" 2 0 50 false"));
    }

    @Test
    public void conchesAreBoughtWithCoinsAndAPackageTheCoinsDoNotCoverIsRefused() throws Exception {
        RechargeActivity recharge = openFromTheGreetingHint();
        int me = UserSession.getUid2();
        // 20000 coins: the first package costs 10000 of them and yields 50000 conches, leaving
        // 10000.
        run.standIn.setCoins(me, 20000);
        recharge.findViewById(R.id.recharge_conch_exchange).performClick();
        ConchExchangeDialog conch = AppRun.shown(recharge, ConchExchangeDialog.class);
        View view = waitFor(conch::getView);
        assertTrue(waitFor(() -> "20000".equals(text(view, R.id.tv_coins))));

        view.findViewById(R.id.btn_buy_lucky_stone).performClick();
        assertTrue(waitFor(() -> "50000".equals(text(view, R.id.tv_conch))));
        assertEquals("10000", text(view, R.id.tv_coins));
        assertEquals(50000, run.standIn.conch(me));

        // The second package costs more than the 10000 coins left, so it is refused with a toast
        // and both balances stay as they were.
        view.findViewById(R.id.btn_buy_lucky_star).performClick();
        assertTrue(waitFor(() -> "\u91d1\u8c46\u4e0d\u8db3".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("10000", text(view, R.id.tv_coins));
        assertEquals(10000, run.standIn.coins(me));
        assertEquals(50000, run.standIn.conch(me));
    }

    @Test
    public void theFirstRechargeBannerOpensThePrizePage() throws Exception {
        RechargeActivity recharge = openFromTheGreetingHint();
        recharge.findViewById(R.id.recharge_banner).performClick();
        FirstRechargePrizeActivity prize = (FirstRechargePrizeActivity) run.next();
        RecyclerView days = prize.findViewById(R.id.prize_list);
        // The prize list shows three day rows once loaded; the first row's day label and an amount
        // of 1000 are checked.
        assertTrue(waitFor(() -> days.getChildCount() == 3));
        assertEquals("\u7b2c1\u5929", text(days.getChildAt(0), R.id.item_day));
        assertEquals("1000", text(days.getChildAt(0), R.id.item_amount));

        // The prize page's recharge button leads back to the recharge page.
        prize.findViewById(R.id.nav_recharge).performClick();
        assertTrue(run.next() instanceof RechargeActivity);
    }

    @Test
    public void theMineTabsRechargeItemOpensTheSheet() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        main.findViewById(R.id.action_page_mine).performClick();
        View item = waitFor(() -> main.findViewById(R.id.recharge_layout));
        item.performClick();
        assertTrue(run.next() instanceof RechargeActivity);
    }

    /** The intent WeChat starts the pay-entry page with, carrying its pay result. */
    private Intent weChatPayResult(int errCode) {
        // Only the error code is set on the response; it is written into the bundle that the
        // pay-entry page reads back.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresult";
        Intent intent = new Intent(run.app, WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_PAY_BY_WX);
        return intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 0, "com.tencent.mm"));
    }

    private static void enter(CustomRechargeDialog input, EditText edit, String amount) {
        // Cleared first so the toast checked after each entry comes from that entry alone.
        ShadowToast.reset();
        edit.setText(amount);
        // Enter is sent to the dialog as a key down then up, the pair that completes one press.
        input.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Only cells attached to the grid are searched; the first whose input view is visible is the
     * custom-amount cell, null if none is shown yet.
     */
    private static View otherAmount(RechargeActivity recharge) {
        RecyclerView grid = recharge.findViewById(R.id.pay_list);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (cell.findViewById(R.id.et_item_recharge).getVisibility() == View.VISIBLE) {
                return cell;
            }
        }
        return null;
    }

    private RechargeActivity openFromTheGreetingHint() throws Exception {
        // Adding a social user gives the nearby list a row; with no coins after login, greeting
        // from it brings up the hint whose positive button opens the recharge page.
        mei = run.standIn.addSocialUser("\u5973", "Mei", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        NearbyFragment nearby = AppRun.shown(main, NearbyFragment.class);
        RecyclerView list = waitFor(() -> nearby.getView() == null ? null : nearby.getView().findViewById(R.id.recycler_dating));
        // The first attached row is taken as this user's row, as the list shows it once loaded.
        meiRow = waitFor(() -> list.getChildAt(0));
        meiRow.findViewById(R.id.chat_or_greet).performClick();
        // The main page's start-up dialogs may be showing as well.
        Dialog hint = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog.isShowing() && dialog.findViewById(R.id.btn_positiveButton) != null).findFirst().orElse(null));
        hint.findViewById(R.id.btn_positiveButton).performClick();
        // The next started activity is cast without a check, so a different page fails here with a
        // cast error.
        return (RechargeActivity) run.next();
    }

    /**
     * Waits until a shown cell with that amount text is attached to the grid.
     */
    private static View amount(RechargeActivity recharge, String yuan) throws InterruptedException {
        return waitFor(() -> cell(recharge, yuan));
    }

    /** The shown grid cell of that amount, or null. */
    private static View cell(RechargeActivity recharge, String yuan) {
        // Only attached rows are searched, and a cell whose amount text is hidden never matches
        // even if its text equals the amount.
        RecyclerView grid = recharge.findViewById(R.id.pay_list);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            TextView amount = cell.findViewById(R.id.tv_item_recharge_amount);
            if (amount.getVisibility() == View.VISIBLE && yuan.equals(amount.getText().toString())) {
                return cell;
            }
        }
        return null;
    }

    private static void click(View view) {
        // A cell that was never found fails here as an assertion instead of a null pointer inside
        // performClick.
        assertFalse(view == null);
        view.performClick();
    }

    private static String text(RechargeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
