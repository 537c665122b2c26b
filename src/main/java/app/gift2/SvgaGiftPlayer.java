/*
 * Downloads, unpacks and plays SVGA gift animations one after another in a view the caller
 * supplies. playGift picks a folder and URL, postDownload starts a GiftDownloader on the UI
 * thread, and onDownloaded unzips the archive and requests the gift once per item sent. playList
 * is the shared queue: its head is the animation playing now, and each parse error or animation
 * end removes the head and starts the next. setSvgaView must be called before any animation
 * finishes parsing.
 */
package app.gift2;

import app.chat.GiftDownloader;
import app.common.SvgaResourceUtils;
import app.common.ZipUtils;
import app.common2.AppPrefs;
import app.request.UrlConfig;
import app.util.AppLog;
import app.util.FileUtils;
import app.util.NoOpPlaybackListener;
import app.util.PrefsManager;

import android.app.Activity;

import com.welvidor.natives.ivp.common.bean.FileDownloadInfo;
import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Vector;

import org.jetbrains.annotations.NotNull;

public class SvgaGiftPlayer {

    public SVGAImageView svgaView;
    public final Activity activity;
    public String cacheDir;

    /**
     * Vector, so each add and remove is synchronized; the first element is the gift on screen and
     * the rest wait in order.
     */
    public final Vector<String> playList = new Vector<>();
    public boolean socialGift;

    public SVGAParser svgaParser;
    public GiftDownloader downloadTask;

    public GiftListener listener;

    public SvgaGiftPlayer(Activity activity) {
        this.activity = activity;
    }

    public SvgaGiftPlayer(Activity activity, boolean socialGift) {
        this(activity);
        this.socialGift = socialGift;
    }

    /**
     * Non-numeric ids are dropped after the stack trace is printed. Parsing makes "007" and "7"
     * both map to the file name 7.zip.
     */
    public void playGift(String svgaId, final int sendNum, int giftType) {
        int svgaIdInt;
        try {
            svgaIdInt = Integer.parseInt(svgaId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        String savePath = null;
        String url = null;
        if (socialGift) {
            // The social base URL is read from preferences once and then reused; with id 7 the
            // archive is saved as svgaGiftDir + "7.zip" and fetched from that base + "7.zip".
            if (cacheDir == null) {
                cacheDir = PrefsManager.getDefault().getString("svga_ani");
            }
            savePath = AppPrefs.svgaGiftDir;
            String zipPath = savePath + svgaIdInt + ".zip";
            url = cacheDir + svgaIdInt + ".zip";
            postDownload(sendNum, svgaIdInt, savePath, zipPath, url);
        } else if (giftType == 1) {
            savePath = AppPrefs.svgaGiftDir;
            String zipPath = savePath + svgaIdInt + ".zip";
            url = UrlConfig.giftSvgaUrl(svgaIdInt);
            postDownload(sendNum, svgaIdInt, savePath, zipPath, url);
        } else {
            savePath = AppPrefs.svgaCarDir;
            String zipPath = savePath + svgaIdInt + ".zip";
            url = UrlConfig.carSvgaUrl(svgaIdInt);
            postDownload(sendNum, svgaIdInt, savePath, zipPath, url);
        }
    }

    public void onGiftRequest(String giftId) {
        AppLog.i("GiftPlayList size: " + playList.size());
        // Only social players queue the gift; for other players the request is only logged.
        if (socialGift) {
            enqueueGift(giftId);
        }
    }

    /**
     * Removes the finished head and starts the new head if there is one; on an empty queue this
     * does nothing.
     */
    public final void finishCurrent() {
        if (playList.isEmpty()) {
            return;
        }
        playList.remove(0);
        if (!playList.isEmpty()) {
            playNext(playList.firstElement());
        }
    }

    public void enqueueGift(String giftId) {
        // A gift whose .svga file is already present plays at once when the queue is idle, or else
        // waits. A missing file is fetched by playGift with count 1 and type 1, and the download
        // callback brings it back here through onGiftRequest.
        if (FileUtils.fileExists(SvgaResourceUtils.giftResourceUrl(giftId, ".svga"))) {
            if (playList.isEmpty()) {
                playList.add(giftId);
                playSvga(giftId);
            } else {
                playList.add(giftId);
            }
        } else {
            playGift(giftId, 1, 1);
        }
    }

    public final void playNext(String giftId) {
        if (socialGift) {
            playSvga(giftId);
        }
    }

    public void playSvga(final String giftId) {
        if (svgaParser == null) {
            svgaParser = SVGAParser.Companion.shareParser();
        }

        try {
            final String svgaFileUrl = SvgaResourceUtils.giftResourceUrl(giftId, ".svga");
            // The parse result goes to SvgaLoadCallback, which keeps the id and path for its
            // handlers. A missing file only prints the stack trace.
            svgaParser.decodeFromInputStream(new FileInputStream(svgaFileUrl), "", new SvgaLoadCallback(this, giftId, svgaFileUrl), true, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    public class SvgaLoadCallback implements SVGAParser.ParseCompletion {

        public final SvgaGiftPlayer player;
        public final String giftId;
        public final String svgaFileUrl;

        public SvgaLoadCallback(SvgaGiftPlayer player, String giftId, String svgaFileUrl) {
            this.player = player;
            this.giftId = giftId;
            this.svgaFileUrl = svgaFileUrl;
        }

        @Override
        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
            AppLog.i("SVGAParser onComplete");
            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
            // The end callback is attached before the animation starts, so the end of this
            // animation moves the queue on.
            getSvgaView(player).setImageDrawable(drawable);
            getSvgaView(player).setCallback(new AnimationEndCallback(this));
            getSvgaView(player).startAnimation();
        }

        @Override
        public void onError() {
            AppLog.e("SVGAParser onError: " + svgaFileUrl);
            // A failed parse still moves the queue on, so later gifts keep playing.
            onPlayFinished(player);
        }

        public class AnimationEndCallback extends NoOpPlaybackListener {

            public final SvgaLoadCallback loadCallback;

            public AnimationEndCallback(final SvgaLoadCallback loadCallback) {
                super();
                this.loadCallback = loadCallback;
            }

            @Override
            public void onFinished() {
                if (getListener(loadCallback.player) != null) {
                    // The listener receives the id as an int, so a queued id must be numeric when
                    // this point is reached.
                    getListener(loadCallback.player).onGiftPlayed(Integer.parseInt(loadCallback.giftId));
                }
                onPlayFinished(loadCallback.player);
            }
        }
    }

    // Starts a download on the UI thread unless the first queued download is already this zip file.
    public final void postDownload(final int sendNum, final int svgaIdInt, final String savePath, final String zipPath, final String url) {
        // Evaluated as downloadTask == null || (first entry non-null && its path differs), so a
        // null first entry starts no download.
        if (downloadTask == null || downloadTask.downloadList.get(0)!= null && !downloadTask.downloadList.get(0).getPath().equals(zipPath)) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    startDownload(zipPath, savePath, sendNum, svgaIdInt, url);
                }
            });
        }
    }

    private void startDownload(final String zipPath, final String savePath, final int sendNum, final int svgaIdInt, final String url) {
        // Each call replaces downloadTask, so postDownload compares only against the latest
        // request. The lambda keeps this call's paths and count for the completion.
        downloadTask = new GiftDownloader(() -> onDownloaded(zipPath, savePath, sendNum, svgaIdInt));
        FileDownloadInfo giftInfo = new FileDownloadInfo();
        giftInfo.setPath(zipPath);
        giftInfo.setUrl(url);
        giftInfo.setType(1);
        giftInfo.setState(0);
        downloadTask.downloadList.add(giftInfo);
        downloadTask.downloadAll();
    }

    // Unzips the downloaded archive, queues the gift once per sent item and removes the zip file.
    private void onDownloaded(String zipPath, String savePath, int sendNum, int svgaIdInt) {
        if (FileUtils.fileExists(zipPath)) {
            try {
                ZipUtils.unzip(zipPath, savePath, "");
                // With sendNum 3 the id is requested three times: the first starts at once if the
                // queue is idle, and the other two wait in playList.
                for (int i = 0; i < sendNum; i++) {
                    onGiftRequest(String.valueOf(svgaIdInt));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The zip is deleted even when unzipping threw; in that case no gift is queued for
            // this download.
            File file = new File(zipPath);
            boolean result = file.delete();
            AppLog.i("delete result: " + result);
        }
    }

    /**
     * These static accessors let the nested callbacks reach the player's view, its listener and
     * the queue step.
     */
    public static SVGAImageView getSvgaView(SvgaGiftPlayer player) {
        return player.svgaView;
    }

    public static GiftListener getListener(SvgaGiftPlayer player) {
        return player.listener;
    }

    public static void onPlayFinished(SvgaGiftPlayer player) {
        player.finishCurrent();
    }

    public interface GiftListener {

        void onGiftPlayed(int giftId);
    }

    public void setListener(GiftListener listener) {
        this.listener = listener;
    }

    public void setSvgaView(@NotNull SVGAImageView svgaView) {
        this.svgaView = svgaView;
    }
}
