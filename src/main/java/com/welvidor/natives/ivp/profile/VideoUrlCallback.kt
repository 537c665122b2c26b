/*
 * Adds a received video URL as media through the activity's media view model.
 */
package com.welvidor.natives.ivp.profile

import android.graphics.Bitmap
import app.util.VideoUtils

class VideoUrlCallback(
    private val activity: ProfileDetailActivity,
    private val title: String,
    private val bitmap: Bitmap,
    private val path: String,
) : ((String) -> Unit) {
    override fun invoke(videoUrl: String) {
        // Dimensions come from the bitmap; the cover comes from the stored path.
        activity.getMediaViewModel()
            .addMedia(2, videoUrl, title, bitmap.width, bitmap.height, VideoUtils.getVideoCover(path))
    }
}
