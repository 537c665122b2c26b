/*
 * Lets the user compose a post from text with a 140-character counter, picked images or a video,
 * and a voice clip recorded by long press, then publishes it through PublishViewModel. Each picked
 * or recorded file is uploaded with CosManager, whose credential is requested at startup and whose
 * arrival makes the add layout visible. Finished media uploads collect in mediaList, and the voice
 * clip goes in audio; both are sent on publish. The gallery adapter keeps one ADD tile after the
 * media tiles. While any upload is running, isInputUploading blocks both publishing and recording.
 * On destroy, pending uploads are cancelled unless the post was published.
 */
package com.welvidor.natives.ivp.statepublish

import app.session.UserSession
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseRechargeActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.welvidor.ivp.core.api.model.TempMediaInfo
import com.welvidor.ivp.core.api.model.UploadAudio
import com.welvidor.ivp.core.api.model.UploadMediaInfo
import com.welvidor.ivp.core.data.WMMediaType
import com.welvidor.natives.ivp.R
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.Compressor
import cos.CosManager
import databinding.ActivityStatePublishBinding
import ui.dialog.Dialogs
import app.profile.GalleryMode
import app.profile.OnGalleryItemClickListener
import app.profile.UploadGalleryModel
import app.keyboard.KeyboardUtils
import app.common2.MediaViewModel
import picker.PickerHelper
import publish.MediaGalleryAdapter
import publish.PublishViewModel
import route.MediaPickHelper
import app.common.RouteNavigator
import app.util.Logger2
import app.util.StorageUtils
import app.util.ToastUtils
import app.util.VideoUtils
import app.util.VoiceRecorder
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * Post composer screen; the gallery tiles in the adapter and the upload records in mediaList are
 * kept in step by local path.
 */
class StatePublishActivity : BaseRechargeActivity() {
    private val viewModelProvider by lazy { ViewModelProvider(this) }
    private val publishViewModel by lazy { viewModelProvider.get(PublishViewModel::class.java) }
    private val credentialViewModel by lazy { viewModelProvider.get(MediaViewModel::class.java) }
    private val pickerHelper: PickerHelper = MediaPickHelper()
    /**
     * Holds only uploads that succeeded. Each entry keeps the local path so a removed tile can be
     * matched, plus the bucket and path needed to delete the remote object.
     */
    private val mediaList = ArrayList<TempMediaInfo>()
    private lateinit var adapter: MediaGalleryAdapter
    private lateinit var cosManager: CosManager
    private lateinit var recorderUtil: VoiceRecorder
    /**
     * Incremented once per second by the record timer; also sent as the clip's duration when the
     * audio upload succeeds.
     */
    private var recordSeconds = 0
    private var audio: UploadAudio? = null
    private var recordTimer: Timer? = null
    /**
     * Set when a media upload starts and on every progress callback, and cleared on success or
     * error; the publish button and record touches check it.
     */
    private var isInputUploading = false
    private var isVideoAdded = false
    private var isPublished = false
    /**
     * startY is taken on ACTION_DOWN; cancelY is the vertical distance the finger has moved since
     * then.
     */
    private var startY = 0
    private var cancelY = 0
    /**
     * Tags each new placeholder tile and lets clearItemLoading find it; it only grows after a
     * successful media upload.
     */
    private var mediaUploadNum = 0
    private lateinit var binding: ActivityStatePublishBinding

    /**
     * binding is lateinit and onCreate reads it right after super.onCreate, so this hook must have
     * run by then.
     */
    override fun setContentViewByDataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_state_publish)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.contentLayout.setOnClickListener { hideInputMethod() }

        recorderUtil = VoiceRecorder(context, "audio_temp_voice")

        binding.toolbar.setNavigationOnClickListener { finish() }
        // A post is sent only when no upload is running and the user has a mobile number; the text
        // is trimmed before sending.
        binding.publishButton.setOnClickListener {
            if (isInputUploading) {
                showUploadingToast()
                return@setOnClickListener
            }

            if (UserSession.getUser().mobileNo.isNullOrEmpty()) {
                showBindPhoneDialog()
                return@setOnClickListener
            }

            publishViewModel
                    .publish(binding.publishText.text.trim().toString(),
                             mediaList,
                             audio)
        }
        publishViewModel.publishSuccessEvent
                .observe(this) {
                    // Only a true payload counts. It marks the post as published so onDestroy
                    // leaves the uploads alone, and it returns RESULT_OK to the caller.
                    if (it.peek() == true) {
                        isPublished = true
                        setResult(RESULT_OK)
                        finish()
                    }
                }

        initRecyclerView()
        setupTextCounter()
        initCosManager()
        initRecordEvent()
    }

    /**
     * The upload manager is bound to the current user. Each credential delivered is handed to it,
     * and the add layout appears only then, so media cannot be added before uploads can be
     * authorised.
     */
    private fun initCosManager() {
        cosManager = CosManager(this, UserSession.getUid2())
        credentialViewModel
                .credential
                .observe(this) {
                    cosManager.setCredential(it)
                    binding.addLayout.visibility = View.VISIBLE
                }
        credentialViewModel.requestCredential()
    }

    /**
     * The list starts with a single ADD tile. Tapping an ADD tile opens the picker, passing true
     * when that tile is not the first one, that is, when media already sit in front of it.
     */
    private fun initRecyclerView() {
        adapter = MediaGalleryAdapter()
        binding.recyclerView.adapter = adapter
        adapter.add(UploadGalleryModel())
        adapter.setOnItemClickListener { _, position ->
            if (adapter.itemList[position].mode === GalleryMode.ADD) {
                pickerHelper.open(this, REQUEST_MEDIA_PICK, position >= 1)
            }
        }
        adapter.setOnGalleryItemClickListener(object : OnGalleryItemClickListener {
            override fun onItemClick(position: Int, media: UploadGalleryModel) {
                removeMediaItem(media)
            }
        })
    }

    /**
     * Removes the first tile whose url matches, then the first mediaList entry with that local
     * path, and deletes its remote object. A tile whose upload never finished has no mediaList
     * entry, so only the tile is removed.
     */
    private fun removeMediaItem(media: UploadGalleryModel) {
        val it = adapter.data.listIterator()
        while (it.hasNext()) {
            if (it.next().url == media.url) {
                it.remove()
                adapter.notifyItemRemoved(it.nextIndex())
                break
            }
        }
        val infoIt = mediaList.iterator()
        while (infoIt.hasNext()) {
            val info = infoIt.next()
            if (info.localPath == media.url) {
                infoIt.remove()
                cosManager.delete(info.bucketName, info.cosPath)
                break
            }
        }
        // a full list without the ADD item gets it back at the end
        var missingAdd = false
        // Example: after a removal leaves 8 entries and index 7 is media rather than ADD, an ADD
        // tile is inserted at index 8.
        if (adapter.data.size == MAX_MEDIA_COUNT - 1) {
            missingAdd = adapter.data[MAX_MEDIA_COUNT - 2].mode != GalleryMode.ADD
        }

        // After the only video is removed the list is empty, because removeExtraItem had taken out
        // its ADD tile, so a fresh ADD tile is added.
        if (adapter.data.isEmpty()) {
            adapter.add(UploadGalleryModel())
        } else if (missingAdd) {
            adapter.add(MAX_MEDIA_COUNT - 1, UploadGalleryModel())
        }
    }

    /**
     * The counter only displays the current length against 140; nothing here enforces that limit.
     */
    private fun setupTextCounter() {
        binding.publishText.setOnClickListener { binding.publishText.isCursorVisible = true }
        binding.publishText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    binding.textCounter.text = "${s.length}/140"
                }
            }
        })
    }

    /**
     * Only the first selected item is used, even if the picker returned several.
     */
    private fun handleImagePick(data: Intent) {
        val list: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
        val type: Int = pickerHelper.getMediaType(data)
        val path = list[0].realPath
        Logger2.i("media info: " + list[0])

        // type 2 is an image, everything else is uploaded as a video
        if (type != 2) {
            // A returned duration of -1 or less stops the upload; the callback shows the
            // file-error toast.
            val duration = VideoUtils.instance.getVideoDurationWithCallback(path, null) { ToastUtils.showShortToast("文件出错，请选择其他文件") }
            if (duration > -1) {
                onMediaPicked(path, true, duration)
            }
        } else {
            // Compressor.compress is a suspend call, so it runs in the lifecycle scope. It keeps
            // the image within 720 by 720 before uploading the compressed copy instead of the
            // original.
            lifecycleScope.launch {
                val compressImgFile = Compressor.compress(
                        context,
                        File(path)) {
                    resolution(720, 720)
                }
                onMediaPicked(compressImgFile.absolutePath, false)
            }
        }
    }

    /**
     * Once permission is granted, the button switches from this click prompt to touch-driven
     * recording.
     */
    private fun onRecordPermissionClick(v: View) {
        checkAudioPermission { setupRecordTouch() }
    }

    /**
     * Every touch is consumed. While an upload runs, the touch only shows a toast and no recording
     * starts.
     */
    private fun onRecordTouch(v: View, event: MotionEvent): Boolean {
        if (isInputUploading) {
            showUploadingToast()
            return true
        }

        onRecordEvent(event)
        return true
    }

    /**
     * Opens the bind-mobile screen for a result under REQUEST_BIND_MOBILE and closes the prompt.
     */
    private fun onBindPhoneConfirm(dialog: DialogInterface, which: Int) {
        RouteNavigator.navigateToBindMobileForResult(this, REQUEST_BIND_MOBILE)
        dialog.dismiss()
    }

    /**
     * Without audio permission the button only asks for it on click; with permission, touch
     * handling is set up right away.
     */
    private fun initRecordEvent() {
        if (!hasAudioPermissionGranted(context)) {
            binding.recordButton.setOnClickListener { onRecordPermissionClick(it) }
            return
        }

        setupRecordTouch()
    }

    /**
     * New tiles go to index 0, so the ADD tile stays last. When the list already holds 9 entries,
     * index 8 is removed first, so it never exceeds 9.
     */
    private fun addMediaItem(
        index: Int,
        path: String,
        isVideo: Boolean = false
    ) {
        // 最多显示8个item, 加上ADD的item则是9个
        if ((adapter.data.size == 9)) {
            adapter.remove(MAX_MEDIA_COUNT - 1)
        }
        adapter.add(0,
                    UploadGalleryModel(GalleryMode.NORMAL,
                                       index,
                                       path,
                                       "",
                                       false, false, true,
                                       isVideo))
    }


    /**
     * If several tiles match, the last one wins. The match needs mediaId to equal the current
     * mediaUploadNum, so this must run before that counter is incremented.
     */
    private fun clearItemLoading(path: String) {
        var position = -1
        var i = 0
        for (item in adapter.data) {
            if (item.url == path && item.mediaId == mediaUploadNum) {
                position = i
            }
            i++
        }

        if (position > -1) {
            adapter.data[position].loading = false
            adapter.notifyItemChanged(position)
        }
    }

    private fun showBindPhoneDialog() {
        Dialogs.AlertDialogBuilder(this).message("你还未绑定手机号，暂无法发布动态").positive(
                "绑定手机号") { dialog, which ->
            onBindPhoneConfirm(
                    dialog,
                    which)
        }.negative("再想想", null).create().show()
    }

    private fun showUploadingToast() {
        ToastUtils.showShortToast("正在上传资源，请稍候")
    }

    /**
     * Clearing the click listener makes the touch listener the only handler, replacing the
     * permission prompt.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecordTouch() {
        binding.recordButton.setOnClickListener(null)
        binding.recordButton.setOnTouchListener { v, event ->
            onRecordTouch(v,
                          event)
        }
    }

    /**
     * With no recorder file path, the touch is passed to the activity's own onTouchEvent and
     * nothing is recorded; a toast appears only when storage is short. Pressing starts recording
     * and lifting stops it.
     */
    private fun onRecordEvent(event: MotionEvent) {
        // 长按录音有触屏事件
        if (recorderUtil.filePath == null) {
            if (!StorageUtils.hasEnoughSpace(context)) {
                ToastUtils.showShortToast("存储空间不足")
            } else {
                Logger2.e("cache dir null")
            }

            super.onTouchEvent(event)
            return
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = event.y.toInt()
                startRecording()
            }
            MotionEvent.ACTION_MOVE -> {
                cancelY = event.y.toInt() - startY
            }
            MotionEvent.ACTION_UP -> {
                stopRecording()
            }
            MotionEvent.ACTION_CANCEL -> {
                onRecordCancel()
            }
            else -> {
            }
        }
    }

    private fun onRecordCancel() {
    }

    /**
     * Returns the recorder, timer, counter and status label to their idle state.
     */
    private fun resetRecording() {
        recorderUtil.stopRecording()
        recordTimer?.cancel()
        recordSeconds = 0
        showRecordSeconds(0)
        binding.recordStatus.text = "长按录制"
    }

    private fun startRecording() {
        recordSeconds = 0
        showRecordSeconds(0)
        binding.recordStatus.text = "录音中"
        recorderUtil.startRecording()
        startRecordTimer()
    }

    /**
     * The null-timer guard makes repeat calls harmless. If the timer stops recording at 60 s, the
     * later ACTION_UP finds recordTimer null and returns. Example: a release at 3 s is under the 5
     * s minimum, so the clip is discarded with a toast and nothing is uploaded.
     */
    private fun stopRecording() {
        if (recordTimer == null) return
        recorderUtil.stopRecording()
        recordTimer?.cancel()
        recordTimer = null
        if (recordSeconds < 5) {
            ToastUtils.showShortToast("最少录音5秒哦")
            resetRecording()
            return
        }

        val filePath = recorderUtil.filePath ?: return
        uploadAudio(filePath)
    }

    @SuppressLint("SetTextI18n")
    private fun showRecordSeconds(seconds: Int) {
        binding.recordSeconds.text = seconds.toString() + "s"
    }

    /**
     * java.util.Timer ticks on its own thread, first after 1000 ms and then every 1000 ms. The
     * label update and the 60-second auto-stop are posted to the UI thread.
     */
    private fun startRecordTimer() {
        recordTimer = Timer()
        recordTimer?.scheduleAtFixedRate(object : TimerTask() {

            override fun run() {
                recordSeconds++
                runOnUiThread {
                    showRecordSeconds(recordSeconds)
                    if (recordSeconds == MAX_RECORD_SECONDS) {
                        stopRecording()
                    }
                }
            }
        }, 1000, 1000)
    }

    /**
     * On success, the voice player replaces the add layout and audio records the URL, duration,
     * bucket and path for publishing and later deletion. On error, only a toast is shown.
     */
    private fun uploadAudio(filePath: String) {
        showLoading()
        cosManager.upload(filePath,
                          mediaType = WMMediaType.AUDIO,
                          listener = object : CosManager.UploadListener {
                              override fun onProgress(progress: Int) {
                                  isInputUploading = true
                              }

                              override fun onSuccess(
                                  accessUrl: String,
                                  bucketName: String,
                                  cosPath: String
                              ) {
                                  isInputUploading = false
                                  runOnUiThread {
                                      hideLoading()
                                      binding.voicePlayLayout.setAudio(
                                              accessUrl,
                                              recordSeconds)
                                      binding.voiceLayout.visibility = View.VISIBLE
                                      binding.addLayout.visibility = View.GONE
                                      binding.removeVoice.setOnClickListener { removeVoiceAudio() }
                                  }

                                  audio = UploadAudio(accessUrl, recordSeconds, bucketName, cosPath)
                              }

                              override fun onError() {
                                  isInputUploading = false
                                  runOnUiThread {
                                      ToastUtils.showShortToast("上传失败，请重试")
                                      hideLoading()
                                  }
                              }
                          })
    }

    /**
     * Deletes the remote clip if one was uploaded, then restores the add layout so media or a new
     * clip can be added.
     */
    private fun removeVoiceAudio() {
        if (audio != null) {
            cosManager.delete(audio!!.bucketName, audio!!.cosPath)
        }

        audio = null
        binding.voiceLayout.visibility = View.GONE
        binding.addLayout.visibility = View.VISIBLE
    }

    // transfer local path to upload image url
    private fun onMediaPicked(path: String, isVideo: Boolean, time: Int = 0) {
        // Images are sent as UPLOAD_IMG (2) and videos as UPLOAD_VIDEO (3) inside UploadMediaInfo.
        val type = if (isVideo) {
            WMMediaType.VIDEO
        } else {
            WMMediaType.IMAGE
        }
        val uploadType = if (isVideo) UPLOAD_VIDEO else UPLOAD_IMG

        var isSetPlaceholder = false
        isInputUploading = true
        cosManager.upload(path, mediaType = type, listener = object : CosManager.UploadListener {

            override fun onProgress(progress: Int) {
                isInputUploading = true
                // The placeholder tile is added only on the first progress callback, so a tile
                // appears once the upload is actually running.
                if (!isSetPlaceholder) {
                    runOnUiThread {
                        addMediaItem(mediaUploadNum,
                                     path,
                                     isVideo)
                        if (isVideo) {
                            // A video occupies the list alone: the tile after it, normally ADD, is
                            // removed.
                            removeExtraItem()
                            isVideoAdded = true
                        }
                    }
                    // The flag is set right away, outside the posted block, so later progress
                    // callbacks cannot queue a second placeholder.
                    isSetPlaceholder = true
                }
            }

            override fun onSuccess(accessUrl: String, bucketName: String, cosPath: String) {
                isInputUploading = false
                runOnUiThread {
                    // Must run before mediaUploadNum++ because clearItemLoading matches on the
                    // current counter value.
                    clearItemLoading(path)
                    mediaList.add(
                            TempMediaInfo(path,
                                          UploadMediaInfo(uploadType,
                                                          accessUrl,
                                                          time),
                                          bucketName,
                                          cosPath))

                    mediaUploadNum++
                }
            }

            override fun onError() {
                isInputUploading = false
                runOnUiThread {
                    ToastUtils.showShortToast("上传失败，请重试")
                    clearItemLoading(path)
                    // A failed video drops its front tile and restores the ADD tile that
                    // removeExtraItem had taken out. A failed image keeps its tile, with loading
                    // cleared.
                    if (uploadType == UPLOAD_VIDEO && isSetPlaceholder) {
                        removeLeadingNormalItem()
                        adapter.add(UploadGalleryModel())
                        isVideoAdded = false
                    }
                }
            }
        })
    }

    // drops the item right after a newly added video
    private fun removeExtraItem() {
        if ((adapter.data.size
                        >= 2)) {
            adapter.remove(1)
        }
    }

    /**
     * Removes index 0 only when it holds media; an ADD tile there is kept.
     */
    private fun removeLeadingNormalItem() {
        if ((adapter.data.size > 0
                        && (adapter.data[0].mode === GalleryMode.NORMAL))) {
            adapter.remove(0)
        }
    }

    private fun hideInputMethod() {
        KeyboardUtils.hideKeyboard(binding.publishText)
        binding.publishText.isCursorVisible = false
    }

    /**
     * Hides the keyboard and cursor whenever the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        hideInputMethod()
    }

    /**
     * Stops the record timer and releases the upload manager. Unless the post was published,
     * in-flight uploads are also cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        recordTimer?.cancel()
        cosManager.release()
        if (!isPublished) {
            cosManager.cancelUpload()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQUEST_MEDIA_PICK is handled; other requests and cancelled
        // picks are ignored here.
        if ((resultCode == RESULT_OK) && (requestCode
                        == REQUEST_MEDIA_PICK)) {
            if (data == null) {
                Logger2.e("media pick result data is null")
                return
            }

            handleImagePick(data)
        }
    }

    companion object {
        const val REQUEST_MEDIA_PICK = 1001
        const val REQUEST_BIND_MOBILE = 1002
        /**
         * Counts the ADD tile, so the gallery holds at most 9 entries.
         */
        const val MAX_MEDIA_COUNT = 9
        const val UPLOAD_IMG = 2
        const val UPLOAD_VIDEO = 3
        /**
         * Recording stops on its own when the timer reaches this many seconds.
         */
        const val MAX_RECORD_SECONDS = 60

        /**
         * Starts the screen without requesting a result.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, StatePublishActivity::class.java))
        }
    }
}
