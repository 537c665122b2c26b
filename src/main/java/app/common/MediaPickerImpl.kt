/*
 * Opens the system picker for images and videos, then decides the kind of the picked file.
 * getMediaType returns 2 for an image and 3 for anything else.
 */
package app.common

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import app.media.MediaPicker
import com.luck.picture.lib.basic.PictureSelector

/**
 * Picks one image or video from the device's gallery; the kind is told by the picked file's type.
 */
class MediaPickerImpl : MediaPicker {

    override fun openPicker(fragment: Fragment, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Files.getContentUri("external"), "image/* video/*")
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun getMediaType(data: Intent): Int {
        // The path comes from PictureSelector's first selection first, then from the intent's data
        // URI. With neither it is empty, so only the MIME type can mark an image. Lowercasing lets
        // .JPG match.
        val path = (PictureSelector.obtainSelectorList(data).firstOrNull()?.realPath ?: data.data?.toString()).orEmpty().lowercase()
        val image = data.type?.startsWith("image/") == true || path.contains("/images/") ||
            IMAGE_EXTENSIONS.any { path.endsWith(it) }
        // Example: a path ending in photo.png gives 2, and a video/mp4 pick with no image path
        // gives 3.
        return if (image) 2 else 3
    }

    private companion object {
        val IMAGE_EXTENSIONS = listOf(".jpg", ".jpeg", ".png", ".webp", ".gif")
    }
}
