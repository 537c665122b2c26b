package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

/**
 * Crops the first uri into the second with the system crop page; the result is the second uri,
 * or null when the crop was cancelled.
 */
class CropImageContract : ActivityResultContract<Pair<Uri, Uri>, Uri?>() {
    private var output: Uri? = null

    override fun createIntent(context: Context, input: Pair<Uri, Uri>): Intent {
        output = input.second
        return Intent("com.android.camera.action.CROP")
            .setDataAndType(input.first, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra("crop", "true")
            .putExtra(MediaStore.EXTRA_OUTPUT, input.second)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK) output else null
    }
}
