/*
 * Runs the caller's side of a one-to-one audio call, from dialing through the live conversation.
 * onAttach reads the AudioCallInfo, onViewCreated builds the screen, and startCall either joins
 * the Zego room at once, shows the inviting state, or waits with a 30-second timeout. EventBus
 * signal messages then drive the call: CONNECT_SUCCESS cancels the timeout and joins the room, and
 * the base-class room and stream callbacks switch the UI to chatting, start the timer, play the
 * peer's stream and start heartbeats. Hang-up signals, rejections, heartbeat failures and the
 * timeout all end the call; callInfo, handler and the ready flags are the state these paths share.
 */
package com.welvidor.natives.ivp.audio.calling

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.common.TimeFormatter
import app.databinding3.FragmentAudioUserCallingBinding
import com.welvidor.natives.ivp.audio.gift.CallGiftDialogFragment
import app.gift2.SvgaGiftPlayer
import app.session.ImIdHelper
import app.util.DensityUtils
import app.util.DoubleClickGuard
import app.util.Logger2
import app.util.ToastUtils
import call.CallState
import audio.binding.ExchangeSuccessEvent
import solmevex.SolmeVexViewModel
import solmevex.HiltAudioUserCallingFragment
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.CallGift
import com.welvidor.ivp.core.data.dao.RemoteUserDao
import com.welvidor.ivp.core.data.dao.SocialGiftDao
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent
import com.welvidor.rongim.message.SignalMessageConverter
import com.welvidor.rongim.message.event.CallNotificationEvent
import com.welvidor.rongim.message.event.CoupleUpdateEvent
import com.welvidor.rongim.message.event.DialogEvent
import com.welvidor.rongim.message.event.SignalMessageEvent
import com.welvidor.rongim.message.AvatarBorderHelperKt.showAvatarBorder
import com.welvidor.natives.ivp.R
import app.couple.ui.CoupleUpgradeDialog
import dagger.hilt.android.AndroidEntryPoint
import dialog.DialogHelper
import heartbeat.HeartbeatErrorEvent
import heartbeat.HeartbeatEvent
import heartbeat.HeartbeatInviteEvent
import heartbeat.HeartbeatManager
import im.zego.zegoexpress.ZegoExpressEngine
import app.image.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AudioCallingFragment : HiltAudioUserCallingFragment() {

    companion object {
        /**
         * Stores the call under the "CALL_INFO" key, which onAttach reads back, so the two keys
         * must stay identical.
         */
        fun newInstance(callInfo: AudioCallInfo): AudioCallingFragment {
            return AudioCallingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("CALL_INFO", callInfo)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; onElapsedTick checks isInitialized so a tick arriving before that
     * point does not throw.
     */
    private lateinit var binding: FragmentAudioUserCallingBinding
    /**
     * Obtained with the activity as owner, so this instance is shared with anything else in the
     * same activity asking for SolmeVexViewModel.
     */
    private lateinit var viewModel: SolmeVexViewModel
    /**
     * Read in onAttach and replaced by the server copy on CONNECT_SUCCESS; nearly every method
     * dereferences it with !!, so it must be present from onViewCreated on.
     */
    private var callInfo: AudioCallInfo? = null
    /**
     * True while giftContainer is shown; togglePanel flips it.
     */
    private var isPanelVisible = false

    @Inject
    lateinit var giftDao: SocialGiftDao

    @Inject
    lateinit var heartbeatManager: HeartbeatManager

    /**
     * Counts consecutive heartbeat errors that carry data; an error with null data resets it.
     */
    private var heartbeatTimeoutCount = 0
    /**
     * Main-thread handler holding the 30-second timeout; CONNECT_SUCCESS and onDestroy clear it.
     */
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Starts as CALLING and changes only through updateCallState.
     */
    private var callState = CallState.CALLING

    private fun onPublishCdnResult(errorCode: Int) {
        // An error code of 0 counts as success; any other code is logged as an error.
        if (errorCode == 0) {
            Logger2.info("Zego publish cdn $publishCdnUrl success.")
        } else {
            Logger2.error("Zego publish cdn $publishCdnUrl error: $errorCode")
        }
    }

    /**
     * Ignores updates for other conversations by comparing the event's peer id with the peer's id
     * formatted by ImIdHelper.
     */
    private fun onCoupleUpdate(event: CoupleUpdateEvent) {
        val conversationId = ImIdHelper.INSTANCE.formatId(callInfo!!.peer!!.userId, true)
        if (event.peerIMUserId != conversationId) return
        val level = event.level
        showCoupleLevel(conversationId, level)
        // The level border is refreshed on every matching update, but the upgrade dialog appears
        // only when the event's upgrade flag is set.
        if (event.upgrade) {
            CoupleUpgradeDialog.Companion().newInstance(level).show(childFragmentManager, null)
        }
    }

    /**
     * Called from onDestroy and from the ILLEGAL signal, so it can run twice.
     */
    fun releaseZegoEngine() {
        val engine = zegoEngine
        if (engine != null) {
            engine.stopPreview()
            engine.logoutRoom(callInfo!!.inviteId)
        }
        // Runs even when zegoEngine is null, so the engine is destroyed regardless of whether a
        // room was entered.
        ZegoExpressEngine.destroyEngine(null)
    }

    private fun initViews() {
        val statusBarLayoutParams = binding.statusBarStub.layoutParams as ConstraintLayout.LayoutParams
        // Pads the top of the layout by the status bar height.
        statusBarLayoutParams.height = DensityUtils.statusBarHeight(context)
        binding.statusBarStub.layoutParams = statusBarLayoutParams
        if (callInfo != null) {
            ImageLoader.load(context, binding.hostAvatar, callInfo!!.peer!!.avatar)
            // The WeChat gift icon shows only when weiXinUser equals 1.
            binding.wxGiftIcon.visibility = if (callInfo!!.peer!!.weiXinUser == 1) View.VISIBLE else View.GONE
            binding.hostNickname.text = callInfo!!.peer!!.nickname
            showCoupleLevel(
                ImIdHelper.INSTANCE.formatId(callInfo!!.peer!!.userId, true),
                callInfo!!.coupleLevel
            )
        }
        binding.report.setOnClickListener { view -> onHostAvatarClick(view) }
        binding.speaker.setOnClickListener { view -> onSpeakerClick(view) }
        // hangupCall calls updateMute(true) through onRetryClick, while hangupCalling below opens
        // the hang-up confirmation.
        binding.hangupCall.setOnClickListener { view -> onRetryClick(view) }
        binding.hangupCalling.setOnClickListener { view -> onHangUpClick(view) }
        binding.gift.setOnClickListener { view -> onToggleClick(view) }
        // Tapping anywhere on the root closes the gift panel, but only when it is open.
        binding.root.setOnClickListener { view -> onPanelToggleClick(view) }
        binding.insufficientLayout.recharge.setOnClickListener { view -> onCancelClick(view) }
        binding.insufficientLayout.close.setOnClickListener { view -> onDismissInsufficientClick(view) }
        lifecycle.addObserver(binding.giftMessageView)
    }

    private fun togglePanel() {
        if (isPanelVisible) {
            binding.giftContainer.visibility = View.GONE
        } else {
            binding.giftContainer.visibility = View.VISIBLE
        }
        isPanelVisible = !isPanelVisible
    }

    /**
     * Only INVITING and CHATTING change the UI; every other state is stored and nothing else
     * happens.
     */
    fun updateCallState(state: CallState) {
        callState = state
        when (callState) {
            CallState.INVITING -> {
                binding.hangupCall.visibility = View.GONE
                binding.callingStatus.text = "正在接通中……"
            }
            CallState.CHATTING -> {
                // Set when the conversation begins, together with keeping the screen on and
                // showing the in-call controls.
                heartbeatActive = true
                hideLoading(binding.callingLoading)
                keepScreenOn()
                binding.report.visibility = View.VISIBLE
                binding.hangupCall.visibility = View.GONE
                binding.callDuration.visibility = View.VISIBLE
                binding.callingStatus.text = "通话中……"
                binding.speaker.visibility = View.VISIBLE
                binding.hangupCalling.visibility = View.VISIBLE
                binding.gift.visibility = View.VISIBLE
                // The gift panel starts hidden when chatting begins.
                binding.giftContainer.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onElapsedTick() {
        if (::binding.isInitialized) {
            // Example: 75 elapsed seconds is passed to TimeFormatter.format for display.
            binding.callDuration.text = TimeFormatter.format(elapsedSeconds)
        }
    }

    /**
     * Builds the SVGA player for gift animations and stores it as listener; notifyListenerValue
     * later passes received gift ids to it, and gifts selected through it reach onGiftSelected.
     */
    override fun onCallReady() {
        val svga = SvgaGiftPlayer(requireActivity(), true)
        svga.setSvgaView(binding.svgaGiftView)
        svga.setListener { id -> onGiftSelected(id) }
        listener = svga
    }

    override fun onRoomConnected() {
        // remoteReady makes the setup below run only once, so repeated callbacks do not add a
        // second gift fragment or republish.
        if (remoteReady) return
        remoteReady = true
        onCallReady()
        showGiftFragment(callInfo!!)
        updateCallState(CallState.CHATTING)
        // Publishing starts only after the chatting UI is in place; onPublishingStream then adds
        // the CDN relay.
        zegoEngine?.startPublishingStream(publishStreamId)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView and onViewCreated, so callInfo is available to them.
        callInfo = arguments?.getParcelable("CALL_INFO")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_audio_user_calling,
            container,
            false
        )
        viewModel = ViewModelProvider(requireActivity()).get(SolmeVexViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending timeout so onCallTimeout cannot fire on a destroyed view.
        handler.removeCallbacksAndMessages(null)
        hideLoading(binding.callingLoading)
        releaseZegoEngine()
        clearCache()
        keepScreenOn()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeartbeatEvent(event: HeartbeatEvent) {
        // An invite heartbeat for the current inviteId closes the call screen; heartbeats for
        // other ids are ignored.
        if (event is HeartbeatInviteEvent) {
            if (event.data == callInfo?.inviteId) {
                activity?.finish()
            }
        } else if (event is HeartbeatErrorEvent) {
            // Leave the call after six consecutive failed heartbeats
            if (event.data == null) {
                heartbeatTimeoutCount = 0
            } else if (++heartbeatTimeoutCount == 6) {
                ToastUtils.showShortToast("网络异常")
                activity?.finish()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSignalMessage(signalMessage: SignalMessageEvent) {
        // Only three signal subtypes are handled here; any other subtype is ignored.
        if (signalMessage is CoupleUpdateEvent) {
            onCoupleUpdate(signalMessage)
        } else if (signalMessage is CallNotificationEvent) {
            onUserReceiveCallInfo(signalMessage)
        } else if (signalMessage is DialogEvent) {
            DialogHelper.show(childFragmentManager, signalMessage)
        }
    }

    fun onUserReceiveCallInfo(event: CallNotificationEvent) {
        val res = event.audioCallInfo
        // actionType is matched against AudioType values, and an unknown type does nothing except
        // the sticky-event removal at the end.
        when (res.actionType) {
            SignalMessageConverter.AudioType.HOST_REFUSE.value -> {
                ToastUtils.showShortToast("对方拒绝了你的通话请求")
                activity?.finish()
            }
            SignalMessageConverter.AudioType.CONNECT_SUCCESS.value -> {
                // Cancels the 30-second timeout so the busy dialog is not shown once the peer
                // connects.
                handler.removeCallbacksAndMessages(null)
                // The server copy replaces callInfo before its inviteId is used to notify the view
                // model and join the room.
                callInfo = res
                updateCallInfo(callInfo!!)
                viewModel.notifyReceiveConnectSuccessEvent(callInfo!!.inviteId)
                loginRoomAfterDelay(::viewModel.isInitialized) {
                    viewModel.joinZegoRoom(callInfo!!.inviteId, userId.toString())
                }
            }
            SignalMessageConverter.AudioType.HANG_UP.value -> {
                // A hang-up from the other side closes the screen only if this user has not
                // already confirmed their own hang-up.
                if (!hangupConfirmed) {
                    activity?.finish()
                }
            }
            SignalMessageConverter.AudioType.INSUFFICIENT.value -> {
                val insufficientLayoutBinding = binding.insufficientLayout
                // Shows the insufficient-balance overlay with a countdown of
                // res.insufficientDuration.
                startInsufficientCountdown(insufficientLayoutBinding.root, insufficientLayoutBinding.hint, res.insufficientDuration)
            }
            SignalMessageConverter.AudioType.RECEIVE_GIFT.value -> {
                Logger2.debug("play gift: ${res.giftSn}")
                val giftId = res.giftSn
                if (giftId != null) {
                    // The gift name comes from the DAO inside a coroutine; the peer is shown as
                    // sender and the current user as receiver, and the id is then passed to the
                    // SVGA listener.
                    lifecycleScope.launch {
                        val name = queryGiftName(giftDao, giftId.toInt())
                        binding.giftMessageView.showGift(CallGift(res.peer!!.nickname, currentUser.nickName, giftId.toInt(), name))
                        notifyListenerValue(giftId.toInt())
                    }
                }
            }
            SignalMessageConverter.AudioType.SYSTEM_HANGUP.value -> {
                ToastUtils.showShortToast(res.message)
                activity?.finish()
            }
            SignalMessageConverter.AudioType.ILLEGAL.value -> {
                ToastUtils.showShortToast(res.message)
                // Unlike the other ending paths, this one clears the cache and releases the engine
                // before finishing.
                clearCache()
                releaseZegoEngine()
                activity?.finish()
            }
        }
        // Removing the sticky event after every branch keeps it from being delivered again to a
        // later subscriber.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Order matters: callInfo is applied first, views and observers are set up next, and the
     * engine is created before startCall, which may join the room at once.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateCallInfo(callInfo!!)

        observeViewModel()
        initViews()
        initZegoEngine(false)
        startCall()
    }

    override fun onRoomUserAdded() {
        // localReady makes the exit and the timer start run only once.
        if (localReady) return
        localReady = true
        exitCallPage()
        startElapsedTimer()
    }

    override fun onStreamAdded() {
        // Plays the peer's stream, asks the view model to check the invite, and starts heartbeats
        // through updateInviteId.
        zegoEngine?.startPlayingStream(peerStreamUrl, null)
        viewModel.checkInvite(callInfo!!.inviteId)
        updateInviteId(callInfo!!.inviteId)
    }

    /**
     * Each call adds a new fragment to gift_container; onRoomConnected calls it once, guarded by
     * remoteReady.
     */
    fun showGiftFragment(callInfo: AudioCallInfo) {
        val fragment = CallGiftDialogFragment.newInstance(callInfo, true)
        childFragmentManager.beginTransaction()
            .add(R.id.gift_container, fragment)
            .commit()
    }

    override fun onPublishingStream(streamId: String?) {
        // Only the stream this fragment published is relayed to publishCdnUrl.
        if (publishStreamId == streamId) {
            zegoEngine?.addPublishCdnUrl(streamId, publishCdnUrl) { errorCode ->
                onPublishCdnResult(errorCode)
            }
        }
    }

    private fun observeViewModel() {
        // getContentIfNotHandled lets each rejection result close the screen once, even if the
        // result is delivered again; a hang-up result closes it on every emission.
        viewModel.rejectResultLive.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                activity?.finish()
            }
        }

        viewModel.hangUpResultLive.observe(viewLifecycleOwner) {
            activity?.finish()
        }
    }

    private fun startCall() {
        // A matched call joins the room immediately, an invite call only shows the connecting
        // text, and any other call waits for the peer with a timeout.
        when {
            callInfo!!.isMatchSuccess() -> {
                viewModel.joinZegoRoom(callInfo!!.inviteId, userId.toString())
            }

            callInfo!!.inviteCall -> {
                updateCallState(CallState.INVITING)
            }

            else -> {
                allowScreenOff()
                scheduleTimeout()
            }
        }
    }

    private fun showCoupleLevel(imUserId: String?, level: Int) {
        // The avatar border is drawn even when imUserId is null; the level is saved to
        // RemoteUserDao only when an id exists.
        showAvatarBorder(binding.hostAvatarSvga, level, true)
        if (imUserId != null) {
            RemoteUserDao.updateCoupleLevel(imUserId, level)
        }
    }

    private fun onHostAvatarClick(view: View?) {
        openReport(callInfo!!.peer!!.userId)
    }

    private fun onSpeakerClick(view: View?) {
        toggleMicrophone(binding.speaker)
    }

    private fun onHangUpClick(view: View?) {
        // DoubleClickGuard drops rapid repeated taps so the dialog or the mute call is not
        // triggered twice.
        if (!DoubleClickGuard.isFastDoubleClick()) {
            showHangupConfirmDialog()
        }
    }

    private fun onRetryClick(view: View?) {
        if (!DoubleClickGuard.isFastDoubleClick()) {
            viewModel.updateMute(true)
        }
    }

    private fun onToggleClick(view: View?) {
        togglePanel()
    }

    private fun onPanelToggleClick(view: View?) {
        if (isPanelVisible) {
            togglePanel()
        }
    }

    private fun onCancelClick(view: View?) {
        viewModel.postEvent()
    }

    private fun onDismissInsufficientClick(view: View?) {
        binding.insufficientLayout.root.visibility = View.GONE
    }

    private fun onGiftSelected(id: Int) {
        Logger2.info("giftId: $id, wxGiftId: $callStage")
        // When the selected id equals callStage, the WeChat dialog opens with the peer's nickname.
        if (id == callStage) {
            showWeixinDialog(callInfo!!.peer!!.nickname)
        }
    }

    override fun updateInviteId(inviteId: String) {
        // Starts heartbeats for the invite; their results come back through onHeartbeatEvent.
        heartbeatManager.startHeartbeat(inviteId)
    }

    override fun hangUp() {
        viewModel.hangUp(inviteId = callInfo!!.inviteId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExchangeSuccess(event: ExchangeSuccessEvent) {
        // A successful exchange or recharge hides the insufficient-balance overlay.
        hideInsufficient(binding.insufficientLayout.root)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRechargeSuccess(event: RechargeEvent?) {
        hideInsufficient(binding.insufficientLayout.root)
    }

    override fun onPlayingStream(streamId: String?) {}

    // Give up waiting for the peer after 30 seconds
    private fun scheduleTimeout() {
        // Posting through handler lets removeCallbacksAndMessages(null) cancel this timeout.
        handler.postDelayed({ onCallTimeout() }, 30000L)
    }

    /**
     * When the peer never answers, the loading state is removed, the busy dialog is shown, and
     * updateMute(false) is called.
     */
    private fun onCallTimeout() {
        hideLoading(binding.callingLoading)
        showPeerBusyDialog()
        keepScreenOn()
        viewModel.updateMute(false)
    }
}
