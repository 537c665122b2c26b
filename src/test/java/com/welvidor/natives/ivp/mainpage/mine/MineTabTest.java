/*
 * Checks the mine tab against run.standIn: the balances and membership it shows, binding an
 * invitation code, the strangers, call and location switches, a host's call prices, the share
 * withdrawal reached from the invite page, the visitor count, and the pages its items start.
 * mineTab opens the tab, waits for the nickname and then lets two seconds pass, so that later
 * reads see the tab after its refreshes. Server-side effects are read back through standIn. The
 * tab rebuilds views when replies come, so the tests look views up again rather than keep them.
 */
package com.welvidor.natives.ivp.mainpage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.request.UrlConfig;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.common.activity.WithdrawActivity;
import com.welvidor.natives.ivp.common.activity.WithdrawRecordActivity;
import com.welvidor.natives.ivp.common.activity.X5WebViewActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.charge.ChargeSettingActivity;

import app.common2.AuthController;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The mine tab (我的, the main page's fourth tab) against the API stand-in: what it shows of the
 * user, the invitation code, the invite page's share withdrawal, the visitor count, the switches,
 * and the pages its items open.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The mine tab of a user who logged in through the app, once it shows the user's nickname. */
    public static View mineTab(AppRun run, MainActivity main, String nickname) throws Exception {
        // Selecting the bottom tab adds MineFragment, which AppRun.shown waits for.
        main.findViewById(R.id.action_page_mine).performClick();
        MineFragment mine = AppRun.shown(main, MineFragment.class);
        View view = mine.getView();
        // The nickname shows once the profile reply has come.
        assertTrue(AppRun.waitFor(() -> nickname.equals(text(view, R.id.tv_mine_nick))));
        // The main page's start-up config refreshes the tab once more; its replies come within a moment.
        settle();
        return view;
    }

    /** Lets the app run for two seconds, for the replies of requests in flight. */
    static void settle() throws InterruptedException {
        // The condition turns true only after the deadline, so the wait always lasts about two
        // seconds; its result is ignored.
        long end = System.currentTimeMillis() + 2000;
        AppRun.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** A woman's account logs in through the app's own login; her main page. */
    static MainActivity womanMainPage(AppRun run, String phone, String nickname) throws Exception {
        // The account uses the same password, "secret1", that the login below sends.
        run.standIn.addAccount(phone, "secret1", "\u5973", nickname, "1998-03-03", "files/" + phone + ".png");
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount(phone, "secret1");
        return (MainActivity) run.next();
    }

    @Test
    public void showsMyNicknameIdBalanceDiamondsAndMembership() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        // These values are set before the tab opens, so the tab's first requests already see them.
        run.standIn.setCoins(me, 120);
        run.standIn.setDiamonds(me, 35);
        run.standIn.setMembership(me, 1, "2030-01-01");

        View tab = mineTab(run, main, "Tester");
        assertTrue(AppRun.waitFor(() -> "120 \u91d1\u8c46".equals(text(tab, R.id.gold_amount))));
        assertTrue(AppRun.waitFor(() -> "35 \u94bb\u77f3".equals(text(tab, R.id.reward_amount))));
        // The id line is a fixed prefix followed by the user's uid.
        assertEquals("ID\uff1a" + me, text(tab, R.id.mine_id));
        assertTrue(AppRun.waitFor(() -> tab.findViewById(R.id.member_badge).getVisibility() == View.VISIBLE));
        // An active membership shows both the badge and the border, and the active description.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.member_border).getVisibility());
        assertEquals(main.getString(R.string.mine_member_desc_active), text(tab, R.id.member_desc));
    }

    @Test
    public void aNewUserHasNoCoinsNoDiamondsAndNoMembership() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        View tab = mineTab(run, main, "Tester");
        assertTrue(AppRun.waitFor(() -> "\u6682\u65e0\u94bb\u77f3".equals(text(tab, R.id.reward_amount))));
        assertEquals("\u6682\u65e0\u91d1\u8c46", text(tab, R.id.gold_amount));
        // Without membership the badge is gone and the description is the one for no membership.
        assertEquals(View.GONE, tab.findViewById(R.id.member_badge).getVisibility());
        assertEquals(main.getString(R.string.mine_member_desc_none), text(tab, R.id.member_desc));
    }

    @Test
    public void bindingAnInvitationCodeHidesItsEntry() throws Exception {
        int inviter = run.standIn.addAccount("13800000009", "secret1", "\u5973", "Inviter");
        MainActivity main = run.mainPage("13800000001", "Tester");
        View tab = mineTab(run, main, "Tester");
        View entry = tab.findViewById(R.id.invitation_code_layout);
        assertEquals(View.VISIBLE, entry.getVisibility());

        ((EditText) tab.findViewById(R.id.invitation_code_edit)).setText(" " + inviter + " ");
        tab.findViewById(R.id.bind_invitation_code).performClick();
        assertTrue(AppRun.waitFor(() -> entry.getVisibility() == View.GONE));
        assertEquals(inviter, run.standIn.invitedBy(UserSession.getUid2()));
    }

    @Test
    public void anEmptyOrUnknownInvitationCodeIsRefused() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        View tab = mineTab(run, main, "Tester");
        tab.findViewById(R.id.bind_invitation_code).performClick();
        assertEquals("\u9080\u8bf7\u7801\u4e0d\u80fd\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast());

        // The button takes one tap a second.
        Thread.sleep(1100);
        ((EditText) tab.findViewById(R.id.invitation_code_edit)).setText("999999");
        tab.findViewById(R.id.bind_invitation_code).performClick();
        // The refusal toast mentions the unknown code, and the entry stays visible.
        assertTrue(AppRun.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("999999")));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.invitation_code_layout).getVisibility());
        // 0 means that no inviter is bound.
        assertEquals(0, run.standIn.invitedBy(UserSession.getUid2()));
    }

    @Test
    public void refusingStrangersIsConfirmedFirstAndKeptOnTheServer() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        View tab = mineTab(run, main, "Tester");
        // The tab rebuilds its switch rows with each profile reply, so each step looks the switch up.
        Supplier<CompoundButton> strangers = () -> tab.findViewById(R.id.disturb_switch);
        assertFalse(AppRun.waitFor(strangers).isChecked());

        strangers.get().performClick();
        // Turning strangers off asks for confirmation first; cancelling leaves the switch off and
        // the server unchanged.
        Dialog cancelled = AppRun.waitFor(ShadowDialog::getLatestDialog);
        cancelled.findViewById(R.id.btn_negativeButton).performClick();
        assertTrue(AppRun.waitFor(() -> !strangers.get().isChecked()));
        assertFalse(run.standIn.refusesStrangers(UserSession.getUid2()));

        strangers.get().performClick();
        // The wait takes only a dialog other than the cancelled one, because the latest dialog is
        // still the cancelled one until the new one opens.
        Dialog confirm = AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != cancelled ? ShadowDialog.getLatestDialog() : null);
        confirm.findViewById(R.id.btn_positiveButton).performClick();
        assertTrue(AppRun.waitFor(() -> run.standIn.refusesStrangers(UserSession.getUid2())));
        assertTrue(AppRun.waitFor(() -> strangers.get().isChecked()));

        // After the tab's refreshes, the rebuilt switch still shows the saved state.
        settle();
        assertTrue(strangers.get().isChecked());
        // Turning the setting back on goes straight to the server; no dialog is answered here.
        strangers.get().performClick();
        assertTrue(AppRun.waitFor(() -> !run.standIn.refusesStrangers(UserSession.getUid2())));
    }

    @Test
    public void aWomanSetsHerCallSwitchesAndHidesHerLocation() throws Exception {
        MainActivity main = womanMainPage(run, "13800000002", "Mei");
        int me = UserSession.getUid2();
        View tab = mineTab(run, main, "Mei");
        assertNotNull(AppRun.waitFor(() -> tab.findViewById(R.id.video_call_switch)));

        tab.findViewById(R.id.video_call_switch).performClick();
        // The server keeps the three call switches in the order quick match, voice, video; this is
        // index 2, for video.
        assertTrue(AppRun.waitFor(() -> run.standIn.callSwitches(me)[2]));
        tab.findViewById(R.id.voice_call_switch).performClick();
        assertTrue(AppRun.waitFor(() -> run.standIn.callSwitches(me)[1]));
        tab.findViewById(R.id.quick_match_switch).performClick();
        assertTrue(AppRun.waitFor(() -> run.standIn.callSwitches(me)[0]));
        // All three switches show checked once the tab has the new state.
        assertTrue(AppRun.waitFor(() -> ((CompoundButton) tab.findViewById(R.id.video_call_switch)).isChecked()
                && ((CompoundButton) tab.findViewById(R.id.voice_call_switch)).isChecked()
                && ((CompoundButton) tab.findViewById(R.id.quick_match_switch)).isChecked()));
        tab.findViewById(R.id.video_call_switch).performClick();
        assertTrue(AppRun.waitFor(() -> !run.standIn.callSwitches(me)[2]));

        tab.findViewById(R.id.hide_location_switch).performClick();
        assertTrue(AppRun.waitFor(() -> run.standIn.hidesLocation(me)));
        assertTrue(((CompoundButton) tab.findViewById(R.id.hide_location_switch)).isChecked());
    }

    @Test
    public void aHostChoosesWhatHerCallsCost() throws Exception {
        int host = run.standIn.addAccount("13800000002", "secret1", "\u5973", "Mei", "1998-03-03", "files/mei.png");
        run.standIn.setUserType(host, 1);
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount("13800000002", "secret1");
        View tab = mineTab(run, (MainActivity) run.next(), "Mei");
        View item = tab.findViewById(R.id.item_charge);
        assertEquals(View.VISIBLE, item.getVisibility());
        // Earlier starts are cleared so that the page run.next() returns is the one this click
        // opens.
        shadowOf(run.app).clearNextStartedActivities();
        item.performClick();
        ChargeSettingActivity page = (ChargeSettingActivity) run.next();
        ViewGroup rows = page.findViewById(R.id.charge_items);
        // The charge page lists two rows, at 50 and at 20, once the prices load.
        assertTrue(AppRun.waitFor(() -> "50\u91d1\u8c46/\u5206\u949f".equals(text(rows.getChildAt(0), R.id.price))));
        assertEquals("20\u91d1\u8c46/\u5206\u949f", text(rows.getChildAt(1), R.id.price));

        // The row offers the prices once they have come.
        AlertDialog prices = AppRun.waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && dialog.isShowing()) {
                    return (AlertDialog) dialog;
                }
            }
            rows.getChildAt(0).performClick();
            return null;
        });
        // Five prices are offered; the fourth sets the first row to 100, and the server stores it
        // as the first call price.
        assertEquals(5, prices.getListView().getCount());
        shadowOf(prices.getListView()).performItemClick(3);
        assertTrue(AppRun.waitFor(() -> "100\u91d1\u8c46/\u5206\u949f".equals(text(rows.getChildAt(0), R.id.price))));
        assertEquals(100, run.standIn.callPrices(host)[0]);
    }

    @Test
    public void theInvitePageLeadsToAShareWithdrawalAndItsRecord() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        // The user has 15 in share earnings to withdraw.
        run.standIn.setShareEarnings(me, 15);
        View tab = mineTab(run, main, "Tester");
        View invite = tab.findViewById(R.id.item_share);
        assertTrue(AppRun.waitFor(invite::isShown));
        shadowOf(run.app).clearNextStartedActivities();
        invite.performClick();
        X5WebViewActivity page = (X5WebViewActivity) run.next();
        // The invite item opens the web page at the share withdrawal URL.
        assertEquals(UrlConfig.getShareWithdrawUrl(), page.getIntent().getStringExtra("web_url"));

        // The invite page's script hands on the earnings it shows.
        page.new JavaScriptObject().onShareWithdraw(0, run.standIn.shareEarnings(me));
        WithdrawActivity withdraw = (WithdrawActivity) run.next();
        RecyclerView amounts = withdraw.findViewById(R.id.recycler_withdraw);
        // The second amount in the list is the one withdrawn; 15 - 10 leaves 5 on the server.
        AppRun.waitFor(() -> amounts.getChildAt(1)).performClick();
        confirmWithdrawal(withdraw);
        assertTrue(AppRun.waitFor(() -> run.standIn.shareEarnings(me) == 5));
        // The page still shows 15: a second 10 is more than the server holds.
        confirmWithdrawal(withdraw);
        assertTrue(AppRun.waitFor(() -> "\u53ef\u63d0\u73b0\u91d1\u989d\u4e0d\u8db3".equals(ShadowToast.getTextOfLatestToast())));
        // The earnings are compared as a double with no tolerance, and stay at 5.
        assertEquals(5, run.standIn.shareEarnings(me), 0);

        shadowOf(withdraw).clickMenuItem(R.id.withdraw_record);
        WithdrawRecordActivity records = (WithdrawRecordActivity) run.next();
        RecyclerView rows = records.findViewById(R.id.recycler_withdraw_record);
        // Only the successful withdrawal of 10 is listed; the page also shows the remaining 5.0.
        assertTrue(AppRun.waitFor(() -> rows.getChildCount() == 1));
        assertEquals("10\u5143", text(rows.getChildAt(0), R.id.tv_item_share_withdraw_record_amount));
        assertEquals("5.0", text(records.getWindow().getDecorView(), R.id.tv_withdraw_record_reward));
    }

    private static void confirmWithdrawal(WithdrawActivity withdraw) throws Exception {
        // The reset makes the wait below return only the dialog this click opens, not the previous
        // confirmation.
        ShadowDialog.reset();
        withdraw.findViewById(R.id.btn_withdraw).performClick();
        Dialog confirm = AppRun.waitFor(ShadowDialog::getLatestDialog);
        // The positive button's text is checked before it is pressed.
        assertEquals("\u786e\u8ba4\u63d0\u73b0", text(confirm.findViewById(android.R.id.content), R.id.btn_positiveButton));
        confirm.findViewById(R.id.btn_positiveButton).performClick();
    }

    @Test
    public void theVisitorsItemCountsTheVisitsToMyProfile() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        for (String phone : new String[] {"13900000001", "13900000002"}) {
            // Two new accounts each visit the user's profile once.
            run.standIn.addVisit(run.standIn.addAccount(phone, "pw", "\u5973", "V" + phone, "1998-01-01", ""), me);
        }
        View tab = mineTab(run, main, "Tester");
        // Both the total and the increase read 2.
        assertTrue(AppRun.waitFor(() -> text(tab, R.id.tv_mine_visitors).startsWith("2")));
        assertEquals("2", text(tab, R.id.increased_visitor_num));
    }

    @Test
    public void itsItemsOpenTheirPages() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        View tab = mineTab(run, main, "Tester");
        int[] items = {R.id.item_setting, R.id.item_private, R.id.item_state, R.id.item_active, R.id.member_layout,
                R.id.reward_layout, R.id.tv_mine_visitors, R.id.edit_entry};
        String[] pages = {"com.welvidor.natives.ivp.IvpSettingActivity",
                "com.welvidor.natives.ivp.setting.privatesetting.PrivateSettingActivity",
                "com.welvidor.natives.ivp.ralsania.UserStateListActivity",
                "com.welvidor.rongim.other.rocket.RocketDetailActivity",
                "com.welvidor.natives.ivp.member.MemberActivity",
                "com.welvidor.natives.ivp.income.IncomeActivity",
                "com.welvidor.natives.ivp.member.visit.VisitorActivity",
                "com.welvidor.natives.ivp.profile.ProfileDetailActivity"};
        // items and pages are read in step: each item must start the page at the same index.
        for (int i = 0; i < items.length; i++) {
            shadowOf(run.app).clearNextStartedActivities();
            View item = tab.findViewById(items[i]);
            // The settings item opens its page once both of the tab's profile requests have answered.
            Intent started = AppRun.waitFor(() -> {
                Intent next = shadowOf(run.app).getNextStartedActivity();
                if (next == null) {
                    item.performClick();
                }
                return next;
            });
            // The page's name serves as the failure message.
            assertNotNull(pages[i], started);
            assertEquals(pages[i], started.getComponent().getClassName());
        }
    }

    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        // Null when the view is absent, so callers can poll without an exception.
        return view == null ? null : view.getText().toString();
    }
}
