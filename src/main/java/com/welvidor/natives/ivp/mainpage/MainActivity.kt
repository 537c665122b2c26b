package com.welvidor.natives.ivp.mainpage

import session.HostSwitchEvent as IdentityEvent
import app.session.ImIdHelper
import app.session.UserSession
import com.umeng.analytics.MobclickAgent as Analytics
import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import solmevex.ZegoEngineStatusKt.isZegoEngineReady
import solmevex.AudioRingServiceExtKt.startAudioRingService
import solmevex.AudioRingServiceExtKt.stopAudioRingService
import app.core.MessageNotifier
import callwindow.VideoCallActivityHelper
import app.encoded.GiftListState as CertScene
import app.encoded.RealCertStatusManager
import conversation.ui.ChatRoomInMemoryDatasource
import com.alibaba.android.arouter.facade.annotation.Route
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.heytap.msp.push.HeytapPushManager
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.ivp.core.data.dao.AVOrderDao
import com.welvidor.ivp.core.data.dao.FateInfoDao
import com.welvidor.natives.ivp.IvpApplication
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity
import com.welvidor.natives.ivp.audio.invite.InviteCallActivity
import com.welvidor.natives.ivp.audio.video.VideoCallActivity
import com.welvidor.natives.ivp.common.activity.IvpWebViewActivity
import com.welvidor.natives.ivp.common.bean.MainEvent
import com.welvidor.natives.ivp.common.bean.event.ExitActivityEvent
import com.welvidor.natives.ivp.common.bean.event.MainPagerEvent
import com.welvidor.natives.ivp.common.bean.event.NavMinePageEvent
import com.welvidor.natives.ivp.common.bean.event.NavSocialPageEvent
import com.welvidor.natives.ivp.common.bean.event.ReceiveMessageEvent
import com.welvidor.natives.ivp.common.bean.event.ReturnEvent
import com.welvidor.natives.ivp.common.bean.mainpage.DifferentZoneBean
import com.welvidor.natives.ivp.common.widget.QuickMatchEntryView
import com.welvidor.natives.ivp.mainpage.fate.conversation.FateConversationActivity
import com.welvidor.natives.ivp.mainpage.fate.search.SearchFateActivity
import com.welvidor.natives.ivp.profile.SocialProfileActivity
import com.welvidor.natives.ivp.push.Push
import com.welvidor.natives.ivp.push.PushIdManager
import com.welvidor.natives.ivp.push.PushViewModel
import com.welvidor.natives.ivp.push.ReportPushIdEvent
import com.welvidor.rongim.RongIMViewModel
import com.welvidor.rongim.conversation.ConversationActivity
import com.welvidor.rongim.message.SignalMessageConverter
import com.welvidor.rongim.message.event.CallNotificationEvent
import com.welvidor.rongim.message.event.ClearUnreadMessageEvent
import com.welvidor.rongim.message.event.FateMessageEvent
import com.welvidor.rongim.message.event.MessageNotificationEvent
import com.welvidor.rongim.message.event.MessageNotificationSoundEvent
import com.welvidor.rongim.message.event.SignalMessageEvent
import com.welvidor.rongim.message.event.UpdateTaskPointEvent
import com.welvidor.rongim.conversationlist.ConversationListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ActivityMainBinding
import app.shared.MainTabReSelectedEvent
import app.shared.MainTabSelectedEvent
import app.pelrotor.NewPelroTorDialogFragment
import app.deviceid.ForegroundNotificationServiceManager
import greeting.NewUserGreetingDialog
import guide.MessageGuideDialog
import mainpage.HiltMainActivity
import mainpage.KickedDialogKt
import mainpage.LoginStateManager
import mainpage.MainPagerAdapter
import app.common2.AppPrefs
import app.common2.ImConnectManager
import app.common2.MatchViewModel
import contract.ReceiveStatusEvent
import contract.ReconnectEvent
import invite.InviteDialogHelper
import io.rong.imlib.IRongCoreListener.ConnectionStatusListener.ConnectionStatus
import io.rong.imlib.model.Message
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import matchwindow.MatchWindowDialog
import matchwindow.MatchWindowEvent
import mosaic.ChatMasaicHelper
import app.call.CallNavigator
import notificationhint.NotificationHintEvent
import notificationhint.NotificationHintHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.widget.PopupWindow as PagePopup
import prompt.PromptDialog
import ui.dialog2.ReturnPrizeDialog
import route.MainPageState
import app.common.RouteNavigator
import signin.SignInDialog
import startup.StartupInitializer
import app.core.OneTimeTaskManager
import app.task.DailyTaskDialogFragment as TaskDialog
import app.task.TaskPointManager
import teenager.TeenagerDialog
import usergreeting.GreetingDialog
import usergreeting.UserGreetingDialog
import app.util.ActivityStack
import app.util.AppLog
import app.util.DensityUtils
import app.util.JsonUtils
import app.util.NotificationUtils
import app.util.OnDrawOnceListener
import app.util.PrefsManager
import app.util.ToastUtils
import app.util.BottomNavigationViewKt.disableItemLongClick
import app.util.Logger2.log

/**
 * 主界面
 */
@AndroidEntryPoint
@Route(path = "/app/activity/main")
class MainActivity : HiltMainActivity(), LifecycleObserver {

    @Inject
    lateinit var orderDao: AVOrderDao

    @Inject
    lateinit var imConnectManager: ImConnectManager

    /** 聊天室内存 仓库类 */
    @Inject
    lateinit var chatRoomInMemoryDatasource: ChatRoomInMemoryDatasource

    @Inject
    lateinit var realCertStatusManager: RealCertStatusManager

    @Inject
    lateinit var authController: LoginStateManager

    @Inject
    lateinit var foregroundNotificationServiceManager: ForegroundNotificationServiceManager

    @Inject
    lateinit var oneTimeTaskManager: OneTimeTaskManager

    @Inject
    lateinit var taskPointDatasource: TaskPointManager

    private var pollJob: Job? = null
    private var reconnectJob: Job? = null

    @Inject
    lateinit var userInMemoryDatasource: UserInMemoryDatasource

    @Inject
    lateinit var sp: SharedPreferences

    @Inject
    lateinit var fateInfoDao: FateInfoDao
    /**
     * Null until the notificationSound observer emits.
     */
    private var notificationSoundEnabled: Boolean? = null
    private var cancelJob: Job? = null
    private var taskDialog: TaskDialog? = null

    private val viewModelProvider by lazy {
        ViewModelProvider(this)
    }
    private val pushViewModel by lazy {
        viewModelProvider[PushViewModel::class.java]
    }
    private val rongIMViewModel by lazy {
        viewModelProvider[RongIMViewModel::class.java]
    }
    private val conversationViewModel by lazy {
        viewModelProvider[ConversationListViewModel::class.java]
    }
    private val mainViewModel by viewModels<MainViewModel>()
    private val mainDialogViewModel by viewModels<MainDialogViewModel>()

    private var lastBackPressTime = 0L
    private var ringtonePlayer: MediaPlayer? = null

    private lateinit var binding: ActivityMainBinding
    lateinit var matchViewModel: MatchViewModel
    private var showingDifferentZone = false
    private var annualCeremonyEnabled = false
    private var pagePopup: PagePopup? = null

    private var unreadMessageCount = 0
    private var retryCount = 0
    private var kickedOffline = false
    private var pendingCallInfo: AudioCallInfo? = null
    private var callNotifier: MessageNotifier? = null
    private var pendingSubscription: io.reactivex.disposables.Disposable? = null
    private var paused = false
    private var processObserver: DefaultLifecycleObserver? = null

    private var newIntentReceived = false

    private var firstFocusHandled = false

    private lateinit var rxPermissions: RxPermissions

    private var firstDrawDone = false

    /**
     * Null until the identity event arrives. Sounds, reconnects and pending-call handling depend
     * on it.
     */
    private var imTokenValid: Boolean? = null

    private var stateMenuVisible: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //是否开启青少年模式
        if (mainViewModel.isTeenagerMode()) {
            // Teenager mode is opened before any other setup.
            RouteNavigator.openTeenagerMode(true, true)
        }

        //监听生命周期
        registerLifecycleObserver()

        //注册
        EventBus.getDefault().register(this)

        newIntentReceived = false

        rxPermissions = RxPermissions(this)

        StartupInitializer.getInstance().init()

        val vitaBuilder = this.vita.with(VitaOwner.Multiple(this))
        val viewModel: ViewModel = when (val owner = vitaBuilder.owner) {
            is VitaOwner.Single -> owner.vita.singleOwnerProvider(owner.lifecycleOwner, null)[MatchViewModel::class.java]
            is VitaOwner.Multiple -> owner.vita.multipleOwnerProvider(MatchViewModel::class.java, owner.lifecycleOwner, null)[MatchViewModel::class.java]
            is VitaOwner.None -> owner.vita.globalProvider(null)[MatchViewModel::class.java]
            else -> throw NoWhenBranchMatchedException()
        }
        matchViewModel = viewModel as MatchViewModel

        setupRechargeFunctions()
        val intent = intent
        Analytics.onEvent(context, "newuser_enter_mainpage")
        initMainState()
        initFetchToken()
        initView()
        setupViewPager()
        handleIntentExtras(intent)
        observeViewModels()
        initClickEvent()
        initAppTasks()
        initAppState()

        // Incoming call and conversation extras are handled only on a fresh create, not after a
        // state restore.
        if (savedInstanceState == null) {
            handleIncomingIntent()
        }
    }

    override fun onDestroy() {
        // Marked not alive before super.onDestroy.
        MainPageState.setAlive(false)
        super.onDestroy()
        AppLog.i("onDestroy")
        EventBus.getDefault().unregister(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        processObserver?.let { ProcessLifecycleOwner.get().lifecycle.removeObserver(it) }
        cancelJobs()
        // The IM connection is closed together with the main page.
        imConnectManager.disconnect()
        cancelJob?.cancel()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms close the page. For example, a press at t=0 shows the
            // toast, and a second at t=1500 finishes. A second press at t=2500 only shows the
            // toast again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                ToastUtils.showShortToastRes(R.string.imi_toast_exit_app)
                lastBackPressTime = System.currentTimeMillis()
            } else {
                ToastUtils.clearToast()
                finishAfterTransition()
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    fun doLogin() {
        AppPrefs.clearSession()
        RouteNavigator.navigateToLogin()
        finish()
    }

    @Subscribe
    fun onExit(exitActivityEvent: ExitActivityEvent) {
        // Finishes only when the event targets this class.
        if (exitActivityEvent.clazz == MainActivity::class.java) {
            finish()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetIdentity(identityEvent: IdentityEvent) {
        // Must be set before the calls below. onMessageSound, handlePendingCall and
        // scheduleRongIMReconnect all read it, and they treat null (no identity yet) differently
        // from false.
        imTokenValid = ImIdHelper.isHostServer(identityEvent.id)
        AppLog.i("request im token, etpToken: $imTokenValid")
        rongIMViewModel.loadToken(imTokenValid!!)
        mainViewModel.refresh(imTokenValid!!)
        // Skipped when the field has not been injected yet, so that reading the lateinit cannot
        // throw.
        if (::foregroundNotificationServiceManager.isInitialized) {
            foregroundNotificationServiceManager.init(context, imTokenValid!!)
        }
        taskPointDatasource.loadTaskPoint()
        refreshAfterLogin(imTokenValid!!)
        // Consumed here so the sticky identity is not delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(identityEvent)
    }

    /** 连接状态 */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onIMConnectionStatus(receiveStatusEvent: ReceiveStatusEvent) {
        // firstLaunch is true only while the last reported status is CONNECTED.
        // refreshStatusIfAllowed, handleIncomingCall and the notification-open wait in
        // handleIncomingIntent all read it as the "IM is connected" flag.
        AppPrefs.lastState = receiveStatusEvent.connectionStatus.value
        AppPrefs.firstLaunch =
            receiveStatusEvent.connectionStatus == ConnectionStatus.CONNECTED
        // Push is unregistered at once. If the page is paused, the dialog is deferred:
        // kickedOffline makes onResume show it.
        if (receiveStatusEvent.connectionStatus == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
            Push.getInstance().unInit(context)
            PushIdManager.clearPushId()
            if (paused) {
                kickedOffline = true
                ToastUtils.showShortToastRes(R.string.im_kicked_hint)
            } else {
                showKickedOfflineDialog()
            }
        } else if (receiveStatusEvent.connectionStatus == ConnectionStatus.CONNECTED) {
            // Stored in milliseconds. handleIncomingCall divides it by 1000 so that only calls
            // placed after this connection are accepted.
            AppPrefs.lastRequestTime = System.currentTimeMillis()
            conversationViewModel.refresh()
        }
    }

    /** 消息提示 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSound(event: MessageNotificationSoundEvent) {
        // The in-memory value from the observer wins. Before its first emission, the stored
        // preference is used, which defaults to true.
        val enabled = notificationSoundEnabled ?: sp.getBoolean("notification_sound", true)
        // No sound before the identity event (imTokenValid null or false), or while the Zego
        // engine is ready.
        if (event.sound && imTokenValid == true && !isZegoEngineReady() && enabled) {
            playIncomingSound(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNavSocialPage(event: MainPagerEvent) {
        when (event) {
            is NavSocialPageEvent -> selectBottomNavItem(R.id.action_page_social)
            is NavMinePageEvent -> selectBottomNavItem(R.id.action_page_mine)
            else -> { }
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onNewIntent(newIntent: Intent) {
        super<HiltMainActivity>.onNewIntent(newIntent)
        // Only onCreate resets this. Once a new intent arrives, every later onResume of this
        // instance skips refreshStatusIfAllowed.
        newIntentReceived = true
        val intent = newIntent ?: return
        handleIntentExtras(intent)
    }

    override fun onPause() {
        super.onPause()
        AppLog.i("onPause")
        paused = true
        pendingSubscription?.dispose()
    }

    override fun onPostResume() {
        super.onPostResume()
        checkReturnPrize()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceiveMessage(event: ReceiveMessageEvent) {
        // Only received messages flagged updateUnreadCount add to the badge. The unreadCount
        // observer overwrites the local count with the view model's value.
        if (event.updateUnreadCount && event.message.messageDirection == Message.MessageDirection.RECEIVE) {
            unreadMessageCount++
            AppLog.i("RongMessageCount, receive 1 new message, unread count: $unreadMessageCount")
            updateMessageBadge()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.putBoolean("destroyed", true)
        AppLog.i("onRestoreInstanceState")
        selectBottomNavItem(R.id.action_page_social)
    }

    override fun onResume() {
        super.onResume()
        paused = false
        if (HeytapPushManager.isSupportPush(this)) {
            // Oppo
            HeytapPushManager.requestNotificationPermission()
        }
        if (!newIntentReceived) {
            refreshStatusIfAllowed()
        }
        // Shows the dialog that was deferred while paused, then clears the flag so it shows once.
        if (kickedOffline) {
            showKickedOfflineDialog()
            kickedOffline = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignalMessage(signalMessageEvent: SignalMessageEvent) {
        if (signalMessageEvent is UpdateTaskPointEvent) {
            taskPointDatasource.setPendingPoint(signalMessageEvent.showPoint)
        } else if (signalMessageEvent is FateMessageEvent) {
            onFateMessage(signalMessageEvent)
        }
    }

    override fun onStop() {
        super.onStop()
        AppLog.i("onStop")
        // Frees Glide's memory cache whenever the page leaves the screen.
        Glide.get(context).clearMemory()
        dismissPopup()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppLog.i("visible $firstFocusHandled")
        // MainEvent is posted only on the first focus change of this instance, whatever its value.
        if (!firstFocusHandled) {
            EventBus.getDefault().post(MainEvent())
            firstFocusHandled = true
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun reportPushId(event: ReportPushIdEvent) {
        AppLog.i("Push report: pushId " + event.pushId)
        pushViewModel.dealPushId(event.pushId)
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun setContentViewByDataBinding() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)

        registerFirstDrawListener()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showDifferentZoneDialog(differentZoneBean: DifferentZoneBean) {
        // The sticky bean is removed only when isDifferentZone is true. Otherwise it stays sticky.
        if (differentZoneBean.isDifferentZone) {
            showingDifferentZone = true
            EventBus.getDefault().removeStickyEvent(differentZoneBean)

            Push.getInstance().showTipsForLiveVideo(context, differentZoneBean.hostName)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun backgroundMessage(event: MessageNotificationEvent) {
        // isRoomActive is set true in the process onStop and false in onStart. The message
        // notification is therefore shown only while the app is in the background.
        if (AppPrefs.isRoomActive) {
            lifecycleScope.launch {
                MessageNotifier(this@MainActivity).showMessage(event)
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onClearUnreadMessages(event: ClearUnreadMessageEvent?) {
        rongIMViewModel.refreshUnreadCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIMReconnectEvent(event: ReconnectEvent?) {
        rongIMViewModel.registerRongIM(null)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNotificationsHint(event: NotificationHintEvent?) {
        NotificationHintHelper.show(this)
    }

    fun selectMessageTab() {
        selectBottomNavItem(R.id.action_page_message)
    }

    /**
     * time is in seconds, and the current time is truncated to seconds. A time equal to the
     * current second already counts as past.
     */
    fun isTimestampPast(time: Long): Boolean =
        time <= System.currentTimeMillis() / 1000

    fun cancelJobs() {
        reconnectJob?.cancel()
        pollJob?.cancel()
    }

    fun cancelCallNotification(callInfo: AudioCallInfo) {
        AppLog.i("cancel notification")
        callNotifier?.cancel(callInfo)
        pendingCallInfo = null
    }

    fun checkReturnPrize() {
        val returnDesc = UserSession.getUser().returnDesc
        val returnArray = UserSession.getUser().returnArray
        AppLog.i("$returnDesc, $returnArray")
        if (!TextUtils.isEmpty(returnDesc) && returnArray != null) {
            val returnEvent = ReturnEvent()
            returnEvent.returnDesc = returnDesc
            returnEvent.returnPrizeList = JsonUtils.parseJsonList(
                returnArray,
                object : TypeToken<List<ReturnEvent.ReturnPrizeBean>>() {}.type
            )
            showReturnDialog(returnEvent)
        }
    }

    private fun handlePendingCall() {
        pendingCallInfo?.let {
            AppLog.d(it.toString())
            // Hangup is requested only when imTokenValid is explicitly false. A null value is
            // treated like true.
            dispatchCall(it, imTokenValid == false)
            callNotifier?.cancel(it)
            pendingCallInfo = null
        }
    }

    /**
     * callTime is in seconds. For example, a call 29 s old gives a diff of 29000 and is still
     * live, while one 30 s old gives 30000 and is expired.
     */
    fun isCallExpired(callTime: Long): Boolean {
        val diff = System.currentTimeMillis() - callTime * 1000
        AppLog.i("incoming call $diff milliseconds ago")
        return diff >= 30000L
    }

    fun isNotInCall(): Boolean {
        return ImIdHelper.INSTANCE.isAuthenticatedOrAlias() &&
                !ActivityStack.getInstance().contains(InviteCallActivity::class.java.name) &&
                !ActivityStack.getInstance().contains(VideoCallActivity::class.java.name) &&
                !ActivityStack.getInstance().contains(AudioCallingActivity::class.java.name)
    }

    private fun showPromptDialog() {
        val promptDialog = PromptDialog.newInstance()
        promptDialog.setOnConfirm {
            promptDialog.dismiss()
            // Once granted, the host's later start-ups go on to the new-host tasks.
            checkVideoPermissions(rxPermissions, { mainDialogViewModel.markHostPermission() })
        }
        promptDialog.show(supportFragmentManager, null)
    }

    fun showReturnDialog(event: ReturnEvent) {
        ReturnPrizeDialog.newInstance(event).show(
            supportFragmentManager,
            ReturnPrizeDialog::class.java.canonicalName
        )
    }

    /** 根据类型转发 */
    fun dispatchCall(audioCallInfo: AudioCallInfo, hangup: Boolean = true) {
        if (audioCallInfo.video) {
            CallNavigator.INSTANCE.navigateToVideoCall(audioCallInfo)
        } else {
            CallNavigator.INSTANCE.navigateToAudioCall(audioCallInfo, hangup)
        }
    }

    /** 跳转到webview */
    fun startWebPage(actUrl: String, webTitle: String) {
        log("==> startWeb: $actUrl")
        val intent = Intent(this@MainActivity, IvpWebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("actUrl", actUrl)
        bundle.putString("web_title", webTitle)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun setStateMenuVisible(visible: Boolean) {
        stateMenuVisible = visible
        binding.bottomNav.menu.findItem(R.id.action_page_state)?.isVisible = !visible
    }

    private fun updateMessageBadge() {
        val drawable = binding.bottomNav.getOrCreateBadge(R.id.action_page_message)
        drawable.backgroundColor = ContextCompat.getColor(context, R.color.imi_red)
        drawable.horizontalOffset = DensityUtils.dp(context, 5f)
        // The badge is hidden when the count is 0.
        drawable.isVisible = unreadMessageCount > 0
        drawable.number = unreadMessageCount
    }

    private fun setQuickMatchVisible(visible: Boolean) {
        binding.quickMatchEntry.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Both microphone and camera must be granted. A single denial returns false.
     */
    private fun hasCallPermissions(): Boolean {
        val permissions = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    fun handleIntentExtras(intent: Intent) {
        // In teenager mode, all intent extras are ignored.
        if (mainViewModel.isTeenagerMode()) {
            return
        }
        val bundle = intent.extras ?: return
        // A web URL takes precedence over a tab index when the intent carries both.
        if (bundle.containsKey("actUrl")) {
            val actUrl = bundle.getString("actUrl")
            val webTitle = bundle.getString("web_title") ?: ""
            if (actUrl != null) {
                startWebPage(actUrl, webTitle)
            }
        } else if (bundle.containsKey(TAB_INDEX)) {
            val tabIndex = bundle.getInt(TAB_INDEX)
            AppLog.i("main tab index: $tabIndex")
            selectTab(tabIndex)
        }
    }

    /**
     * Positions 2 and 3 map to their tabs. Any other value, including 1 and null, opens the social
     * tab.
     */
    fun selectTab(index: Int?) {
        when (index) {
            2 -> selectBottomNavItem(R.id.action_page_message)
            3 -> selectBottomNavItem(R.id.action_page_mine)
            else -> selectBottomNavItem(R.id.action_page_social)
        }
    }

    private fun handleIncomingIntent() {
        // Runs only on a fresh create (see onCreate), so a restored page does not redial a call
        // from the notification intent.
        val audioCallInfo = intent.getParcelableExtra<AudioCallInfo>("CALL_INFO")
        if (audioCallInfo != null) {
            AppLog.i("intent fromNotification")
            dispatchCall(audioCallInfo, !ImIdHelper.INSTANCE.isAuthenticatedOrAlias())
            pendingCallInfo = null
        }
        val user = intent.getParcelableExtra<IMUser>("im_user")
        if (user != null) {
            // A zero delay makes the reconnect start immediately instead of after the default 2500
            // ms.
            scheduleRongIMReconnect(0L)
            pendingSubscription = io.reactivex.Observable.interval(0L, 500L, TimeUnit.MILLISECONDS)
                .timeout(2L, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe {
                    // Waits until IM reports CONNECTED, then opens the conversation, switches to
                    // the message tab and disposes the subscription so this happens once.
                    if (AppPrefs.firstLaunch) {
                        ConversationActivity.start(this@MainActivity, user, fromNotification = true)
                        selectBottomNavItem(R.id.action_page_message)
                        pendingSubscription?.dispose()
                    }
                }
        }
    }

    private fun handleIncomingCall(audioCallInfo: AudioCallInfo) {
        if (isTimestampPast(audioCallInfo.expireTime) || isCallExpired(audioCallInfo.callTime)) {
            AppLog.e("expire call message")
            return
        }
        // Both times are compared in seconds. For example, lastRequestTime 1000500 ms becomes
        // 1000, so a callTime of 1001 passes and 1000 does not.
        if (AppPrefs.firstLaunch &&
            audioCallInfo.callTime > (AppPrefs.lastRequestTime / 1000)
        ) {
            try {
                // In the background, the call is kept in pendingCallInfo and shown as a
                // notification. handlePendingCall dispatches it when the process returns to the
                // foreground. In the foreground, it is dispatched at once.
                if (AppPrefs.isRoomActive) {
                    pendingCallInfo = audioCallInfo
                    showCallNotification(audioCallInfo)
                } else {
                    dispatchCall(audioCallInfo, false)
                }
                // The ring service is not started for invite calls.
                if (!audioCallInfo.isInviteCall) {
                    startAudioRingService(this, true)
                }
            } catch (e: Exception) {
                AppPrefs.pendingConfigLoad = false
                AppLog.e(e.toString())
            }
        }
    }

    fun playIncomingSound(context: Context) {
        val ringMode =
            (context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).ringerMode
        AppLog.i("ringMode: $ringMode")
        // In silent mode, the pattern waits 1500 ms and then vibrates 800 ms. A repeat index of -1
        // plays it once.
        if (ringMode == AudioManager.RINGER_MODE_SILENT) {
            val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            val pattern = longArrayOf(1500, 800)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createWaveform(pattern, -1))
            } else {
                v.vibrate(pattern, -1)
            }
        } else {
            try {
                // A new sound is not created while a previous player is still held. The completion
                // listener releases it and clears the field.
                if (ringtonePlayer == null) {
                    val player = MediaPlayer.create(context, R.raw.message_sound)
                    player.isLooping = false
                    player.setOnCompletionListener {
                        player.release()
                        ringtonePlayer = null
                    }
                    ringtonePlayer = player
                    player.start()
                }
            } catch (e: Exception) {
                AppLog.e("ringer error: $e")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun incomingCall(event: CallNotificationEvent) {
        // VIP users ignore every call signal. This returns before removeStickyEvent at the end, so
        // the event stays sticky.
        if (AppPrefs.isVipUser) {
            return
        }

        val info = event.audioCallInfo
        val inRoomNow = AppPrefs.isRoomActive
        // If no expiry is given (0 or less), now + 5 s is used, which is never past. Such events
        // always count as valid.
        val valid = !isTimestampPast(
            if (info.expireTime > 0) info.expireTime else System.currentTimeMillis() / 1000 + 5
        )
        val actionType = info.actionType
        // Each branch matches one signal type. Unknown types fall through and are only removed
        // from the sticky queue.
        if (actionType == SignalMessageConverter.AudioType.RECEIVE_CALL.value) {
            // 来电逻辑
            AppLog.i("incomingCall: $info")
            handleIncomingCall(info)
        } else if (actionType == SignalMessageConverter.AudioType.CANCEL_CALL.value) {
            cancelCallNotification(info)
            stopAudioRingService(this)
        } else if (actionType == SignalMessageConverter.AudioType.MATCHING.value) {
            if (!valid) {
                return
            }
            lifecycleScope.launch(Dispatchers.IO) {
                InsertMatchOrderAction(info, this@MainActivity)()
            }
            if (info.popup && isNotInCall()) {
                InviteCallActivity.start(context, info)
            }
        } else if (actionType == SignalMessageConverter.AudioType.CANCEL_MATCHING.value ||
            actionType == SignalMessageConverter.AudioType.MATCH_TIMEOUT.value ||
            actionType == SignalMessageConverter.AudioType.MATCH_PREEMPTED.value ||
            actionType == SignalMessageConverter.AudioType.SYSTEM_HANGUP.value
        ) {
            lifecycleScope.launch(Dispatchers.IO) {
                orderDao.deleteUserOrder(info.callerUserId)
            }
            VideoCallActivityHelper.hangUp()
        } else if (actionType == SignalMessageConverter.AudioType.MATCH_SUCCESS.value) {
            if (!valid || inRoomNow) {
                return
            }
            lifecycleScope.launch(Dispatchers.IO) {
                orderDao.deleteUserOrder(info.callerUserId)
            }
            matchViewModel.clear()
            // The caller check compares the local uid as a string with callerUserId.
            val isCaller = UserSession.getUid2().toString() == info.callerUserId
            CallNavigator.INSTANCE.navigateToCall(info, isCaller)
            playMatchSuccessSound()
        } else if (
            actionType == SignalMessageConverter.AudioType.INVITE_CALL.value ||
            actionType == SignalMessageConverter.AudioType.VIDEO_INVITE_CALL.value
        ) {
            if (!valid || inRoomNow) {
                return
            }
            val video = info.actionType == SignalMessageConverter.AudioType.VIDEO_INVITE_CALL.value
            val skipInvite = InviteDialogHelper.show(
                supportFragmentManager,
                authController.isLoggedIn,
                video
            )
            // When InviteDialogHelper reports the invite as handled, no call screen is opened.
            if (skipInvite) {
                AppLog.d("skip invite")
                return
            }
            matchViewModel.markHostTask()
            CallNavigator.INSTANCE.navigateToInviteCall(info)
        } else if (actionType == SignalMessageConverter.AudioType.VIDEO_MATCH_WINDOW.value) {
            // The match window is offered only when the app is in the foreground and
            // authController reports not logged in.
            if (!valid || inRoomNow || authController.isLoggedIn) {
                return
            }
            // When paused, the window is forwarded only if SocialProfileActivity is on top.
            // Otherwise the signal is dropped.
            if (!paused) {
                MatchWindowDialog.show(supportFragmentManager, info)
            } else if (ActivityStack.getInstance().top() is SocialProfileActivity) {
                EventBus.getDefault().post(MatchWindowEvent(info))
            }
        } else if (
            actionType == SignalMessageConverter.AudioType.HANG_UP.value ||
            actionType == SignalMessageConverter.AudioType.ILLEGAL.value
        ) {
            if (!valid) {
                return
            }
            VideoCallActivityHelper.hangUp()
        } else if (actionType == SignalMessageConverter.AudioType.VIDEO_MASAIC.value) {
            if (!valid) {
                return
            }
            AppLog.i("masaic...")
            ChatMasaicHelper.instance().isEnabled = true
            ToastUtils.showLongToast(info.message)
            // Converts the expiry from seconds to a delay in ms. For example, an expiry 10 s ahead
            // gives about 10000. A delay of zero or less returns at once, so the mosaic is
            // switched off immediately.
            scheduleMasaic(info.expireTime * 1000 - System.currentTimeMillis())
        }

        // Every handled signal is consumed so that it is not redelivered as sticky.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /** 重写父类方法，改成浅色字体 */
    override fun initStatusBar() {
        super.initStatusBar()

        unLightStatusBar()
    }

    private fun onRongIMStatus(it: String?) {
        AppLog.d("RongIM $it")
        if (it != null) {
            rongIMViewModel.registerRongIM(null)
        }
    }

    fun playMatchSuccessSound() {
        val mediaPlayer = MediaPlayer.create(context, R.raw.match_success)
        mediaPlayer?.apply {
            setOnCompletionListener {
                it.release()
            }
            setOnErrorListener { player, _, _ ->
                player.release()
                false
            }
            start()
        }
    }

    /**
     * Cancels any pending reconnect, so only the most recent request runs. With the default delay,
     * that is 2.5 s after the last call. Nothing is done if no identity has arrived.
     */
    fun scheduleRongIMReconnect(delayMs: Long = 2500L) {
        reconnectJob?.cancel()
        reconnectJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(delayMs)
            imTokenValid?.let { rongIMViewModel.loadToken(it) }
        }
    }

    private fun selectBottomNavItem(itemId: Int) {
        binding.bottomNav.selectedItemId = itemId
    }

    /** 弹框，去重登录，退出app */
    fun showKickedOfflineDialog() {
        KickedDialogKt.showKickedDialog(context) {
            RouteNavigator.navigateToLogin()
            finish()
        }
    }

    /**
     * Maps menu ids to pager positions: social 0, state 1, message 2, mine 3. Any other id throws.
     */
    fun mapMenuIdToTab(itemId: Int): Int = when (itemId) {
        R.id.action_page_message -> 2
        R.id.action_page_mine -> 3
        R.id.action_page_social -> 0
        R.id.action_page_state -> 1
        else -> throw IllegalArgumentException("Unsupported menu item id")
    }

    fun setupViewPager() {
        val pagerAdapter = MainPagerAdapter(this)
        binding.mainPager.apply {
            // Swiping is disabled, so pages change only through the bottom bar.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }

        binding.bottomNav.apply {
            inflateMenu(R.menu.bottom_nav_menu)
            itemIconTintList = null
            disableItemLongClick(this)
            setOnItemSelectedListener { menuItem ->
                try {
                    // If mapMenuIdToTab throws, the listener returns false and the bottom bar
                    // keeps its previous item.
                    val tab = mapMenuIdToTab(menuItem.itemId)
                    EventBus.getDefault().post(MainTabSelectedEvent(tab))
                    binding.mainPager.setCurrentItem(tab, false)
                    if (tab == 0) {
                        mainDialogViewModel.requestGreetingStatusIfNeeded()
                    } else if (tab == 2 && mainDialogViewModel.shouldShowReplyHint()) {
                        MessageGuideDialog.newInstance().show(supportFragmentManager, null)
                        mainDialogViewModel.markReplyHintShown()
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
            setOnItemReselectedListener { menuItem ->
                try {
                    val tab = mapMenuIdToTab(menuItem.itemId)
                    EventBus.getDefault().post(MainTabReSelectedEvent(tab))
                } catch (e: Exception) {
                    AppLog.f(e)
                }
            }
        }
    }

    fun initFetchToken() {
        // Only on Huawei devices. The HMS token request is blocking, so it runs on its own thread,
        // and any failure is only logged.
        if (!Build.MANUFACTURER.equals("huawei", true)) {
            return
        }
        Log.i("HmsPushLog", "get token: begin")
        object : Thread() {
            override fun run() {
                try {
                    val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                    val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                    // An empty token leaves the push registration unchanged.
                    if (!TextUtils.isEmpty(token)) {
                        Log.i("HmsPushLog", "get token: $token")
                        Push.getInstance().setRegister(token)
                        Push.getInstance().updateRegisterIdByNet(5)
                        Push.getInstance().setZone()
                    }
                } catch (e: Exception) {
                    Log.i("HmsPushLog", "getToken failed, $e")
                }
            }
        }.start()
    }

    fun initMainState() {
        val ndsdStatus = PrefsManager.getDefault().getString("KEY_ANNUAL_CEREMONY")
        // An empty value, or "0", disables it. The value must parse as an integer.
        annualCeremonyEnabled = !TextUtils.isEmpty(ndsdStatus) && ndsdStatus.toInt() != 0
        Push.getInstance().setZone()
        MainPageState.setAlive(true)
        oneTimeTaskManager.execute()
    }

    fun initAppTasks() {
        val application = application as IvpApplication
        application.initTasks()
    }

    fun initAppState() {
        lifecycleScope.launch {
            // Notification checks start 5000 ms after creation. They are cancelled if the page is
            // destroyed first.
            delay(5000)
            checkNotificationsAndRefresh()
        }
    }

    private fun initClickEvent() {
        binding.quickMatchEntry.setListener(object : QuickMatchEntryView.Listener {
            override fun onVideoMatch() {
                // Real-name certification is checked first. When it is required, no permission
                // request or navigation happens.
                if (needRealCert()) {
                    return
                }
                checkVideoPermissions(rxPermissions, {
                    CallNavigator.INSTANCE.navigateToQuickMatchPrepare(true)
                })
            }

            override fun onAudioMatch() {
                if (needRealCert()) {
                    return
                }
                checkAudioPermission {
                    CallNavigator.INSTANCE.navigateToQuickMatchPrepare(false)
                }
            }
        })
    }

    fun initView() {
    }

    fun observeViewModels() {
        rongIMViewModel.token.observe(this) {
            onRongIMStatus(it)
        }
        rongIMViewModel.unreadCount.observe(this) {
            unreadMessageCount = it
            updateMessageBadge()
        }
        matchViewModel.matchState.observe(this) {
            binding.quickMatchEntry.setState(it)
        }
        authController.loginStatusLiveData.observe(this) {
            setStateMenuVisible(it)
            setQuickMatchVisible(it)
        }
        mainViewModel.logout.observe(this) {
            if (it.peek() == true) {
                Push.getInstance().unInit(this@MainActivity)
            }
        }
        mainDialogViewModel.teenagerDialog.observe(this) {
            if (it.peek() == true) {
                TeenagerDialog.newInstance().apply {
                    setListener { }
                }.show(supportFragmentManager, null)
            }
        }
        mainDialogViewModel.pelroTorDialog.observe(this) {
            // The prompt is shown only when a call permission is still missing.
            if (it.peek() == true && !hasCallPermissions()) {
                showPromptDialog()
            }
        }
        mainDialogViewModel.newPelroTor.observe(this) {
            NewPelroTorDialogFragment.newInstance(it).apply {
                setListener { }
            }.show(supportFragmentManager, null)
        }
        mainDialogViewModel.greetingDialog.observe(this) {
            if (it.peek() == true) {
                showGreetingDialog()
            }
        }
        mainDialogViewModel.showNewUserGreetingDialogEvent.observe(this) {
            AppLog.d("main page dialog newer greeting")
            if (it.peek() == true) {
                NewUserGreetingDialog.show(supportFragmentManager)
            }
        }
        mainDialogViewModel.showSignInDialogEvent.observe(this) {
            AppLog.d("main page dialog signIn")
            if (it.peek() == true) {
                SignInDialog.show(supportFragmentManager)
            }
        }
        mainDialogViewModel.showUserGreetingDialogEvent.observe(this) {
            AppLog.d("main page dialog greeting")
            if (it.peek() == true) {
                UserGreetingDialog.show(supportFragmentManager)
            }
        }
        userInMemoryDatasource.notificationSound.observe(this) {
            notificationSoundEnabled = it
        }
    }

    private fun showGreetingDialog() {
        if (authController.isLoggedIn) {
            return
        }
        val tag = GreetingDialog::class.java.canonicalName
        // The dialog is shown only if no fragment with the GreetingDialog tag exists.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            GreetingDialog.newInstance().show(supportFragmentManager, tag)
        }
    }

    fun onFateMessage(event: FateMessageEvent) {
        val activity = ActivityStack.getInstance().top()
        // Skipped while a fate search or fate conversation screen is on top.
        if (activity is SearchFateActivity || activity is FateConversationActivity) {
            return
        }

        AppLog.i("IMFateMessage event received on MainActivity")
        mainViewModel.onFateMessage(event.fateMessage)
    }

    fun refreshAfterLogin(imTokenValid: Boolean) {
        mainDialogViewModel.handleTeenagerDialog(imTokenValid)
        mainViewModel.loadConfig()
    }

    fun refreshStatusIfAllowed() {
        AppLog.i("checkRongIMConnectStatus: ${AppPrefs.firstLaunch}")
        // When connected, only the unread count is refreshed. Otherwise a reconnect is scheduled
        // after 2500 ms.
        if (AppPrefs.firstLaunch) {
            rongIMViewModel.refreshUnreadCount()
        } else {
            scheduleRongIMReconnect()
        }
    }

    fun startPolling() {
        pollJob?.cancel()
        // Cancels any earlier loop first, so only one heartbeat loop exists. The loop sends every
        // 180000 ms (3 minutes), skips while not authenticated, and ends with the activity's
        // lifecycleScope.
        pollJob = lifecycleScope.launch(Dispatchers.Default) {
            while (true) {
                delay(180000L)
                if (ImIdHelper.INSTANCE.isAuthenticatedOrAlias()) {
                    chatRoomInMemoryDatasource.sendHeartbeat()
                }
            }
        }
    }

    private fun needRealCert(): Boolean {
        return realCertStatusManager.showVerificationDialogIfNeeded(
            context,
            supportFragmentManager,
            CertScene.ANSWER_VIDEO_MATCH
        )
    }

    fun showCallNotification(info: AudioCallInfo) {
        // Created once and reused, so cancelCallNotification cancels through the same notifier
        // that showed the call.
        if (callNotifier == null) {
            callNotifier = MessageNotifier(this)
        }
        val wakeLock = (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
            "smallmike::WakelockTag"
        )
        wakeLock.acquire(30000L)
        wakeLock.release()
        val channel = NotificationManagerCompat.from(context).getNotificationChannel("incoming_call_id")
        // The call notification is shown before Android O, when the channel does not exist, or
        // when the user has not set the channel to IMPORTANCE_NONE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || channel == null ||
            channel.importance != NotificationManager.IMPORTANCE_NONE
        ) {
            callNotifier?.show(info)
        }
    }

    fun registerLifecycleObserver() {
        // This observes the whole process, not just this activity. onDestroy must remove it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                AppLog.d("App in foreground")
                AppPrefs.isRoomActive = false
                handlePendingCall()
                foregroundNotificationServiceManager.onForeground(context)
            }

            override fun onStop(owner: LifecycleOwner) {
                AppLog.d("App in background")
                AppPrefs.isRoomActive = true
                matchViewModel.markHostTask()
                // Background handling is skipped when the app goes to the background because this
                // page is finishing.
                if (!isFinishing) {
                    foregroundNotificationServiceManager.onBackground(context)
                }
            }
        }.also { processObserver = it })
    }

    fun registerFirstDrawListener() {
        // setContentViewByDataBinding can run again. This flag, checked here and inside the
        // callback, makes polling start only on the first draw.
        if (firstDrawDone) {
            return
        }
        OnDrawOnceListener.Companion().addDrawListener(window.decorView) {
            if (firstDrawDone) return@addDrawListener
            firstDrawDone = true
            AppLog.i("on FirstDraw")
            lifecycleScope.launch {
                startPolling()
            }
        }
    }

    fun scheduleMasaic(delayMs: Long) {
        lifecycleScope.launch {
            delay(delayMs)
            ChatMasaicHelper.instance().isEnabled = false
        }
    }

    private fun checkNotificationsAndRefresh() {
        if (authController.isLoggedIn() && NotificationUtils.isEnabled(context)) {
            mainViewModel.checkNotification()
        }
    }

    fun dismissPopup() {
        // Called from onStop, so no popup outlives the visible page.
        pagePopup?.dismiss()
    }

    companion object {
        const val TAB_INDEX: String = "tab_index"
    }
}
