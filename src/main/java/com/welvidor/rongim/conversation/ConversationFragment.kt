/*
 * Runs a one-to-one chat screen: it shows the message list and the input bar with its keyboard,
 * emoji and gift panels, and starts calls, gift animations, payments and limited-task prompts.
 * Most data arrives through LiveData from the ViewModels, whose observers push messages into
 * messageAdapter. Index 0 of the adapter holds the newest message, and scrollToLatestMessage
 * scrolls to position 0. EventBus events, registered in onStart, bring incoming messages, call
 * requests and signal updates. Incoming messages either go straight to the ViewModel or wait in
 * tempMessageList while the fragment is stopped or a gift expansion update is in flight. The call
 * order matters: onAttach needs a target user, and onCreateView creates the view models before it
 * wires observers and views.
 */
package com.welvidor.rongim.conversation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.welvidor.ivp.core.api.model.LimitedTaskBean
import com.welvidor.ivp.core.api.model.MessagePrefix
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.ivp.core.data.User
import com.welvidor.ivp.core.data.WMMediaType
import com.welvidor.natives.ivp.common.util.SpanUtils
import com.welvidor.natives.ivp.common.activity.ImageDisplayActivity
import com.welvidor.natives.ivp.common.bean.event.DirectCallEvent
import com.welvidor.natives.ivp.common.bean.event.IMRouterEvent
import com.welvidor.natives.ivp.common.bean.event.IMRouterType
import com.welvidor.natives.ivp.common.bean.event.InviteCallEvent
import com.welvidor.natives.ivp.common.bean.event.MatchEvent
import com.welvidor.natives.ivp.common.bean.event.NavWxGiftEvent
import com.welvidor.natives.ivp.common.bean.event.NeedUpdateFreeMinuteEvent
import com.welvidor.natives.ivp.common.bean.event.ReceiveMessageEvent
import com.welvidor.natives.ivp.common.bean.event.RefreshConversationEvent
import com.welvidor.natives.ivp.common.bean.event.ShowGiftPanelEvent
import com.welvidor.natives.ivp.common.bean.event.UpdateGiftPackEvent
import com.welvidor.natives.ivp.common.bean.event.VideoPlayEvent
import com.welvidor.natives.ivp.common.widget.QuickMatchEntryView
import com.welvidor.natives.ivp.profile.remark.RemarkActivity
import com.welvidor.rongim.AudioViewModel
import com.welvidor.rongim.R
import com.welvidor.rongim.message.GiftExpansionStatus
import com.welvidor.rongim.message.LocalSystemMessage
import com.welvidor.rongim.message.giftStatusExpansion
import com.welvidor.rongim.message.isGiftExpansion
import com.welvidor.rongim.message.event.CoupleUpdateEvent
import com.welvidor.rongim.message.event.DialogEvent
import com.welvidor.rongim.message.event.FreeVideoEvent
import com.welvidor.rongim.message.event.NeedClearUnreadMessageEvent
import com.welvidor.rongim.message.event.RefreshLimitedTaskEvent
import com.welvidor.rongim.message.event.SignalMessageEvent
import com.welvidor.rongim.message.event.UpdateGiftStoreEvent
import com.welvidor.rongim.message.parse.IMMessageParser
import com.welvidor.rongim.report.ReportActivity
import com.welvidor.rongim.widget.input.IMInputView
import chatmedia.BaseChatMediaFragment
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welvidor.rongim.conversation.MessageUiModel as MessageModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import kotlin.jvm.internal.Ref
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.encoded.GiftListState as RealCertScene
import app.encoded.RealCertStatusManager
import app.common2.AuthController
import app.common2.Constants
import common.FreeMinuteViewModel
import app.common2.MatchViewModel
import common.preloadResources
import cos.CosManager as CosManagerStub
import cos.CosManager.UploadListener
import app.couple.ui.CoupleLevelDialog
import app.couple.ui.CoupleUpgradeDialog
import databinding.FragmentConversationBinding
import ui.dialog.Dialogs
import emotion.SymbolTextUtils as EmojiParser
import emotion.OnEmotionListener
import floating.FloatingViewManager
import gift.GiftPanelFragment
import app.gift.GiftData as GiftViewModel
import greeting.showGreetingUploadedDialog
import app.image.ImageLoader
import input.InputListener
import permission.requestAudioPermission
import permission.requestVideoPermission
import recharge.PayWay as PayType
import recharge.RechargeViewModel2
import recharge.showRechargeDialog
import remarkevent.RemarkUpdateEvent
import app.session.ImIdHelper
import app.session.UserFollowViewModel as RelationViewModel
import app.session.UidViewModelFactory
import app.session.UserFollowViewModel
import app.session.UserSession
import im.shield.BlacklistViewModel
import im.shield.ShieldEvent
import im.shield.ShieldStore
import social.getSocialTarget
import stat.UmengStat
import task.LimitedPackDialog
import task.LimitedRechargeDialog
import app.task.TaskPointManager as TaskDatasource
import taskpoint.showTaskPointDialog
import ui.BannerAdapter
import ui.BannerItem
import ui.CallConfirmDialog
import ui.DialogEventHandler
import ui.MessageLimitDialog
import ui.showBindPhoneDialog
import ui.showConversationMenu
import app.util.DensityUtils
import app.util.Logger2
import app.util.PreciseCountdown
import app.util.isIndexInBounds
import app.util.noFastClick
import app.gift2.SvgaGiftPlayer
import app.gift2.WechatDialogFragment
import app.gift2.WxGiftViewModel
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/rong/fragment/conversation")
class ConversationFragment : BaseChatMediaFragment() {

    companion object {

        /**
         * Argument keys shared by newInstance and onAttach; the key for the simple-mode flag is
         * the literal "light_mode" rather than one of these constants.
         */
        const val KEY_TARGET_USER = "target_user"
        const val KEY_CONVERSATION_TYPE = "conversation_type"
        const val KEY_FROM_NEARBY = "from_nearby"
        const val KEY_GREETING = "greeting"
        const val KEY_FROM_NOTIFICATION = "from_notification"

        /**
         * Builds the fragment with its argument bundle. onAttach throws unless the bundle holds a
         * target user, so every instance must carry one. The same bundle is also passed to the
         * ConversationViewModel and GiftViewModel factories.
         */
        fun newInstance(
            target: IMUser,
            conversationType: Int,
            fromNearBy: Boolean = false,
            fromGreeting: Boolean,
            simpleMode: Boolean = true,
            fromNotification: Boolean = false,
        ) = ConversationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_TARGET_USER, target)
                putInt(KEY_CONVERSATION_TYPE, conversationType)
                putBoolean(KEY_FROM_NEARBY, fromNearBy)
                putBoolean(KEY_GREETING, fromGreeting)
                putBoolean("light_mode", simpleMode)
                putBoolean(KEY_FROM_NOTIFICATION, fromNotification)
            }
        }
    }

    /**
     * Hilt-injected assisted factory; giftViewModel reads it lazily, so the first access must come
     * after injection in onAttach.
     */
    @Inject
    lateinit var giftVMFactory: GiftViewModel.GiftVMFactory

    /**
     * Scoped to this fragment and built from its arguments; it supplies the gift notices, tip
     * resources, WeChat account and WeChat gift id observed below.
     */
    private val giftViewModel: GiftViewModel by lazy {
        ViewModelProvider(this, GiftViewModel.provideFactory(giftVMFactory, this, arguments))[GiftViewModel::class.java]
    }

    private val viewModelProvider by lazy { ViewModelProvider(this) }

    private val wxGiftViewModel by lazy { viewModelProvider[WxGiftViewModel::class.java] }

    private val blacklistViewModel by lazy { viewModelProvider[BlacklistViewModel::class.java] }

    /**
     * Set from the arguments in onAttach and replaced whenever targetUser emits. Many paths use it
     * with !!, since onAttach throws when it is missing.
     */
    private var target: IMUser? = null

    /**
     * Title shown in place of the nickname; it is filled by the remark LiveData and by
     * RemarkUpdateEvent, which falls back to the nickname when the remark is empty.
     */
    private var remarkName: String? = null

    private var fromNearby = false

    /**
     * Empty unless the arguments carry a "roomId" string, which newInstance does not put. Its
     * emptiness picks the light input icons and decides whether the SVGA player is created in
     * onViewCreated.
     */
    private var roomId = ""

    /**
     * Set only in initInputView, which returns early when the input is hidden. That is why
     * hideKeyboardPanel and onDestroyView check isInitialized before touching it.
     */
    private lateinit var kbPanel: KPSwitchPanelLinearLayout

    private lateinit var inputView: IMInputView

    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Nulled when a call succeeds; onResume then rebuilds it one second later, and playGift does
     * nothing while it is null.
     */
    private var svgaGiftPlayer: SvgaGiftPlayer? = null

    private var isOfficialAccount = false

    @Inject
    lateinit var systemMessage: LocalSystemMessage

    /**
     * Main-thread handler for the delayed SVGA player creation; onDestroyView clears all of its
     * pending callbacks.
     */
    private var handler = Handler(Looper.getMainLooper())

    private var cpTopLevel = 0

    /**
     * Mirrors the soft keyboard state from KeyboardVisibilityEvent. onClickGift reads it to decide
     * whether the gift panel must wait until the keyboard closes.
     */
    private var keyboardOpen = false

    /**
     * True between onPanelShown and onPanelHidden. While it is true, keyboard and emoji switches
     * do not scroll the list again.
     */
    private var panelShowing = false

    // Gift panel requested while the keyboard was open
    private var pendingGiftPanel = false

    private lateinit var rxPermissions: RxPermissions

    private lateinit var matchViewModel: MatchViewModel

    /**
     * Read once at construction. Alias users get no task banner, send invite calls instead of
     * direct video calls, and price calls by their own uid.
     */
    private var aliasUser = ImIdHelper.isAlias()

    private var coupleLevel = 0

    private var coupleValue = 0.0

    /**
     * Last scroll state reported by the list; scrollToLatestMessage jumps only while it is idle.
     */
    private var scrollState = RecyclerView.SCROLL_STATE_IDLE

    /**
     * Becomes true after the first jump to the latest message, so later history pages are added
     * without pulling the list back down.
     */
    private var scrollToLatest = false

    // Incoming messages are queued while a gift expansion is being updated
    private var tempMessagesPending = false

    /**
     * Gift id that, once its SVGA animation has been requested, opens the WeChat dialog; it stays
     * 0 until giftViewModel emits a value.
     */
    private var wxGiftId: Int = 0

    private var wechatAccount = ""

    /**
     * Whether the current user follows the target, taken from relationVM.following; the menu uses
     * it to choose between follow and unfollow.
     */
    private var hasFocus = false

    private var isShielded = false

    @Inject
    lateinit var conversationVMFactory: ConversationViewModel.Factory

    @Inject
    lateinit var realCertStatusManager: RealCertStatusManager

    @Inject
    lateinit var authController: AuthController

    /**
     * Built through the injected assisted factory, with the arguments and resources passed to it.
     * Like giftViewModel, it must not be touched before injection.
     */
    val conversationViewModel: ConversationViewModel by lazy {
        ViewModelProvider(
            this,
            ConversationViewModel.provideFactory(conversationVMFactory, this, arguments, resources),
        )[ConversationViewModel::class.java]
    }

    private val audioViewModel by lazy { viewModelProvider[AudioViewModel::class.java] }

    private val freeMinuteViewModel by lazy { viewModelProvider[FreeMinuteViewModel::class.java] }

    private lateinit var loopingAdapter: BannerAdapter

    private lateinit var binding: FragmentConversationBinding

    @Inject
    lateinit var taskPointDatasource: TaskDatasource

    private lateinit var messageAdapter: BaseMessageAdapter

    /**
     * Countdown shown on the limited-task entry; cancelCountdown stops it and drops the reference
     * before a new one starts.
     */
    private var countdownTimer: PreciseCountdown? = null

    private lateinit var relationVM: RelationViewModel

    /**
     * Adapter position that onContextItemSelected acts on; the recall action applies to the
     * message at this index.
     */
    private var menuIndex = 0

    private lateinit var rechargeVM: RechargeViewModel2

    private var emotionPanelShown = false

    private lateinit var mineInfo: User

    /**
     * True from onStop until onResume. While it is true, incoming messages are queued, and call
     * and match events are ignored.
     */
    private var isStopped = false

    /**
     * Messages held back while stopped or while a gift expansion update is pending;
     * flushTempMessages hands them to the ViewModel in arrival order.
     */
    private var tempMessageList = arrayListOf<Message>()

    /**
     * Looks up the gift panel by the tag that addGiftPanel uses; this is null for official
     * accounts, which never add the panel.
     */
    private val giftDialog: GiftPanelFragment?
        get() = childFragmentManager.findFragmentByTag(GiftPanelFragment::class.java.canonicalName) as? GiftPanelFragment

    private val conversationActivity: ConversationActivity?
        get() = activity as? ConversationActivity

    /**
     * Reads the arguments before any view work. A missing target user throws at once, so later
     * code can use target with !!.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        target = arguments?.getParcelable<IMUser>(KEY_TARGET_USER)
        if (target == null) {
            throw IllegalArgumentException("should pass target user info")
        }
        Logger2.i("start conversation: $target")
        // The target's id string is parsed as an Int here and in several other places.
        isOfficialAccount = ImIdHelper.isOfficialAccount(target!!.id.toInt())
        fromNearby = arguments?.getBoolean(KEY_FROM_NEARBY) ?: false
        roomId = arguments?.getString("roomId") ?: ""
    }

    /**
     * Builds the view in a fixed order: the view models and pay observers first, then the LiveData
     * observers, then the view parts, and finally the initial data load.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(requireActivity()),
            R.layout.fragment_conversation,
            container,
            false
        )
        binding.lifecycleOwner = this

        rxPermissions = RxPermissions(this)

        // The follow/followed state of this target comes from a view model whose factory takes the
        // target's numeric id.
        relationVM = ViewModelProvider(this, UidViewModelFactory(target!!.id.toInt()))[UserFollowViewModel::class.java]

        initPayViewModels()

        binding.conversation = conversationViewModel
        binding.relation = relationVM

        // Resolves MatchViewModel through Vita, so that it can be shared across several owners.
        // The when branches cover each VitaOwner kind and request the same class from the matching
        // provider.
        val vitaProvider = this.vita.with(VitaOwner.Multiple(this))
        val viewModel: ViewModel = when (val owner = vitaProvider.owner) {
            is VitaOwner.Single -> owner.vita.singleOwnerProvider(owner.lifecycleOwner, null)[MatchViewModel::class.java]
            is VitaOwner.Multiple -> owner.vita.multipleOwnerProvider(MatchViewModel::class.java, owner.lifecycleOwner, null)[MatchViewModel::class.java]
            is VitaOwner.None -> owner.vita.globalProvider(null)[MatchViewModel::class.java]
            else -> throw NoWhenBranchMatchedException()
        }
        matchViewModel = viewModel as MatchViewModel

        mineInfo = UserSession.getUser()

        // Observers are registered before initConversationList creates messageAdapter. LiveData
        // delivers only once the view lifecycle is started, which is after onCreateView returns,
        // so the adapter exists by the time any callback runs.
        initViewModelObservers()

        setBackgroundByUser()
        initTitle()
        initCivilizedLayout()
        initConversationList()
        initEvents()
        initInputView()
        initLoopingBanner()
        initQuickMatchEvent()

        // Official account
        initOfficialAccountViews()

        fetchInitialData()

        // The shield state is read from the store at creation time; later changes arrive as
        // ShieldEvent through onShield.
        isShielded = ShieldStore.INSTANCE.isShielded(target!!.imUserId)
        if (isShielded) {
            conversationViewModel.onShielded()
        }

        return binding.root
    }

    override fun uploadMedia(
        cosManager: CosManagerStub?,
        srcPath: String,
        bucketName: String,
        mediaType: WMMediaType,
        prefix: MessagePrefix,
        width: Int,
        height: Int
    ) {
        // The row shows at once with its upload running; the message goes when the upload is done,
        // and a failed upload takes the row away. A null cosManager skips the upload entirely.
        cosManager?.upload(srcPath, bucketName, mediaType, UploadProgressCallback(Ref.BooleanRef(), this, srcPath, prefix, height, width))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When roomId is empty the SVGA player is created immediately. Otherwise, as after a
        // successful call, onResume creates it after a one-second delay.
        if (roomId.isEmpty()) {
            initSvgaGiftPlayer()
        }
        hideFloatingView()
        // Asks for the limited task; the result returns through the limitedTask observer and then
        // updateLimitedTaskEntry.
        conversationViewModel.loadLimitedTask()
    }

    /**
     * Registration is guarded because onStart runs again after every stop, while unregistering
     * happens only in onDestroyView.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Clears the stopped flag before flushing the queued messages, so that flushed messages and
     * new ones take the same path.
     */
    override fun onResume() {
        super.onResume()
        isStopped = false
        if (svgaGiftPlayer == null) {
            handler.postDelayed({
                initSvgaGiftPlayer()
            }, 1000L)
        }
        flushTempMessages()
        // Cancels every notification this app has posted, not only those for this conversation.
        NotificationManagerCompat.from(requireContext()).cancelAll()
        binding.loopingViewPager.resumeAutoScroll()
    }

    override fun onPause() {
        binding.loopingViewPager.pauseAutoScroll()
        super.onPause()
    }

    /**
     * Stops voice playback and resets the animation of the last tapped voice item so it does not
     * keep looping in the background.
     */
    override fun onStop() {
        super.onStop()
        isStopped = true
        stopAudio()
        resetAudioAnimation(currentAnimation)
    }

    /**
     * Tears down what onCreateView and initInputView set up. This includes the global Rong
     * expansion listener, which would otherwise keep calling into a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
        RongIMClient.getInstance().setMessageExpansionListener(null)
        if (this::kbPanel.isInitialized) {
            hideKeyboardPanel()
            KeyboardUtil.detach(activity as AppCompatActivity, globalLayoutListener)
        }
        countdownTimer?.cancel()
    }

    /**
     * Only item id 1 is handled; it recalls the message at menuIndex when that index is still
     * inside the adapter data.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        if (messageAdapter.data.size > menuIndex) {
            val messageModel = messageAdapter.data[menuIndex]
            if (item.itemId == 1) {
                messageModel.message?.let {
                    conversationViewModel.recallMessage(it)
                }
            }
        }
        return super.onContextItemSelected(item)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEvents() {
        // Tapping the mask behind the open panels closes them. Returning false lets the touch
        // continue to the views underneath.
        binding.panelMask.setOnTouchListener { _, _ ->
            hideKeyboardPanel()
            false
        }
        loadCallPrice()
    }

    /**
     * The quick-match entry is hidden while the app is under audit. Its state follows
     * matchViewModel, and its buttons ask for permissions before opening the match screen.
     */
    private fun initQuickMatchEvent() {
        binding.quickMatchEntry.isVisible = !authController.isAuditing()
        matchViewModel.matchState.observe(viewLifecycleOwner) {
            binding.quickMatchEntry.setMatchState(it)
        }
        binding.quickMatchEntry.setCallback(object : QuickMatchEntryView.Callback {
            override fun onClickVideo() {
                // Video matching stops here when the real-cert manager shows its verification
                // dialog.
                if (hasVideoPermissionBlock()) return
                requestVideoPermission(rxPermissions, { dispatchMatch(true) })
            }

            override fun onClickAudio() {
                requestAudioPermission({ dispatchMatch(false) })
            }
        })
    }

    /**
     * Shows or hides the civility hint from the ViewModel, and fills the clickable report text
     * whenever it becomes visible.
     */
    private fun initCivilizedLayout() {
        conversationViewModel.civilizedVisible.observe(viewLifecycleOwner) { visible ->
            binding.civilizedLayout.root.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                showCivilizedHint()
            }
        }

        conversationViewModel.civilizedCloseIconVisibility.observe(viewLifecycleOwner) {
            binding.civilizedLayout.civilizedCloseIcon.visibility = it
        }

        // Closing hides the layout at once and lets the ViewModel record the dismissal.
        binding.civilizedLayout.civilizedCloseIcon.setOnClickListener {
            binding.civilizedLayout.root.visibility = View.GONE
            conversationViewModel.closeCivilizedHint()
        }
    }

    /**
     * The adapter is created only on the first call. Later calls just submit the new list, and
     * tapping an item sends that text as a fast message.
     */
    private fun showFastMessages(list: List<String>) {
        if (binding.fastMessageList.adapter == null) {
            binding.fastMessageList.adapter = FastMessageAdapter().apply {
                setOnItemClickListener { _, position ->
                    conversationViewModel.sendFastMessage(this.data[position])
                }
            }
        }
        (binding.fastMessageList.adapter as FastMessageAdapter).submitList(list)
    }

    /**
     * Wires the input bar, the emoji panel and the keyboard switching. It returns early when the
     * ViewModel hides the input, which leaves kbPanel and inputView unset.
     */
    private fun initInputView() {
        if (conversationViewModel.inputVisibility == View.GONE) return

        kbPanel = binding.imKbPanel
        inputView = binding.imInput
        // The input view observes the fragment lifecycle, so it can react to lifecycle events
        // itself.
        lifecycle.addObserver(inputView)
        inputView.setEmotionPanel(binding.imEmotionView)
        inputView.setOnIMInputListener(object : InputListener {
            override fun onSelectVoice() {
                Logger2.i("onSelectVoice")
                requestAudioPermission({ inputView.switchToVoice(true) })
            }

            // Any voice message that is playing is stopped before recording, so the two cannot
            // overlap.
            override fun onStartRecord() {
                mediaPlayer?.let {
                    if (it.isPlaying) {
                        stopAudio(playingAnimation)
                    }
                }
            }

            // After recording, the path and duration are stored before a credential is fetched.
            // The credential observer then uploads audioPath and sends the message with
            // audioDuration, so these fields must be set first.
            override fun onRecordFinished(path: String, duration: Long) {
                audioPath = path
                audioDuration = duration.toInt()
                onAudioRecorded()
                conversationViewModel.fetchCredential()
            }

            // Works as a toggle. When the keyboard is open the panel is deferred through
            // pendingGiftPanel, and onPanelHidden opens it once the keyboard has gone, so the two
            // never share the screen.
            override fun onClickGift() {
                KPSwitchConflictUtil.hidePanelAndKeyboard(kbPanel)
                if (binding.imGiftContainer.isVisible) {
                    hideGiftPanel()
                } else if (keyboardOpen) {
                    pendingGiftPanel = true
                } else {
                    showGiftPanel()
                }
            }

            override fun onClickVideoCall() {
                startVideoCall()
            }

            override fun onClickAlbum() {
                selectMedia()
            }

            override fun onSendMessage(message: String) {
                conversationViewModel.sendTextMessage(message)
            }

            // An audio call stops any running match and then dispatches the call, including the
            // current couple level.
            override fun onClickAudioCall() {
                requestAudioPermission(
                    {
                        matchViewModel.stopMatch()
                        audioViewModel.dispatchCall(target!!.imUserId, coupleLevel, false, false)
                    },
                    deniedMessage = "\u6743\u9650\u672a\u6388\u4e88\u65e0\u6cd5\u547c\u53eb\u5bf9\u65b9"
                )
            }
        })

        binding.imEmotionView.setOnEmotionListener(object : OnEmotionListener {
            override fun onEmojiSelected(emotion: CharSequence?) {
                inputView.insertText(EmojiParser.toSpannable(requireContext().resources, emotion.toString(), 0))
            }

            override fun onSend(emotion: CharSequence?) {
                conversationViewModel.sendTextMessage(emotion.toString())
            }
        })

        // Attaches the panel library to the activity layout; the listener it returns is detached
        // in onDestroyView.
        globalLayoutListener = KeyboardUtil.attach(requireActivity() as AppCompatActivity, kbPanel, null)

        // When the keyboard closes while the emoji panel has replaced it, the bottom area stays in
        // panel mode instead of running onPanelHidden.
        KeyboardVisibilityEvent.setEventListener(requireActivity()) { isOpen ->
            Logger2.i("keyboard isOpen: $isOpen")
            if (!panelShowing) {
                scrollToLatestMessage()
            }
            keyboardOpen = isOpen
            if (isOpen) {
                onPanelShown()
            } else if (!emotionPanelShown) {
                onPanelHidden()
            }
        }

        val edit = inputView.edit
        val emotionView = inputView.emotionView
        // Called when the user switches between keyboard and emoji panel. switchToPanel true means
        // the emoji panel, so the edit field loses focus and the button turns into a keyboard
        // icon; false restores focus and the emoji icon. Either way the gift panel and voice mode
        // are closed.
        KPSwitchConflictUtil.attach(kbPanel, emotionView, edit) { _, switchToPanel ->
            Logger2.i("switchToPanel: $switchToPanel")
            if (!panelShowing) {
                scrollToLatestMessage()
            }
            emotionPanelShown = switchToPanel
            hideGiftPanel()
            inputView.switchToVoice(false)
            onPanelShown()
            if (switchToPanel) {
                inputView.edit.clearFocus()
                setKeyboardIcon(emotionView)
            } else {
                inputView.edit.requestFocus()
                setEmojiIcon(emotionView)
            }
        }
    }

    /**
     * The task banner is the only item, and it is omitted for alias users and official accounts.
     * The pendingPoint observer depends on it sitting at index 0.
     */
    private fun initLoopingBanner() {
        loopingAdapter = BannerAdapter(
            if (!aliasUser && !isOfficialAccount) {
                listOf(BannerItem(imageRes = R.drawable.task_for_freegold, onClick = { startTaskPoint() }))
            } else {
                emptyList()
            }
        )
        binding.loopingViewPager.adapter = loopingAdapter
    }

    /**
     * After each gift animation is requested, the listener compares the gift id with wxGiftId, so
     * a matching WeChat gift opens the WeChat dialog.
     */
    private fun initSvgaGiftPlayer() {
        svgaGiftPlayer = SvgaGiftPlayer(requireActivity(), true).also {
            it.setSvgaView(binding.svgaView)
            it.setListener { giftId ->
                Logger2.i("giftId: $giftId, wxGiftId: $wxGiftId")
                if (giftId == wxGiftId) {
                    showWechatDialog()
                }
            }
        }
    }

    /**
     * Pay events are single-use wrappers, so each order is sent only once even when LiveData
     * redelivers. The Alipay PayTask call blocks, so it runs on the IO dispatcher, and its result
     * goes back to rechargeVM on the main thread.
     */
    private fun initPayViewModels() {
        val api = WXAPIFactory.createWXAPI(requireContext(), Constants.getWechatAppId())
        val payTask = PayTask(requireActivity())
        rechargeVM = viewModelProvider[RechargeViewModel2::class.java]
        rechargeVM.wxPayEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { api.sendReq(it) }
        }
        rechargeVM.zfbPayEvent.observe(viewLifecycleOwner) { event ->
            val orderInfo = event.getContentIfNotHandled()
            if (orderInfo != null) {
                lifecycleScope.launch {
                    val result = withContext(Dispatchers.IO) { payTask.pay(orderInfo, true) }
                    rechargeVM.handlePayResult(result)
                }
            }
        }
    }

    /**
     * Sets up the toolbar. The back button hides the keyboard and finishes the host activity, and
     * the more button, hidden for official accounts, opens the menu with the current follow and
     * shield states.
     */
    private fun initTitle() {
        conversationViewModel.loadRemark()
        binding.toolbar.setNavigationOnClickListener {
            KeyboardUtil.hideKeyboard(binding.root)
            dismiss()
        }
        peerAvatarUpdate()
        binding.titleMore.apply {
            isVisible = !isOfficialAccount
            setOnClickListener {
                showConversationMenu(
                    requireContext(),
                    hasFocus,
                    isShielded,
                    { editRemark() },
                    { if (hasFocus) relationVM.onUnfollow() else relationVM.onFollow() },
                    { blacklistViewModel.toggleBlock(target!!.imUserId) },
                    { target?.let { ReportActivity.start(requireContext(), it.id.toInt()) } }
                )
            }
        }
    }

    private fun peerAvatarUpdate() {
        target?.let {
            ImageLoader.loadAvatar(requireContext(), binding.peerAvatar, it.avatar)
        }
        ImageLoader.loadAvatar(requireContext(), binding.mineAvatar, mineInfo.avatarUrl)
    }

    private fun initOfficialAccountViews() {
        binding.officialAccountLayout.apply {
            isVisible = isOfficialAccount
            setOnClickListener { it.noFastClick { } }
        }
    }

    /**
     * Sets the activity window background. Official accounts get a flat colour; other targets get
     * their background image, or else a blurred and tinted copy of their avatar. The image is
     * sized to the screen, and the placeholder colour is used while loading and on error.
     */
    private fun setBackgroundByUser() {
        if (isOfficialAccount) {
            binding.conversationContainer.setBackgroundColor(Color.parseColor("#FAFAFA"))
            return
        }
        val user = target ?: return
        val placeholder = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.black_60))
        val width = DensityUtils.getScreenWidth(requireContext())
        val height = DensityUtils.getScreenHeight(requireContext())
        Logger2.i("bgAvatar: ${user.bgAvatar}")
        val backgroundTarget = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                activity?.window?.setBackgroundDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        }
        if (user.bgAvatar.isNullOrEmpty()) {
            // No background image: blur the avatar instead
            Glide.with(this).load(user.avatar)
                .transform(
                    ColorFilterTransformation(ContextCompat.getColor(requireContext(), R.color.black_60)),
                    BlurTransformation(25, 2),
                    CenterCrop()
                )
                .placeholder(placeholder)
                .error(placeholder)
                .override(width, height)
                .into(backgroundTarget)
        } else {
            Glide.with(this).load(user.bgAvatar)
                .transform(CenterCrop())
                .placeholder(placeholder)
                .error(placeholder)
                .override(width, height)
                .into(backgroundTarget)
        }
    }

    /**
     * Builds the hint text with a clickable tail that opens the report screen for the target; the
     * span drops the underline and uses its own colour.
     */
    private fun showCivilizedHint() {
        val spanUtils = SpanUtils()
            .append("\u8bf7\u6587\u660e\u804a\u5929\uff0c\u4e25\u7981\u4f4e\u4fd7\uff0c\u6d89\u9ec4\uff0c\u6d89\u653f\u3002\u4ee5\u7ebf\u4e0b\u7ea6\u4f1a\u4e3a\u7531\u7d22\u8981\u793c\u7269\u6216\u5fae\u4fe1\u8f6c\u8d26\u8fdb\u884c\u8bc8\u9a97\uff0c\u8bf7")
            .append("\u7acb\u5373\u4e3e\u62a5")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    target?.let {
                        ReportActivity.start(requireContext(), it.id.toInt())
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#8886FF")
                    ds.isUnderlineText = false
                }
            })
        binding.civilizedLayout.civilizedContent.apply {
            movementMethod = LinkMovementMethod()
            text = spanUtils.create()
        }
    }

    /**
     * Stores the couple level and value, then refreshes the title, the ViewModel and the input
     * bar's lock state, all of which depend on the level.
     */
    @SuppressLint("SetTextI18n")
    private fun updateCoupleInfo(level: Int, value: Double) {
        coupleLevel = level
        coupleValue = value
        Logger2.i("updateTitle level:$coupleLevel num:$coupleValue title:$remarkName")
        updateTitle()
        conversationViewModel.updateCoupleLevel(level)
        binding.imInput.updateLockState(level, target!!)
    }

    private fun setEmojiIcon(view: ImageView) {
        view.setImageResource(
            if (roomId.isEmpty()) R.drawable.im_input_emoji_light else R.drawable.im_input_emoji_dark
        )
    }

    private fun setKeyboardIcon(view: ImageView) {
        view.setImageResource(
            if (roomId.isEmpty()) R.drawable.im_input_keyboard_light else R.drawable.im_input_keyboard_dark
        )
    }

    /**
     * Closes the limited recharge dialog if it is showing. State loss is allowed, so it also works
     * after onSaveInstanceState.
     */
    private fun dismissLimitedRechargeDialog() {
        (childFragmentManager.findFragmentByTag(LimitedRechargeDialog::class.java.canonicalName) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    private fun hideLimitedTaskDialogs() {
        dismissLimitedRechargeDialog()
        dismissLimitedPackDialog()
    }

    /**
     * Shows the limited-task entry for the bean's type. Type 1 opens the recharge dialog; types 2
     * to 5 open the pack dialog and may add a countdown; any other type, a null bean or a hidden
     * task hides the entry. The old countdown is always cancelled first.
     */
    private fun updateLimitedTaskEntry(bean: LimitedTaskBean?) {
        cancelCountdown()
        if (bean != null && !conversationViewModel.isLimitedTaskHidden(bean)) {
            // finishState 1 marks a finished task, which shows the award tag; an award of type 1
            // is passed to the dialog as hasCoinAward.
            val finished = bean.finishState == 1
            val hasCoinAward = bean.awardList.any { it.awardType == 1 }
            when (bean.type) {
                1 -> {
                    binding.limitedTaskEntry.apply {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.limited_task_entry_recharge)
                        setOnClickListener {
                            it.noFastClick {
                                LimitedRechargeDialog.newInstance(bean, finished, hasCoinAward)
                                    .show(childFragmentManager, LimitedRechargeDialog::class.java.canonicalName)
                            }
                        }
                    }
                    binding.limitedTaskAwardAvailableTag.isVisible = finished
                }

                2, 3, 4, 5 -> {
                    binding.limitedTaskEntry.apply {
                        visibility = View.VISIBLE
                        setBackgroundResource(R.drawable.limited_task_entry_pack)
                        setOnClickListener {
                            it.noFastClick {
                                LimitedPackDialog.newInstance(bean, finished, hasCoinAward)
                                    .show(childFragmentManager, LimitedPackDialog::class.java.canonicalName)
                            }
                        }
                    }
                    binding.limitedTaskAwardAvailableTag.isVisible = finished
                    // The countdown runs only for an unfinished task with a positive expireTime in
                    // seconds.
                    val showCountdown = bean.expireTime > 0 && !finished
                    binding.limitedTaskAwardCountdown.isVisible = showCountdown
                    if (showCountdown) {
                        startLimitedTaskCountdown(bean.expireTime)
                    }
                }

                else -> binding.limitedTaskEntry.visibility = View.GONE
            }
            return
        }
        binding.limitedTaskEntry.visibility = View.GONE
    }

    /**
     * Clears the award icon on the first message matching the predicate. The notify is posted to
     * the list, so it runs after the current layout pass.
     */
    private fun hideAwardIcon(predicate: (MessageModel) -> Boolean) {
        val index = messageAdapter.data.indexOfFirst(predicate)
        if (messageAdapter.data.isIndexInBounds(index)) {
            messageAdapter.data[index].showAwardIcon = false
            binding.conversationList.post {
                messageAdapter.notifyItemChanged(index)
            }
        }
    }

    private fun dismissLimitedPackDialog() {
        (childFragmentManager.findFragmentByTag(LimitedPackDialog::class.java.canonicalName) as? DialogFragment)
            ?.dismissAllowingStateLoss()
    }

    /**
     * Closes the keyboard and emoji panel, when they exist, and always closes the gift panel.
     */
    private fun hideKeyboardPanel() {
        if (this::kbPanel.isInitialized) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(kbPanel)
            onPanelHidden()
        }
        hideGiftPanel()
    }

    private fun showMessageLimitDialog() {
        MessageLimitDialog.newInstance().show(childFragmentManager, null)
    }

    /**
     * Starts a recharge through rechargeVM with the chosen pay way's code and fixed amounts,
     * labelled with the target's social target name.
     */
    fun pay(payType: PayType) {
        rechargeVM.pay(
            payType.payWayCode,
            10,
            3,
            productName = getSocialTarget(target!!.imUserId),
            gold = 1000
        )
    }

    /**
     * Shown only to alias users whose couple level is below 1 while couples are enabled. It is
     * posted so the popup anchors to a laid-out input view.
     */
    private fun showCoupleGuide(level: Int) {
        if (aliasUser && level < 1 && conversationViewModel.isCoupleEnabled()) {
            inputView.post {
                inputView.showCallBenefitPopup()
            }
        }
    }

    /**
     * Skipped while under audit; otherwise the hint is shown with the before-follow and
     * after-follow cost texts.
     */
    private fun showMessageCostHint() {
        if (authController.isAuditing()) return
        binding.messageCostLayout.root.apply {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.focus_before_hint)!!.text = getString(R.string.message_cost_before_focus)
            findViewById<TextView>(R.id.focus_after_hint)!!.text = getString(R.string.message_cost_after_focus)
        }
    }

    private fun startTaskPoint() {
        target?.let {
            showTaskPointDialog(childFragmentManager, it.imUserId)
        }
    }

    /**
     * Once confirmed, the call goes out with couple level 0, not the stored coupleLevel.
     */
    private fun showCallConfirmDialog(targetId: String, isVideo: Boolean = true) {
        val dialog = CallConfirmDialog.newInstance(isVideo)
        dialog.setOnConfirmListener(object : CallConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                matchViewModel.stopMatch()
                audioViewModel.dispatchCall(targetId, 0, isVideo)
            }
        })
        dialog.show(childFragmentManager, null)
    }

    private fun navigateToRecharge() {
        showRechargeDialog(childFragmentManager, socialTarget = getSocialTarget(target!!.imUserId))
    }

    /**
     * Clears the deferred flag, covers the list with the mask, hides the input bar in favour of
     * the gift container, refreshes the panel if it exists and scrolls to the newest message.
     */
    private fun showGiftPanel() {
        pendingGiftPanel = false
        binding.panelMask.visibility = View.VISIBLE
        binding.imGiftContainer.visibility = View.VISIBLE
        binding.imInput.visibility = View.GONE
        giftDialog?.refresh()
        scrollToLatestMessage()
    }

    /**
     * Alert with a recharge button that opens the recharge sheet for this target and a button that
     * simply closes it.
     */
    private fun showInsufficientBalanceDialog() {
        val message = SpanUtils().append("\u91d1\u8c46\u4e0d\u8db3").setBold().appendLine()
            .append("\u4f60\u7684\u8d26\u6237\u4f59\u989d\u4e0d\u8db3\uff0c\u8bf7\u5c3d\u5feb\u5145\u503c")
        Dialogs.AlertDialogBuilder(requireContext())
            .setMessage(message.create())
            .setGravity(Gravity.CENTER)
            .setNegativeButton("\u6b8b\u5fcd\u62d2\u7edd", null)
            .setPositiveButton("\u53bb\u5145\u503c") { dialog, _ ->
                showRechargeDialog(childFragmentManager, socialTarget = getSocialTarget(target!!.imUserId))
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * The content is rendered as HTML in compact mode, and the close icon only hides the layout.
     */
    private fun showEarningHint(content: String) {
        binding.earningHint.root.apply {
            visibility = View.VISIBLE
            findViewById<TextView>(R.id.earning_hint_content)!!.text =
                HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            findViewById<ImageView>(R.id.earning_hint_close)!!.setOnClickListener {
                visibility = View.GONE
            }
        }
    }

    /**
     * Checks the tag first, so repeated gift animations do not stack several WeChat dialogs.
     */
    private fun showWechatDialog() {
        val tag = WechatDialogFragment::class.java.canonicalName
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            WechatDialogFragment.Companion().newInstance(target!!.nickname, wechatAccount).show(childFragmentManager, tag)
        }
    }

    /**
     * Counts down in one-second ticks from seconds*1000 ms. At the end it closes the pack dialog
     * and reloads the task. For example, 125 seconds left gives 125/60 = 2 and 125%60 = 5, shown
     * as "02:05".
     */
    private fun startLimitedTaskCountdown(seconds: Int) {
        val countdown = object : PreciseCountdown(seconds * 1000L, 1000L) {
            override fun onFinish() {
                dismissLimitedPackDialog()
                conversationViewModel.loadLimitedTask()
            }

            override fun onTick(millisUntilFinished: Long) {
                val remaining = millisUntilFinished / 1000
                // The label is updated through lifecycleScope.launch, whose main-thread dispatcher
                // applies the text.
                lifecycleScope.launch {
                    binding.limitedTaskAwardCountdown.text =
                        String.format("%02d:%02d", remaining / 60, remaining % 60)
                }
            }
        }
        countdown.start()
        countdownTimer = countdown
    }

    /**
     * The assistant account gets SystemMessageAdapter, which receives no listener. Every other
     * target gets ConversationMessageAdapter, whose callbacks route taps back into this fragment.
     */
    private fun initConversationList() {
        messageAdapter = if (ImIdHelper.isAssistant(target!!.id.toString())) {
            SystemMessageAdapter()
        } else {
            ConversationMessageAdapter(target!!.imUserId, authController.isAuditing())
        }
        binding.conversationList.adapter = messageAdapter
        (messageAdapter as? ConversationMessageAdapter)?.setListener(object : MessageAdapterListener {
            // Tapping a suggestion clears it from its message, then opens the keyboard and puts
            // the suggested text into the input.
            override fun onClickSuggestion(messageId: Int, message: String) {
                clearSuggestion(messageId)
                KPSwitchConflictUtil.showKeyboard(kbPanel, binding.imInput.edit)
                binding.imInput.replaceText(message)
            }

            // Opens the full-screen viewer with a shared-element transition from the tapped image;
            // it does nothing unless the host is a ConversationActivity.
            override fun onClickImage(url: String, width: Int, height: Int, imageView: ImageView) {
                val hostActivity = activity as? ConversationActivity
                if (hostActivity != null) {
                    val intent = Intent(hostActivity, ImageDisplayActivity::class.java)
                    intent.putExtra("photo", url)
                    intent.putExtra("width", width)
                    intent.putExtra("height", height)
                    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        hostActivity,
                        imageView,
                        "transition_name"
                    )
                    ContextCompat.startActivity(hostActivity, intent, options.toBundle())
                }
            }

            // Voice items act as toggles. The previous item's animation is reset first; tapping
            // the playing position stops it, and any other position starts playback there and
            // becomes the playing item.
            override fun onClickAudio(url: String, icon: ImageView, position: Int) {
                Logger2.i("url: $url, pos: $position")
                val drawable = icon.background as AnimationDrawable
                currentAnimation = drawable
                playingAnimation?.let {
                    it.stop()
                    it.selectDrawable(0)
                }
                // Clicking the playing item again stops it
                if (position == playingPosition) {
                    stopAudio(drawable)
                    playingPosition = -1
                    playingAnimation = null
                } else {
                    playAudio(url, drawable)
                    playingPosition = position
                    playingAnimation = drawable
                }
            }

            override fun onClickCall() {
                startVideoCall()
            }

            override fun onClickMessage(id: Long) {
                conversationViewModel.onClickMessage(id)
            }

            override fun onClickReceiveGift(giftId: Int, usn: String, isVideo: Boolean) {
                conversationViewModel.receiveGift(giftId, usn, isVideo)
            }

            override fun onClickVideo(url: String) {
                playVideo(url)
            }

            override fun onLayoutChanged() {
                scrollToLatestMessage()
            }

            override fun onClickGreeting() {
                conversationViewModel.onClickGreetingTip()
            }

            override fun onPlayGift(giftId: Int) {
                playGift(giftId)
            }

            override fun onClickGift() {
                showGiftPanel()
            }
        })
        binding.conversationList.apply {
            adapter = messageAdapter
            setHasFixedSize(true)
            (layoutManager as LinearLayoutManager).stackFromEnd = true
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    this@ConversationFragment.scrollState = newState
                    val findLastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    // Each scroll state change checks whether the item at the adapter's last
                    // position is visible, and if so tells the ViewModel.
                    if (findLastVisibleItemPosition >= messageAdapter.data.size - 1) {
                        conversationViewModel.onScrollToBottom()
                    }
                }
            })
        }
    }

    private fun dispatchMatch(isVideo: Boolean) {
        ARouter.getInstance().build("/app/activity/match").withBoolean("match_type", isVideo).navigation()
    }

    /**
     * A single MediaPlayer is reused. reset() must come before setDataSource on a used player, and
     * prepareAsync keeps loading off the main thread, with playback and the animation starting in
     * the prepared callback. Any exception is logged and playback is skipped.
     */
    private fun playAudio(url: String, animation: AnimationDrawable) {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        mediaPlayer?.let { player ->
            try {
                player.reset()
                player.setDataSource(url)
                // On natural completion the animation and the playing position are cleared, so the
                // next tap on the same item starts it again.
                player.setOnCompletionListener {
                    resetAudioAnimation(animation)
                    playingPosition = -1
                    playingAnimation = null
                    onAudioStopped()
                }
                player.setOnPreparedListener {
                    it.start()
                    animation.start()
                }
                player.setOnInfoListener { _, what, extra ->
                    Logger2.i("$what, extra: $extra")
                    false
                }
                player.prepareAsync()
            } catch (e: Exception) {
                Logger2.e(e.message)
            }
        }
    }

    private fun hideFloatingView() {
        FloatingViewManager.getInstance().hide(requireContext())
    }

    /**
     * Stops only a playing player, but always drops the completion listener, so an older listener
     * cannot reset state after a manual stop.
     */
    private fun stopAudio(animation: AnimationDrawable? = null) {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
                onAudioStopped()
            }
            it.setOnCompletionListener(null)
        }
        resetAudioAnimation(animation)
    }

    private fun editRemark() {
        target?.let {
            RemarkActivity.start(requireContext(), it.imUserId, it.nickname)
        }
    }

    private fun resetAudioAnimation(animation: AnimationDrawable?) {
        animation?.let {
            it.stop()
            it.selectDrawable(0)
        }
    }

    /**
     * Reverses showGiftPanel's visibility changes; it does not touch pendingGiftPanel.
     */
    private fun hideGiftPanel() {
        binding.panelMask.visibility = View.GONE
        binding.imGiftContainer.visibility = View.GONE
        binding.imInput.visibility = View.VISIBLE
    }

    /**
     * Brings back the media panel and bottom bar after 100 ms, so they do not jump while the
     * keyboard is still animating. A deferred gift panel opens here; otherwise the mask is
     * removed.
     */
    private fun onPanelHidden() {
        inputView.postDelayed({
            inputView.showMediaPanel()
            setBottomVisible(true)
        }, 100L)
        setEmojiIcon(inputView.emotionView)
        if (pendingGiftPanel) {
            showGiftPanel()
        } else {
            binding.panelMask.visibility = View.GONE
        }
        panelShowing = false
    }

    /**
     * Ignores updates for other users. The level is applied every time, but the upgrade dialog and
     * adapter level change only when the event marks a real upgrade and the fragment is visible.
     */
    private fun onCoupleUpdate(event: CoupleUpdateEvent) {
        if (event.userId != target?.imUserId) return
        val level = event.cpLevel
        updateCoupleInfo(level, event.coupleNum)
        if (event.isTrue && !isStopped) {
            CoupleUpgradeDialog.Companion().newInstance(level).show(childFragmentManager, null)
            (messageAdapter as? ConversationMessageAdapter)?.updateLevel(level)
        }
    }

    /**
     * Adds the gift panel under the class-name tag that the giftDialog getter uses to find it.
     */
    private fun addGiftPanel() {
        val fragment = GiftPanelFragment.newInstance(target!!, fromNearby, roomId)
        childFragmentManager.beginTransaction()
            .add(R.id.im_gift_container, fragment, GiftPanelFragment::class.java.canonicalName)
            .commit()
    }

    /**
     * Handles every message whose usn matches. Each match sets tempMessagesPending, so incoming
     * messages queue until the Rong expansion update reports back.
     */
    private fun updateReceiveGiftMessage(giftMessage: MessageModel.GiftItem, success: Boolean) {
        messageAdapter.data.forEachIndexed { index, model ->
            if (model is MessageModel.GiftItem && model.usn == giftMessage.usn) {
                val message = model.message!!
                val messageUId = message.uId
                Logger2.i("index: $index, uid: $messageUId, usn: ${giftMessage.usn}")
                tempMessagesPending = true
                updateGiftStatusExpansion(index, messageUId, success, giftMessage.giftId)
            }
        }
    }

    /**
     * Call requests from elsewhere are ignored while stopped; otherwise the matching permission is
     * requested, any match is stopped and a direct call is dispatched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDirectCall(event: DirectCallEvent) {
        if (!isStopped) {
            if (event.video) {
                requestVideoPermission(rxPermissions, {
                    matchViewModel.stopMatch()
                    audioViewModel.dispatchCall(event.targetId, coupleLevel, true, false)
                })
            } else {
                requestAudioPermission({
                    matchViewModel.stopMatch()
                    audioViewModel.dispatchCall(event.targetId, coupleLevel, false, false)
                })
            }
        }
    }

    /**
     * Only greeting requests are handled, and only when they carry a target id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMRouter(event: IMRouterEvent) {
        when (event.type) {
            IMRouterType.ROUTER_SEND_GREET -> {
                event.targetId?.let {
                    conversationViewModel.sendGreeting(it)
                }
            }

            else -> {}
        }
    }

    /**
     * Match requests are ignored while stopped. Video asks for the camera permission with its own
     * denial text, and audio asks for the microphone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatch(event: MatchEvent) {
        if (!isStopped) {
            if (event.video) {
                requestVideoPermission(
                    rxPermissions,
                    { dispatchMatch(true) },
                    "\u672a\u83b7\u53d6\u6444\u50cf\u5934\u9ea6\u514b\u98ce\u6388\u6743\uff0c\u672c\u529f\u80fd\u4e0d\u53ef\u7528"
                )
            } else {
                requestAudioPermission({ dispatchMatch(false) })
            }
        }
    }

    /**
     * After a video, the follow hint appears only if the ViewModel accepts the play duration, the
     * user does not yet follow, and the hint is not disabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPlayVideoFinished(event: VideoPlayEvent) {
        if (conversationViewModel.shouldShowFocusHint(event.playDuration)) {
            if (!relationVM.isFollowed() && !ImIdHelper.isFocusHintDisabled()) {
                binding.focusLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Accepts messages from the target or the system account; all others are dropped. While
     * stopped or while a gift expansion update is pending, messages go to tempMessageList. The
     * event is removed from the sticky store either way, so it is not delivered again on a later
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(event: ReceiveMessageEvent) {
        val senderUserId = event.message.senderUserId
        Logger2.i("Receive new message on conversation, sender: $senderUserId")
        if (senderUserId == target!!.imUserId || senderUserId == ImIdHelper.getSystemImUserId()) {
            if (!isStopped && !tempMessagesPending) {
                conversationViewModel.receiveMessage(event.message)
            } else {
                tempMessageList.add(event.message)
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Sends each signal type to its handler; signal types not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveSignalMessage(event: SignalMessageEvent) {
        when (event) {
            is CoupleUpdateEvent -> onCoupleUpdate(event)
            is FreeVideoEvent -> freeMinuteViewModel.updateFreeMinute(event.hasFreeMinutes, event.minutes)
            is DialogEvent -> DialogEventHandler.handle(childFragmentManager, event)
            is RefreshLimitedTaskEvent -> {
                hideLimitedTaskDialogs()
                updateLimitedTaskEntry(event.task)
            }

            is UpdateGiftStoreEvent -> giftViewModel.refreshGiftStore()
        }
    }

    /**
     * A refresh aimed at this target clears the adapter and reloads the messages from the
     * ViewModel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshList(event: RefreshConversationEvent) {
        Logger2.i("${event.targetId}, ${target?.imUserId}")
        if (event.targetId == target?.imUserId) {
            messageAdapter.clear()
            conversationViewModel.loadMessages()
        }
    }

    /**
     * Removes the opposite shield notice from the list before the ViewModel handles the new state,
     * so at most one such system notice stays visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShield(event: ShieldEvent) {
        isShielded = event.shield
        if (isShielded) {
            removeUnshieldedMessage()
            conversationViewModel.onShielded()
        } else {
            removeShieldedMessage()
            conversationViewModel.onUnshielded()
        }
    }

    /**
     * An empty remark falls back to the target's nickname, or to an empty string when there is
     * none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRemark(event: RemarkUpdateEvent) {
        remarkName = event.nickname.ifEmpty {
            target?.nickname ?: ""
        }
        updateTitle()
    }

    /**
     * Sets the single, process-wide Rong expansion listener. It ignores updates with missing data
     * or a finishing activity, and onDestroyView clears it.
     */
    private fun initMessageExpansionListener() {
        RongIMClient.getInstance().setMessageExpansionListener(object : RongIMClient.MessageExpansionListener {
            override fun onMessageExpansionUpdate(expansion: MutableMap<String, String>?, message: Message?) {
                Logger2.i("onMessageExpansionUpdate expansion: $expansion, message: $message")
                if (expansion != null && message != null) {
                    val hostActivity = activity
                    if (hostActivity != null && !hostActivity.isFinishing) {
                        onExpansionUpdated(expansion, message)
                    }
                }
            }

            override fun onMessageExpansionRemove(keyArray: MutableList<String>?, message: Message?) {
                Logger2.i("onMessageExpansionRemove")
            }
        })
    }

    /**
     * Covers the list with the mask, hides the media panel and the bottom bar while the keyboard
     * or emoji panel is open.
     */
    private fun onPanelShown() {
        panelShowing = true
        binding.panelMask.visibility = View.VISIBLE
        inputView.hideMediaPanel()
        setBottomVisible(false)
    }

    /**
     * Finds the target row by comparing the incoming text content with each local row's content
     * after parsing. forEachIndexed keeps going, so when several rows match, the last one wins.
     * That row gets the new expansion, is redrawn, and the list scrolls to the newest message.
     */
    private fun updateGiftExpansion(message: Message, expansion: Map<String, String>) {
        var targetIndex = -1
        messageAdapter.data.forEachIndexed { index, model ->
            val content = (message.content as? TextMessage)?.content
            val localContent = (model.message?.content as? TextMessage)?.content
            val parsedContent = IMMessageParser.INSTANCE.localMessageContentToMessageContent(localContent)
            Logger2.i("index $index $content |||| $parsedContent")
            if (content != null && content == parsedContent) {
                targetIndex = index
            }
        }
        if (targetIndex != -1) {
            val model = messageAdapter.data[targetIndex]
            // The cast assumes the expansion map passed from the Rong listener is a HashMap.
            model.message?.setExpansion(expansion as HashMap<String, String>)
            messageAdapter.data[targetIndex] = model
            messageAdapter.notifyItemChanged(targetIndex)
            scrollToLatestMessage()
        }
    }

    private fun initViewModelObservers() {
        conversationViewModel.historyMessages.observe(viewLifecycleOwner) { list ->
            if (isOfficialAccount && messageAdapter.data.isEmpty() && list.isEmpty()) {
                binding.emptyLayout.isVisible = true
            } else {
                val models = ConversationMessageKt.convertMessages(list)
                messageAdapter.addMessages(models)
                if (!scrollToLatest) {
                    scrollToLatestMessage()
                }
            }
            Logger2.i("start conversation time, end: ${System.currentTimeMillis()}")
        }

        conversationViewModel.userCard.observe(viewLifecycleOwner) { card ->
            (messageAdapter as? ConversationMessageAdapter)?.setUserCard(card)
        }

        conversationViewModel.userCardError.observe(viewLifecycleOwner) { error ->
            if (error) {
                (messageAdapter as? ConversationMessageAdapter)?.setUserCard(null)
            }
        }

        // Each new message is inserted at index 0. The time of the current newest row is passed to
        // the converter, with 0 when the list is empty, and a null conversion result is dropped.
        conversationViewModel.newMessage.observe(viewLifecycleOwner) {
            val lastTime = if (messageAdapter.data.isEmpty()) 0L else messageAdapter.data[0].time
            ConversationMessageKt.convertMessage(it, lastTime)?.let { model ->
                messageAdapter.addMessage(0, model)
                scrollToLatestMessage()
                // A paid outgoing message hides the message-cost hint.
                if (conversationViewModel.isPaidMessage(model)) {
                    hideMessageCostHint()
                }
                conversationViewModel.onNewMessage(model)
            }
        }

        // After a clear event the adapter is emptied and the latest messages are loaded again.
        conversationViewModel.clearMessagesEvent.observe(viewLifecycleOwner) {
            if (it) {
                messageAdapter.clear()
                conversationViewModel.loadLatestMessages()
            }
        }

        // Only positive gift ids are played; onGiftPlayed is then called on the ViewModel.
        conversationViewModel.playGiftEvent.observe(viewLifecycleOwner) { giftId ->
            if (giftId > 0) {
                playGift(giftId)
                conversationViewModel.onGiftPlayed()
            }
        }

        conversationViewModel.updateReceiveGiftSuccessMessageEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                updateReceiveGiftMessage(it, true)
            }
        }

        conversationViewModel.updateReceiveGiftTimeoutMessageEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                updateReceiveGiftMessage(it, false)
            }
        }

        conversationViewModel.showMessageLimit.observe(viewLifecycleOwner) { show ->
            if (show) {
                showMessageLimitDialog()
            }
        }

        // A credential arrives after fetchCredential. Its base URL is stored, the COS manager is
        // configured with it, and the recorded audio is uploaded to its bucket.
        conversationViewModel.credential.observe(viewLifecycleOwner) {
            baseUrl = it.baseUrl!!
            cosManager?.let { manager ->
                manager.setCredential(it)
                uploadAudio(manager, it.bucketName!!)
            }
        }

        conversationViewModel.needBindPhone.observe(viewLifecycleOwner) {
            showBindPhoneDialog(requireContext())
        }

        audioViewModel.audioCallConfirm.observe(viewLifecycleOwner) { targetId ->
            showCallConfirmDialog(targetId, false)
        }

        audioViewModel.videoCallConfirm.observe(viewLifecycleOwner) { targetId ->
            showCallConfirmDialog(targetId, true)
        }

        // A successful call drops the SVGA player, and onResume rebuilds it afterwards.
        audioViewModel.callSuccess.observe(viewLifecycleOwner) { success ->
            if (success) {
                svgaGiftPlayer = null
            }
        }

        audioViewModel.balanceInsufficient.observe(viewLifecycleOwner) {
            showInsufficientBalanceDialog()
        }

        conversationViewModel.showMessageCostHint.observe(viewLifecycleOwner) { show ->
            if (show) {
                showMessageCostHint()
            }
        }

        conversationViewModel.earningHint.observe(viewLifecycleOwner) { content ->
            showEarningHint(content)
        }

        conversationViewModel.hideEarningHintEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() != null) {
                binding.earningHint.root.visibility = View.GONE
            }
        }

        conversationViewModel.hideAwardIconEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { uId ->
                hideAwardIcon { it.message?.uId == uId }
            }
        }

        conversationViewModel.messageCostHintDismiss.observe(viewLifecycleOwner) { success ->
            if (success) {
                hideMessageCostHint()
            }
        }

        // A refreshed target user replaces the local copy, reloads both avatars and the
        // background, and redraws every row.
        conversationViewModel.targetUser.observe(viewLifecycleOwner) { user ->
            target = user
            peerAvatarUpdate()
            setBackgroundByUser()
            messageAdapter.notifyDataSetChanged()
        }

        conversationViewModel.remark.observe(viewLifecycleOwner) {
            remarkName = it
            Logger2.i("updateTitle level:$coupleLevel num:$coupleValue title:$remarkName")
            updateTitle()
        }

        // Users who have recharged before get the insufficient-balance dialog; the rest go
        // straight to the recharge sheet.
        conversationViewModel.insufficientBalance.observe(viewLifecycleOwner) {
            if (mineInfo.hasRecharged == 1) {
                showInsufficientBalanceDialog()
            } else {
                navigateToRecharge()
            }
        }

        // The conversation config sets the adapter level and the top level, refreshes the couple
        // title and may show the couple guide. A config error resets the title to level 0 with
        // value 0.0.
        conversationViewModel.conversationConfig.observe(viewLifecycleOwner) { config ->
            (messageAdapter as? ConversationMessageAdapter)?.setLevel(config.cpLevel)
            cpTopLevel = config.cpTopLevel
            updateCoupleInfo(config.cpLevel, config.cpNum)
            showCoupleGuide(config.cpLevel)
        }

        conversationViewModel.configError.observe(viewLifecycleOwner) { error ->
            if (error) {
                updateCoupleInfo(0, 0.0)
            }
        }

        conversationViewModel.mediaState.observe(viewLifecycleOwner) { mediaState ->
            onMediaStateChanged(messageAdapter, mediaState)
        }

        giftViewModel.giftNotice.observe(viewLifecycleOwner) {
            sendGiftNotice(it)
        }

        giftViewModel.tipRes.observe(viewLifecycleOwner) {
            sendSystemTip(it)
        }

        giftViewModel.wechatAccount.observe(viewLifecycleOwner) {
            wechatAccount = it
        }

        giftViewModel.wxGiftId.observe(viewLifecycleOwner) {
            wxGiftId = it
        }

        // Once the user follows, the follow hint is hidden if it is showing.
        relationVM.following.observe(viewLifecycleOwner) { hasFocus ->
            this.hasFocus = hasFocus
            if (hasFocus) {
                if (binding.focusLayout.isVisible) {
                    binding.focusLayout.visibility = View.GONE
                }
            }
        }

        // The civility hint's close icon is hidden while relationVM.followed is true.
        relationVM.followed.observe(viewLifecycleOwner) {
            binding.civilizedLayout.civilizedCloseIcon.isVisible = !it
        }

        freeMinuteViewModel.audioPrice.observe(viewLifecycleOwner) {
            binding.imInput.setAudioPrice(it)
        }

        freeMinuteViewModel.videoPrice.observe(viewLifecycleOwner) {
            binding.imInput.setVideoPrice(it)
        }

        freeMinuteViewModel.audioCallEntryPrice.observe(viewLifecycleOwner) {
            binding.imInput.setAudioCallEntryPrice(it)
        }

        freeMinuteViewModel.videoCallEntryPrice.observe(viewLifecycleOwner) {
            binding.imInput.setVideoCallEntryPrice(it)
        }

        wxGiftViewModel.wxGiftStatusEvent.observe(viewLifecycleOwner) {
            Logger2.i("wxGiftStatus: $it")
        }

        conversationViewModel.uploadGreetingEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                showGreetingUploadedDialog(requireContext())
            }
        }

        conversationViewModel.limitedTask.observe(viewLifecycleOwner) { bean: LimitedTaskBean? ->
            updateLimitedTaskEntry(bean)
        }

        // Cancels the countdown and closes both task dialogs before loading the task again, so no
        // stale dialog or timer remains.
        conversationViewModel.refreshLimitedTaskEvent.observe(viewLifecycleOwner) { event ->
            if (event.getContentIfNotHandled() == true) {
                cancelCountdown()
                hideLimitedTaskDialogs()
                conversationViewModel.loadLimitedTask()
            }
        }

        conversationViewModel.fastMessages.observe(viewLifecycleOwner) { list ->
            showFastMessages(list)
        }

        // Shows or hides the point marker on the first banner item, which is the task banner when
        // one exists.
        taskPointDatasource.pendingPoint.observe(viewLifecycleOwner) { showPoint ->
            loopingAdapter.itemList?.let { items ->
                if (items.isNotEmpty()) {
                    items[0].showPoint = showPoint
                    loopingAdapter.notifyDataSetChanged()
                }
            }
        }

        // These run last, after every observer above is in place.
        initMessageExpansionListener()
        initStatObservers()
    }

    /**
     * Gift expansions update the matching gift row. Otherwise a "hasReceive" value of "1" or "2"
     * hides the award icon on the message with the same uId.
     */
    private fun onExpansionUpdated(expansion: Map<String, String>, message: Message) {
        if (isGiftExpansion(expansion)) {
            updateGiftExpansion(message, expansion)
        } else if (expansion.containsKey("hasReceive")
            && (expansion["hasReceive"] == "1" || expansion["hasReceive"] == "2")
        ) {
            hideAwardIcon { it.message?.uId == message.uId }
        }
    }

    private fun playGift(giftId: Int) {
        binding.svgaView.visibility = View.VISIBLE
        svgaGiftPlayer?.onGiftRequest(giftId.toString())
    }

    /**
     * Writes the receive result to the message expansion on the Rong server. Both callbacks clear
     * tempMessagesPending and flush the queue, so a failed update does not hold incoming messages
     * back.
     */
    private fun updateGiftStatusExpansion(index: Int, messageUId: String, success: Boolean, giftId: Int) {
        val expansion = giftStatusExpansion(
            if (success) GiftExpansionStatus.RECEIVE_SUCCESS else GiftExpansionStatus.RECEIVE_FAIL,
            giftId
        )
        RongIMClient.getInstance().updateMessageExpansion(expansion, messageUId, object : RongIMClient.OperationCallback() {
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                Logger2.e("updateMessageExpansion onError: $errorCode")
                tempMessagesPending = false
                flushTempMessages()
            }

            override fun onSuccess() {
                Logger2.i("updateMessageExpansion onSuccess")
                // The row is found again by uId at the moment of success rather than through a
                // saved position, so the right row is updated even if the list has changed
                // meanwhile.
                val currentIndex = messageAdapter.data.indexOfFirst { it.message?.uId == messageUId }
                if (currentIndex >= 0) {
                    val message = messageAdapter.data[currentIndex].message!!
                    message.setExpansion(expansion)
                    messageAdapter.notifyItemChanged(currentIndex)
                    scrollToLatestMessage()
                }
                tempMessagesPending = false
                flushTempMessages()
            }
        })
    }

    private fun cancelCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Messages are removed through the iterator as they are handed over, so none is delivered
     * twice if this runs again.
     */
    private fun flushTempMessages() {
        val iterator = tempMessageList.iterator()
        while (iterator.hasNext()) {
            val message = iterator.next()
            conversationViewModel.receiveMessage(message)
            iterator.remove()
        }
    }

    /**
     * Ids of 0 or below are ignored. The suggestion is cleared only on a text row that still has
     * one.
     */
    private fun clearSuggestion(messageId: Int) {
        if (messageId <= 0) return
        val index = messageAdapter.data.indexOfFirst { it.messageId == messageId }
        if (index >= 0) {
            val model = messageAdapter.data[index]
            if (model is MessageModel.TextItem && model.suggestion.isNotEmpty()) {
                model.suggestion = ""
                messageAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Alias users price calls by their own uid; other users by the target's id.
     */
    private fun loadCallPrice() {
        val uid = if (aliasUser) UserSession.getUid2() else target!!.id.toInt()
        freeMinuteViewModel.loadCallPrice(uid)
    }

    /**
     * Removes the first row that systemMessage treats as a shield notice, then scrolls to the
     * newest message.
     */
    private fun removeShieldedMessage() {
        val index = messageAdapter.data.indexOfFirst { systemMessage.isShieldMessage(it) }
        if (index >= 0 && messageAdapter.data.size > index) {
            messageAdapter.remove(index)
            scrollToLatestMessage()
        }
    }

    /**
     * The couple layout replaces the toolbar title only when couples are enabled and the couple
     * value is above 0. For example, level 3 with value 12.5 shows "Lv.3", and the dialog opens on
     * tap. Otherwise the title is the remark, then the nickname, then empty.
     */
    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        if (conversationViewModel.isCoupleEnabled() && coupleValue > 0.0) {
            binding.coupleLayout.isVisible = true
            binding.toolbar.title = ""
            binding.coupleLevel.text = "Lv.$coupleLevel"
            binding.coupleLayout.setOnClickListener {
                CoupleLevelDialog.Companion().newInstance(coupleLevel, coupleValue, cpTopLevel).show(childFragmentManager, null)
            }
        } else {
            binding.coupleLayout.isVisible = false
            binding.toolbar.title = remarkName ?: target?.nickname ?: ""
        }
    }

    private fun removeUnshieldedMessage() {
        val index = messageAdapter.data.indexOfFirst { systemMessage.isUnshieldedMessage(it) }
        if (index >= 0 && messageAdapter.data.size > index) {
            messageAdapter.remove(index)
            scrollToLatestMessage()
        }
    }

    /**
     * Loads the conversation info. For non-official targets it also adds the gift panel and
     * refreshes the follow state, and it loads the fans state when the ViewModel asks for it.
     */
    private fun fetchInitialData() {
        conversationViewModel.loadConversationInfo()
        if (!isOfficialAccount) {
            addGiftPanel()
            relationVM.refreshFollowing()
        }
        if (conversationViewModel.shouldLoadFansStatus()) {
            relationVM.refreshFollowed()
        }
        preloadResources(resourceKey)
    }

    /**
     * Returns true when the real-cert manager shows its verification dialog for the direct video
     * call scene; callers then stop.
     */
    private fun hasVideoPermissionBlock(): Boolean {
        return realCertStatusManager.showVerificationDialogIfNeeded(
            requireContext(),
            childFragmentManager,
            RealCertScene.DIRECT_VIDEO_CALL
        )
    }

    /**
     * Upload progress is ignored. On success the audio message is sent with the stored duration;
     * on failure the error is only logged.
     */
    private fun uploadAudio(cosManager: CosManagerStub, bucketName: String) {
        cosManager.upload(audioPath, bucketName, WMMediaType.AUDIO, object : UploadListener {
            override fun onProgress(percent: Int) {}

            override fun onSuccess(accessUrl: String, bucketName: String, cosPath: String) {
                conversationViewModel.sendAudioMessage(accessUrl, audioDuration)
            }

            override fun onError() {
                Logger2.e("upload audio failed")
            }
        })
    }

    /**
     * Stops if verification is required. After the camera permission, alias users send an invite
     * call, while others dispatch a direct video call with their couple level.
     */
    private fun startVideoCall() {
        if (hasVideoPermissionBlock()) return
        requestVideoPermission(
            rxPermissions,
            {
                matchViewModel.stopMatch()
                if (aliasUser) {
                    audioViewModel.sendInviteCall(target!!.imUserId, true)
                } else {
                    audioViewModel.dispatchCall(target!!.imUserId, coupleLevel, true, false)
                }
            },
            "\u6743\u9650\u672a\u6388\u4e88\u65e0\u6cd5\u547c\u53eb\u5bf9\u65b9"
        )
    }

    /**
     * Jumps only while the list is idle, so a scroll the user has started is not interrupted. It
     * also marks that the first jump has happened.
     */
    private fun scrollToLatestMessage() {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            Logger2.i("scroll invoke scrollToLatestMessage")
            activity?.runOnUiThread {
                binding.conversationList.scrollToPosition(0)
            }
            scrollToLatest = true
        }
    }

    /**
     * The argument is a string resource id. It is resolved to text and sent as a system-prefixed
     * message.
     */
    private fun sendSystemTip(message: Int) {
        val content = getString(message)
        conversationViewModel.sendMessage(content, MessagePrefix.SYSTEM)
    }

    private fun hideMessageCostHint() {
        binding.messageCostLayout.root.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clearUnreadCount(event: NeedClearUnreadMessageEvent) {
        conversationViewModel.clearUnread()
    }

    /**
     * Finishes the host only when it is a ConversationActivity.
     */
    fun dismiss() {
        conversationActivity?.finish()
    }

    private fun setBottomVisible(visible: Boolean) {
        binding.bottomBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Invite calls always request the camera permission first, even when the event asks for an
     * audio invite.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInviteCall(event: InviteCallEvent) {
        requestVideoPermission(
            rxPermissions,
            {
                matchViewModel.stopMatch()
                audioViewModel.sendInviteCall(event.targetId, event.video)
            },
            "\u6743\u9650\u672a\u6388\u4e88\u65e0\u6cd5\u547c\u53eb\u5bf9\u65b9"
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavWxGift(event: NavWxGiftEvent) {
        wxGiftViewModel.fetchWxGiftStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedUpdateFreeMinute(event: NeedUpdateFreeMinuteEvent) {
        loadCallPrice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowGiftPanel(event: ShowGiftPanelEvent) {
        showGiftPanel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateGiftPackEvent(event: UpdateGiftPackEvent) {
        giftViewModel.refreshGiftPack()
    }

    /**
     * Counts send-button taps for Umeng, with a flag saying whether the chat was opened from
     * nearby.
     */
    private fun initStatObservers() {
        conversationViewModel.clickSendMessageButtonEvent.observe(viewLifecycleOwner) {
            Logger2.i("Umeng clickSendMessageButton: $it")
            if (it) {
                UmengStat.clickSendMessage(context, fromNearby)
            }
        }
    }

    private fun onAudioStopped() {}

    private fun sendGiftNotice(content: String) {
        conversationViewModel.sendGiftNotice(content)
    }
}
