/*
 * Drives the diamond exchange page, whose content is Compose inside a view pager, through its
 * semantics tree. One test exchanges diamonds for coins. Two save an Alipay account and withdraw
 * through the tax dialog. openExchange gives an account on run.standIn a sex, a diamond count and
 * certification, logs in, and walks from the mine tab through the income page. nodes, editable and
 * collect search the first shown Compose root under a view, laying it out first. Outcomes are read
 * from toasts and alerts and from the diamonds and coins run.standIn holds afterwards.
 */
package com.welvidor.natives.ivp.income;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static com.welvidor.natives.ivp.ComposeNodes.click;
import static com.welvidor.natives.ivp.ComposeNodes.node;
import static com.welvidor.natives.ivp.ComposeNodes.setText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.common2.AuthController;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.income.exchange.DiamondExchangeActivity;
import com.welvidor.natives.ivp.income.exchange.WithdrawTaxDialogFragment;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Exchanging diamonds for coins and withdrawing to Alipay, from the income page, against the API
 * stand-in, which holds the diamonds and checks what is asked against them.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeWithdrawTest {

    /**
     * The label on every exchange option's button; nodes returns them in tree order, so index 0 is
     * the first option.
     */
    private static final String EXCHANGE = "\u7acb\u5373\u5151\u6362";

    /**
     * How the header shows a saved account: a fixed prefix, then the name and the account typed in
     * the tests, joined by one space.
     */
    private static final String SAVED = "\u652f\u4ed8\u5b9d\uff1aWang wang@example.com";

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
    public void diamondsAreExchangedForCoinsAndAnOptionBeyondTheDiamondsIsRefused() throws Exception {
        // An uncertified account with 5000 diamonds.
        DiamondExchangeActivity exchange = openExchange("\u7537", 5000, false);
        int me = UserSession.getUid2();
        View page = exchange.findViewById(R.id.view_pager);
        // The options take 1000, 5000, 10000 and 50000 diamonds.
        assertTrue(waitFor(() -> nodes(page, EXCHANGE).size() >= 2));

        // The first option costs 1000 of the 5000 diamonds: 4000 remain, 1000 coins are gained,
        // and the header then shows 4000.
        click(nodes(page, EXCHANGE).get(0));
        assertTrue(waitFor(() -> "\u5151\u6362\u6210\u529f".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(4000, run.standIn.diamonds(me));
        assertEquals(1000, run.standIn.coins(me));
        assertNotNull(waitFor(() -> node(exchange.findViewById(R.id.compose_view), "4000", false)));

        // The second option needs 5000 but only 4000 remain, so an alert refuses it and the
        // diamonds stay at 4000.
        click(nodes(page, EXCHANGE).get(1));
        assertEquals("\u94bb\u77f3\u4e0d\u8db3\uff0c\u65e0\u6cd5\u5151\u6362", waitFor(ExchangeWithdrawTest::message));
        assertEquals(4000, run.standIn.diamonds(me));
    }

    @Test
    public void aWithdrawalToTheAlipayAccountSavedOnThePageGoesThroughTheTaxNotice() throws Exception {
        // A certified account with 5000 diamonds; its header offers two text fields, the name and
        // then the account.
        DiamondExchangeActivity exchange = openExchange("\u5973", 5000, true);
        int me = UserSession.getUid2();
        View header = exchange.findViewById(R.id.compose_view);
        List<SemanticsNode> fields = waitFor(() -> editable(header).size() == 2 ? editable(header) : null);
        setText(fields.get(0), "Wang");
        setText(editable(header).get(1), "wang@example.com");
        // Saving stores the name and account joined by one space on run.standIn, and the header
        // then shows SAVED.
        click(node(header, "\u4fdd\u5b58", false));
        assertTrue(waitFor(() -> "Wang wang@example.com".equals(run.standIn.alipayAccount(me))));
        assertNotNull(waitFor(() -> node(header, SAVED, false)));

        View page = exchange.findViewById(R.id.view_pager);
        // The amount is the first editable node on the pager's shown page; 30 takes 3000 diamonds
        // at 100 per yuan, so 5000 drops to 2000.
        setText(waitFor(() -> editable(page).isEmpty() ? null : editable(page).get(0)), "30");
        click(node(page, "\u63d0\u73b0", false));
        // Withdrawing shows WithdrawTaxDialogFragment, and the request goes ahead from its confirm
        // button.
        WithdrawTaxDialogFragment tax = AppRun.shown(exchange, WithdrawTaxDialogFragment.class);
        click(waitFor(() -> tax.getView() == null ? null : node(tax.getView(), "\u786e\u8ba4\u63d0\u73b0", false)));

        assertTrue(waitFor(() -> "\u63d0\u73b0\u6210\u529f".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(2000, run.standIn.diamonds(me));
    }

    @Test
    public void withdrawingMoreThanTheDiamondsHeldIsRefused() throws Exception {
        DiamondExchangeActivity exchange = openExchange("\u5973", 5000, true);
        int me = UserSession.getUid2();
        View header = exchange.findViewById(R.id.compose_view);
        waitFor(() -> editable(header).size() == 2);
        setText(editable(header).get(0), "Wang");
        setText(editable(header).get(1), "wang@example.com");
        click(node(header, "\u4fdd\u5b58", false));
        assertNotNull(waitFor(() -> node(header, SAVED, false)));
        View page = exchange.findViewById(R.id.view_pager);

        // The page knows 5000 diamonds: 100 yuan would take 10000.
        setText(waitFor(() -> editable(page).isEmpty() ? null : editable(page).get(0)), "100");
        // At 100 diamonds per yuan, 100 needs 10000, more than the 5000 the page knows, so an
        // alert refuses it and no tax dialog is awaited.
        click(node(page, "\u63d0\u73b0", false));
        assertEquals("\u63d0\u73b0\u94bb\u77f3\u4e0d\u8db3\uff0c\u65e0\u6cd5\u53d1\u8d77\u8be5\u91d1\u989d\u63d0\u73b0\u3002",
                waitFor(ExchangeWithdrawTest::message));

        // The diamonds went elsewhere meanwhile: the page still counts 5000, the stand-in refuses.
        run.standIn.setDiamonds(me, 1000);
        // 30 needs 3000: the page still allows it against its 5000 and shows the tax dialog, but
        // run.standIn holds 1000, refuses with a toast, and the diamonds stay at 1000.
        setText(editable(page).get(0), "30");
        click(node(page, "\u63d0\u73b0", false));
        WithdrawTaxDialogFragment tax = AppRun.shown(exchange, WithdrawTaxDialogFragment.class);
        click(waitFor(() -> tax.getView() == null ? null : node(tax.getView(), "\u786e\u8ba4\u63d0\u73b0", false)));
        assertTrue(waitFor(() -> "\u94bb\u77f3\u4e0d\u8db3".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1000, run.standIn.diamonds(me));
    }

    /** A user of that sex with those diamonds goes from the mine tab to the income page, then to exchanging. */
    private DiamondExchangeActivity openExchange(String sex, long diamonds, boolean certified) throws Exception {
        // Only sex, diamonds and certification vary between tests, and the same flag is passed for
        // both certification arguments.
        int me = run.standIn.addAccount("13800000001", "secret1", sex, "Tester", "1995-05-05", "files/13800000001.png");
        run.standIn.setDiamonds(me, diamonds);
        run.standIn.setCertified(me, certified, certified);
        // Logs in through the login view model itself; run.next returns the main page this starts.
        new BaseLoginViewModel(new UserInMemoryDatasource(), new AuthController()).loginByAccount("13800000001", "secret1");
        MainActivity main = (MainActivity) run.next();
        main.findViewById(R.id.action_page_mine).performClick();
        // The click waits until reward_layout has a listener, since without one the item opens
        // nothing.
        View item = waitFor(() -> main.<View>findViewById(R.id.reward_layout));
        assertTrue(waitFor(item::hasOnClickListeners));
        item.performClick();
        IncomeActivity income = (IncomeActivity) run.next();
        // The income page's entry to exchanging is a Compose node found by its text anywhere in
        // the window.
        click(waitFor(() -> node(income.getWindow().getDecorView(), "\u5151\u6362\u63d0\u73b0", false)));
        return (DiamondExchangeActivity) run.next();
    }

    /** The message of the shown alert; the main page's start-up dialogs may be showing as well. */
    private static String message() {
        // Returns the first still-showing dialog with a tv_message view; null when there is none,
        // so waitFor keeps polling.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_message) != null) {
                return ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString();
            }
        }
        return null;
    }

    /**
     * The nodes under root whose text is text, depth first. The page is measured first, as a frame
     * would (Robolectric draws none, and a lazy grid's new items wait for one).
     */
    private static List<SemanticsNode> nodes(View root, String text) {
        List<SemanticsNode> found = new ArrayList<>();
        ViewRootForTest compose = composeRoot(root);
        // With no shown Compose root the list stays empty rather than failing.
        if (compose != null) {
            // Measuring and laying out first brings the semantics tree up to date before it is
            // read.
            compose.measureAndLayoutForTest();
            collect(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text, found);
        }
        return found;
    }

    /** The text fields under root, depth first. */
    private static List<SemanticsNode> editable(View root) {
        // A null text selects nodes by the editable-text property instead of by shown text.
        return nodes(root, null);
    }

    private static void collect(SemanticsNode node, String text, List<SemanticsNode> found) {
        // getOrElseNullable skips nodes with no Text property, since get throws for a missing key;
        // a node matches when any of its text pieces equals text exactly.
        if (text == null ? node.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText())
                : node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null) != null
                && node.getConfig().get(SemanticsProperties.INSTANCE.getText()).stream().map(AnnotatedString::getText).anyMatch(text::equals)) {
            found.add(node);
        }
        // Children are visited after their parent, so matches come in pre-order and nested matches
        // are kept too.
        for (SemanticsNode child : node.getChildren()) {
            collect(child, text, found);
        }
    }

    private static ViewRootForTest composeRoot(View view) {
        // The view itself is returned when it is a Compose root, whether shown or not.
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewRootForTest found = composeRoot(group.getChildAt(i));
                // A root that is not shown is passed over and the search goes on with the next
                // sibling.
                if (found != null && ((View) found).isShown()) {
                    return found;
                }
            }
        }
        return null;
    }
}
