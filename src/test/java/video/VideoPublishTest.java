package video;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaMetadataRetriever;

import app.review.ReviewStatus;
import app.session.UserSession;

import com.welvidor.ivp.core.api.model.Credential;
import com.welvidor.ivp.core.data.WMMediaType;
import com.welvidor.natives.ivp.AppRun;
import com.welvidor.natives.ivp.mainpage.MainActivity;
import com.welvidor.natives.ivp.video.VideoAdapter;
import com.welvidor.natives.ivp.video.VideoPublishViewModel;

import cos.CosManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The video page's logic (no file holds the page itself): a logged-in user's video is uploaded with
 * the page's credential, then posted, and then listed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPublishTest {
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
    public void anUploadedVideoIsPostedAndThenListed() throws Exception {
        // Signing in sets UserSession and provides the activity that CosManager is built with.
        MainActivity main = run.mainPage("13800000001", "Tom");
        VideoPublishViewModel videos = new VideoPublishViewModel();
        // The credential arrives asynchronously, so the LiveData value is polled until it is set.
        Credential credential = waitFor(() -> videos.getCredential().getValue());

        File clip = new File(run.app.getCacheDir(), "clip.mp4");
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24});
        // the device reads the clip's length, 7 s
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getPath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "7000");
        // The model's credential is handed to CosManager before upload is called.
        CosManager cos = new CosManager(main, UserSession.getUid2());
        cos.setCredential(credential);
        AtomicReference<String> uploaded = new AtomicReference<>();
        cos.upload(clip.getPath(), "", WMMediaType.VIDEO, new CosManager.UploadListener() {
            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onSuccess(String accessUrl, String bucketName, String cosPath) {
                uploaded.set(accessUrl);
                videos.uploadVideo(accessUrl, "", clip.getPath());
            }

            @Override
            public void onError() {
            }
        });
        // uploadFinished turning true marks the post as answered, after which the latest toast is
        // read.
        assertTrue(waitFor(() -> Boolean.TRUE.equals(videos.getUploadFinished().getValue())));
        assertEquals("\u4e0a\u4f20\u6210\u529f", ShadowToast.getTextOfLatestToast());
        assertTrue(uploaded.get().startsWith(run.standIn.baseUrl() + "cos/"));
        assertEquals(List.of(uploaded.get() + " 7"), run.standIn.videosOf(UserSession.getUid2()));

        // the page's list observes the mapped videos
        videos.getVideos().observeForever(list -> { });
        // With the observer above keeping the LiveData active, the mapped videos from this load
        // reach getVideos.
        videos.loadConfig();
        // Returns null while the list is unset or empty, so waitFor keeps polling until the posted
        // video is mapped.
        List<?> listed = waitFor(() -> videos.getVideos().getValue() == null || videos.getVideos().getValue().isEmpty() ? null : videos.getVideos().getValue());
        assertEquals(1, listed.size());
        assertEquals(ReviewStatus.REVIEWED, ((VideoAdapter.VideoItem) listed.get(0)).getStatus());
    }
}
