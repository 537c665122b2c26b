/*
 * Opens a system picker for one piece of media, then sorts the result into image or video, using
 * the content resolver saved when the picker opened.
 */
package route

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import com.luck.picture.lib.basic.PictureSelector
import picker.PickerHelper
import java.net.URLConnection

/**
 * Picks one photo or video from the device's media.
 */
class MediaPickHelper : PickerHelper {
    /**
     * Set by open; until open has run, getMediaType skips the resolver lookup.
     */
    private var resolver: ContentResolver? = null

    override fun open(activity: Activity, requestCode: Int, imageOnly: Boolean) {
        resolver = activity.applicationContext.contentResolver
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        if (!imageOnly) {
            // With imageOnly false, the type widens to any file and EXTRA_MIME_TYPES narrows the
            // choice back to images and videos.
            intent.type = "*/*"
            intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }
        activity.startActivityForResult(intent, requestCode)
    }

    override fun getMediaType(data: Intent): Int {
        // Tries three sources in turn: the intent's own type, the resolver's type for its uri, and
        // a name-based guess from the first PictureSelector entry's real path.
        val mime = data.type
            ?: data.data?.let { uri -> resolver?.getType(uri) }
            ?: PictureSelector.obtainSelectorList(data).firstOrNull()?.realPath?.let { URLConnection.guessContentTypeFromName(it) }
        // A missing mime counts as video, as does any type not starting with image/.
        return if (mime != null && mime.startsWith("image/")) TYPE_IMAGE else TYPE_VIDEO
    }

    companion object {
        const val TYPE_IMAGE = 2
        const val TYPE_VIDEO = 3
    }
}
