package ralsania;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.profile.SocialProfileActivity;
import com.welvidor.natives.ivp.ralsania.UserStateListActivity;
import com.welvidor.natives.ivp.statepublish.StatePublishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** A user's moments list: mine from the mine tab, another user's from the profile the feed opens. */
@RunWith(RobolectricTestRunner.class)
public class UserStateListTest {
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static String title(Activity list) {
        return ((Toolbar) list.findViewById(R.id.user_state_toolbar)).getTitle().toString();
    }

    @Test
    public void myMomentsOpenFromTheMineTabAndAMomentPublishedThereJoinsThem() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tom");
        // The moment is added after login, because the uid is only known then, and before the list
        // opens, so the list's first load includes it.
        run.standIn.addMoment(UserSession.getUid2(), "old one", "", 0);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_page_mine);
        waitFor(() -> main.<View>findViewById(R.id.item_state)).performClick();
        Activity list = run.next();
        assertTrue(list instanceof UserStateListActivity);
        assertEquals("\u6211\u7684\u52a8\u6001", title(list));
        RecyclerView rows = waitFor(() -> list.findViewById(R.id.recycler_state));
        View old = waitFor(() -> MomentsTest.row(rows, "old one"));
        // On the user's own list, each row's status view holds a fixed action text. The next test
        // taps that action to delete.
        assertEquals("\u5220\u9664", ((TextView) old.findViewById(R.id.mine_auth_status)).getText().toString());

        list.findViewById(R.id.publish_state).performClick();
        // The publish page is started for a result. Its request intent is kept here because it is
        // needed to hand the result back to the list below.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        Activity publish = run.next();
        assertTrue(publish instanceof StatePublishActivity);
        ((EditText) publish.findViewById(R.id.publish_text)).setText("new one");
        // The test waits for add_layout to become visible before it presses publish.
        assertTrue(waitFor(() -> publish.findViewById(R.id.add_layout).getVisibility() == View.VISIBLE));
        publish.findViewById(R.id.publish_button).performClick();
        assertTrue(waitFor(publish::isFinishing));
        // Robolectric does not deliver a finished activity's result by itself. The publish page's
        // code and intent are passed back to the list by hand, and after that both the new and the
        // old rows must show.
        shadowOf(list).receiveResult(started.intent, shadowOf(publish).getResultCode(), shadowOf(publish).getResultIntent());
        assertTrue(waitFor(() -> MomentsTest.row(rows, "new one") != null && MomentsTest.row(rows, "old one") != null));
    }

    @Test
    public void aMomentDeletedFromMyMomentsShowsAsDeletedAtOnce() throws Exception {
        MainActivity main = run.mainPage("13800000001", "Tom");
        int moment = run.standIn.addMoment(UserSession.getUid2(), "old one", "", 0);
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_page_mine);
        waitFor(() -> main.<View>findViewById(R.id.item_state)).performClick();
        Activity list = run.next();
        RecyclerView rows = waitFor(() -> list.findViewById(R.id.recycler_state));
        TextView status = waitFor(() -> MomentsTest.row(rows, "old one")).findViewById(R.id.mine_auth_status);

        status.performClick();
        assertTrue(waitFor(() -> "\u5df2\u5220\u9664".equals(((TextView) MomentsTest.row(rows, "old one")
                .findViewById(R.id.mine_auth_status)).getText().toString())));
        assertFalse(run.standIn.momentsOf(UserSession.getUid2()).contains(moment));
    }

    @Test
    public void anotherUsersMomentsOpenFromTheProfileTheirAvatarOpens() throws Exception {
        int lily = run.standIn.addAccount("13900000002", "pw", "\u5973", "Lily", "1998-01-01", "");
        run.standIn.addMoment(lily, "hello", "", 0);
        run.standIn.addMoment(lily, "again", "", 0);
        RecyclerView feed = MomentsTest.openFeed(run.mainPage("13800000001", "Tom"));
        waitFor(() -> MomentsTest.row(feed, "again")).findViewById(R.id.item_state_avatar).performClick();
        Activity profile = run.next();
        assertTrue(profile instanceof SocialProfileActivity);
        // The nav icon is returned only once the profile's moments title is visible. Until then
        // the lookup yields null and the wait goes on.
        View more = waitFor(() -> profile.findViewById(R.id.state_title).getVisibility() == View.VISIBLE
                ? profile.findViewById(R.id.state_nav_icon) : null);
        more.performClick();
        Activity list = run.next();
        assertTrue(list instanceof UserStateListActivity);
        // Another user's list is titled with that user's name followed by a fixed suffix.
        assertEquals("Lily\u7684\u52a8\u6001", title(list));
        assertEquals(View.GONE, list.findViewById(R.id.publish_state).getVisibility());
        RecyclerView rows = waitFor(() -> list.findViewById(R.id.recycler_state));
        assertTrue(waitFor(() -> MomentsTest.row(rows, "hello") != null && MomentsTest.row(rows, "again") != null));
    }
}
