package com.welvidor.natives.ivp.mainpage.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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
        run.standIn.setRealPersonCertification(UserSession.getUid2(), 1);
        WxGiftActivity page = openWxGift(main);
        assertNotNull(node(page, "\u5fae\u4fe1\u9886\u53d6\u793c\u7269", false));

        setText(node(page, null, true), "wx_tester01");
        click(node(page, "\u63d0\u4ea4", false));
        assertTrue(AppRun.waitFor(page::isFinishing));
        assertEquals("\u63d0\u4ea4\u6210\u529f", ShadowToast.getTextOfLatestToast());
        assertEquals("wx_tester01", run.standIn.weiXinOf(UserSession.getUid2()));

        WxGiftActivity again = openWxGift(main);
        assertNotNull(AppRun.waitFor(() -> node(again, "wx_tester01", true)));
    }

    @Test
    public void anEmptyWeChatIdIsRefused() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        run.standIn.setRealPersonCertification(UserSession.getUid2(), 1);
        WxGiftActivity page = openWxGift(main);
        click(node(page, "\u63d0\u4ea4", false));
        assertEquals("\u5fae\u4fe1\u53f7\u4e0d\u80fd\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());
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
        AppRun.waitFor(() -> composeRoot(page.getWindow().getDecorView()) != null);
        return page;
    }

    /** The first node, depth first, whose own text is text (any text for null), editable or not. */
    private static SemanticsNode node(WxGiftActivity page, String text, boolean editable) {
        ViewRootForTest root = composeRoot(page.getWindow().getDecorView());
        return root == null ? null : find(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text, editable);
    }

    private static SemanticsNode find(SemanticsNode node, String text, boolean editable) {
        boolean isEditable = node.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
        List<AnnotatedString> texts = editable
                ? (isEditable ? List.of(node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText())) : null)
                : node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && (text == null || texts.stream().anyMatch(t -> t.getText().equals(text)))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, editable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the node, or the nearest parent that takes clicks. */
    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode node) throws InterruptedException {
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        AppRun.waitFor(() -> true);
    }

    @SuppressWarnings("unchecked")
    private static void setText(SemanticsNode node, String text) throws InterruptedException {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        AppRun.waitFor(() -> true);
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
