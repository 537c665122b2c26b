package statepublish;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import app.util.FileUtils;

import com.chuliao.chuliao.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.statepublish.StatePublishActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import ralsania.MomentsTest;

/** Publishing a moment from the moments tab's publish button, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * Harness run, shared by setUp, the helpers and each test, and stopped in tearDown.
     */
    private AppRun run;
    /**
     * Main page signed in during setUp; both openPublish and the final feed check go through it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        run = AppRun.start();
        // the user let the app use the microphone before
        shadowOf(run.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        main = run.mainPage("13800000001", "Tom");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private Activity openPublish() throws Exception {
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_page_state);
        // Polled, because the moments tab's button may not exist straight after the tab switch.
        View publishButton = waitFor(() -> main.findViewById(R.id.publish_button));
        publishButton.performClick();
        // The activity the publish button starts; it must be the publish screen.
        Activity publish = run.next();
        assertTrue(publish instanceof StatePublishActivity);
        // the add area shows once the upload credential has come
        assertTrue(waitFor(() -> publish.findViewById(R.id.add_layout).getVisibility() == View.VISIBLE));
        return publish;
    }

    /** Taps the add tile and picks a new photo in the picker it opens. */
    private void pickPhoto(Activity publish) throws Exception {
        // The media grid's last child is the add tile, so clicking it opens the picker; before any
        // photo it is the only child.
        RecyclerView media = publish.findViewById(R.id.recycler_view);
        media.getChildAt(media.getChildCount() - 1).performClick();
        // Polls for the intent started for a result, which must be a GET_CONTENT pick.
        ShadowActivity.IntentForResult pick = waitFor(() -> shadowOf(publish).getNextStartedActivityForResult());
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Writes a real 40x40 PNG into the app cache, so a decodable file stands behind the Uri
        // that is returned.
        File photo = new File(run.app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the file's Uri, as the picker would, so the screen goes on to
        // handle the picked photo.
        shadowOf(publish).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static void touch(View view, int action) {
        // A single synthetic event at (10, 10) with zero times and no meta state; callers pass
        // ACTION_DOWN and later ACTION_UP to press and release.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
    }

    @Test
    public void aMomentWithTextPhotoAndVoiceIsPublishedAndShowsInTheFeed() throws Exception {
        Activity publish = openPublish();
        ((EditText) publish.findViewById(R.id.publish_text)).setText("my first moment");
        pickPhoto(publish);
        RecyclerView media = publish.findViewById(R.id.recycler_view);
        // The photo tile joins the add tile as child 0, and its delete icon must be visible once
        // the photo is in place.
        assertTrue(waitFor(() -> media.getChildCount() == 2
                && media.getChildAt(0).findViewById(R.id.item_gallery_delete).getVisibility() == View.VISIBLE));

        View record = publish.findViewById(R.id.record_button);
        // The test writes the recording file after the press and before the release, so the file
        // is present when the recording ends.
        touch(record, MotionEvent.ACTION_DOWN);
        // what the microphone records into the recorder's file
        Files.write(new File(FileUtils.getCacheDirectory(run.app), "audio_temp_voice.mp3").toPath(), new byte[] {1, 2, 3});
        // Holds the press until the seconds label reads 5s, so the recording released below has
        // that length on screen.
        assertTrue(waitFor(() -> ((TextView) publish.findViewById(R.id.record_seconds)).getText().toString().equals("5s")));
        touch(record, MotionEvent.ACTION_UP);
        // The voice area appears after release, which shows the recording was kept.
        assertTrue(waitFor(() -> publish.findViewById(R.id.voice_layout).getVisibility() == View.VISIBLE));

        publish.findViewById(R.id.publish_button).performClick();
        // The screen finishing is taken as the sign that publishing completed.
        assertTrue(waitFor(publish::isFinishing));
        List<Integer> mine = run.standIn.momentsOf(UserSession.getUid2());
        assertEquals(1, mine.size());
        // Held content is the text first and then two media URLs, so its size is 3 and subList(1,
        // 3) covers exactly the URLs.
        List<String> held = run.standIn.momentContent(mine.get(0));
        assertEquals("my first moment", held.get(0));
        assertEquals(3, held.size());
        for (String url : held.subList(1, 3)) {
            assertTrue(url, url.startsWith(run.standIn.baseUrl() + "cos/"));
            assertNotNull(url, run.standIn.storedObject(url.substring((run.standIn.baseUrl() + "cos/").length())));
        }

        // back on the moments tab, tapping it again refreshes the feed
        ((BottomNavigationView) main.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.action_page_state);
        // Reopens the feed list; the row with the published text is polled, since it appears only
        // once the refresh arrives.
        RecyclerView feed = MomentsTest.openFeed(main);
        View row = waitFor(() -> MomentsTest.row(feed, "my first moment"));
        // The row shows both a voice player and a gallery, matching the voice and photo that were
        // published.
        assertEquals(View.VISIBLE, row.findViewById(R.id.voice_play_view).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.item_state_gallery_list).getVisibility());
    }

    @Test
    public void publishingNothingIsRefused() throws Exception {
        Activity publish = openPublish();
        // Pressed with no text, photo or voice added.
        publish.findViewById(R.id.publish_button).performClick();
        assertTrue(waitFor(() -> "\u52a8\u6001\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(publish.isFinishing());
        assertEquals(List.of(), run.standIn.momentsOf(UserSession.getUid2()));
    }

    @Test
    public void aPhotoWhoseUploadFailsIsNotAdded() throws Exception {
        Activity publish = openPublish();
        // Refusal is switched on after the screen opened, so the credential came normally and only
        // the photo's upload is refused.
        run.standIn.setObjectStoreRefused(true);
        pickPhoto(publish);
        assertTrue(waitFor(() -> "\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5".equals(ShadowToast.getTextOfLatestToast())));
        RecyclerView media = publish.findViewById(R.id.recycler_view);
        // Only the add tile remains, with its border shown, so the failed photo left no tile
        // behind.
        assertEquals(1, media.getChildCount());
        assertEquals(View.VISIBLE, media.getChildAt(0).findViewById(R.id.item_gallery_border).getVisibility());
    }
}
