/*
 * Lets the user pick an image or video for a chat, gets an upload credential, and hands the file
 * to the subclass's uploadMedia; it then shows upload outcomes on message rows. Picker results
 * come back in onActivityResult under REQUEST_CODE_PICK_MEDIA. Images are compressed in
 * lifecycleScope first, while videos go on directly with their duration in seconds.
 * requestCredentialsAndUpload waits for MediaViewModel's credential, creates the shared CosManager
 * if needed and passes it on. Later MediaState results go through dispatchMediaState, which finds
 * the row by URL and either finishes it or removes it and calls a failure hook.
 */
package chatmedia

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.MediaPickerImpl
import app.common2.MediaViewModel
import cos.CosManager
import app.conversation.di.InjectableListFragment
import com.alibaba.android.arouter.launcher.ARouter
import app.media.MediaPicker
import app.session.UserSession
import app.util.Logger2
import app.util.VideoUtils
import com.luck.picture.lib.basic.PictureSelector
import com.welvidor.ivp.core.api.model.MessagePrefix
import com.welvidor.ivp.core.data.WMMediaType
import com.welvidor.rongim.conversation.BaseMessageAdapter
import com.welvidor.rongim.conversation.MessageUiModel
import com.welvidor.rongim.message.MediaState
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.size
import java.io.File
import kotlinx.coroutines.launch

/**
 * 聊天界面图片/视频上传和展示的基类
 * 处理逻辑：选取媒体文件 → 获取上传凭证 → 由子类上传 → 更新消息状态
 */
abstract class BaseChatMediaFragment : InjectableListFragment() {
    
    companion object {
        /**
         * launchMediaPicker and onActivityResult both use this code, so the picker's result is
         * recognised.
         */
        const val REQUEST_CODE_PICK_MEDIA = 6000
    }
    
    /**
     * Created on first need by ensureLoadingDialog and reused for every later upload; cosManager
     * returns this same instance.
     */
    var loadingDialog: CosManager? = null
    var playingPosition = 0
    var mediaPlayer: MediaPlayer? = null
    /**
     * Resolved on first access and scoped to this fragment, so the same MediaViewModel serves
     * every credential request.
     */
    val viewModel: MediaViewModel by lazy { ViewModelProvider(this).get(MediaViewModel::class.java) }
    var currentUrl = ""
    var selectedIndex = -1
    var pendingMediaPath = ""
    protected var leftAnimation: AnimationDrawable? = null
    protected var rightAnimation: AnimationDrawable? = null
    private val mediaPicker: MediaPicker = MediaPickerImpl()
    var playingAnimation: AnimationDrawable? = null
    var currentAnimation: AnimationDrawable? = null
    var audioPath = ""
    var audioDuration = 0
    var baseUrl = ""
    val resourceKey = "conversation"
    val cosManager: CosManager? get() = loadingDialog

    /** A voice recording is done: the uploader is made ready before its credential comes. */
    protected fun onAudioRecorded() = ensureLoadingDialog()

    fun selectMedia() = launchMediaPicker()

    fun onMediaStateChanged(adapter: BaseMessageAdapter, mediaState: MediaState) = dispatchMediaState(adapter, mediaState)
    
    /**
     * Builds the manager only once with the current uid. requireContext throws if the fragment is
     * not attached, so callers must run while it is attached.
     */
    protected fun ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = CosManager(requireContext(), UserSession.getUid2())
        }
    }
    
    fun playVideo(url: String) {
        // Opens the player route for a result with request code 1000, passing the URL and
        // count_duration set to true.
        ARouter.getInstance().build("/sdk/activity/video_play")
            .withString("video_url", url).withBoolean("count_duration", true)
            .navigation(activity, 1000)
    }
    
    fun updateImageMessage(adapter: BaseMessageAdapter, mediaResult: MediaState) {
        // The row is matched by url equal to the result's accessUrl, and the first match wins. If
        // no row matches, the index is -1 and nothing changes.
        val targetIndex = adapter.data.indexOfFirst {
            it is MessageUiModel.ImageItem && it.url == mediaResult.accessUrl
        }
        if (targetIndex >= 0 && adapter.data.size > targetIndex) {
            val item = adapter.data[targetIndex] as MessageUiModel.ImageItem
            if (mediaResult.fail) {
                // On failure the row is removed before the hook runs, so the hook receives an item
                // that is no longer in the adapter.
                adapter.remove(targetIndex)
                onImageMessageFailed(item)
                return
            }
            // The item is changed in place, and only its row is redrawn through notifyItemChanged.
            item.loading = false
            item.fee = mediaResult.fee
            adapter.notifyItemChanged(targetIndex)
        }
    }
    
    protected open fun onImageMessageFailed(imageUiModel: MessageUiModel.ImageItem) {}
    
    fun updateVideoMessage(adapter: BaseMessageAdapter, mediaResult: MediaState) {
        // This works the same as updateImageMessage, but it matches VideoItem rows by videoUrl.
        val targetIndex = adapter.data.indexOfFirst {
            it is MessageUiModel.VideoItem && it.videoUrl == mediaResult.accessUrl
        }
        if (targetIndex >= 0 && adapter.data.size > targetIndex) {
            val item = adapter.data[targetIndex] as MessageUiModel.VideoItem
            if (mediaResult.fail) {
                adapter.remove(targetIndex)
                onVideoMessageFailed(item)
                return
            }
            item.loading = false
            item.fee = mediaResult.fee
            adapter.notifyItemChanged(targetIndex)
        }
    }
    
    protected open fun onVideoMessageFailed(videoUiModel: MessageUiModel.VideoItem) {}
    
    fun dispatchMediaState(adapter: BaseMessageAdapter, mediaState: MediaState) {
        // Any state not flagged isImage is handled as a video.
        if (mediaState.isImage) {
            updateImageMessage(adapter, mediaState)
        } else {
            updateVideoMessage(adapter, mediaState)
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger2.i("request: $requestCode, result: $resultCode, data: $data")
        // Only successful results are handled; cancelled picks and other request codes do nothing
        // here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_PICK_MEDIA -> {
                    if (data == null) {
                        Logger2.e("media pick result data is null")
                        return
                    }
                    val mediaResult = mediaPicker.getMediaType(data)
                    // Only the first selected entry is used, and its realPath is the local file
                    // that is compressed or uploaded.
                    val firstMedia = PictureSelector.obtainSelectorList(data)[0]
                    val realPath = firstMedia.realPath
                    // 2 表示图片，其余按视频处理
                    if (mediaResult == 2) {
                        lifecycleScope.launch {
                            // Compression suspends, so the upload starts only after it ends. The
                            // result fits within 1440 by 1440 and a size cap of 2,097,152 bytes.
                            // Images pass a duration of 0.
                            val compressedImage = Compressor.compress(requireContext(), File(realPath)) {
                                default(width = 1440, height = 1440)
                                size(2_097_152)
                            }
                            requestCredentialsAndUpload(compressedImage.absolutePath, WMMediaType.IMAGE, MessagePrefix.IMAGE, 0, 2)
                        }
                    } else {
                        // Videos are uploaded without compression, with their duration read from
                        // the file in seconds.
                        requestCredentialsAndUpload(realPath, WMMediaType.VIDEO, MessagePrefix.VIDEO, VideoUtils.instance.getVideoDurationSeconds(realPath, null), 3)
                    }
                }
            }
        }
    }
    
    /**
     * 启动媒体选择器
     */
    fun launchMediaPicker() {
        mediaPicker.openPicker(this, REQUEST_CODE_PICK_MEDIA)
    }
    
    /**
     * 请求上传凭证后上传媒体
     */
    private fun requestCredentialsAndUpload(mediaPath: String, mediaType: WMMediaType, msgType: MessagePrefix, duration: Int, msgKind: Int) {
        // The callback runs once the credential arrives. ensureLoadingDialog runs first so the
        // manager exists even if no recording prepared it. The credential is set on the manager
        // before uploadMedia receives it.
        viewModel.requestCredential { credential ->
            ensureLoadingDialog()
            loadingDialog?.setCredential(credential)
            uploadMedia(loadingDialog, mediaPath, credential.bucketName!!, mediaType, msgType, duration, msgKind)
        }
    }
    
    // 子类必须实现的媒体上传方法
    protected abstract fun uploadMedia(
        cosManager: CosManager?,
        mediaPath: String,
        bucketName: String,
        mediaType: WMMediaType,
        msgType: MessagePrefix,
        duration: Int,
        msgKind: Int
    )
}
