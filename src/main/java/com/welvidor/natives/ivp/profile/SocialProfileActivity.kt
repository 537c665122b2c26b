/*
 * Shows another user's social profile and the actions that go with it: chat, greeting, voice or
 * video calls, follow, remark, shield and report. onCreate reads userId from the intent, registers
 * observers and asks ProfileDetailViewModel to load the profile. When that LiveData emits, the
 * profile is stored in `profile` and bindProfile fills every section. Other view models keep
 * fields such as callPrice, freeMinutes, targetName, pendingMessage and following up to date, and
 * click handlers read those fields only when tapped, so they always use the latest values. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy, and it reacts to
 * remark updates, incoming calls and free-minute refreshes.
 */
package com.welvidor.natives.ivp.profile

import alert.showAlertDialog
import alert.showAuditTip
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.call.CallDialogKt
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.chip.Chip
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welvidor.ivp.core.api.model.Album
import com.welvidor.ivp.core.api.model.SocialProfileResponse
import com.welvidor.ivp.core.api.model.StateBrief
import com.welvidor.ivp.core.api.model.TagBean
import com.welvidor.ivp.core.api.model.Video
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.audio.greet.GreetingViewModel
import com.welvidor.natives.ivp.common.bean.event.NeedUpdateFreeMinuteEvent
import com.welvidor.natives.ivp.common.bean.event.RefreshConversationListEvent
import com.welvidor.natives.ivp.profile.remark.RemarkActivity
import com.welvidor.natives.ivp.ralsania.UserStateListActivity
import com.welvidor.rongim.AudioViewModel
import com.welvidor.rongim.report.ReportActivity
import com.umeng.analytics.MobclickAgent
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.ActivitySocialProfileBinding
import dialogs.ActionSheetDialog
import dialogs.MoreMenuDialog
import greetcheck.PersonalInfoCheckActivity
import app.common.IMUserMapper
import incoming.IncomingCall
import incoming.IncomingCallEvent
import javax.inject.Inject
import kotlin.math.min
import app.common2.AuthController
import app.common2.MatchViewModel
import matching.ProfileCountViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.profile.GalleryAdapter
import app.profile.HiltSocialProfileActivity
import app.profile.PhotoPagerAdapter
import app.profile.ProfileViews
import app.profile.StateAdapter
import remarkevent.RemarkUpdateEvent
import app.session.ImIdHelper
import app.session.UidViewModelFactory
import app.session.UserFollowViewModel
import app.session.UserSession
import im.shield.BlacklistViewModel
import im.shield.ShieldDialogs
import app.util.DensityUtils
import app.util.ThemeColor
import uikit.isMember
import app.util.noFastClick

/*
 * 功能：用户详细资料，查看交友信息
 */
@AndroidEntryPoint
@Route(path = "/app/activity/social_profile")
class SocialProfileActivity : HiltSocialProfileActivity() {

    companion object {
        fun start(context: Context, userId: Int) {
            // The analytics event is sent only when the opened profile is not the current user's
            // own.
            if (userId != UserSession.getUid2()) {
                MobclickAgent.onEvent(context, "voice_alias_info_clicked")
            }
            val intent = Intent(context, SocialProfileActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in setContentViewByDataBinding; every bind method reads it, so that must run before
     * any of them.
     */
    private lateinit var binding: ActivitySocialProfileBinding

    /**
     * Stays 0 until initIntent runs, and is also 0 when the "userId" extra is missing.
     */
    private var userId = 0
    /**
     * Stays null until the first non-null socialProfile emission; bindGreeting and the more menu
     * check it.
     */
    private var profile: SocialProfileResponse? = null
    /**
     * Written by setFollowStatus from the profile and by the relationViewModel.following observer,
     * so the latest write wins; it decides whether the menu follows or unfollows.
     */
    private var following = false
    private var pendingStatus = 0
    /**
     * When true, both the greeting button and the send-message button are hidden.
     */
    private var fromConversation = false

    /**
     * Set in initIntent; it hides the more menu and the bottom action bar on one's own profile.
     */
    private var isSelf = false

    /**
     * Assigned in onCreate through Vita and cleared before every outgoing call.
     */
    private lateinit var matchViewModel: MatchViewModel
    private lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var authController: AuthController

    private val viewModelProvider by lazy {
        ViewModelProvider(this)
    }

    private val detailViewModel by lazy {
        viewModelProvider[ProfileDetailViewModel::class.java]
    }
    private val greetingViewModel by viewModels<GreetingViewModel>()
    /**
     * The factory captures userId at first access, so this must not be touched before initIntent;
     * in onCreate it is first reached in observeViewModels, which runs after it.
     */
    private val relationViewModel by lazy {
        ViewModelProvider(
            this,
            UidViewModelFactory(userId)
        )[UserFollowViewModel::class.java]
    }
    private val audioViewModel by lazy {
        viewModelProvider[AudioViewModel::class.java]
    }
    private val favoriteViewModel by lazy {
        viewModelProvider[BlacklistViewModel::class.java]
    }
    private val profileStateViewModel by lazy {
        viewModelProvider[ProfileCountViewModel::class.java]
    }

    /**
     * Runs the delayed WeChat popup callbacks; onDestroy removes everything still queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept so onDestroy can dismiss a popup that is still showing.
     */
    private var wxPopup: PopupWindow? = null

    /**
     * Evaluated once when the activity instance is constructed, not each time the profile reloads.
     */
    private val skipAutoLoad = ImIdHelper.INSTANCE.isAuthenticatedOrAlias()

    /**
     * Stays empty until bindProfile; the more menu does nothing while it is empty.
     */
    private var targetId = ""

    /**
     * Defaults until profileStateViewModel emits; the call button reads these four fields only
     * when tapped.
     */
    private var callPrice = 3000
    private var freeMinutes = 5000
    private var targetName = ""
    private var pendingMessage = ""

    /**
     * Builds one chip per non-empty basic attribute. For example, height 170, vocation "teacher"
     * and everything else empty gives two chips, "170cm" and "teacher". When every entry is empty,
     * the empty hint is shown and the chip group is hidden.
     */
    private fun bindTags(data: SocialProfileResponse) {
        binding.userId.text = "（ID：${data.userId}）"

        val rawList = listOf(
            if (data.height > 0) "${data.height}cm" else "",
            data.vocation,
            data.education,
            data.marriage,
            data.house,
            if (data.hometown.isEmpty()) "" else "家乡 ${data.hometown}",
            if (data.minMonthIncome.isEmpty()) "" else "月收入${data.minMonthIncome}"
        )
        // Removes the blanks produced above, so a zero height or an empty hometown or income adds
        // no chip.
        val tagList = rawList.filter { it.isNotEmpty() }

        if (tagList.isEmpty()) {
            binding.basicEmpty.visibility = View.VISIBLE
            binding.basicChipGroup.visibility = View.GONE
        } else {
            tagList.forEach {
                val chip =
                    LayoutInflater.from(context)
                        .inflate(R.layout.social_profile_chip, binding.basicChipGroup, false) as Chip
                chip.text = it
                chip.isCheckable = false
                binding.basicChipGroup.addView(chip)
            }
        }
    }

    /**
     * The bottom bar is hidden on one's own profile and when ImIdHelper reports that the viewer's
     * flag matches this user's alias state; the greeting button is hidden only when the screen was
     * opened from a conversation.
     */
    private fun bindBottomActions(data: SocialProfileResponse) {
        val isAlias = ImIdHelper.isHostServer(data.userType)
        val selfAlias = ImIdHelper.INSTANCE.isSameAliasAsFlag(isAlias)
        val showBottom = !isSelf && !selfAlias

        binding.bottomSpace.visibility = if (showBottom) View.VISIBLE else View.GONE
        binding.communicateLayout.visibility = if (showBottom) View.VISIBLE else View.GONE
        binding.greetingOrChat.visibility = if (fromConversation) View.GONE else View.VISIBLE

        // bindGreeting reads this.profile, which the socialProfile observer sets before calling
        // bindProfile, so it is non-null here.
        bindGreeting()

        binding.sendMessage.setOnClickListener { view ->
            view.noFastClick {
                openChat(data)
            }
        }

        // The cpLevel is passed on as the aliasFlag for both kinds of call.
        bindCpLevel(data.cpLevel)
    }

    private fun bindCpLevel(cpLevel: Int) {
        // The arguments are evaluated inside the click lambda, so each tap uses the current
        // targetId, price, free minutes, name and message.
        binding.callEntry.setOnClickListener { view ->
            view.noFastClick {
                CallDialogKt.showCallOptions(
                    view,
                    cpLevel,
                    targetId,
                    authController.isAuthenticated(),
                    callPrice,
                    targetName,
                    freeMinutes,
                    pendingMessage,
                    { onVoiceCall(cpLevel) },
                    { onVideoCall(cpLevel) }
                )
            }
        }
    }

    private fun setupInfoCompletion(infoComplete: Int) {
        // For example, 65 shows the hint and 70 does not; with 70 or more the hint's visibility is
        // left as it is.
        if (infoComplete < 70) {
            binding.incompleteHint.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // ProfileDetailActivity opens only through the requireNoPendingAudit callback.
                    audioViewModel.requireNoPendingAudit {
                        ProfileDetailActivity.start(context, true)
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        ImmersionBar.setTitleBar(this, binding.toolbar)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Clears the shared match state first. Alias users send an invitation, and everyone else
     * dispatches a call that carries aliasFlag.
     */
    private fun requestCall(videoCall: Boolean, aliasFlag: Int) {
        matchViewModel.clear()
        if (ImIdHelper.INSTANCE.isAliasUser()) {
            audioViewModel.sendInviteCall(userId.toString(), videoCall)
        } else {
            audioViewModel.dispatchCall(userId.toString(), aliasFlag, videoCall, false)
        }
    }

    private fun onVoiceCall(aliasFlag: Int) {
        MobclickAgent.onEvent(context, "voice_profile_call_clicked")

        // The call is requested only from the callback of the audio permission check.
        checkAudioPermission {
            requestCall(false, aliasFlag)
        }
    }

    private fun onVideoCall(aliasFlag: Int) {
        // Uses rxPermissions, which is created in onCreate before any click can happen.
        checkVideoPermissions(rxPermissions, {
            requestCall(true, aliasFlag)
        })
    }

    private fun openChat(data: SocialProfileResponse) {
        MobclickAgent.onEvent(context, "voice_profile_send_message_clicked")
        // Converts the profile into the IM user passed as "target_user" to the conversation route.
        val im = IMUserMapper.fromSocialProfile(data)

        ARouter.getInstance().build("/rong/activity/conversation")
            .withParcelable("target_user", im).navigation()
    }

    private fun bindAudioPlayer(audioAddress: String, audioTime: Int) {
        // 无音频直接隐藏
        val hasAudio = audioAddress.isNotEmpty() && audioTime > 0
        binding.playView.visibility = if (hasAudio) View.VISIBLE else View.GONE
        if (hasAudio) {
            // playView is added as a lifecycle observer only when there is audio to play.
            lifecycle.addObserver(binding.playView)
            binding.playView.setData(audioAddress, audioTime, true)
        }
    }

    /**
     * The big avatar comes first, then the album URLs; the plain avatar is used only when there is
     * neither a big avatar nor any album. For example, with no big avatar and no albums the list
     * is [avatar]; with a big avatar and 6 albums it has 7 entries, which are trimmed to 5.
     */
    private fun bindPhotos(avatar: String, bigAvatar: String?, albums: List<Album>) {
        val photos = ArrayList<String>()

        if (!bigAvatar.isNullOrEmpty()) {
            photos.add(bigAvatar)
        } else if (albums.isEmpty()) {
            // 无大头像且无相册时用头像
            photos.add(avatar)
        }

        // 相册
        albums.forEach {
            photos.add(it.url)
        }

        val maxCount = 5
        if (photos.size > maxCount) {
            // Clearing the subList view removes the entries past the fifth from photos itself.
            photos.subList(maxCount, photos.size).clear()
        }

        // The counter starts on the first page, out of the trimmed total.
        updatePhotoCount(1, photos.size)
        val adapter = PhotoPagerAdapter(photos)
        binding.photoPager.adapter = adapter
        binding.photoPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // The pager position starts at 0, so 1 is added to match the 1-based counter.
                updatePhotoCount(p0 + 1, photos.size)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })

        // 滚动回顶部
        binding.scrollView.postDelayed({ binding.scrollView.scrollTo(0, 0) }, 20)
    }

    private fun bindProfile(profile: SocialProfileResponse) {
        // Computed first because loadRemarkName, the call options and the more menu all use
        // targetId.
        targetId = ImIdHelper.INSTANCE.formatIdForHost(userId, profile.userType)
        bindPhotos(profile.avatar, profile.bigAvatar, profile.albums)
        bindAudioPlayer(profile.audioAddress, profile.audioTime)
        setupInfoCompletion(profile.infoComplete) // 资料完整度低于70时显示提示条

        // 昵称
        val vipType = profile.vipType
        // The nickname text itself arrives later through the remarkName observer; only its colour
        // is set here.
        detailViewModel.loadRemarkName(targetId, profile.nickName)
        binding.nickname.setTextColor(if (vipType.isMember()) ThemeColor.primaryColor else Color.BLACK)

        // 在线状态
        ProfileViews.INSTANCE.setStatusLabel(
            binding.onlineStatus,
            profile.active == 1,
            profile.onlineStatus
        )

        // 信息
        binding.chipGroup.bindUserInfo(
            profile.gender,
            profile.age,
            profile.currCity,
            privacyMode = profile.geoState == 1,
            memberType = vipType,
            authStatus = profile.auth
        )

        // 微信
        if (profile.weiXinUser == 1) {
            binding.wxGiftTag.visibility = View.VISIBLE
            // The tip anchors to wxGiftTag, so the tag is made visible before the tip is
            // scheduled.
            showWxAuthTip()
        }

        // 关注状态
        setFollowStatus(profile.followStatus)

        // 交友宣言
        bindSignature(profile.signature)

        // 交友条件
        bindTags(profile)

        // 动态
        bindStateList(profile.userId.toInt(), profile.nickName, profile.personNewsBriefVoList)

        // 视频
        bindVideos(profile.videos)

        // 约会标签
        bindFriendTags(profile.friendTags)

        // 底部操作项
        bindBottomActions(profile)
    }

    private fun bindSignature(signature: String) {
        // An empty signature is replaced with the placeholder text.
        binding.signature.text = signature.ifEmpty { "Ta什么都没留下" }
    }

    /**
     * Shows at most four entries, for example 2 of 2 or 4 of 10. Both the title icon and any item
     * open the full list for this user.
     */
    private fun bindStateList(userId: Int, nickName: String, list: List<StateBrief>) {
        if (list.isEmpty()) {
            binding.stateEmpty.visibility = View.VISIBLE
            binding.recyclerState.visibility = View.GONE
            return
        }

        val stateAdapter = StateAdapter()
        binding.recyclerState.adapter = stateAdapter

        // 展示前四条
        stateAdapter.setData(list.subList(0, min(list.size, 4)))

        // 有动态数据时展示跳转条目至全部动态
        if (list.isNotEmpty()) {
            binding.stateTitle.visibility = View.VISIBLE
            binding.stateNavIcon.setOnClickListener {
                UserStateListActivity.start(context, userId, nickName)
            }
            stateAdapter.setOnItemClick { _, _ ->
                UserStateListActivity.start(context, userId, nickName)
            }
        }
    }

    /**
     * Type 0 uses the hobby chip layout, and any other type uses the character and appearance
     * layout.
     */
    private fun bindFriendTags(list: List<TagBean>) {
        if (list.isEmpty()) {
            binding.tagEmpty.visibility = View.VISIBLE
            binding.tagChipGroup.visibility = View.GONE
            return
        }

        list.forEach {
            val layoutId =
                if (it.type == 0) R.layout.profile_tag_chip_hobby else R.layout.profile_tag_chip_character_appearence
            val chip = LayoutInflater.from(context)
                .inflate(layoutId, binding.tagChipGroup, false) as Chip
            chip.text = it.content
            chip.isCheckable = false
            binding.tagChipGroup.addView(chip)
        }
    }

    private fun bindVideos(list: List<Video>) {
        if (list.isEmpty()) {
            binding.videoEmpty.visibility = View.VISIBLE
            binding.recyclerVideo.visibility = View.GONE
            return
        }

        val adapter = GalleryAdapter()
        binding.recyclerVideo.adapter = adapter

        // Each video becomes a GalleryUiModel with its duration turned into a string.
        val dataList = list.mapTo(ArrayList()) {
            GalleryUiModel(it.url, it.time.toString(), it.minUrl, true, 0)
        }

        adapter.setData(dataList)

        adapter.setOnItemClick { _, position ->
            GalleryPagerActivity.Companion().start(context, "", position, dataList)
        }
    }

    /**
     * Opened by the audioViewModel.nickname (voice) and label (video) observers. Confirming clears
     * the match state and sends a direct call to the emitted target.
     */
    private fun showConfirmDialog(targetId: String, isVideo: Boolean) {
        ActionSheetDialog.create(isVideo, freeMinutes).apply {
            setOnActionListener(object : ActionSheetDialog.OnActionListener {
                override fun onAction() {
                    matchViewModel.clear()
                    audioViewModel.sendDirectCall(targetId, isVideo)
                }
            })
        }.show(supportFragmentManager, null)
    }

    /**
     * Shows the popup 1.5 s after binding and dismisses it 5 s after that. Both steps are posted
     * on handler, so onDestroy cancels any that have not run yet.
     */
    @SuppressLint("InflateParams")
    private fun showWxAuthTip() {
        val view =
            layoutInflater.inflate(R.layout.popup_profile_wx_auth, null)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        wxPopup = popup
        handler.postDelayed({
            popup.showAsDropDown(
                binding.wxGiftTag,
                DensityUtils.dp2px(this, 16f),
                -DensityUtils.dp2px(this, 48f)
            )
            // 5秒后自动关闭
            handler.postDelayed({ popup.dismiss() }, 5000)
        }, 1500)
    }

    /**
     * A missing extra gives userId 0. invalidateOptionsMenu makes the menu read the new isSelf
     * value.
     */
    private fun initIntent() {
        userId = intent?.getIntExtra("userId", 0) ?: 0
        isSelf = UserSession.getUid2() == userId
        invalidateOptionsMenu()
        fromConversation = intent.getBooleanExtra("from_conversation", false)
    }

    override fun initStatusBar() {
        super.initStatusBar()
        // Light status bar icons are used over the photo header.
        unLightStatusBar()
        ImmersionBar
            .with(this)
            .statusBarDarkFont(false)
            .init()
    }

    private fun initView() {
        // Counts load on open only for an unauthenticated viewer when skipAutoLoad is false and
        // userId is not a service id; NeedUpdateFreeMinuteEvent reloads them regardless of these
        // checks.
        if (!authController.isAuthenticated() && !skipAutoLoad && !ImIdHelper.INSTANCE.isServiceId(userId.toString())) {
            refreshProfile()
        }
    }

    /**
     * With hasGreeting 1 the large button opens the chat and sendMessage is hidden; otherwise it
     * sends a greeting. After a successful send the observer sets hasGreeting to 1 and calls this
     * again, which switches the button to chat.
     */
    private fun bindGreeting() {
        val profile = this.profile ?: return
        if (profile.hasGreeting == 1) {
            binding.greetingOrChat.setBackgroundResource(R.drawable.profile_message_large_icon)
            binding.greetingOrChat.setOnClickListener { view ->
                view.noFastClick {
                    openChat(profile)
                }
            }
            binding.sendMessage.visibility = View.GONE
        } else {
            binding.greetingOrChat.setBackgroundResource(R.drawable.profile_greeting_large_icon)
            binding.greetingOrChat.setOnClickListener { view ->
                view.noFastClick {
                    greetingViewModel.sendGreeting(profile.userId)
                }
            }
            binding.sendMessage.visibility = if (fromConversation) View.GONE else View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before anything else, and unregistered in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
        rxPermissions = RxPermissions(this)

        // 参数
        initIntent()

        setupToolbar()
        initView()

        // 通过 Vita 获取共享的 MatchViewModel
        val vitaBuilder = vita.with(VitaOwner.Multiple(this))
        matchViewModel = when (val owner = vitaBuilder.owner) {
            is VitaOwner.Single ->
                owner.vita.singleOwnerProvider(owner.lifecycleOwner, null)[MatchViewModel::class.java]
            is VitaOwner.Multiple ->
                owner.vita.multipleOwnerProvider(MatchViewModel::class.java, owner.lifecycleOwner, null)[MatchViewModel::class.java]
            is VitaOwner.None ->
                owner.vita.globalProvider(null)[MatchViewModel::class.java]
        }
        // Observers are registered before the load starts, so its emission is bound to the views.
        observeViewModels()
        detailViewModel.loadSocialProfile(userId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Own profiles get no more menu.
        if (!isSelf) {
            menuInflater.inflate(R.menu.more, menu)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any popup show or dismiss that is still queued before the popup reference is
        // dismissed.
        handler.removeCallbacksAndMessages(null)
        wxPopup?.dismiss()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.more -> {
                // Does nothing until both the profile and targetId are set.
                if (profile != null && targetId.isNotEmpty()) {
                    // The block state is read once when the menu opens; the dialog labels and the
                    // shield confirmation use that snapshot.
                    val isShield = favoriteViewModel.isBlocked(targetId)
                    MoreMenuDialog.show(
                        context = context,
                        isFocus = following,
                        shielded = isShield,
                        onChangeFollow = {
                            if (following) { // 关注/取关
                                relationViewModel.onUnfollow()
                            } else {
                                relationViewModel.onFollow()
                            }
                        },
                        onChangeRemark = { // 更改备注
                            RemarkActivity.start(context, targetId, profile!!.nickName)
                        },
                        onChangeShield = { // 屏蔽/取消屏蔽
                            ShieldDialogs.INSTANCE.showShieldConfirmDialog(context, isShield) {
                                favoriteViewModel.toggleBlock(targetId)
                            }
                        },
                        onReport = {
                            ReportActivity.start(this, profile!!.userId.toInt())
                        }
                    )
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateRemark(event: RemarkUpdateEvent) {
        // An empty remark falls back to the profile nickname, and to an empty string when no
        // profile has loaded.
        binding.nickname.text = event.nickname.ifEmpty { profile?.nickName ?: "" } // 空时回退原昵称
    }

    override fun setContentViewByDataBinding() {
        binding = ActivitySocialProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun observeViewModels() {
        detailViewModel.socialProfile.observe(this) {
            if (it != null) {
                profile = it
                bindProfile(it)
            }
        }

        // This can override the follow state that bindProfile set from the profile.
        relationViewModel.following.observe(this) {
            following = it
        }

        audioViewModel.auditFlag.observe(this) {
            context.showAuditTip()
        }

        // The emitted value becomes the call target of a voice confirmation; the label observer
        // below does the same for video.
        audioViewModel.nickname.observe(this) {
            showConfirmDialog(it, false)
        }

        audioViewModel.label.observe(this) {
            showConfirmDialog(it, true)
        }

        // count feeds callPrice; these four observers only store values that the call button reads
        // later.
        profileStateViewModel.count.observe(this) {
            callPrice = it
        }

        profileStateViewModel.freeMinutes.observe(this) {
            freeMinutes = it
        }

        profileStateViewModel.targetName.observe(this) {
            targetName = it
        }

        profileStateViewModel.pendingMessage.observe(this) {
            pendingMessage = it
        }

        detailViewModel.remarkName.observe(this) {
            binding.nickname.text = it
        }

        detailViewModel.reloadFlag.observe(this) {
            MoreMenuDialog.showUnavailableDialog(this)
        }

        greetingViewModel.sendSuccess.observe(this) {
            // Only a true value acts: the local profile is marked as greeted, the button is
            // rebound and conversation lists are told to refresh.
            if (it.peek() == true) {
                profile?.hasGreeting = 1
                bindGreeting()
                org.greenrobot.eventbus.EventBus.getDefault().post(RefreshConversationListEvent())
            }
        }

        greetingViewModel.uploadGreetingEvent.observe(this) {
            if (it.peek() == true) {
                PersonalInfoCheckActivity.start(this)
            }
        }

        greetingViewModel.insufficientBalance.observe(this) {
            if (it.peek() == true) {
                context.showAlertDialog(
                    "您的余额不足，充值后就可以立即发起打招呼别让ta等太久哦～。"
                )
            }
        }
    }

    /**
     * Loads the call counts and related fields for userId, not the profile itself.
     */
    private fun refreshProfile() {
        profileStateViewModel.loadCounts(userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun incomingCall(event: IncomingCallEvent) {
        // An incoming call shows its dialog over this screen, using the event's room id.
        IncomingCall.show(supportFragmentManager, event.roomId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNeedUpdateFreeMinute(event: NeedUpdateFreeMinuteEvent) {
        refreshProfile()
    }

    private fun setFollowStatus(status: Int) {
        // Only status 1 means following; any other value clears it.
        following = (status == 1)
    }

    private fun updatePhotoCount(index: Int, count: Int) {
        // Formats the page index and total through the string resource.
        binding.photoPageIndex.text = getString(R.string.social_profile_photo_index, index, count)
    }
}
