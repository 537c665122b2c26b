package ralsania;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.ralsania.RalsaNiaFragment;
import ralsania.ui.StateContainerFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The moments tab's feed, as a user who logged in reaches it, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MomentsTest {
    private AppRun run;
    private int lily;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // setUp runs before every test, so each test gets a new run and can log in with the same
        // phone number. lily's uid is the author id passed to addMoment.
        lily = run.standIn.addAccount("13900000002", "pw", "\u5973", "Lily", "1998-01-01", "");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The moments tab of a new user's main page, once its feed shows a row. */
    public static RecyclerView openFeed(MainActivity main) throws InterruptedException {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_page_state);
        RalsaNiaFragment feed = AppRun.shown(main, RalsaNiaFragment.class);
        // The fragment has no view until it is created, so the lookup yields null until then and
        // waitFor keeps waiting.
        RecyclerView list = waitFor(() -> feed.getView() == null ? null : feed.getView().findViewById(R.id.recycler_state));
        // Returning once any row shows means the feed has loaded. Callers still wait for their own
        // row by its text.
        waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The row of the list showing that text, or null. */
    public static View row(RecyclerView list, String text) {
        // RecyclerView children are only the attached rows, so a row scrolled off screen is not
        // found here.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView shown = list.getChildAt(i).findViewById(R.id.item_state_text);
            // The match is exact, and a child without that text view, such as the nested banner
            // list, is skipped.
            if (shown != null && shown.getText().toString().equals(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void theFeedShowsItsBannersAboveTheMoments() throws Exception {
        run.standIn.addMomentBanner(run.standIn.baseUrl() + "files/banner.png", "apps://bugSvip");
        run.standIn.addMoment(lily, "sunny day", "", 0);
        RecyclerView feed = openFeed(run.mainPage("13800000001", "Tom"));
        // The banners appear as a nested RecyclerView in the feed's first child. One banner was
        // added, so that list holds exactly one child.
        assertTrue(waitFor(() -> feed.getChildAt(0) instanceof RecyclerView && ((RecyclerView) feed.getChildAt(0)).getChildCount() == 1));
        assertTrue(waitFor(() -> row(feed, "sunny day") != null));
    }

    @Test
    public void theFollowPageListsTheMomentsOfTheUsersFollowed() throws Exception {
        int other = run.standIn.addAccount("13900000003", "pw", "\u5973", "Rose", "1998-01-01", "");
        run.standIn.addMoment(lily, "sunny day", "", 0);
        run.standIn.addMoment(other, "rainy day", "", 0);
        MainActivity main = run.mainPage("13800000001", "Tom");
        // The follow is added after login, when the uid is known, but before the feed opens, so
        // the follow page's first load sees it.
        run.standIn.addFollow(UserSession.getUid2(), lily);
        openFeed(main);
        StateContainerFragment container = AppRun.shown(main, StateContainerFragment.class);
        ((ViewPager2) container.requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // FragmentStateAdapter tags each page fragment "f" followed by its item id, so "f1" is the
        // page at position 1.
        Fragment follow = waitFor(() -> container.getChildFragmentManager().findFragmentByTag("f1"));
        RecyclerView list = waitFor(() -> follow.getView() == null ? null : follow.getView().findViewById(R.id.recycler_state));
        assertNotNull(waitFor(() -> row(list, "sunny day")));
        // Rose is not followed, so her moment must be absent. This is checked only after Lily's
        // moment has shown, so the list has already loaded.
        assertNull(row(list, "rainy day"));
    }

    @Test
    public void likingAMomentCountsTheLikeOnItsRow() throws Exception {
        int moment = run.standIn.addMoment(lily, "sunny day", "", 0);
        RecyclerView feed = openFeed(run.mainPage("13800000001", "Tom"));
        TextView like = waitFor(() -> row(feed, "sunny day")).findViewById(R.id.item_state_like);
        // Before any like, the label shows a fixed text rather than a count.
        assertEquals("\u8d5e", like.getText().toString());
        like.performClick();
        // The row is looked up again on every try because it may have been rebound, and the wait
        // ends only when its label reads "1".
        assertEquals("1", waitFor(() -> {
            String text = ((TextView) row(feed, "sunny day").findViewById(R.id.item_state_like)).getText().toString();
            return text.equals("1") ? text : null;
        }));
        assertEquals(1, run.standIn.likersOf(moment).size());
    }

    @Test
    public void reportingAMomentFromItsMenuIsHeldByTheServer() throws Exception {
        int moment = run.standIn.addMoment(lily, "buy my stuff", "", 0);
        MainActivity main = run.mainPage("13800000001", "Tom");
        RecyclerView feed = openFeed(main);
        waitFor(() -> row(feed, "buy my stuff")).findViewById(R.id.item_state_more).performClick();
        Dialog menu = waitFor(ShadowDialog::getLatestDialog);
        // The menu dialog's content holds one view group, and its first child is the first menu
        // entry.
        ViewGroup rows = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        TextView report = (TextView) rows.getChildAt(0);
        assertEquals("\u4e3e\u62a5", report.getText().toString());
        report.performClick();
        assertTrue(waitFor(() -> "\u4e3e\u62a5\u6210\u529f".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, run.standIn.reportersOf(moment).size());
    }

    @Test
    public void tappingAVoiceMomentPlaysItsClip() throws Exception {
        String voice = run.standIn.baseUrl() + "cos/audio/" + lily + "/hi.m4a";
        // ShadowMediaPlayer plays only data sources whose media info was registered first. Here
        // that is a 6000 ms duration with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice), new ShadowMediaPlayer.MediaInfo(6000, 0));
        run.standIn.addMoment(lily, "listen", voice, 6);
        RecyclerView feed = openFeed(run.mainPage("13800000001", "Tom"));
        View voiceView = waitFor(() -> row(feed, "listen")).findViewById(R.id.voice_play_view);
        assertEquals(View.VISIBLE, voiceView.getVisibility());
        voiceView.performClick();
        // The wave view's background turning into an AnimationDrawable is the visible sign that
        // the clip is playing.
        assertTrue(waitFor(() -> row(feed, "listen").findViewById(R.id.voice_wave).getBackground() instanceof AnimationDrawable));
    }
}
