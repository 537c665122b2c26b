/*
 * Starts the system pick action for video in external storage; the choice comes back to the
 * activity's onActivityResult under the given request code.
 */
package helper

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import picker.MediaPicker

/**
 * Picks one video from the device's gallery.
 */
class LocalMediaPicker : MediaPicker {
    override fun pickVideo(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*")
        activity.startActivityForResult(intent, requestCode)
    }
}
