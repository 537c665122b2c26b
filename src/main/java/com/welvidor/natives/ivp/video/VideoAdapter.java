package com.welvidor.natives.ivp.video;

import app.review.ReviewStatus;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The video list of the video page (activity_video); VideoPublishViewModel maps the server's
 * records to its items.
 */
public final class VideoAdapter {

    /**
     * One video: id and the served urls once uploaded, localPath and progress while an upload
     * runs, the review status, the recommendation count and the duration as mm:ss.
     */
    public static final class VideoItem {
        @Nullable
        public final Integer id;
        @Nullable
        public final String localPath;
        @Nullable
        public final String videoUrl;
        @NotNull
        public final String cover;
        @NotNull
        public final ReviewStatus status;
        public final int progress;
        public final int recomNum;
        @NotNull
        public final String duration;

        public VideoItem(@Nullable Integer id, @Nullable String localPath, @Nullable String videoUrl, @NotNull String cover,
                @NotNull ReviewStatus status, int progress, int recomNum, @NotNull String duration) {
            this.id = id;
            this.localPath = localPath;
            this.videoUrl = videoUrl;
            this.cover = cover;
            this.status = status;
            this.progress = progress;
            this.recomNum = recomNum;
            this.duration = duration;
        }

        /**
         * Default-argument entry point: mask bit 2 replaces localPath with null and bit 0x20
         * progress with 0. marker is not read.
         */
        public VideoItem(Integer id, String localPath, String videoUrl, String cover, ReviewStatus status, int progress,
                int recomNum, String duration, int mask, DefaultConstructorMarker marker) {
            this(id, (mask & 2) != 0 ? null : localPath, videoUrl, cover, status, (mask & 0x20) != 0 ? 0 : progress,
                    recomNum, duration);
        }

        @NotNull
        public final ReviewStatus getStatus() {
            return status;
        }
    }
}
