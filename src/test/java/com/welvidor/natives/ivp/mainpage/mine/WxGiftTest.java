/*
 * Drives the WeChat gift page through the mine tab under Robolectric and checks two paths: a
 * stored submission and a refused empty one, each against the records in run.standIn. Every test
 * signs in with mainPage and marks the user as certified on run.standIn before openWxGift runs,
 * because openWxGift waits for the gift item to become visible. Page content is Compose, so fields
 * and buttons are found as semantics nodes through the node helper, by text or by whether they are
 * editable.
 */
package com.welvidor.natives.ivp.mainpage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.ComposeNodes;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat gift (微信礼包) from the mine tab: a certified user gives the WeChat id that WeChat
 * gifts go to; the page shows the id given before.
 */
@RunWith(RobolectricTestRunner.class)
public class WxGiftTest {

    /**
     * Created in setUp and stopped in tearDown, so every test gets its own app run and no state is
     * shared between tests.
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
    public void aCertifiedUserGivesAWeChatIdWhichThePageThenShows() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        // This must come before openWxGift. That method polls until the gift item is visible, and
        // would time out for an uncertified user.
        run.standIn.setRealPersonCertification(UserSession.getUid2(), 1);
        WxGiftActivity page = openWxGift(main);
        assertNotNull(node(page, "\u5fae\u4fe1\u9886\u53d6\u793c\u7269", false));

        // Passing null text and editable true selects the input field, not a label.
        ComposeNodes.setText(node(page, null, true), "wx_tester01");
        ComposeNodes.click(node(page, "\u63d0\u4ea4", false));
        // The page finishing is how the test knows the submission succeeded. waitFor gives the
        // asynchronous request time to complete first.
        assertTrue(AppRun.waitFor(page::isFinishing));
        assertEquals("\u63d0\u4ea4\u6210\u529f", ShadowToast.getTextOfLatestToast());
        assertEquals("wx_tester01", run.standIn.weiXinOf(UserSession.getUid2()));

        // This opens a new WxGiftActivity, so the id it shows has to be loaded back from
        // run.standIn.
        WxGiftActivity again = openWxGift(main);
        // The poll waits for the load, and editable true means the stored id must appear inside
        // the input field.
        assertNotNull(AppRun.waitFor(() -> node(again, "wx_tester01", true)));
    }

    @Test
    public void anEmptyWeChatIdIsRefused() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        run.standIn.setRealPersonCertification(UserSession.getUid2(), 1);
        WxGiftActivity page = openWxGift(main);
        // The field is left untouched. The toast is read straight after the click with no waitFor,
        // so the refusal happens synchronously, before any request.
        ComposeNodes.click(node(page, "\u63d0\u4ea4", false));
        assertEquals("\u5fae\u4fe1\u53f7\u4e0d\u80fd\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
        // The stored WeChat id is still the empty string, so nothing reached run.standIn.
        assertEquals("", run.standIn.weiXinOf(UserSession.getUid2()));
    }

    /** The mine tab's WeChat gift item (shown to certified users), tapped. */
    private WxGiftActivity openWxGift(MainActivity main) throws Exception {
        main.findViewById(R.id.action_page_mine).performClick();
        MineFragment mine = AppRun.shown(main, MineFragment.class);
        View item = AppRun.waitFor(() -> {
            View view = mine.getView().findViewById(R.id.item_wx_gift);
            return view.getVisibility() == View.VISIBLE ? view : null;
        });
        assertNotNull(item);
        item.performClick();
        WxGiftActivity page = (WxGiftActivity) run.next();
        // Returns only once node(page, null, false) finds a node, so callers can query the Compose
        // content immediately.
        AppRun.waitFor(() -> node(page, null, false) != null);
        return page;
    }

    /**
     * Searches the decor view, so any node in the page's window can match.
     */
    private static SemanticsNode node(WxGiftActivity page, String text, boolean editable) {
        return ComposeNodes.node(page.getWindow().getDecorView(), text, editable);
    }
}
