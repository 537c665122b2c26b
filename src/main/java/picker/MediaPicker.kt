package picker

import android.app.Activity

/**
 * Opens a picker for local media; the result comes back to the activity's onActivityResult under
 * requestCode, readable with PictureSelector.obtainSelectorList.
 */
interface MediaPicker {
    fun pickVideo(activity: Activity, requestCode: Int)
}
