/*
 * Drives the social tab's banner row through BannerTiles and checks where each tile leads. The
 * daily-task tile shows a dialog; the other tiles start activities, read from the Robolectric
 * application's started-activity queue. Accounts added to run.standIn before login decide the
 * couple-face and same-birthday results. The tests check the matched user, the similarity text,
 * the profile opened from the match, and the cases with nobody to match. openMainPage must run
 * before tap, because tap reads `main`.
 */
package app.dating;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.task.DailyTaskDialogFragment;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.audio.matching.UserMatchingActivity;
import com.welvidor.natives.ivp.coupleface.CoupleFaceActivity;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.mainpage.fate.search.SearchFateActivity;
import com.welvidor.natives.ivp.profile.SocialProfileActivity;
import com.welvidor.natives.ivp.samebirth.SameBirthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The social tab's banner row of task and fate tiles, and the pages the couple-face and same-birthday tiles open. */
@RunWith(RobolectricTestRunner.class)
public class SocialBannerTest {

    private AppRun run;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private void openMainPage() throws Exception {
        // Logs in a fresh account and keeps the main page for tap.
        main = run.mainPage("13800000101", "Tom");
    }

    private void tap(String title) throws InterruptedException {
        BannerTiles.tap(main, title);
    }

    private String nextStarted() throws InterruptedException {
        // Waits until an intent is queued and pops it; each call consumes one, so the taps below
        // are checked strictly in order.
        Intent intent = waitFor(() -> shadowOf(run.app).getNextStartedActivity());
        assertNotNull(intent);
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachTileOpensWhatItNames() throws Exception {
        openMainPage();
        tap("每日福利");
        assertNotNull(AppRun.shown(main, DailyTaskDialogFragment.class));

        // The camera, audio and storage permissions are granted before the activity tiles are
        // tapped and stay granted for the rest of the test.
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap("视频速配");
        assertEquals(UserMatchingActivity.class.getName(), nextStarted());
        tap("夫妻相");
        assertEquals(CoupleFaceActivity.class.getName(), nextStarted());
        tap("同生缘");
        assertEquals(SameBirthActivity.class.getName(), nextStarted());
        tap("一键寻缘");
        assertEquals(SearchFateActivity.class.getName(), nextStarted());
    }

    @Test
    public void coupleFaceFindsTheClosestInAgeAndOpensTheirProfile() throws Exception {
        // All three candidates have gender value "2" and one has no photo path. Lucy is the
        // expected match, and her id is kept to check the profile extra.
        run.standIn.addAccount("13900000102", "pw", "2", "Amy", "1996-03-01", "files/amy.png");
        int lucy = run.standIn.addAccount("13900000103", "pw", "2", "Lucy", "1995-08-08", "files/lucy.png");
        run.standIn.addAccount("13900000104", "pw", "2", "NoFace", "1995-06-06", "");
        openMainPage();
        tap("夫妻相");
        // run.next returns the activity the tap just started.
        Activity page = run.next();
        TextView nickname = page.findViewById(R.id.couple_face_nickname);
        // The nickname fills in only after the page loads its match, so it is polled until it is
        // non-empty.
        assertEquals("Lucy", waitFor(() -> nickname.getText().length() > 0 ? nickname.getText().toString() : null));
        assertEquals("夫妻相 99%", ((TextView) page.findViewById(R.id.couple_face_similarity)).getText().toString());
        page.findViewById(R.id.couple_face_result).performClick();
        // The click starts the profile straight away, passing the matched id as the userId extra.
        Intent profile = shadowOf(run.app).getNextStartedActivity();
        assertEquals(SocialProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(lucy, profile.getIntExtra("userId", 0));
    }

    @Test
    public void coupleFaceWithNobodyToMatchSaysSo() throws Exception {
        // No other accounts exist, so the match finds nobody and a toast reports it.
        openMainPage();
        tap("夫妻相");
        run.next();
        assertEquals("暂时没有匹配到有夫妻相的人", waitFor(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void sameBirthListsThoseBornOnTheUsersDay() throws Exception {
        // May shares 05-05 with gender "2"; June has a different month; Sam shares 05-05 but has
        // gender "1". The list must hold May alone.
        run.standIn.addAccount("13900000105", "pw", "2", "May", "1998-05-05", "files/may.png");
        run.standIn.addAccount("13900000106", "pw", "2", "June", "1995-06-05", "files/june.png");
        run.standIn.addAccount("13900000107", "pw", "1", "Sam", "1990-05-05", "files/sam.png");
        openMainPage();
        tap("同生缘");
        Activity page = run.next();
        RecyclerView list = page.findViewById(R.id.same_birth_list);
        // waitFor returns null until the adapter has items, so this waits for the first non-empty
        // load, whose count must then be exactly 1.
        assertEquals(Integer.valueOf(1), waitFor(() -> list.getAdapter().getItemCount() > 0 ? list.getAdapter().getItemCount() : null));
        // Measuring and laying out by hand makes the RecyclerView create its child rows so they
        // can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("May", ((TextView) list.getChildAt(0).findViewById(R.id.matched_user_nickname)).getText().toString());
        // The header shows the logged-in user's own birthday as month and day.
        assertEquals("生日 05-05", ((TextView) page.findViewById(R.id.same_birth_day)).getText().toString());
    }

    @Test
    public void sameBirthWithNobodyShowsTheEmptyNote() throws Exception {
        openMainPage();
        tap("同生缘");
        Activity page = run.next();
        // Polls until the empty note turns visible.
        assertTrue(waitFor(() -> page.findViewById(R.id.same_birth_empty).getVisibility() == View.VISIBLE));
    }
}
