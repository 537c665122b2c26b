/*
 * Shows one fate conversation screen, loading it through a view model built from the launching
 * intent's extras, rendering its messages and letting the user send text, images and recorded
 * voice clips. Observers on the view model's LiveData drive the UI: the conversation bean picks
 * read-only or edit mode, message lists feed the adapter, and a published credential triggers the
 * pending voice upload. Voice recording is driven by touch events on a hold-to-talk area and
 * bounded by a 60-second CountDownTimer; a finished clip keeps its path and duration until the
 * upload succeeds and its URL is sent. Playback reuses one MediaPlayer and tracks the playing row
 * and its animation, while EventBus forwards incoming fate messages to the view model between
 * onCreate and onDestroy.
 */
package com.welvidor.natives.ivp.mainpage.fate.conversation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.welvidor.ivp.core.api.model.FateConversationBean
import com.welvidor.ivp.core.data.WMMediaType
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.activity.ImageDisplayActivity
import com.welvidor.rongim.conversation.ConversationActivity
import com.welvidor.rongim.message.event.FateMessageEvent
import cos.CosManager
import cos.UploadHelper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FateConversationBinding
import dialog.FateCardDialog
import dialog.showConfirmDialog
import app.keyboard.KeyboardUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import message.OnMessageActionListener
import app.common.IMUserMapper
import app.adapter.OnItemClickListener
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import input.RecordState
import app.session.UserSession
import app.statusbar.StatusBarHelper as StatusBarUtils
import app.util.Logger2
import app.util.DensityUtils as ScreenUtils
import app.util.StorageUtils
import app.util.ToastUtils
import app.util.VoiceRecorder
import app.util.noFastClick
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class FateConversationActivity : Hilt_FateConversationActivity() {
    private lateinit var binding: FateConversationBinding

    @Inject
    lateinit var fateConversationVMFactory: FateConversationViewModel.Factory
    private lateinit var messageAdapter: FateConversationAdapter
    private var conversationBean: FateConversationBean? = null

    /**
     * The factory passes intent.extras as default arguments, so the SavedStateHandle handed to the
     * injected factory already holds the "logId" and "has_unread" extras written by start().
     */
    private val viewModel: FateConversationViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T {
                @Suppress("UNCHECKED_CAST")
                return fateConversationVMFactory.create(handle) as T
            }
        }
    }

    /**
     * Reads the recorder's current max amplitude (0 when there is no recorder), calls onRecordTick
     * on the UI thread only when it exceeds 1, and always reposts itself on handler every 1000 ms.
     */
    private val amplitudeChecker: Runnable = object : Runnable {
        override fun run() {
            val activity = context as Activity?
            val ratio = recorderUtil.getRecorder()?.maxAmplitude ?: 0
            Logger2.i("ratio: $ratio")
            if (ratio > 1 && activity != null) {
                activity.runOnUiThread { onRecordTick() }
            }
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration comes first so fate messages arriving during setup still reach
        // onReceiveFateMessage; it is undone in onDestroy.
        EventBus.getDefault().register(this)
        setupRechargeFunctions()
        // Observers are attached before initView creates messageAdapter; this is workable because
        // LiveData only delivers values once the activity reaches STARTED, which is after onCreate
        // returns.
        observeViewModel()
        initView()
        viewModel.load()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        uploadHelper.release()
        // A non-null timer means a recording is still running, so the recorder is stopped only in
        // that case before the timer is cleared.
        if (recordingTimer != null) recorderUtil.stopRecording()
        cancelTimer()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results of the image pick started by onImageButtonClick are handled;
        // everything else is ignored.
        if (requestCode != REQUEST_CODE_PICK_IMAGE || resultCode != Activity.RESULT_OK) return
        val path = uploadHelper.pickedImagePath(data) ?: return
        val onFailed = { ToastUtils.showShortToastRes(R.string.fate_image_send_failed) }
        // The image path first needs an upload credential; the upload then hands its result to
        // viewModel::sendImage, and the same toast covers both a credential failure and an upload
        // failure.
        viewModel.requestCredential("image", onFailed) { credential ->
            uploadHelper.uploadImage(this, UserSession.getUid2(), path, credential, viewModel::sendImage, onFailed)
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFateMessage(event: FateMessageEvent) {
        Logger2.i("IMFateMessage event received on FateConversationActivity")
        viewModel.onFateMessage(event.fateMessage)
    }

    override fun setContentViewByDataBinding() {
        super.setContentViewByDataBinding()
        binding = FateConversationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun beforeOnCreate() {
        unLightStatusBar()
    }

    // region voice record

    private lateinit var recorderUtil: VoiceRecorder
    /**
     * Set while the finger has moved more than cancelDistance from the touch-down point;
     * stopRecording discards the clip when it is true.
     */
    private var cancelled = false
    /**
     * Vertical travel in pixels needed to cancel, set in setupInputListeners to a fifth of the
     * screen width, for example 216 on a 1080-pixel-wide screen.
     */
    private var cancelDistance = 0
    private var touchDownY = 0
    private var touchDeltaY = 0

    /**
     * Always returns true so the touch area keeps receiving the full gesture. In text mode, or
     * when the recorder has no file path, the event goes to the activity's own onTouchEvent and
     * nothing is recorded; with no file path a toast is shown if storage is short, otherwise only
     * a log line is written.
     */
    private fun onVoiceTouch(v: View, event: MotionEvent): Boolean {
        if (textInputMode) {
            super.onTouchEvent(event)
        } else if (recorderUtil.getFilePath() == null) {
            if (!StorageUtils.hasEnoughSpace(this)) {
                ToastUtils.showShortToast("存储空间不足")
            } else {
                Logger2.e("cache dir null")
            }
            super.onTouchEvent(event)
        } else {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownY = event.y.toInt()
                    cancelled = false
                    startRecording()
                }
                MotionEvent.ACTION_CANCEL -> {
                    cancelRecording()
                }
                MotionEvent.ACTION_MOVE -> {
                    // Positive when moving down and negative when sliding up; updateRecordState
                    // compares its absolute value with cancelDistance.
                    touchDeltaY = event.y.toInt() - touchDownY
                    onRecordingMove()
                }
                MotionEvent.ACTION_UP -> {
                    // The timer is null when onFinish or onRecordTick already stopped the
                    // recording, which prevents stopping twice when the finger lifts later.
                    if (recordingTimer != null) {
                        stopRecording()
                    }
                }
            }
        }
        return true
    }

    // endregion

    private fun onKeyboardVisibilityChanged(isOpen: Boolean) {
        Logger2.i("keyboard isOpen: $isOpen")
        if (isOpen) {
            scrollToLatest()
        }
    }

    // region panel & voice button

    // switch
    private fun onVoiceButtonClick(view: View) {
        // Voice mode is entered only from the callback given to checkAudioPermission.
        checkAudioPermission {
            setVoiceMode(true)
        }
    }

    private fun onKeyboardButtonClick(view: View) {
        setVoiceMode(false)
    }

    private fun onSendClick(view: View) {
        sendTextMessage()
    }

    private fun onImageButtonClick(view: View) {
        uploadHelper.pickImage(this, REQUEST_CODE_PICK_IMAGE)
    }

    // input type toggle
    private fun onPanelSwitch(v: View?, switchToPanel: Boolean) {
        Logger2.i("switchToPanel: $switchToPanel")
    }

    // endregion

    // mainly for hide keyboard
    private fun onMessageListTouch(view: View, action: Int) {
        hideKeyboard()
    }

    // header
    private fun onBackClick(view: View) {
        finish()
    }

    // playback
    private fun onPlaybackInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // Returning false reports the info event as unhandled, so MediaPlayer applies its default
        // behaviour.
        Logger2.i("$what, extra: $extra")
        return false
    }

    /**
     * Called from the prepared listener, so the sound and the speaker animation start together
     * once preparation completes.
     */
    private fun startPlayback(
        animation: AnimationDrawable,
        mediaPlayer: MediaPlayer,
    ) {
        mediaPlayer.start()
        animation.start()
    }

    /**
     * Nulling the field is what marks "no recording in progress" for onDestroy and the ACTION_UP
     * branch.
     */
    private fun cancelTimer() {
        recordingTimer?.cancel()
        recordingTimer = null
    }

    /**
     * Creates at most one CosManager per activity, bound to the current uid; the credential
     * observer uploads only when this instance exists.
     */
    private fun ensureUploader() {
        if (uploader == null) {
            uploader = CosManager(this, UserSession.getUid2())
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupInputListeners() {
        // recorderUtil is assigned only here, so the voice code works only after
        // applyConversationMode has put the screen into edit mode.
        recorderUtil = VoiceRecorder(this, "im_temp_voice")
        cancelDistance = ScreenUtils.getScreenWidth(this) / 5

        binding.inputLayout.apply {
            voiceButton.setOnClickListener(::onVoiceButtonClick)
            keyboardButton.setOnClickListener(::onKeyboardButtonClick)
            sendButton.setOnClickListener(::onSendClick)
            imageButton.setOnClickListener(::onImageButtonClick)
            voiceTouchArea.setOnTouchListener(::onVoiceTouch)
        }
    }

    private fun initKeyboardPanel() {
        KeyboardUtils.init(this, binding.panelLayout, null)

        KPSwitchConflictUtil.attach(
            binding.panelLayout, null, binding.inputLayout.imInputEdit, ::onPanelSwitch
        )

        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                onKeyboardVisibilityChanged(isOpen)
            }
        })
    }

    /**
     * The shared player is reset before setDataSource because MediaPlayer accepts a new source
     * only in its idle state; prepareAsync keeps preparation off the UI thread, and any exception
     * is logged and playback skipped.
     */
    private fun playAudio(filePath: String, animation: AnimationDrawable) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }

        mediaPlayer?.apply {
            try {
                reset()
                setDataSource(filePath)
                // When the clip ends naturally, the animation returns to its first frame and no
                // row is recorded as playing.
                setOnCompletionListener {
                    resetAnimation(animation)
                    playingPosition = -1
                    playingDrawable = null
                }
                setOnPreparedListener { startPlayback(animation, it) }
                setOnInfoListener(::onPlaybackInfo)
                prepareAsync()
            } catch (e: Exception) {
                Logger2.e(e.message)
            }
        }
    }

    /**
     * Removing the completion listener keeps a later completion from resetting state that now
     * belongs to another row.
     */
    private fun stopPlayback(animation: AnimationDrawable? = null) {
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            setOnCompletionListener(null)
        }
        resetAnimation(animation)
    }

    /**
     * Stopping alone would leave the animation on whatever frame it reached; selecting frame 0
     * shows the idle icon.
     */
    private fun resetAnimation(animation: AnimationDrawable?) {
        animation?.apply {
            stop()
            selectDrawable(0)
        }
    }

    /** Handler for audio amplitude checking during recording */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds counted during the current recording, incremented by both the countdown's onTick and
     * onRecordTick and reset to 0 when a recording ends.
     */
    private var elapsedSeconds = 0
    /**
     * Starts true so the touch area ignores presses until setVoiceMode(true) turns on voice mode.
     */
    private var textInputMode = true

    private var uploader: CosManager? = null
    /**
     * Path of the last accepted clip, kept until uploadAudio reads it once a credential arrives.
     */
    private var recordedPath = ""
    private var voiceDuration = 0
    private var uploadHelper = UploadHelper()
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Adapter position of the row currently playing, or -1 when nothing is playing.
     */
    private var playingPosition = -1
    private var playingDrawable: AnimationDrawable? = null
    private var lastDrawable: AnimationDrawable? = null
    /**
     * Taken from the credential and used only to log the fast URL after an audio upload.
     */
    private var baseUrl = ""

    private fun startRecording() {
        // Any clip that is playing is stopped so its sound is not captured in the new recording.
        if (mediaPlayer?.isPlaying == true) {
            stopPlayback(playingDrawable)
        }

        updateRecordState(RecordState.START)
        recorderUtil.startRecording()
        startCountdown()
    }

    private fun stopRecording() {
        updateRecordState(RecordState.END)
        recorderUtil.stopRecording()

        // Example: a 0.6-second press gives duration below 1, so the clip is discarded even if it
        // was not cancelled; duration is checked before the cancel flag.
        val duration = recorderUtil.getDurationSeconds()
        if (duration < 1) {
            ToastUtils.showShortToast("录音过短，请重试")
            discardRecording()
        } else if (cancelled) {
            ToastUtils.showShortToast("已取消")
            discardRecording()
        } else {
            Logger2.i("录制成功")
            // The clip is only stored here; the upload happens later in the credential observer,
            // which requires the uploader created by ensureUploader.
            recorderUtil.getFilePath()?.let { filePath ->
                recordedPath = filePath
                voiceDuration = duration.toInt()
                ensureUploader()
                viewModel.onVoiceRecorded()
            }
        }

        // Runs on every outcome, so the next recording starts counting from zero with no timer
        // left behind.
        elapsedSeconds = 0
        cancelTimer()
    }

    /**
     * Used for ACTION_CANCEL and, unlike stopRecording, keeps no path or duration and does not
     * notify the view model.
     */
    private fun cancelRecording() {
        updateRecordState(RecordState.END)
        recorderUtil.stopRecording()
        elapsedSeconds = 0
        cancelTimer()
    }

    private fun onRecordingMove() {
        updateRecordState(RecordState.RECORDING)
    }

    private fun onRecordTick() {
        // The pre-increment counts this tick before the check, so the ninth tick exceeds
        // MAX_TICK_COUNT (8) and ends the recording.
        if (++elapsedSeconds > MAX_TICK_COUNT) {
            Logger2.debug("beyond max duration")
            ToastUtils.showShortToast("过长")
            handler.removeCallbacksAndMessages(amplitudeChecker)
            stopRecording()
        } else {
            binding.inputLayout.recordingHint.text = elapsedSeconds.toString()
        }
    }

    private var recordingTimer: CountDownTimer? = null
    private val maxRecordSeconds = 60

    private fun startCountdown() {
        // Runs for 60000 ms with 1000 ms ticks and calls stopRecording in onFinish, which limits a
        // clip to 60 seconds.
        recordingTimer = object : CountDownTimer(maxRecordSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The first tick fires right after start with about 60000 ms left, more than
                // 59000, so it is skipped and counting begins one second in.
                if (millisUntilFinished > (maxRecordSeconds - 1) * 1000) {
                    return
                }

                ++elapsedSeconds
                val remaining = maxRecordSeconds - elapsedSeconds
                val hint = binding.inputLayout.recordingHint

                // Example: at elapsedSeconds 55 the remaining time is 5, so the countdown label is
                // hidden and the smaller near-end hint shows 5; at 54 the larger hint shows the
                // elapsed 54.
                if (remaining <= 5) {
                    binding.inputLayout.countdownText.visibility = View.GONE
                    hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    hint.text = hint.context.getString(R.string.recording_near_end_hint, remaining)
                } else {
                    binding.inputLayout.countdownText.visibility = View.VISIBLE
                    hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    hint.text = hint.context.getString(R.string.recording_hint, elapsedSeconds)
                }
            }

            override fun onFinish() {
                stopRecording()
            }
        }.start()
    }

    private fun uploadAudio(uploader: CosManager, bucketName: String) {
        uploader.upload(
            recordedPath,
            bucketName,
            WMMediaType.AUDIO,
            object : CosManager.UploadListener {
                override fun onProgress(percent: Int) {}

                // The local file is deleted only after a successful upload, and the remote URL is
                // sent together with the duration kept by stopRecording.
                override fun onSuccess(accessUrl: String, bucketName: String, cosPath: String) {
                    Logger2.e("upload audio success: $accessUrl, fast url: ${uploader.getFastUrl(accessUrl, baseUrl)}")
                    recorderUtil.deleteFile()
                    viewModel.sendVoice(accessUrl, voiceDuration)
                }

                // Failure is only logged; the local file stays and no voice message is sent.
                override fun onError() {
                    Logger2.e("upload audio failed.")
                }
            },
        )
    }

    private fun setupMessageList() {
        messageAdapter = FateConversationAdapter()
        messageAdapter.itemClickListener = OnItemClickListener(::onMessageListTouch)
        messageAdapter.voicePlayer = (object : OnMessageActionListener {
            override fun playVoice(url: String, icon: ImageView, position: Int) {
                // The row's speaker icon must have an AnimationDrawable background, because the
                // cast assumes it.
                val gifDrawable = icon.background as AnimationDrawable
                lastDrawable = gifDrawable

                // Any animation already running is reset first, so at most one row animates at a
                // time.
                playingDrawable?.apply {
                    stop()
                    selectDrawable(0)
                }

                // Tapping the row that is already playing stops it, which makes the speaker a
                // play/stop toggle; tapping any other row switches playback to that row.
                if (position == playingPosition) {
                    stopPlayback(gifDrawable)
                    playingPosition = -1
                    playingDrawable = null
                } else {
                    playAudio(url, gifDrawable)
                    playingPosition = position
                    playingDrawable = gifDrawable
                }
            }

            override fun playVideo(url: String) {
                ARouter.getInstance()
                    .build("/sdk/activity/video_play")
                    .withString("video_url", url).withBoolean(
                        "count_duration",
                        true
                    ).navigation(this@FateConversationActivity, 1000)
            }

            override fun showImage(url: String, width: Int, height: Int, imageView: ImageView) {
                val intent = Intent(this@FateConversationActivity, ImageDisplayActivity::class.java)
                intent.putExtra("photo", url)
                intent.putExtra("width", width)
                intent.putExtra("height", height)
                // The tapped thumbnail is shared under "transition_name" so ImageDisplayActivity
                // can animate from it.
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this@FateConversationActivity,
                    imageView,
                    "transition_name",
                )
                ContextCompat.startActivity(this@FateConversationActivity, intent, options.toBundle())
            }
        })
        binding.messageList.adapter = messageAdapter
    }

    private fun updateRecordState(recordState: RecordState) {
        when (recordState) {
            RecordState.START -> {
                binding.inputLayout.voiceHint.text = "手指上滑，取消语音"
                binding.inputLayout.recordingPanel.visibility = View.VISIBLE
            }

            RecordState.RECORDING -> {
                // Example: with cancelDistance 216, sliding up 250 pixels gives abs(-250) > 216,
                // so the clip is marked cancelled; moving back within 216 clears the flag again
                // before the finger lifts.
                if (abs(touchDeltaY) > cancelDistance) {
                    binding.inputLayout.voiceHint.text = "手指松开，取消发送"
                    cancelled = true
                } else {
                    binding.inputLayout.voiceHint.text = "手指上滑，取消语音"
                    cancelled = false
                }
            }

            // Restores the idle hint, hides the recording panel and clears the seconds label,
            // whatever the recording's outcome.
            RecordState.END -> {
                binding.inputLayout.voiceHint.text = context.getString(R.string.voice_hint)
                binding.inputLayout.recordingPanel.visibility = View.GONE
                binding.inputLayout.recordingHint.text = ""
            }

            else -> {}
        }
    }

    private fun setVoiceMode(isVoiceMode: Boolean) {
        textInputMode = !isVoiceMode
        binding.inputLayout.imInputEdit.visibility = if (isVoiceMode) View.GONE else View.VISIBLE
        binding.inputLayout.voiceHint.visibility = if (isVoiceMode) View.VISIBLE else View.GONE
        if (isVoiceMode) {
            // Child 1 of the switcher holds the voice controls and child 0 the text controls.
            binding.inputLayout.inputSwitcher.displayedChild = 1
        } else {
            binding.inputLayout.inputSwitcher.displayedChild = 0
        }
    }

    private fun discardRecording() {
        recorderUtil.deleteFile()
    }

    /**
     * Scroll the message list to the most recent message.
     */
    private fun scrollToLatest() {
        // New messages are inserted at index 0, so position 0 holds the newest message.
        val layoutManager = binding.messageList.layoutManager as LinearLayoutManager
        layoutManager.scrollToPosition(0)
    }

    private fun sendTextMessage() {
        // The text is trimmed first, so input made only of whitespace counts as empty and shows a
        // toast instead of being sent.
        val messageContent = binding.inputLayout.imInputEdit.text.toString().trim()
        if (messageContent.isEmpty()) {
            ToastUtils.showShortToastRes(R.string.imi_const_tip_talk_msg_notempty)
        } else {
            viewModel.sendText(messageContent)
            binding.inputLayout.imInputEdit.setText("")
        }
    }

    private fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(binding.inputLayout.imInputEdit)
    }

    private fun bindHeader(bean: FateConversationBean) {
        binding.titleText.apply {
            text = bean.otherNickName
            // The trailing tag drawable is added when edgeFlag is 1; other values leave the
            // title's drawables unchanged.
            if (bean.edgeFlag == 1) {
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.fate_conversation_tag,
                    0,
                )
            }
        }
    }

    /**
     * Read mode hides the input area and shows a button that opens the regular conversation for
     * the same user, guarded by noFastClick against repeated taps; edit mode wires the keyboard
     * panel and input listeners each time it is applied.
     */
    private fun applyConversationMode(
        readMode: Boolean,
        bean: FateConversationBean,
    ) {
        binding.apply {
            inputLayout.root.visibility = if (readMode) View.GONE else View.VISIBLE
            navNormalConversation.visibility = if (readMode) View.VISIBLE else View.GONE
            if (readMode) {
                hideKeyboard()
                navNormalConversation.setOnClickListener {
                    it.noFastClick {
                        ConversationActivity.start(
                            this@FateConversationActivity,
                            IMUserMapper.fromFateConversation(bean),
                        )
                    }
                }
            } else {
                initKeyboardPanel()
                setupInputListeners()
            }
        }
    }

    private fun initView() {
        setupToolbar()
        setupMessageList()
    }

    private fun setupToolbar() {
        StatusBarUtils.setLightStatusBar(this)
        StatusBarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.fate_dark),
        )

        binding.toolbar.setNavigationOnClickListener(::onBackClick)
    }

    private fun observeViewModel() {
        viewModel.conversationBean.observe(this) { bean ->
            conversationBean = bean
            bindHeader(bean)
            // A logState of 1 means read-only mode; any other value keeps input enabled.
            applyConversationMode(readMode = bean.logState == 1, bean = bean)
        }

        viewModel.messages.observe(this) { messages ->
            messageAdapter.replaceMessages(messages)
            // The 100 ms delay lets the replaced list be laid out before scrolling; lifecycleScope
            // cancels the wait if the activity is destroyed.
            lifecycleScope.launch {
                delay(100)
                scrollToLatest()
            }
        }

        viewModel.newMessage.observe(this) { message ->
            messageAdapter.addMessage(0, message)
            scrollToLatest()
        }

        // When a credential arrives and an uploader exists, it is configured and the stored voice
        // clip is uploaded to the credential's bucket; both baseUrl and bucketName are expected to
        // be non-null.
        viewModel.credential.observe(this) {
            baseUrl = it.baseUrl!!
            uploader?.apply {
                setCredential(it)
                uploadAudio(this, it.bucketName!!)
            }
        }

        viewModel.showFateCardEvent.observe(this) { event ->
            if (event.consume() == true) {
                showConfirmDialog(
                    this,
                    "该用户招呼回复的消息过多，需开通寻缘卡才能回复。",
                ) {
                    FateCardDialog.newInstance().show(supportFragmentManager, null)
                }
            }
        }

        // Forces read mode using the last bean received; if no bean has arrived yet, nothing
        // changes.
        viewModel.conversationModeEvent.observe(this) { event ->
            if (event.consume() == true) {
                conversationBean?.let { bean ->
                    applyConversationMode(readMode = true, bean = bean)
                }
            }
        }
    }

    companion object {
        /**
         * Upper limit on onRecordTick calls before the recording is stopped.
         */
        private const val MAX_TICK_COUNT = 8
        /**
         * Shared by pickImage and onActivityResult so the returning result can be recognised.
         */
        private const val REQUEST_CODE_PICK_IMAGE = 1001

        /**
         * The extras set here reach the view model through the SavedStateHandle filled from
         * intent.extras.
         */
        fun start(context: Context, logId: Int, hasUnread: Boolean) {
            Intent(context, FateConversationActivity::class.java).apply {
                putExtra("logId", logId)
                putExtra("has_unread", hasUnread)
            }.also(context::startActivity)
        }
    }
}
