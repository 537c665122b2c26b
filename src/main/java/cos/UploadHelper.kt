package cos

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import com.luck.picture.lib.basic.PictureSelector
import com.welvidor.ivp.core.api.model.Credential
import com.welvidor.ivp.core.data.WMMediaType

/**
 * 选图并上传：打开相册选一张图片，选中的图片经 [CosManager] 上传到对象存储
 */
class UploadHelper {
    private var cosManager: CosManager? = null

    /**
     * The picked image comes back to the activity's onActivityResult under requestCode.
     */
    fun pickImage(activity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * The path of the image picked, or null when nothing was picked.
     */
    fun pickedImagePath(data: Intent?): String? {
        return PictureSelector.obtainSelectorList(data).firstOrNull()?.realPath
    }

    /**
     * onUploaded gets the image's URL; a failed upload calls onFailed.
     */
    fun uploadImage(context: Context, uid: Int, path: String, credential: Credential, onUploaded: (String) -> Unit, onFailed: () -> Unit) {
        val manager = cosManager ?: CosManager(context, uid).also { cosManager = it }
        manager.setCredential(credential)
        manager.upload(path, credential.bucketName ?: "", WMMediaType.IMAGE, object : CosManager.UploadListener {
            override fun onProgress(percent: Int) {}

            override fun onSuccess(accessUrl: String, bucketName: String, cosPath: String) {
                onUploaded(accessUrl)
            }

            override fun onError() {
                onFailed()
            }
        })
    }

    fun release() {
        cosManager?.cancelUpload()
        cosManager?.release()
    }
}
