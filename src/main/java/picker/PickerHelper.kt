package picker

import android.app.Activity
import android.content.Intent

/**
 * Opens a picker for photos and videos; the result comes back to the activity's onActivityResult
 * under requestCode, readable with PictureSelector.obtainSelectorList.
 */
interface PickerHelper {
    /**
     * imageOnly leaves videos out, for when photos have already been added.
     */
    fun open(activity: Activity, requestCode: Int, imageOnly: Boolean)

    /**
     * 2 for a photo, 3 for a video.
     */
    fun getMediaType(data: Intent): Int
}
