/*
 * Runs one side of a one-to-one video call on the Zego Express engine, from ringing or answering,
 * through chatting, to teardown. The call info comes from the arguments in onAttach. After camera
 * and mic permission is granted, the engine gets a video preset and a texture process handler that
 * passes each captured frame through the beauty renderer; startCall then picks the first state.
 * From then on, two inputs drive updateCallState, stream playback and finishing the activity:
 * signal messages arriving over EventBus (connect, hangups, gifts, balance, mosaic) and engine
 * callbacks from the base class (room connected, user added, stream added, publishing). The
 * remoteReady and localReady guards and isSwitchingToWindow are shared across these paths: the
 * guard flags stop repeat setup, and isSwitchingToWindow decides whether onDestroy tears the
 * engine down. The events list is written to a log file when the fragment is destroyed.
 */
package com.welvidor.natives.ivp.audio.video

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import beautyparams.FaceBeautyLoader
import io.CallMessageAdapter
import io.HiltAudioCallFragment
import io.WindowVideoManager
import io.WindowVideoParams
import com.welvidor.natives.ivp.audio.gift.CallGiftDialogFragment
import callevent.AudioCallEvent as CallLog
import calllog.CallLogFiles
import calllog.CallLogUploader
import com.tbruyelle.rxpermissions2.RxPermissions
import call.CallState
import audio.binding.ExchangeSuccessEvent
import com.gyf.immersionbar.ImmersionBar
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.CallGift
import com.welvidor.ivp.core.data.MemberMessage
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.ivp.core.data.dao.SocialGiftDao
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.bean.event.NeedUpdateFreeMinuteEvent
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent
import com.welvidor.natives.ivp.common.pay.RechargePayActivity
import com.welvidor.natives.ivp.member.MemberViewModel
import com.welvidor.rongim.message.SignalMessageConverter.AudioType
import com.welvidor.rongim.message.event.CallNotificationEvent
import com.welvidor.rongim.message.event.CoupleUpdateEvent
import com.welvidor.rongim.message.event.DialogEvent
import com.welvidor.rongim.message.event.SignalMessageEvent
import app.couple.ui.CoupleUpgradeDialog
import com.welvidor.ivp.core.data.dao.RemoteUserDao
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.CallVideoBinding
import dialog.DialogHelper
import ui.dialog.Dialogs
import draggable.DraggableView
import faceu.FaceUViewModel
import furender.BeautyRenderer
import app.gift2.SvgaGiftPlayer
import heartbeat.HeartbeatEvent
import heartbeat.HeartbeatManager
import heartbeat.HeartbeatErrorEvent
import heartbeat.HeartbeatInviteEvent
import helper.BeautyDialogHelper
import app.common.TimeFormatter
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoTrafficControlProperty
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoVideoConfig
import imhelper.IMUserHelper
import solmevex.SolmeVexViewModel
import solmevex.InviteViewModelFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import common.FreeMinuteViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import overlay.requestOverlayPermission
import app.encoded.RealCertStatusManager
import app.encoded.GiftListState
import app.util.AccountManager
import app.util.DensityUtils
import app.util.Logger2 as LogUtil
import app.util.MemberUtils
import app.util.ToastUtils
import utils.appendText
import app.util.noFastClick
import app.call.ProfileRouterKt

@AndroidEntryPoint
class VideoCallFragment : HiltAudioCallFragment() {

    companion object {
        /**
         * Stores the info under "CALL_INFO", the same key onAttach reads back; a fragment made
         * without this argument throws there.
         */
        fun newInstance(info: AudioCallInfo): VideoCallFragment {
            return VideoCallFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CALL_INFO", info)
                }
            }
        }
    }

    private lateinit var binding: CallVideoBinding
    /**
     * Set in onCreateView with a factory keyed by the invite id, so it exists only after onAttach
     * has filled callInfo.
     */
    private lateinit var viewModel: SolmeVexViewModel
    /**
     * All the lazily created view models below share this provider, so they are scoped to this
     * fragment rather than the activity.
     */
    private val viewModelProvider by lazy { ViewModelProvider(this) }
    private val faceUViewModel: FaceUViewModel by lazy { viewModelProvider[FaceUViewModel::class.java] }
    private val memberViewModel: MemberViewModel by lazy { viewModelProvider[MemberViewModel::class.java] }
    private val freeMinuteViewModel: FreeMinuteViewModel by lazy { viewModelProvider[FreeMinuteViewModel::class.java] }
    private lateinit var callInfo: AudioCallInfo
    /**
     * The call starts on the front camera; switchCamera flips this after each switch so the next
     * call asks for the other one.
     */
    private var isFrontCamera = true
    /**
     * Mirrors what toggleGiftContainer last set; the background click reads the view's actual
     * visibility through isGiftContainerVisible instead.
     */
    private var giftContainerVisible = false
    /**
     * Holds the last state passed to updateCallState, including states that change no views.
     */
    private var callState = CallState.CALLING
    /**
     * True while the small window shows the local preview and the full screen shows the peer;
     * switchVideoWindows reads and then flips it.
     */
    private var isSelfWindow = true
    /**
     * Carries the caller timeout, the hint auto-hide and the mosaic reset; onDestroy clears all of
     * them together.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private lateinit var messageAdapter: CallMessageAdapter
    /**
     * Null means the message-trim timer is not running; updateMessageList starts it on the first
     * message, and onDestroy disposes it.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * First read from the cached user in onAttach, then kept current by the getMyInfo observer in
     * observeViewModel.
     */
    private var selfMember = false
    /**
     * Fixed in onAttach. It selects the 720p or 540p preset, decides which callback sets the
     * heartbeat invite id, and skips the free-minute logic for hosts.
     */
    private var isHost = false
    /**
     * Assigned in onViewCreated; the mosaic paths check isInitialized because signal messages may
     * arrive before then.
     */
    private lateinit var fuRenderer: BeautyRenderer
    private var faceUParams: FaceBeautyLoader? = null
    /**
     * Filled by freeMinuteLive, and only for calls where observeFreeMinute subscribes;
     * checkFreeMinute reads it in onStop.
     */
    private var hasFreeMinute = false

    // Set once the call moves to the floating window, so the engine is kept alive
    private var isSwitchingToWindow = false
    /**
     * Counts consecutive heartbeat errors; an error event with null data resets it to 0.
     */
    private var heartbeatFailCount = 0

    // Caller side: gives up the call when nobody answers in time
    private val timeoutRunnable by lazy {
        // Posted by startTimeout with a 30 s delay. onCallConnected removes it, and onDestroy's
        // removeCallbacksAndMessages(null) drops it along with everything else on mainHandler.
        Runnable {
            showPeerBusyDialog()
            keepScreenOn()
            viewModel.updateMute(false)
        }
    }

    @Inject
    lateinit var userInMemoryDatasource: UserInMemoryDatasource

    @Inject
    lateinit var realCertStatusManager: RealCertStatusManager

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var giftDao: SocialGiftDao

    @Inject
    lateinit var heartbeatManager: HeartbeatManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireNotNull throws IllegalArgumentException with this message when the argument is
        // absent.
        callInfo = requireNotNull(arguments?.getParcelable<AudioCallInfo>("CALL_INFO")) { "call info null!" }
        // Zero is treated as unset and stamped with the current time; a non-zero value carried in,
        // for example from the floating window, is kept.
        if (callInfo.callTime == 0L) {
            callInfo.callTime = System.currentTimeMillis()
        }
        updateCallInfo(callInfo)
        // The cached value may still be null this early; the observer registered in
        // observeViewModel fills selfMember in later.
        val myInfo = userInMemoryDatasource.getMyInfo().value
        if (myInfo != null) {
            selfMember = MemberUtils.isMember(myInfo.memberType)
            LogUtil.i("self member: $selfMember")
        }
        isHost = IMUserHelper.isHost()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CallVideoBinding.inflate(inflater)
        // Keys the view model to this call's invite id, which is why callInfo must already have
        // been set in onAttach.
        val factory = InviteViewModelFactory(callInfo.inviteId)
        viewModel = ViewModelProvider(this, factory)[SolmeVexViewModel::class.java]
        initViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The renderer must be set up here, before the permission callback builds the engine whose
        // process handler calls renderTexture.
        fuRenderer = BeautyRenderer.getInstance().apply { setup(context) }
        initCallBasicInfo()
        observeViewModel()
        initClickEvent()

        // On grant, the order matters: the engine is created, then the preset and process handler
        // are applied, and only then does startCall begin preview or publishing. On denial,
        // updateRecvType(false) is sent, which is the same call the refuse button makes.
        checkVideoPermissions(
            RxPermissions(this),
            {
                initZegoEngine(true)
                applyVideoPreset()
                startCall()
            },
            "视频通话需要相机和录音权限",
            {
                viewModel.updateRecvType(false)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        fuRenderer.resume(null)
        checkWxPayResult()
    }

    override fun onStop() {
        super.onStop()
        keepScreenOn()
        keepActivityAwake()
        // Leaving the foreground is the point at which a used free minute is reported through
        // checkFreeMinute.
        checkFreeMinute()
    }

    override fun onDestroy() {
        super.onDestroy()
        // When moving to the floating window, the heartbeat invite id and the engine are left
        // alone so the window can continue the call; otherwise the id is cleared and the call
        // released.
        if (!isSwitchingToWindow) {
            updateInviteId("")
            releaseCall("onDestroy")
        }
        // Removes the pending timeout, hint-hide and mosaic-reset callbacks so none of them runs
        // against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null)
        countdownDisposable?.dispose()
        // Called unconditionally, so a log is written even when the call continues in the floating
        // window.
        saveCallLog()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExchangeSuccess(event: ExchangeSuccessEvent) {
        hideInsufficient(binding.insufficientLayout.root)
    }

    /**
     * Renders the peer stream full screen with ASPECT_FILL, which crops to fill the view, and
     * records a StartPlaying entry in the call log. With a null engine, the safe call makes the
     * start a no-op, but the log entry is still added.
     */
    private fun startFullScreenPlaying() {
        LogUtil.i("startFullScreenPlaying")
        val canvas = ZegoCanvas(binding.fullScreenVideo)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        zegoEngine?.startPlayingStream(peerStreamUrl, canvas)
        events.add(CallLog.StartPlaying(peerStreamUrl))
    }

    private fun startFullScreenPreview() {
        LogUtil.i("startFullScreenPreview")
        val canvas = ZegoCanvas(binding.fullScreenVideo)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        zegoEngine?.startPreview(canvas)
    }

    /**
     * Same as startFullScreenPlaying, but into the small draggable view and without a log entry.
     */
    private fun startWindowPlaying() {
        LogUtil.i("startWindowPlaying")
        val canvas = ZegoCanvas(binding.smallVideo)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        zegoEngine?.startPlayingStream(peerStreamUrl, canvas)
    }

    private fun startWindowPreview() {
        LogUtil.i("startWindowPreview")
        val canvas = ZegoCanvas(binding.smallVideo)
        canvas.viewMode = ZegoViewMode.ASPECT_FILL
        zegoEngine?.startPreview(canvas)
    }

    private fun initViews() {
        // Sizes the status bar spacer to the real status bar height, because ImmersionBar lets the
        // content draw beneath it.
        val lp = binding.statusBar.layoutParams as ConstraintLayout.LayoutParams
        lp.height = DensityUtils.getStatusBarHeight(context)
        binding.statusBar.layoutParams = lp
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        showLoading()

        // Makes the small video view draggable over the full-screen video.
        DraggableView.Builder(binding.smallVideo).build()

        messageAdapter = CallMessageAdapter()
        binding.messageList.adapter = messageAdapter
    }

    private fun initCallBasicInfo() {
        binding.callBasicInfo.setCallInfo(callInfo)
    }

    private fun initClickEvent() {
        // A tap on the background only closes the gift panel and never opens it.
        binding.root.setOnClickListener {
            if (isGiftContainerVisible()) {
                toggleGiftContainer()
            }
        }
        binding.beauty.setOnClickListener {
            it.noFastClick {
                showBeautyDialog()
            }
        }
        binding.mic.setOnClickListener {
            switchMic()
        }
        binding.gift.setOnClickListener {
            toggleGiftContainer()
        }
        binding.switchCamera.setOnClickListener {
            switchCamera()
        }
        binding.hangup.setOnClickListener {
            showHangUpConfirm()
        }
        // The cancel button is visible only in the CALLING state; it sends updateMute(true), while
        // the caller timeout sends updateMute(false).
        binding.cancel.setOnClickListener {
            viewModel.updateMute(true)
        }
        binding.refuse.setOnClickListener {
            keepActivityAwake()
            viewModel.updateRecvType(false)
        }
        binding.answer.setOnClickListener {
            keepActivityAwake()
            // When the verification dialog is shown, this returns true and the click ends without
            // accepting; the user has to tap answer again.
            if (realCertStatusManager.showVerificationDialogIfNeeded(
                    requireContext(),
                    childFragmentManager,
                    GiftListState.ANSWER_VIDEO_CALL,
                )
            ) {
                return@setOnClickListener
            }
            viewModel.updateRecvType(true)
        }
        binding.peerToggle.setOnClickListener { v -> toggleTipView(v) }
        binding.peerInfo.setOnClickListener { v -> onPeerProfileClick(v) }

        binding.insufficientLayout.recharge.setOnClickListener {
            viewModel.postEvent()
        }
        binding.insufficientLayout.close.setOnClickListener {
            binding.insufficientLayout.root.visibility = View.GONE
        }
    }

    private fun onPeerProfileClick(v: View) {
        // The !! throws if the call info has no peer.
        ProfileRouterKt.openSocialProfile(callInfo.peer!!.userId)
    }

    private fun toggleTipView(view: View) {
        // Flips the peer info panel's visibility; the view passed in is not used.
        binding.peerInfo.visibility = if (binding.peerInfo.isVisible) View.GONE else View.VISIBLE
    }

    /**
     * In GL texture mode, each captured frame's texture is handed to fuRenderer.renderTexture. The
     * returned texture id is sent back with the same size and timestamp, so beauty and mosaic
     * effects reach the published stream. onStart asks faceUViewModel for the face parameters; the
     * result arrives through paramsLive in observeViewModel.
     */
    private fun setupVideoProcessHandler() {
        val config = ZegoCustomVideoProcessConfig().apply {
            bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
        }
        zegoEngine?.apply {
            enableCustomVideoProcessing(true, config, ZegoPublishChannel.MAIN)

            setCustomVideoProcessHandler(object : IZegoCustomVideoProcessHandler() {
                override fun onCapturedUnprocessedTextureData(
                    textureID: Int,
                    width: Int,
                    height: Int,
                    referenceTimeMillisecond: Long,
                    channel: ZegoPublishChannel?,
                ) {
                    val processTextureId = fuRenderer.renderTexture(null, textureID, width, height)
                    sendCustomVideoProcessedTextureData(processTextureId, width, height, referenceTimeMillisecond)
                }

                override fun onStart(channel: ZegoPublishChannel?) {
                    super.onStart(channel)
                    LogUtil.i("video process onStart, ${Thread.currentThread().name}")
                    faceUViewModel.loadParams()
                }

                override fun onStop(channel: ZegoPublishChannel?) {
                    super.onStop(channel)
                    LogUtil.i("video process onStop")
                }
            })
        }
    }

    private fun applyVideoPreset() {
        // Hosts publish at 720p and everyone else at 540p.
        val targetPreset =
            if (isHost) ZegoVideoConfigPreset.PRESET_720P else ZegoVideoConfigPreset.PRESET_540P
        val config = ZegoVideoConfig(targetPreset)
        zegoEngine?.setVideoConfig(config)

        // Called only from applyVideoPreset, so processing is enabled once per engine, after the
        // video config is set.
        setupVideoProcessHandler()
    }

    /**
     * The three pre-connect states share one layout: calling overlay shown, chat controls hidden,
     * and the local preview full screen. They differ only in the cancel button, the answer layout
     * and the loading text. CHATTING reverses this, shows the hint and starts free-minute
     * tracking. Any other state only updates callState.
     */
    private fun updateCallState(state: CallState) {
        callState = state
        when (state) {
            CallState.CALLING -> {
                binding.callingLayout.visibility = View.VISIBLE
                binding.peerToggle.visibility = View.GONE
                binding.hangup.visibility = View.GONE
                binding.smallVideo.visibility = View.GONE
                binding.cancel.visibility = View.VISIBLE
                binding.answerLayout.visibility = View.GONE
                binding.chattingLayout.visibility = View.GONE
                startFullScreenPreview()
            }
            CallState.INVITING -> {
                binding.callingLayout.visibility = View.VISIBLE
                binding.peerToggle.visibility = View.GONE
                binding.hangup.visibility = View.GONE
                binding.smallVideo.visibility = View.GONE
                binding.cancel.visibility = View.GONE
                binding.answerLayout.visibility = View.GONE
                binding.chattingLayout.visibility = View.GONE
                // Replaces the text that showLoading set, because an invited call is accepted
                // automatically in startCall.
                binding.loadingView.text.text = "正在接通中，请稍候…"
                startFullScreenPreview()
            }
            CallState.ANSWERING -> {
                binding.callingLayout.visibility = View.VISIBLE
                binding.peerToggle.visibility = View.GONE
                binding.hangup.visibility = View.GONE
                binding.smallVideo.visibility = View.GONE
                binding.cancel.visibility = View.GONE
                binding.answerLayout.visibility = View.VISIBLE
                binding.chattingLayout.visibility = View.GONE
                startFullScreenPreview()
            }
            CallState.CHATTING -> {
                hideLoading()
                binding.callingLayout.visibility = View.GONE
                binding.peerToggle.visibility = View.VISIBLE
                binding.hangup.visibility = View.VISIBLE
                binding.smallVideo.visibility = View.VISIBLE
                binding.cancel.visibility = View.GONE
                binding.answerLayout.visibility = View.GONE
                binding.chattingLayout.visibility = View.VISIBLE
                showTimedTip()
                observeFreeMinute()
            }
            else -> Unit
        }
    }

    /**
     * The hint hides itself after 30 s or on tap. The delayed hide goes through mainHandler so
     * that onDestroy can cancel it.
     */
    private fun showTimedTip() {
        binding.hint.apply {
            visibility = View.VISIBLE
            mainHandler.postDelayed({
                visibility = View.GONE
            }, 30000L)
            setOnClickListener {
                visibility = View.GONE
            }
        }
    }

    override fun showLoading() {
        binding.loadingView.loadingMask.visibility = View.VISIBLE
        binding.loadingView.loadingProgress.visibility = View.VISIBLE
        // The caller and the callee see different loading texts, chosen by isSelfCaller.
        binding.loadingView.text.text = if (isSelfCaller()) "视频通话正在呼叫中…" else "视频通话呼叫中…"
    }

    /**
     * Also hides the text, which showLoading does not make visible again.
     */
    override fun hideLoading() {
        binding.loadingView.loadingMask.visibility = View.GONE
        binding.loadingView.loadingProgress.visibility = View.GONE
        binding.loadingView.text.visibility = View.GONE
    }

    private fun onCallConnected(callInfo: AudioCallInfo) {
        events.add(CallLog.Connected(this.callInfo.inviteId))
        mainHandler.removeCallbacks(timeoutRunnable)
        this.callInfo = callInfo
        updateCallInfo(callInfo)
        viewModel.notifyReceiveConnectSuccessEvent(this.callInfo.inviteId)
        loginRoomAfterDelay(::viewModel.isInitialized) {
            viewModel.joinZegoRoom(this.callInfo.inviteId, userId.toString())
            events.add(CallLog.EnterRoom(userId))
        }
        enableToWindow()
    }

    private fun addGiftMessage(
        callInfo: AudioCallInfo,
        giftSn: String,
    ) {
        LogUtil.d("add gift message")
        // Runs in lifecycleScope because the gift name comes from the DAO. giftSn.toInt() throws
        // if the sn is not numeric.
        lifecycleScope.launch {
            val giftName = queryGiftName(giftDao, giftSn.toInt())
            messageAdapter.addData(
                CallGift(callInfo.peer!!.nickname, currentUser.nickName, giftSn.toInt(), giftName)
            )
            updateMessageList()
        }
    }

    private fun addMemberMessage(message: MemberMessage) {
        LogUtil.d("add member message")
        messageAdapter.addData(message)
        updateMessageList()
    }

    /**
     * Scrolling starts once the list holds 5 or more entries; with 5 entries it scrolls to
     * position 4. The trim timer starts only when none is running.
     */
    private fun updateMessageList() {
        if (messageAdapter.data.size >= 5) {
            binding.messageList.scrollToPosition(messageAdapter.data.size - 1)
        }
        if (countdownDisposable == null) {
            startMessageTimer()
        }
    }

    /**
     * Starts after 5 s and then removes the oldest message every 5 s. With three messages added at
     * once, all are gone after about 15 s. The timer keeps ticking while the list is empty until
     * onDestroy disposes it.
     */
    private fun startMessageTimer() {
        countdownDisposable = Observable
            .interval(5000L, 5000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (messageAdapter.data.size > 0) {
                    LogUtil.d("remove first gift message after 5 seconds")
                    messageAdapter.remove(0)
                }
            }
    }

    private fun observeViewModel() {
        // Hangup, dismiss and reject results each finish the activity, with a different reason in
        // the call log; answerResultLive is observed without any action.
        viewModel.hangUpResultLive.observe(viewLifecycleOwner) {
            events.add(CallLog.Finish("hangup callback"))
            activity?.finish()
        }
        viewModel.answerResultLive.observe(viewLifecycleOwner) {
        }
        viewModel.dismissResultLive.observe(viewLifecycleOwner) {
            events.add(CallLog.Finish("self refuse"))
            activity?.finish()
        }
        viewModel.rejectResultLive.observe(viewLifecycleOwner) {
            events.add(CallLog.Finish("self cancel call"))
            activity?.finish()
        }
        faceUViewModel.paramsLive.observe(viewLifecycleOwner) {
            // Each parameter emission builds and loads a new FaceBeautyLoader; faceUParams holds
            // the latest one.
            faceUParams = FaceBeautyLoader(null, it).also { loader ->
                loader.load()
            }
        }
        userInMemoryDatasource.getMyInfo().observe(viewLifecycleOwner) {
            LogUtil.i("cache info: $it")
            if (it != null) {
                selfMember = MemberUtils.isMember(it.memberType)
            }
        }
    }

    /**
     * Hosts compare against the peer's user id as a string, while others map it through
     * IMUserHelper. Updates for any other peer are ignored. The level is stored every time, but
     * the upgrade dialog appears only when the event marks an upgrade.
     */
    private fun onCoupleUpdate(event: CoupleUpdateEvent) {
        val currentPeerImUserId = if (IMUserHelper.isHost()) {
            callInfo.peer?.userId.toString()
        } else {
            IMUserHelper.getPeerIMUserId(callInfo.peer!!.userId, true)
        }
        if (event.peerIMUserId != currentPeerImUserId) return

        val level = event.level
        uploadCoupleLevel(currentPeerImUserId, level)
        if (event.upgrade) {
            CoupleUpgradeDialog.Companion().newInstance(level).show(childFragmentManager, null)
        }
    }

    /**
     * A null id skips the write. The write runs on the IO dispatcher in lifecycleScope, so it is
     * tied to this fragment's lifecycle.
     */
    private fun uploadCoupleLevel(imUserId: String?, level: Int) {
        imUserId?.let {
            lifecycleScope.launch(Dispatchers.IO) {
                RemoteUserDao.updateCoupleLevel(it, level)
            }
        }
    }

    private fun observeFreeMinute() {
        // Free minutes are tracked only for non-host users on calls that did not come from a
        // match.
        if (callInfo.actionType != AudioType.MATCH_SUCCESS.value && !isHost) {
            freeMinuteViewModel.freeMinuteLive.observe(viewLifecycleOwner) {
                hasFreeMinute = it
            }
            freeMinuteViewModel.freeMinuteTipLive.observe(viewLifecycleOwner) {
            }
            freeMinuteViewModel.loadFreeMinute(callInfo.peer!!.userId)
        }
    }

    private fun checkFreeMinute() {
        // Reports only if the user had a free minute, the room connected, and the user is not a
        // host.
        if (hasFreeMinute && remoteReady && !isHost) {
            EventBus.getDefault().post(NeedUpdateFreeMinuteEvent())
        }
    }

    private fun setConnectSuccessClickEvent() {
        // Registered from onRoomUserAdded, so swapping views works only after the local side is
        // ready.
        binding.smallVideo.setOnClickListener {
            switchVideoWindows()
        }
    }

    /**
     * Shown once the call connects. The overlay permission is checked on each tap; without it, the
     * explanation dialog asks for the permission first.
     */
    private fun enableToWindow() {
        binding.toWindow.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                it.noFastClick {
                    if (Settings.canDrawOverlays(requireContext())) {
                        switchToWindow()
                    } else {
                        requestFloatWindowPermission()
                    }
                }
            }
        }
    }

    private fun requestFloatWindowPermission() {
        Dialogs.AlertDialogBuilder(requireContext())
            .setMessage("使用浮窗功能，需要您授权悬浮窗权限。")
            .setPositiveButton("去开启") { _, _ ->
                requestOverlayPermission(requireActivity()) {
                    switchToWindow()
                }
            }
            .setNegativeButton("取消") { _, _ ->
            }
            .create()
            .show()
    }

    /**
     * The flag is set before finish so that onDestroy and releaseCall keep the engine, streams and
     * room. The window receives a copy of callInfo marked fromWindow with the current mic state,
     * together with the peer stream url. startCall's fromWindow branch uses both when the call
     * comes back.
     */
    private fun switchToWindow() {
        isSwitchingToWindow = true
        val windowCallInfo = callInfo.copy(fromWindow = true, micOn = microphoneOn)
        WindowVideoManager.setWindowVideoParams(WindowVideoParams(windowCallInfo, peerStreamUrl))
        WindowVideoManager.showWindowVideo(requireActivity())
        activity?.finish()
    }

    private fun showBeautyDialog() {
        BeautyDialogHelper.show(childFragmentManager)
    }

    /**
     * Adds a new gift fragment into gift_container each time it is called.
     */
    private fun showGiftFragment(callInfo: AudioCallInfo) {
        val giftFragment = CallGiftDialogFragment.newInstance(callInfo, false)
        childFragmentManager.beginTransaction().add(R.id.gift_container, giftFragment).commit()
    }

    private fun toggleGiftContainer() {
        binding.giftContainer.visibility =
            if (giftContainerVisible) {
                View.GONE
            } else {
                View.VISIBLE
            }
        giftContainerVisible = !giftContainerVisible
    }

    private fun isGiftContainerVisible() = binding.giftContainer.visibility == View.VISIBLE

    /**
     * A result of 0 means the relay succeeded, and the local preview then moves into the small
     * window; any other code is only logged.
     */
    private fun onPublishCdnResult(result: Int) {
        if (result == 0) {
            LogUtil.i("Zego publish cdn $publishCdnUrl success.")
            startWindowPreview()
        } else {
            LogUtil.e("Zego publish cdn $publishCdnUrl error: $result")
        }
    }

    override fun onCallReady() = Unit

    /**
     * Engine resources are released first; the view model's hangup is sent 100 ms later. Its
     * result, through hangUpResultLive, finishes the activity.
     */
    override fun hangUp() {
        releaseCall("user confirm hangup")
        lifecycleScope.launch {
            delay(100L)
            viewModel.hangUp(true, callInfo.inviteId)
        }
    }

    /**
     * The player draws into svgaGiftView. When the id its listener reports equals callStage, the
     * peer's nickname is shown in the dialog. The player is then stored in listener.
     */
    fun initGiftAnimation() {
        val player = SvgaGiftPlayer(requireActivity(), true)
        player.setSvgaView(binding.svgaGiftView)
        player.setListener { giftId ->
            LogUtil.i("giftId: $giftId, callStage: $callStage")
            if (giftId == callStage) {
                showWeixinDialog(callInfo.peer!!.nickname)
            }
        }
        listener = player
    }

    /**
     * remoteReady makes this run once, even if login succeeds again. Traffic control is enabled
     * before publishing starts, with the BASIC, ADAPTIVE_RESOLUTION and ADAPTIVE_FPS flags OR-ed
     * into one mask.
     */
    override fun onRoomConnected() {
        if (remoteReady) {
            return
        }
        remoteReady = true
        updateCallState(CallState.CHATTING)
        initGiftAnimation()
        showGiftFragment(callInfo)
        keepScreenOn()
        keepActivityAwake()
        val trafficControlProperty = ZegoTrafficControlProperty.BASIC.value() or
            ZegoTrafficControlProperty.ADAPTIVE_RESOLUTION.value() or
            ZegoTrafficControlProperty.ADAPTIVE_FPS.value()
        zegoEngine?.enableTrafficControl(true, trafficControlProperty)
        // Publishing and its log entry are skipped entirely when there is no engine.
        zegoEngine?.let { engine ->
            engine.startPublishingStream(publishStreamId)
            startFullScreenPreview()
            events.add(CallLog.StartPublishing(publishStreamId))
        }
    }

    /**
     * localReady makes this run once. An existing localStartTime, as when returning from the
     * window, is kept so the elapsed time continues instead of restarting.
     */
    override fun onRoomUserAdded() {
        if (localReady) {
            return
        }
        localReady = true
        setConnectSuccessClickEvent()
        if (callInfo.localStartTime == 0L) {
            callInfo.localStartTime = System.currentTimeMillis()
        }
        startElapsedTimer()
    }

    /**
     * The remote stream is visible, so the loading mask and calling overlay go away, whatever
     * state updateCallState last set.
     */
    override fun onPlayingStream(streamId: String?) {
        hideLoading()
        binding.callingLayout.visibility = View.GONE
    }

    /**
     * The peer's stream goes full screen. Only the caller checks the invite and logs the result.
     * Non-hosts set the heartbeat invite id here, while hosts set it in onPublishingStream.
     */
    override fun onStreamAdded() {
        startFullScreenPlaying()
        if (isSelfCaller()) {
            viewModel.checkInvite(callInfo.inviteId) { success ->
                events.add(CallLog.StartResult(success))
            }
        }
        if (!isHost) {
            updateInviteId(callInfo.inviteId)
        }
    }

    /**
     * After a successful publish, the same stream is also relayed to publishCdnUrl. The result is handled
     * in onPublishCdnResult.
     */
    override fun onPublishingStream(streamId: String?) {
        zegoEngine?.addPublishCdnUrl(streamId, publishCdnUrl) { result ->
            onPublishCdnResult(result)
        }
        if (isHost) {
            updateInviteId(callInfo.inviteId)
        }
    }

    override fun onElapsedTick() {
        // Called for each elapsed-time tick and shows elapsedSeconds formatted for display.
        binding.duration.text = TimeFormatter.format(elapsedSeconds)
    }

    override fun updateInviteId(inviteId: String) {
        // An empty string is passed when the call ends, from onDestroy and from the system-hangup
        // and illegal notifications.
        heartbeatManager.setInviteId(inviteId)
    }

    private fun switchCamera() {
        if (isFrontCamera) {
            zegoEngine?.useFrontCamera(false)
        } else {
            zegoEngine?.useFrontCamera(true)
        }
        isFrontCamera = !isFrontCamera
    }

    /**
     * microphoneOn still holds the state before the tap. If it is true, the off icon is shown and
     * muteMicrophone(true) mutes the mic; the flag then becomes false. A second tap reverses each
     * step.
     */
    private fun switchMic() {
        val originMicDrawable = if (microphoneOn) R.drawable.video_call_mic_off else R.drawable.video_call_mic_on
        binding.mic.setCompoundDrawablesRelativeWithIntrinsicBounds(0, originMicDrawable, 0, 0)
        zegoEngine?.muteMicrophone(microphoneOn)
        microphoneOn = !microphoneOn
    }

    /**
     * The first button only dismisses the dialog; the second goes through hangUpConfirm.
     */
    private fun showHangUpConfirm() {
        Dialogs.AlertDialogBuilder(requireContext())
            .setMessage("是否结束本次视频通话？")
            .setPositiveButton("继续视频", null)
            .setNegativeButton("挂断") { confirmDialog, _ ->
                hangUpConfirm(confirmDialog)
            }
            .create()
            .show()
    }

    /**
     * hangupConfirmed is set before hangUp() so a HANG_UP notification arriving afterwards is not also
     * logged and handled as a peer hangup.
     */
    private fun hangUpConfirm(dialog: DialogInterface) {
        hangupConfirmed = true
        hangUp()
        dialog.dismiss()
    }

    /**
     * When the local preview is in the small window, it moves to full screen and the peer's stream
     * goes small, and the reverse happens on the next tap.
     */
    private fun switchVideoWindows() {
        LogUtil.d("selfWindow: $isSelfWindow")
        if (isSelfWindow) {
            startFullScreenPreview()
            startWindowPlaying()
        } else {
            startFullScreenPlaying()
            startWindowPreview()
        }
        isSelfWindow = !isSelfWindow
    }

    /**
     * The branches are checked in order, and the first match wins. A call returning from the
     * floating window rebuilds the chatting screen directly, without waiting for engine callbacks.
     * A matched call joins the room at once. A caller waits with a 30 s timeout. An invited call
     * accepts automatically. Anything else waits for the user to answer.
     */
    private fun startCall() {
        if (callInfo.fromWindow) {
            onCallConnected(callInfo)
            updateCallState(CallState.CHATTING)
            initGiftAnimation()
            showGiftFragment(callInfo)
            // The elapsed time is recomputed from the original start. For example, a start 125,000
            // ms ago gives 125 s, and onRoomUserAdded then keeps counting from there.
            elapsedSeconds = (System.currentTimeMillis() - callInfo.localStartTime).toInt() / 1000
            onRoomUserAdded()
            startFullScreenPlaying()
            startWindowPreview()
            // The window stored micOn; if the mic was off there, one switchMic call mutes it
            // again.
            if (!callInfo.micOn) {
                switchMic()
            }
        } else if (isMatchSuccess(callInfo)) {
            // A matched call skips the ringing UI and joins the room straight away.
            viewModel.joinZegoRoom(callInfo.inviteId, userId.toString())
        } else if (isSelfCaller()) {
            allowScreenOff()
            startTimeout()
            updateCallState(CallState.CALLING)
        } else if (callInfo.inviteCall) {
            updateCallState(CallState.INVITING)
            viewModel.updateRecvType(true)
        } else {
            preventScreenOff()
            updateCallState(CallState.ANSWERING)
        }
    }

    private fun startTimeout() {
        mainHandler.postDelayed(timeoutRunnable, 30000L)
    }

    /**
     * Compares the current user id as a string with the caller id from the call info.
     */
    private fun isSelfCaller(): Boolean = userId.toString() == callInfo.callerUserId

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeartbeatEvent(event: HeartbeatEvent) {
        // An invite event finishes the call only when its data equals this call's invite id. Error
        // events with data count up, and error events with null data reset the count. The call
        // ends only when the count reaches exactly 6, so five errors followed by a success start
        // over from 0.
        when (event) {
            is HeartbeatInviteEvent -> {
                val inviteId = event.data
                if (inviteId == callInfo.inviteId) {
                    events.add(CallLog.Finish("heartbeat invite id become empty"))
                    activity?.finish()
                }
            }
            is HeartbeatErrorEvent -> {
                val errorMsg = event.data
                if (errorMsg == null) {
                    heartbeatFailCount = 0
                } else {
                    events.add(CallLog.HeartbeatError(errorMsg))
                    heartbeatFailCount++
                    if (heartbeatFailCount == 6) {
                        ToastUtils.showShortToast("网络异常")
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Dispatches on actionType, and only the first matching branch runs; unknown types do nothing.
     * The event is removed from EventBus's sticky cache in every case, so it is not delivered
     * again to later sticky subscribers.
     */
    private fun onReceiveCallInfo(event: CallNotificationEvent) {
        LogUtil.i("CallNotificationEvent: $event")
        val audioCallInfo = event.audioCallInfo
        val actionType = audioCallInfo.actionType
        when {
            actionType == AudioType.RECEIVE_GIFT.value -> {
                LogUtil.d("play gift: ${audioCallInfo.giftSn}")
                // A gift without an sn is ignored; otherwise it is added to the message list and
                // passed as an int to notifyListenerValue.
                audioCallInfo.giftSn?.let { giftId ->
                    addGiftMessage(audioCallInfo, giftId)
                    notifyListenerValue(giftId.toInt())
                }
            }
            actionType == AudioType.HANG_UP.value -> {
                // Skipped after the user's own confirmed hangup, so it is not logged as a hangup
                // by the peer.
                if (!hangupConfirmed) {
                    events.add(CallLog.Finish("peer hangup(actionType:$actionType)"))
                    activity?.finish()
                }
            }
            actionType == AudioType.HOST_REFUSE.value -> {
                ToastUtils.showShortToast("对方拒绝了你的通话请求")
                events.add(CallLog.Finish("host refuse(actionType:$actionType)"))
                activity?.finish()
            }
            actionType == AudioType.CANCEL_CALL.value -> {
                ToastUtils.showShortToast("对方已取消")
                events.add(CallLog.Finish("peer cancel call(actionType:$actionType)"))
                activity?.finish()
            }
            actionType == AudioType.CONNECT_SUCCESS.value -> {
                onCallConnected(audioCallInfo)
            }
            actionType == AudioType.INSUFFICIENT.value -> {
                // Starts the balance countdown in the insufficient layout, using the duration from
                // the notification.
                startInsufficientCountdown(
                    binding.insufficientLayout.root,
                    binding.insufficientLayout.hint,
                    audioCallInfo.insufficientDuration
                )
            }
            actionType == AudioType.SYSTEM_HANGUP.value -> {
                ToastUtils.showShortToast(audioCallInfo.message)
                updateInviteId("")
                events.add(CallLog.Finish("system hangup(actionType:$actionType)"))
                activity?.finish()
            }
            actionType == AudioType.ILLEGAL.value -> {
                updateInviteId("")
                // The engine is released right away, but the activity finishes only after the user
                // dismisses the dialog.
                releaseCall("ILLEGAL(actionType=33)")
                showConfirmDialog(audioCallInfo.message) {
                    events.add(CallLog.Finish("illegal(actionType:${AudioType.ILLEGAL.value})"))
                    activity?.finish()
                }
            }

            actionType == AudioType.VIDEO_MASAIC.value -> {
                if (::fuRenderer.isInitialized) {
                    fuRenderer.setMosaic(true)
                }
                ToastUtils.showLongToast(audioCallInfo.message)
                // expireTime is in seconds and is converted to milliseconds. An expiry 10 s from
                // now gives about 10,000 ms. If the expiry has already passed, the delay is
                // negative, Handler treats it as 0, and the mosaic is cleared on the next loop.
                val delayMillis = audioCallInfo.expireTime * 1000 - System.currentTimeMillis()
                hideMaskAfterDelay(delayMillis)
            }
            actionType == AudioType.OPEN_MEMBER.value -> {
                addMemberMessage(MemberMessage(audioCallInfo.nickname))
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSignalMessage(event: SignalMessageEvent) {
        when (event) {
            is CoupleUpdateEvent -> {
                onCoupleUpdate(event)
            }

            is CallNotificationEvent -> {
                onReceiveCallInfo(event)
            }

            is DialogEvent -> {
                DialogHelper.show(childFragmentManager, event)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccess(event: RechargeEvent?) {
        // Besides hiding the balance layout, this reloads member info so that membership reflects
        // the recharge.
        hideInsufficient(binding.insufficientLayout.root)
        memberViewModel.reloadMemberInfo()
    }

    /**
     * Shows a single OK button, which dismisses the dialog and then runs the callback.
     */
    private fun showConfirmDialog(message: String, positiveCallback: (() -> Unit)? = null) {
        Dialogs.AlertDialogBuilder(requireContext())
            .setTitle("提示")
            .setMessage(message)
            .setPositiveButton(R.string.imi_common_button_ok) { dialog, _ ->
                dialog.dismiss()
                positiveCallback?.invoke()
            }
            .create()
            .show()
    }

    private fun hideMaskAfterDelay(delayMillis: Long) {
        mainHandler.postDelayed({
            if (::fuRenderer.isInitialized) {
                fuRenderer.setMosaic(false)
            }
        }, delayMillis)
    }

    /**
     * The preview is always stopped. Stopping the streams, leaving the room and destroying the
     * engine are skipped when the call is moving to the floating window. The Release entry is
     * logged only if an engine exists, and the renderer is released in every case.
     */
    private fun releaseCall(reason: String) {
        val engine = zegoEngine
        if (engine != null) {
            engine.stopPreview()
            if (!isSwitchingToWindow) {
                engine.stopPublishingStream()
                engine.stopPlayingStream(peerStreamUrl)
                engine.logoutRoom(callInfo.inviteId)
            }
            events.add(CallLog.Release(reason))
        }
        if (!isSwitchingToWindow) {
            ZegoExpressEngine.destroyEngine(null)
        }
        fuRenderer.release()
    }

    private fun checkWxPayResult() {
        (activity as? RechargePayActivity)?.let {
            if (it.needCheckWxPayResult) {
                memberViewModel.reloadMemberInfo()
                it.needCheckWxPayResult = false
            }
        }
    }

    /**
     * Runs on appScope, so the write is not cancelled with the fragment. Each event becomes one
     * line with its time, type label and content. The file name carries the time of saving, and
     * the text is appended before the path is passed to CallLogUploader.
     */
    private fun saveCallLog() {
        appScope.launch(Dispatchers.IO) {
            // The formatter is created inside the coroutine, so no instance is shared between
            // threads.
            val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val content = events.joinToString("\n") {
                "[时间] ${timeFormat.format(it.time)} [${it.type.label}] ${it.content}"
            }
            val logFileName = "VIDEO_LOG_${timeFormat.format(System.currentTimeMillis())}.txt"
            val filePath = CallLogFiles.getLogPath(AccountManager.getApp(), logFileName)
            appendText(content, filePath)
            CallLogUploader(AccountManager.getApp(), filePath)
        }
    }
}
