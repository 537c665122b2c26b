/*
 * Reads a first frame or the duration of a video through MediaMetadataRetriever. The duration
 * methods can reuse a retriever the caller passes in, or create and release their own; they differ
 * only in the failure value, 0 versus -1, and in the optional callback. The static Default helpers
 * null out parameters flagged in a bit mask before delegating.
 */
package app.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.internal.StabilityInferred;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class VideoUtils {
    @NotNull
    public static final VideoUtils instance = new VideoUtils();

    @Nullable
    public final Bitmap getVideoFrame(@NotNull String videoPath) {
        Intrinsics.checkNotNullParameter(videoPath, "videoPath");

        // The retriever is released when the try ends; a failed release is caught below as well.
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(videoPath);
            // The time argument is in microseconds, so 0 asks for a frame near the start; any
            // exception yields null after logging.
            return retriever.getFrameAtTime(0);
        } catch (Exception e) {
            AppLog.e(e.getMessage());
            return null;
        }
    }

    /* @return 0 or 视频时长（秒） */
    public final int getVideoDurationSeconds(@Nullable String src, @Nullable MediaMetadataRetriever mediaMetadataRetriever) {
        if (src == null) {
            return 0;
        }

        MediaMetadataRetriever retr = mediaMetadataRetriever;
        if (mediaMetadataRetriever == null) {
            retr = new MediaMetadataRetriever();
        }

        try {
            retr.setDataSource(src);
            // The duration metadata is a millisecond string; integer division truncates, so
            // "125900" gives 125.
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                return Integer.parseInt(duration) / 1000;
            }

        } catch (IllegalArgumentException e) {
            // A non-numeric duration throws NumberFormatException, a subclass, so it is caught
            // here too, logged with this same message, and 0 is returned; other exceptions
            // propagate after the finally block runs.
            AppLog.e("Illegal src path: " + src);
        } finally {
            // Only a retriever made here is released; a passed-in one stays the caller's.
            if (mediaMetadataRetriever == null) {
                try {
                    retr.release();
                } catch (IOException e) {
                    AppLog.e(e.getMessage());
                }
            }
        }

        return 0;
    }

    /* @return -1 or 视频时长（秒） */
    public final int getVideoDurationWithCallback(
            @Nullable String src,
            @Nullable MediaMetadataRetriever mediaMetadataRetriever,
            @Nullable Function0<Unit> success) {
        // The callback runs only when src is null or an IllegalArgumentException is caught, not
        // after a duration is read or when the metadata is missing.
        if (src == null) {
            if (success != null) {
                success.invoke();
            }
            return -1;
        }

        MediaMetadataRetriever retr = mediaMetadataRetriever;
        if (mediaMetadataRetriever == null) {
            retr = new MediaMetadataRetriever();
        }

        try {
            retr.setDataSource(src);
            String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                return Integer.parseInt(duration) / 1000;
            }

        } catch (IllegalArgumentException e) {
            AppLog.e("Illegal src path: " + src);
            if (success != null) {
                success.invoke();
            }
        } finally {
            // Only a retriever made here is released; a passed-in one stays the caller's.
            if (mediaMetadataRetriever == null) {
                try {
                    retr.release();
                } catch (IOException e) {
                    AppLog.e(e.getMessage());
                }
            }
        }

        return -1;
    }

    public static /* synthetic */ int getVideoDurationWithCallbackDefault(VideoUtils videoUtils, String src, MediaMetadataRetriever mediaMetadataRetriever, Function0 callback, int mask, Object ref) {
        // Bit 2 stands for the retriever argument and bit 4 for the callback; a set bit forces
        // null, so the callee creates its own retriever or skips the callback.
        if ((mask & 2) != 0) {
            /* 不传则在内部新建 */
            mediaMetadataRetriever = null;
        }
        if ((mask & 4) != 0) {
            callback = null;
        }
        return videoUtils.getVideoDurationWithCallback(src, mediaMetadataRetriever, callback);
    }

    public static /* synthetic */ int getVideoDurationSecondsDefault(VideoUtils videoUtils, String src, MediaMetadataRetriever mediaMetadataRetriever, int mask, Object ref) {
        // Bit 2 forces the retriever to null, making getVideoDurationSeconds create and release
        // its own.
        if ((mask & 2) != 0) {
            mediaMetadataRetriever = null;
        }
        return videoUtils.getVideoDurationSeconds(src, mediaMetadataRetriever);
    }
}
