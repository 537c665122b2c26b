package callbacks

import android.graphics.Bitmap

/**
 * Consumer interface for receiving bitmaps.
 */
interface BitmapConsumer {
    /**
     * The bitmap is non-null; Kotlin callers cannot pass null here.
     */
    fun onBitmapReady(bitmap: Bitmap)
}
