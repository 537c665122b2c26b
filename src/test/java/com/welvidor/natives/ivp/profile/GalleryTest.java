/*
 * Checks a user's gallery grid and its full-screen pager against media run.standIn holds for a
 * second account, host. setUp seeds a .png with kind 1 and an .mp4 with kind 3, a cover URL and 75
 * as its last argument. The tests reach the profile pages through ARouter paths and take each
 * launched activity from run.next. loaded waits until a RecyclerView has an adapter and exactly
 * the expected number of attached children, so the getChildAt calls that follow see bound rows.
 */
package com.welvidor.natives.ivp.profile;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static com.welvidor.natives.ivp.profile.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welvidor.natives.ivp.AppRun;
import com.chuliao.chuliao.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.profile.ImageViewerFragment;
import app.profile.VideoPlayFragment;

/** A user's gallery grid and its full-screen pager, from the profile pages, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

    private AppRun run;
    /**
     * The account whose media is shown; its uid is passed as userId to both profile routes.
     */
    private int host;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        run.mainPage("13800000001", "阿明");
        host = run.standIn.addAccount("13900000002", "pw", "女", "小雨", "1998-02-02", "files/b.png");
        run.standIn.setUserType(host, 1);
        run.standIn.addMedia(host, 1, "http://127.0.0.1/p1.png", "", 0);
        // 75 is the length the grid formats: 75 seconds is 1 minute 15 seconds, shown as 01:15.
        run.standIn.addMedia(host, 3, "http://127.0.0.1/v1.mp4", "http://127.0.0.1/v1.png", 75);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static RecyclerView loaded(Activity page, int id, int count) throws Exception {
        return waitFor(() -> {
            RecyclerView list = page.findViewById(id);
            // Attached children, not adapter items, are counted so the rows exist as views before
            // a test clicks them.
            return list.getAdapter() != null && list.getChildCount() == count ? list : null;
        });
    }

    @Test
    public void galleryGridOpensThePagerOnTheVideo() throws Exception {
        ARouter.getInstance().build("/app/activity/profile").withInt("userId", host).navigation();
        Activity profile = run.next();
        // The profile page's own gallery strip must show both items before its more button is
        // used.
        loaded(profile, R.id.gallery_list, 2);

        profile.findViewById(R.id.gallery_more).performClick();
        Activity gallery = run.next();
        assertEquals("小雨的相册", ((TextView) gallery.findViewById(R.id.gallery_title)).getText().toString());
        RecyclerView grid = loaded(gallery, R.id.gallery_list, 2);
        assertNotNull(text(grid, "01:15"));

        // Child 1 is the video, seeded second; the pager opens on the clicked index, so its
        // current item is 1.
        grid.getChildAt(1).performClick();
        FragmentActivity pager = (FragmentActivity) run.next();
        ViewPager pages = pager.findViewById(R.id.gallery_pager);
        assertEquals(1, pages.getCurrentItem());
        // Requiring isResumed, not just presence, picks out the fragment on the current page,
        // since a neighbouring page's fragment can also exist.
        assertTrue(waitFor(() -> pager.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VideoPlayFragment && f.isResumed())));

        // Moving to page 0, the photo, must bring an ImageViewerFragment to the resumed state.
        pages.setCurrentItem(0);
        assertTrue(waitFor(() -> pager.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ImageViewerFragment && f.isResumed())));
    }

    @Test
    public void socialProfileVideoOpensThePager() throws Exception {
        ARouter.getInstance().build("/app/activity/social_profile").withInt("userId", host).navigation();
        Activity profile = run.next();
        // The social profile's video list shows only the video, so it loads with one child.
        RecyclerView videos = loaded(profile, R.id.recycler_video, 1);

        videos.getChildAt(0).performClick();

        FragmentActivity pager = (FragmentActivity) run.next();
        assertEquals("GalleryPagerActivity", pager.getClass().getSimpleName());
        // Only presence is checked here: the pager opened from a video holds a VideoPlayFragment.
        assertTrue(waitFor(() -> pager.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof VideoPlayFragment)));
    }
}
