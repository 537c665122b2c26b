/*
 * Runs the host side of an audio call: it reads the AudioCallInfo from the fragment arguments,
 * draws the peer's avatar and name, and after the audio permission check either joins a Zego room
 * or waits in the inviting state. Zego callbacks then drive the call forward: a room connection
 * installs the gift player and gift panel, switches the UI to chatting and publishes the local
 * stream, and the first user-added callback starts the timer. EventBus heartbeat and signal
 * events, plus results from the activity-scoped ViewModel, can end the call by finishing the
 * activity. Many methods dereference callInfo with !!, so it must be set before onViewCreated
 * runs.
 */
package com.welvidor.natives.ivp.audio.calling

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import solmevex.AudioAnsweredEvent
import solmevex.SolmeVexViewModel
import solmevex.HiltAudioHostCallingFragment
import call.CallState
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.CallGift
import com.welvidor.ivp.core.data.dao.RemoteUserDao
import com.welvidor.ivp.core.data.dao.SocialGiftDao
import com.welvidor.natives.ivp.R
import com.welvidor.rongim.message.SignalMessageConverter
import com.welvidor.rongim.message.event.CallNotificationEvent
import com.welvidor.rongim.message.event.CoupleUpdateEvent
import com.welvidor.rongim.message.event.DialogEvent
import com.welvidor.rongim.message.event.SignalMessageEvent
import com.welvidor.rongim.message.AvatarBorderHelperKt.showAvatarBorder
import app.common.TimeFormatter
import app.couple.ui.CoupleUpgradeDialog
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.AudioCallBindingBase
import dialog.DialogHelper
import com.welvidor.natives.ivp.audio.gift.CallGiftDialogFragment
import heartbeat.HeartbeatEvent
import heartbeat.HeartbeatManager
import heartbeat.HeartbeatErrorEvent
import heartbeat.HeartbeatInviteEvent
import im.zego.zegoexpress.ZegoExpressEngine
import app.image.ImageLoader
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.gift2.SvgaGiftPlayer
import app.util.DoubleClickGuard
import app.util.Logger2
import app.util.ToastUtils

/**
 * Hilt injects giftDao and heartbeatManager through this entry point; both are lateinit, so
 * reading them before injection throws.
 */
@AndroidEntryPoint
class AudioHostCallingFragment : HiltAudioHostCallingFragment() {

    /**
     * Assigned in onCreateView and still read in onDestroy to hide the loading view.
     */
    private lateinit var binding: AudioCallBindingBase

    /**
     * Comes from the arguments in onAttach and is replaced by the payload of a CONNECT_SUCCESS
     * notification, so later room joins and logouts use the newer inviteId.
     */
    private var callInfo: AudioCallInfo? = null

    /**
     * Fetched from the activity's ViewModelProvider, so any fragment of the same activity that
     * asks for this class gets the same instance.
     */
    private lateinit var viewModel: SolmeVexViewModel

    /**
     * Counts heartbeat errors in a row; an error event with null data resets it to zero.
     */
    private var networkErrorCount = 0

    @Inject
    lateinit var giftDao: SocialGiftDao

    @Inject
    lateinit var heartbeatManager: HeartbeatManager

    /**
     * Flipped on every toggleBottomPanel call; the root-view click acts only while it is true.
     */
    private var bottomPanelHidden = false

    /**
     * Starts as ANSWERING; updateCallState changes the UI only for INVITING and CHATTING.
     */
    private var callState = CallState.ANSWERING

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // newInstance stores the info under CALL_INFO; if it is missing, callInfo stays null and
        // the !! in onViewCreated throws.
        callInfo = arguments?.getParcelable(CALL_INFO)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_host_calling, container, false)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(requireActivity()).get(SolmeVexViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the call info on before the observers and views are set up.
        updateCallInfo(callInfo!!)
        observeViewModel()
        bindCallInfo()

        // The first callback sets up the engine with the camera off and starts the call; the
        // second only calls updateRecvType(false).
        checkAudioPermission({
            initZegoEngine(cameraEnable = false)
            startCall()
        }, {
            viewModel.updateRecvType(false)
        }, "需要开启录音权限")
    }

    private fun observeViewModel() {
        // The reject result hides loading and finishes only when consume() yields a value, while
        // the dismiss and hang-up results below finish on every emission.
        viewModel.rejectResultLive.observe(viewLifecycleOwner) {
            if (it.consume() != null) {
                hideLoading(binding.progressView)
                activity?.finish()
            }
        }
        // keepActivityAwake runs on every emission, but AudioAnsweredEvent is posted only when
        // consume() returns a value.
        viewModel.answerResultLive.observe(viewLifecycleOwner) {
            keepActivityAwake()
            if (it.consume() != null) {
                EventBus.getDefault().post(AudioAnsweredEvent())
            }
        }
        viewModel.dismissResultLive.observe(viewLifecycleOwner) {
            keepActivityAwake()
            hideLoading(binding.progressView)
            activity?.finish()
        }
        viewModel.hangUpResultLive.observe(viewLifecycleOwner) {
            hideLoading(binding.progressView)
            activity?.finish()
        }
    }

    private fun bindCallInfo() {
        callInfo?.let {
            Logger2.i("host calling info: $callInfo")

            // Anonymous calls get a fixed avatar and name; the other branch needs a non-null peer.
            if (it.anonymous) {
                binding.userAvatar.setImageResource(R.drawable.audio_ananymous_avatar)
                binding.tvNickname.text = getString(R.string.audio_anonymous_nickname)
            } else {
                val peer = it.peer!!
                ImageLoader.load(context, binding.userAvatar, peer.avatar)
                binding.tvNickname.text = it.peer!!.nickname
                // The couple border is keyed by the caller's user id, not the peer object's id.
                updateCoupleAvatar(it.callerUserId, it.coupleLevel)
                Logger2.i("set nickname")
            }
            Logger2.i("${binding.tvNickname.text}, ${binding.tvNickname.visibility}, ${binding.tvNickname.textColors}")
        }
        // The root view's click only reveals a hidden panel; the expand button toggles it both
        // ways.
        binding.report.setOnClickListener { onClickPeerAvatar(it) }
        binding.ibMicOff.setOnClickListener { onMicOffClick(it) }
        binding.ibMicOn.setOnClickListener { onMicOnClick(it) }
        binding.speaker.setOnClickListener { onClickSpeaker(it) }
        binding.ibHangUp.setOnClickListener { onClickHangUp(it) }
        binding.ibExpand.setOnClickListener { onClickToggleBottomPanel(it) }
        binding.root.setOnClickListener { onClickShowBottomPanel(it) }
        // Registers the gift message view for this fragment's lifecycle callbacks.
        lifecycle.addObserver(binding.giftMessageView)
    }

    private fun toggleBottomPanel() {
        // Visibility is chosen from the flag's value before it is flipped on the last line.
        if (bottomPanelHidden) {
            binding.containerBottomPanel.visibility = View.GONE
        } else {
            binding.containerBottomPanel.visibility = View.VISIBLE
        }
        bottomPanelHidden = !bottomPanelHidden
    }

    override fun onDestroy() {
        super.onDestroy()
        // The engine is stopped and destroyed here even when an ILLEGAL notification already did
        // so.
        hideLoading(binding.progressView)
        stopZegoEngine()
        clearCache()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHeartbeatEvent(heartbeatEvent: HeartbeatEvent) {
        if (heartbeatEvent is HeartbeatInviteEvent) {
            // An invite event that carries this call's inviteId closes the page.
            if (heartbeatEvent.data == callInfo?.inviteId) {
                activity?.finish()
            }
        } else if (heartbeatEvent is HeartbeatErrorEvent) {
            // Example: five errors bring the count to 5, a null-data event resets it to 0, and six
            // more errors are then needed to close.
            if (heartbeatEvent.data == null) {
                networkErrorCount = 0
            } else {
                // Give up after six consecutive failed heartbeats
                networkErrorCount++
                if (networkErrorCount == 6) {
                    ToastUtils.showShortToast("网络异常")
                    activity?.finish()
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSignalMessage(signalMessageEvent: SignalMessageEvent) {
        // Any other SignalMessageEvent subtype is ignored.
        if (signalMessageEvent is CoupleUpdateEvent) {
            handleCoupleUpdate(signalMessageEvent)
        } else if (signalMessageEvent is CallNotificationEvent) {
            handleCallNotification(signalMessageEvent)
        } else if (signalMessageEvent is DialogEvent) {
            DialogHelper.show(childFragmentManager, signalMessageEvent)
        }
    }

    override fun onStop() {
        super.onStop()
        keepActivityAwake()
    }

    private fun startCall() {
        val info = callInfo!!
        // A matched call joins the room at once with the user id as a string; an unmatched invite
        // call switches to INVITING and sets recv type to true; any other call only keeps the
        // screen on.
        if (isMatchSuccess(info)) {
            viewModel.joinZegoRoom(info.inviteId, userId.toString())
        } else {
            if (info.inviteCall) {
                updateCallState(CallState.INVITING)
                viewModel.updateRecvType(true)
            } else {
                preventScreenOff()
            }
        }
    }

    private fun updateCallState(state: CallState) {
        this.callState = state
        when (state) {
            // Inviting hides the loading container and shows connecting text.
            CallState.INVITING -> {
                binding.tvCallState.text = "正在接通中……"
                binding.containerLoading.visibility = View.GONE
            }
            // Chatting also sets heartbeatActive, reveals the report button, timer and local user,
            // and hides the bottom panel.
            CallState.CHATTING -> {
                heartbeatActive = true
                hideLoading(binding.progressView)
                binding.report.visibility = View.VISIBLE
                binding.tvCallState.text = "通话中……"
                binding.chronoTiming.visibility = View.VISIBLE
                binding.containerLoading.visibility = View.GONE
                binding.containerLocalUser.visibility = View.VISIBLE
                binding.containerBottomPanel.visibility = View.GONE
            }
            else -> {}
        }
    }

    override fun onPublishingStream(channel: String?) {
        // Only the local publish stream is pushed to the CDN URL; the inviteId goes to the
        // heartbeat manager on every publishing callback, whatever the channel.
        if (publishStreamId == channel) {
            zegoEngine?.addPublishCdnUrl(channel, publishCdnUrl) { stateCode ->
                onPublishCdnResult(stateCode)
            }
        }
        updateInviteId(callInfo!!.inviteId)
    }

    private fun updateCoupleAvatar(peerUserId: String?, coupleLevel: Int) {
        // The border is always redrawn; the stored couple level changes only when a peer id is
        // given.
        showAvatarBorder(binding.userAvatarSvga, coupleLevel, false)
        if (peerUserId != null) {
            RemoteUserDao.updateCoupleLevel(peerUserId, coupleLevel)
        }
    }

    override fun onPlayingStream(channel: String?) {
    }

    override fun onElapsedTick() {
        // Each tick rewrites the timer text from elapsedSeconds.
        binding.chronoTiming.text = TimeFormatter.format(elapsedSeconds)
    }

    override fun updateInviteId(inviteId: String) {
        heartbeatManager.setInviteId(inviteId)
    }

    override fun hangUp() {
        viewModel.hangUp(inviteId = callInfo!!.inviteId)
    }

    override fun onRoomConnected() {
        // Guards against repeated connect callbacks, so the gift player, gift panel and stream
        // publishing are each set up once per call.
        if (remoteReady) {
            return
        }

        remoteReady = true
        // The gift player is made first, then the gift panel, then the chatting UI, and the local
        // stream is published last.
        onCallReady()
        addGiftFragment(callInfo!!)
        updateCallState(CallState.CHATTING)
        zegoEngine?.startPublishingStream(publishStreamId)
    }

    /**
     * localReady makes the timer start and the call-started notice fire only on the first
     * playing callback.
     */
    override fun onRoomUserAdded() {
        if (localReady) {
            return
        }

        localReady = true
        startElapsedTimer()
        exitCallPage()
    }

    override fun onCallReady() {
        // The SVGA player is bound to the vapSvga view and stored as listener for gift playback.
        val svgaImageLoader = SvgaGiftPlayer(requireActivity(), true)
        svgaImageLoader.setSvgaView(binding.vapSvga)
        listener = svgaImageLoader
    }

    override fun onStreamAdded() {
        // A null canvas plays the peer stream as audio only.
        zegoEngine?.startPlayingStream(peerStreamUrl, null)
    }

    private fun addGiftFragment(callInfo: AudioCallInfo) {
        // replace swaps out any fragment already in gift_container instead of stacking another.
        childFragmentManager.beginTransaction()
            .replace(R.id.gift_container, CallGiftDialogFragment.newInstance(callInfo, isHost = true))
            .commit()
    }

    private fun handleCallNotification(callNotificationEvent: CallNotificationEvent) {
        val callInfo = callNotificationEvent.audioCallInfo
        // actionType is compared with the integer values of SignalMessageConverter.AudioType;
        // unmatched values fall through to the sticky-event removal.
        when (callInfo.actionType) {
            SignalMessageConverter.AudioType.HANG_UP.value -> {
                // A peer hang-up is ignored once hangupConfirmed is set.
                if (!hangupConfirmed) {
                    hideLoading(binding.progressView)
                    Logger2.b("peer hang up")
                    activity?.finish()
                }
            }
            SignalMessageConverter.AudioType.CANCEL_CALL.value -> {
                ToastUtils.showShortToast("对方已取消")
                hideLoading(binding.progressView)
                activity?.finish()
            }
            SignalMessageConverter.AudioType.CONNECT_SUCCESS.value -> {
                this.callInfo = callInfo
                updateCallInfo(callInfo)
                // The lambda reads this.callInfo, which was just replaced, so the room joined is
                // the one from this notification.
                loginRoomAfterDelay(shouldAutoLogin = this::viewModel.isInitialized) {
                    viewModel.joinZegoRoom(this.callInfo!!.inviteId, userId.toString())
                }
            }
            SignalMessageConverter.AudioType.SYSTEM_HANGUP.value -> {
                ToastUtils.showShortToast(callInfo.message)
                activity?.finish()
            }
            SignalMessageConverter.AudioType.ILLEGAL.value -> {
                ToastUtils.showShortToast(callInfo.message)
                // Clears the cache and stops the engine before finishing, instead of waiting for
                // onDestroy.
                clearCache()
                stopZegoEngine()
                activity?.finish()
            }
            SignalMessageConverter.AudioType.RECEIVE_GIFT.value -> {
                Logger2.b("play gift: ${callInfo.giftSn}")
                val giftSn = callInfo.giftSn
                // A null giftSn skips playback; otherwise the name lookup runs in lifecycleScope,
                // so it is cancelled if the fragment is destroyed first.
                if (giftSn != null) {
                    lifecycleScope.launch {
                        val giftName = queryGiftName(giftDao, giftSn.toInt())
                        binding.giftMessageView.showGift(
                            CallGift(
                                senderUsername = callInfo.peer!!.nickname,
                                receiverUsername = currentUser.nickName,
                                giftSn = giftSn.toInt(),
                                giftName = giftName,
                            )
                        )
                        // Passes the gift number on after the gift message is shown.
                        notifyListenerValue(giftSn.toInt())
                    }
                }
            }
        }
        // Removing the sticky event after handling keeps later subscribers from receiving the same
        // notification again.
        EventBus.getDefault().removeStickyEvent(callNotificationEvent)
    }

    private fun handleCoupleUpdate(event: CoupleUpdateEvent) {
        // If callInfo, peer or userId is null, toString gives the text "null", and the comparison
        // runs against that.
        val peerUserId = callInfo?.peer?.userId.toString()
        if (event.peerIMUserId != peerUserId) {
            return
        }

        val coupleLevel = event.level
        updateCoupleAvatar(peerUserId, coupleLevel)

        // The upgrade dialog shows only when the event marks an upgrade; a plain level change only
        // redraws the border.
        if (event.upgrade) {
            CoupleUpgradeDialog.Companion().newInstance(coupleLevel).show(childFragmentManager, null)
        }
    }

    private fun stopZegoEngine() {
        // Stops the preview and leaves the room named by the current inviteId, then destroys the
        // engine even when no instance is present.
        zegoEngine?.let {
            it.stopPreview()
            it.logoutRoom(callInfo!!.inviteId)
        }

        ZegoExpressEngine.destroyEngine(null)
    }

    private fun onClickPeerAvatar(view: View) {
        openReport(callInfo!!.peer!!.userId)
    }

    private fun onMicOffClick(view: View) {
        // DoubleClickGuard drops rapid repeated taps so updateRecvType is not sent twice.
        if (!DoubleClickGuard.isFastDoubleClick()) {
            viewModel.updateRecvType(false)
        }
    }

    private fun onMicOnClick(view: View) {
        if (!DoubleClickGuard.isFastDoubleClick()) {
            viewModel.updateRecvType(true)
        }
    }

    private fun onClickSpeaker(view: View) {
        toggleMicrophone(binding.speaker)
    }

    private fun onClickHangUp(view: View) {
        showHangupConfirmDialog()
    }

    private fun onClickToggleBottomPanel(view: View) {
        toggleBottomPanel()
    }

    private fun onClickShowBottomPanel(view: View) {
        if (bottomPanelHidden) {
            toggleBottomPanel()
        }
    }

    private fun onPublishCdnResult(stateCode: Int) {
        // The code treats state code 0 as a successful CDN push and logs any other code as an
        // error.
        if (stateCode == 0) {
            Logger2.i("Zego publish cdn $publishCdnUrl success.")
        } else {
            Logger2.e("Zego publish cdn $publishCdnUrl error: $stateCode")
        }
    }

    companion object {

        private const val CALL_INFO = "CALL_INFO"

        /**
         * Puts callInfo in the arguments bundle, which the platform restores when it recreates the
         * fragment, so onAttach can always read it back.
         */
        fun newInstance(callInfo: AudioCallInfo): AudioHostCallingFragment {
            return AudioHostCallingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CALL_INFO, callInfo)
                }
            }
        }
    }
}
