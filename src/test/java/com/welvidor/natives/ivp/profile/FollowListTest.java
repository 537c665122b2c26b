/*
 * Checks the follows and fans lists and a user's profile page against the follow records
 * run.standIn keeps, reaching the lists through the mine tab's counts. setUp signs me in and adds
 * a second account, host, with user type 1. Each test then seeds the follow direction it needs
 * before opening the tab. mineTab selects the tab and settles so the counts have loaded. row and
 * rowNow find a list row by nickname, with and without waiting. following reads my held following
 * list as JSON text, so assertions compare it with strings such as [] or [host].
 */
package com.welvidor.natives.ivp.profile;

import static com.welvidor.natives.ivp.AppRun.shown;
import static com.welvidor.natives.ivp.AppRun.waitFor;
import static com.welvidor.natives.ivp.profile.Screens.clickInDialog;
import static com.welvidor.natives.ivp.profile.Screens.settle;
import static com.welvidor.natives.ivp.profile.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.mine.MineFragment;
import com.chuliao.chuliao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.session.UserSession;

/** The follows and fans lists, opened from the mine tab's counts, and a row's profile, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FollowListTest {

    private AppRun run;
    private MainActivity main;
    private int me;
    /**
     * The one other account, nicknamed 小雨; every row lookup searches for that name.
     */
    private int host;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        main = run.mainPage("13800000001", "阿明");
        me = UserSession.getUid2();
        host = run.standIn.addAccount("13900000002", "pw", "女", "小雨", "1998-02-02", "files/b.png");
        run.standIn.setUserType(host, 1);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Selecting the tab through the bottom navigation, waiting for the fragment with shown, then
     * settling lets the count requests answer before the counts are read.
     */
    private View mineTab() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_page_mine);
        MineFragment mine = shown(main, MineFragment.class);
        settle();
        return mine.getView();
    }

    /** The list page's row of the user with that nickname, once the list has loaded. */
    private static View row(Activity list, String nickname) throws Exception {
        // waitFor retries rowNow until it returns a row, so null there means the list has not yet
        // bound that user.
        return waitFor(() -> rowNow(list, nickname));
    }

    private static View rowNow(Activity list, String nickname) {
        ListView rows = list.findViewById(R.id.lv_Follow);
        // Only attached children are searched, so a row scrolled out of view would not be found;
        // each list here holds just host.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), nickname) != null) {
                return rows.getChildAt(i);
            }
        }
        return null;
    }

    private String following() {
        // The JSON element's text form: an empty list reads [] and one followed id 42 reads [42].
        return run.standIn.heldProfile(me).get("following").toString();
    }

    @Test
    public void followsListUnfollowsFromItsRow() throws Exception {
        // Seeding me following host is what makes the mine tab's follow count start with 1.
        run.standIn.addFollow(me, host);
        View mine = mineTab();
        assertTrue(((TextView) mine.findViewById(R.id.tv_mine_attention)).getText().toString().startsWith("1"));

        mine.findViewById(R.id.tv_mine_attention).performClick();
        Activity list = run.next();
        assertEquals("关注", ((AppCompatActivity) list).getSupportActionBar().getTitle().toString());
        View row = row(list, "小雨");
        // 已关注 is the followed-state label, which is the row button's text before the click.
        assertNotNull(text(row, "已关注"));

        // The row's follow button: the adapter keeps the row's position as its tag.
        ((View) text(row, "已关注").getParent()).performClick();
        // The click makes run.standIn drop host from my following list.
        assertTrue(waitFor(() -> following().equals("[]")));
        // rowNow is called afresh on each retry because the list may rebind its rows; the label
        // turns back to 关注.
        assertNotNull(waitFor(() -> text(rowNow(list, "小雨"), "关注")));
    }

    @Test
    public void fansListFollowsBack() throws Exception {
        // Host follows me, not the reverse, so host is among my fans and the row offers 关注 to
        // follow back.
        run.standIn.addFollow(host, me);
        View mine = mineTab();

        mine.findViewById(R.id.tv_mine_fans).performClick();
        Activity list = run.next();
        assertEquals("粉丝", ((AppCompatActivity) list).getSupportActionBar().getTitle().toString());
        View row = row(list, "小雨");
        assertNotNull(text(row, "关注"));

        ((View) text(row, "关注").getParent()).performClick();
        // The follow-back puts host's id into my following, for host 7 the text [7].
        assertTrue(waitFor(() -> following().equals("[" + host + "]")));
    }

    @Test
    public void noFollowsShowsATipInsteadOfTheList() throws Exception {
        View mine = mineTab();

        mine.findViewById(R.id.tv_mine_attention).performClick();

        // With nothing followed the count click gives this toast; the test never calls run.next
        // here.
        assertTrue(ShadowToast.showedToast("还没有关注任何人"));
    }

    @Test
    public void rowOpensTheProfileWhereTheUserIsUnfollowed() throws Exception {
        run.standIn.addFollow(me, host);
        mineTab().findViewById(R.id.tv_mine_attention).performClick();
        Activity list = run.next();
        ListView rows = list.findViewById(R.id.lv_Follow);
        View row = row(list, "小雨");

        // performItemClick with the row's adapter position acts like a tap on the row, which opens
        // host's profile.
        rows.performItemClick(row, rows.getPositionForView(row), 0);
        Activity profile = run.next();
        TextView focus = profile.findViewById(R.id.focus_status);
        // The label is empty until the follow state loads, so waitFor returns it only once it has
        // text.
        assertEquals("已关注", waitFor(() -> focus.getText().length() > 0 ? focus.getText().toString() : null));
        assertEquals("小雨", ((TextView) profile.findViewById(R.id.nickname)).getText().toString());
        assertEquals("ID " + host, ((TextView) profile.findViewById(R.id.user_id)).getText().toString());

        // Unfollowing from the profile asks for confirmation first; clickInDialog waits for that
        // dialog and confirms.
        focus.performClick();
        clickInDialog("确定");
        assertTrue(waitFor(() -> following().equals("[]")));
        // After the unfollow the label changes back to 关注, checked by waiting rather than at once.
        assertEquals("关注", waitFor(() -> focus.getText().toString().equals("关注") ? "关注" : null));
    }
}
