/*
 * Exercises the social tab's two lists against users added through run.standIn before login. The
 * nearby list shows newest users first and loads 20 at a time, fetching the rest when scrolled to
 * its end; tapping the tab again reloads it. Its greet button either charges coins and turns into
 * a chat button or shows a message dialog. The recommend list puts online users first and pages
 * the same way. Helpers find rows by nickname among laid-out children and tell greet from chat by
 * the button's background resource.
 */
package app.dating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The social tab (交友, the main page's first tab) against the API stand-in: its pages, the nearby
 * users list with paging, refresh and greetings, and the recommend list.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialListsTest {

    /**
     * The gender value passed to addSocialUser for every user in these tests.
     */
    private static final String FEMALE = "\u5973";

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
    public void nearbyListShowsTheOtherUsersNewestFirstAndLoadsTheNextPageAtItsEnd() throws Exception {
        // Users are added in order, so Girl25 is the newest.
        for (int i = 1; i <= 25; i++) {
            run.standIn.addSocialUser(FEMALE, "Girl" + i, "1998-01-01", "City" + i, "sig" + i, false);
        }
        MainActivity main = run.mainPage("13800000001", "Tester");
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        assertEquals("\u9644\u8fd1", tabs.getTabAt(0).getText());
        assertEquals("\u63a8\u8350", tabs.getTabAt(1).getText());
        RecyclerView list = nearbyList(main);
        View first = AppRun.waitFor(() -> row(list, "Girl25"));
        assertNotNull(first);
        assertEquals("City25", text(first, R.id.location));
        assertEquals("sig25", text(first, R.id.signature));
        // The first page holds 20 of the 25 users.
        assertEquals(20, list.getAdapter().getItemCount());

        // Scrolling far past the end loads the next page, which brings in the remaining 5.
        list.scrollBy(0, 100_000);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 25));
    }

    @Test
    public void tappingTheSocialTabAgainRefreshesTheNearbyList() throws Exception {
        run.standIn.addSocialUser(FEMALE, "Early", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        RecyclerView list = nearbyList(main);
        assertNotNull(AppRun.waitFor(() -> row(list, "Early")));
        // Added after the first load with the online flag set, so only a reload can show it.
        run.standIn.addSocialUser(FEMALE, "Newcomer", "1999-01-01", "", "", true);

        // Clicking the social item of the bottom bar while it is already selected reloads the
        // list; a count of 2 shows the reload replaced the rows instead of appending them.
        main.findViewById(R.id.action_page_social).performClick();
        View row = AppRun.waitFor(() -> row(list, "Newcomer"));
        assertNotNull(row);
        assertEquals("\u5728\u7ebf", text(row, R.id.tv_status));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void greetingAUserFromTheNearbyListChargesTheGreetingAndTheRowTurnsToChat() throws Exception {
        int her = run.standIn.addSocialUser(FEMALE, "Mei", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        int me = UserSession.getUid2();
        // With 100 coins and a greeting cost of 10, the balance must read 90 afterwards.
        run.standIn.setCoins(me, 100);
        RecyclerView list = nearbyList(main);
        View row = AppRun.waitFor(() -> row(list, "Mei"));
        assertEquals(R.drawable.social_list_greet, background(row));

        row.findViewById(R.id.chat_or_greet).performClick();
        // The row is looked up again instead of reusing `row`, since the adapter may rebind or
        // replace the view after the update.
        assertTrue(AppRun.waitFor(() -> row(list, "Mei") != null && background(row(list, "Mei")) == R.drawable.social_list_chat));
        assertTrue(run.standIn.greeted(me, her));
        assertEquals(90, run.standIn.coins(me));
    }

    @Test
    public void greetingARowAfterARefreshPutANewUserOnTopMarksThatRow() throws Exception {
        int her = run.standIn.addSocialUser(FEMALE, "Mei", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        run.standIn.setCoins(UserSession.getUid2(), 100);
        RecyclerView list = nearbyList(main);
        assertNotNull(AppRun.waitFor(() -> row(list, "Mei")));
        run.standIn.addSocialUser(FEMALE, "Newcomer", "1999-01-01", "", "", true);
        main.findViewById(R.id.action_page_social).performClick();
        assertNotNull(AppRun.waitFor(() -> row(list, "Newcomer")));

        // After the reload put Newcomer on top, Mei moved down one place; greeting her must mark
        // her row and not the one now at her old position.
        row(list, "Mei").findViewById(R.id.chat_or_greet).performClick();
        assertTrue(AppRun.waitFor(() -> background(row(list, "Mei")) == R.drawable.social_list_chat));
        assertTrue(run.standIn.greeted(UserSession.getUid2(), her));
        assertEquals(R.drawable.social_list_greet, background(row(list, "Newcomer")));
    }

    @Test
    public void greetingWithoutEnoughCoinsShowsTheRechargeHint() throws Exception {
        // No coins are set for the logged-in user, so the balance is short.
        int her = run.standIn.addSocialUser(FEMALE, "Mei", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        RecyclerView list = nearbyList(main);
        View row = AppRun.waitFor(() -> row(list, "Mei"));

        row.findViewById(R.id.chat_or_greet).performClick();
        Dialog dialog = AppRun.waitFor(SocialListsTest::messageDialog);
        assertEquals("\u5f53\u524d\u4f59\u989d\u4e0d\u8db3", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        assertEquals("\u53bb\u5145\u503c", ((TextView) dialog.findViewById(R.id.btn_positiveButton)).getText().toString());
        // A failed greeting is not recorded, and the button stays in its greet state.
        assertFalse(run.standIn.greeted(UserSession.getUid2(), her));
        assertEquals(R.drawable.social_list_greet, background(row(list, "Mei")));
    }

    @Test
    public void aHostWithoutAGreetingOfTheirOwnIsAskedToSetOneUp() throws Exception {
        run.standIn.addSocialUser(FEMALE, "Mei", "1998-01-01", "", "", false);
        MainActivity main = run.mainPage("13800000001", "Tester");
        // The type is set after login but before the list opens and the button is clicked; the
        // expected dialog shows the setting reaches the greeting step.
        run.standIn.setUserType(UserSession.getUid2(), 1);
        RecyclerView list = nearbyList(main);
        View row = AppRun.waitFor(() -> row(list, "Mei"));

        row.findViewById(R.id.chat_or_greet).performClick();
        Dialog dialog = AppRun.waitFor(SocialListsTest::messageDialog);
        assertEquals("\u4f60\u8fd8\u6ca1\u6709\u8bbe\u7f6e\u6253\u62db\u547c\u5185\u5bb9\uff0c\u8bbe\u7f6e\u540e\u624d\u80fd\u6253\u62db\u547c",
                ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void recommendTabListsOnlineUsersFirstAndLoadsTheNextPageAtItsEnd() throws Exception {
        for (int i = 1; i <= 22; i++) {
            // Only Girl3 is online, so she must head the list even though she is not the newest.
            run.standIn.addSocialUser(FEMALE, "Girl" + i, "1998-01-01", "", "", i == 3);
        }
        MainActivity main = run.mainPage("13800000001", "Tester");
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        // Switches to the second tab by clicking its view, as a user would.
        tabs.getTabAt(1).view.performClick();
        DatingListFragment recommend = AppRun.shown(main, DatingListFragment.class);
        RecyclerView list = AppRun.waitFor(() -> recommend.getView() == null ? null : recommend.getView().findViewById(R.id.recommend_list));
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 20));
        View first = AppRun.waitFor(() -> list.getChildAt(0));
        assertEquals("Girl3", text(first, R.id.nickname));
        assertEquals("\u5728\u7ebf", text(first, R.id.online_status));

        // Scrolling far past the end loads the last 2 of the 22 users.
        list.scrollBy(0, 1_000_000);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 22));
    }

    @Test
    public void theUnreadMessagesEntryOpensTheMessageTab() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tester");
        // Polled because the entry exists only after the main page has built it.
        TextView unread = AppRun.waitFor(() -> main.findViewById(R.id.unread_view));
        assertEquals("\u6d88\u606f", unread.getText().toString());

        unread.performClick();
        ViewPager2 pager = main.findViewById(R.id.main_pager);
        // Index 2 of the main pager is the message page.
        assertTrue(AppRun.waitFor(() -> pager.getCurrentItem() == 2));
    }

    private static RecyclerView nearbyList(MainActivity main) throws InterruptedException {
        NearbyFragment nearby = AppRun.shown(main, NearbyFragment.class);
        // The fragment's view exists only after creation, so a null view is polled instead of
        // dereferenced.
        return AppRun.waitFor(() -> nearby.getView() == null ? null : nearby.getView().findViewById(R.id.recycler_dating));
    }

    /** The shown alert with a message; the main page's start-up dialogs may be showing as well. */
    private static Dialog messageDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Both checks are needed: the shown-dialog list can still hold dismissed dialogs, and
            // start-up dialogs have no tv_message.
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_message) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The shown row of the user with that nickname, or null. */
    private static View row(RecyclerView list, String nickname) {
        // Only rows that are currently laid out are searched, so a user scrolled off screen reads
        // as null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (nickname.equals(text(row, R.id.nickname))) {
                return row;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int background(View row) {
        // Robolectric's shadow records the resource id each drawable was created from, which is
        // compared with the greet and chat drawables.
        return shadowOf(row.findViewById(R.id.chat_or_greet).getBackground()).getCreatedFromResId();
    }
}
