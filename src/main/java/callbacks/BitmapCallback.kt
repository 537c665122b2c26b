package callbacks

import android.graphics.Bitmap

/**
 * Callback for when a [Bitmap] has been loaded.
 */
interface BitmapCallback {
    /**
     * Called when the bitmap is available.
     *
     * @param bitmap the loaded [Bitmap]
     */
    fun onBitmapLoaded(bitmap: Bitmap)
}
