package app.media

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Opens the device's picker for one image or video; the result comes back to the fragment's
 * onActivityResult under requestCode, where getMediaType tells which kind was picked.
 */
interface MediaPicker {
    fun openPicker(fragment: Fragment, requestCode: Int)

    /** 2 for an image, 3 for a video. */
    fun getMediaType(data: Intent): Int
}
