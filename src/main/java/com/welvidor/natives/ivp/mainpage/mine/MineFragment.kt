/*
 * Shows the signed-in user's personal-center page: a profile header, coin and diamond balances,
 * member and visitor counts, and a list of entries that open other screens. Observers set up in
 * addObserver bind results from several fragment-scoped ViewModels and injected sources to the
 * view. refreshData asks the ViewModels to reload, and the basic-info result passes through
 * bindBasicInfo, which fills the header, writes values into UserSession and rebuilds the
 * gender-dependent settings rows. A reload is triggered by pull-to-refresh, a sticky type-2
 * MainPageRefreshEvent, reselecting tab index 3, a RESULT_OK from profile editing, and once in
 * onViewCreated unless a sync event already arrived. The last basic-info response is saved with
 * the instance state and bound again on restore.
 */
package com.welvidor.natives.ivp.mainpage.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.common2.AuthController
import com.gyf.immersionbar.ImmersionBar
import com.welvidor.ivp.core.api.model.MyBasicInfoResponse
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.IvpSettingActivity
import com.welvidor.natives.ivp.NotLoginActivity
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.beauty.FaceBeautyActivity
import com.welvidor.natives.ivp.common.bean.event.MainPageRefreshEvent
import com.welvidor.natives.ivp.common.widget.ImRefreshHeader
import com.welvidor.natives.ivp.customgreeting.CustomGreetingActivity
import com.welvidor.natives.ivp.income.IncomeActivity
import com.welvidor.natives.ivp.income.IncomeModel
import com.welvidor.natives.ivp.mainpage.MainActivity
import com.welvidor.natives.ivp.mainpage.charge.ChargeSettingActivity
import com.welvidor.natives.ivp.mainpage.realname.RealNameActivity
import com.welvidor.natives.ivp.member.MemberActivity
import com.welvidor.natives.ivp.member.MemberViewModel
import com.welvidor.natives.ivp.member.visit.VisitorActivity
import com.welvidor.natives.ivp.profile.ProfileDetailActivity
import com.welvidor.natives.ivp.profile.ProfileDetailViewModel
import com.welvidor.natives.ivp.setting.privatesetting.PrivateSettingActivity
import com.welvidor.natives.ivp.ralsania.UserStateListActivity
import com.welvidor.rongim.AudioViewModel
import com.welvidor.rongim.contact.RelationshipActivity
import com.welvidor.rongim.other.rocket.RocketDetailActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.FragmentMineBinding
import databinding.MineCallSettingBinding
import databinding.MineHideLocationBinding
import databinding.MineUserDisturbBinding
import ui.dialog.Dialogs
import app.shared.MainTabReSelectedEvent
import app.shared.MainTabSelectedEvent
import app.greeting.CustomGreetingViewModel
import home.BaseMainFragment
import app.mine.wxgift.MineUserProfile
import app.mine.wxgift.HiltInjectedFragment
import app.image.ImageLoader
import io.reactivex.disposables.Disposable
import app.common.RechargeNavigator
import app.common.RouteNavigator
import navigation.UserInfoCache
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.encoded.RealCertStatus
import app.encoded.RealCertStatusManager
import app.encoded.RealCertificateDialog
import app.session.ImIdHelper
import app.session.UserSession
import stat.StatHelper
import app.task.DailyTaskTabs
import app.util.AppLog
import app.util.DensityUtils
import app.util.MemberUtils
import app.util.ToastUtils
import app.util.ViewUtils
import app.util.noFastClick
import app.util.UrlUtilsKt.normalizeUrl
import app.gift2.WxGiftViewModel
import java.util.Locale
import javax.inject.Inject

/**
 * "我" tab.
 * 个人中心页面
 */
@AndroidEntryPoint
class MineFragment : HiltInjectedFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMineBinding? = null
    /**
     * Throws when read outside that window, which is why refreshData checks _binding before it
     * touches the view.
     */
    private val binding: FragmentMineBinding
        get() = _binding!!

    /**
     * Last response bound by bindBasicInfo. openSettings needs it, and onSaveInstanceState writes
     * it to the bundle.
     */
    private var basicInfo: MyBasicInfoResponse? = null
    /**
     * Latest value of mineViewModel.userInfo. openSettings reads mobileNo from it and does nothing
     * while it is null.
     */
    private var loginInfo: MineUserProfile? = null

    /**
     * Set by the sticky type-2 event. Sticky events are delivered on registration in onCreate,
     * before onViewCreated, so onViewCreated skips its own reload when that handler has already
     * run one.
     */
    private var userInfoSynced: Boolean = false
    /**
     * Created in onCreateView and used by openFaceBeauty.
     */
    private lateinit var rxPermissions: RxPermissions
    private var permissionDisposable: Disposable? = null
    /**
     * Handle for the keyboard listener on the host activity. setupInvitationCode unregisters the
     * old one before registering again, and onDestroyView releases it.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Taken from info.member == 1 and passed to VisitorActivity. It stays false until basic info
     * has been bound.
     */
    private var isMember = false

    /**
     * Input for IncomeActivity. setIncomeModel creates it, and showDiamondCount replaces its
     * amount when a new diamond balance arrives.
     */
    private var incomeModel: IncomeModel? = null

    /**
     * These ViewModels are scoped to this fragment and created lazily on first access.
     */
    private val profileDetailViewModel: ProfileDetailViewModel by lazy {
        ViewModelProvider(this)[ProfileDetailViewModel::class.java]
    }
    private val audioViewModel: AudioViewModel by lazy {
        ViewModelProvider(this)[AudioViewModel::class.java]
    }
    private val mineViewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }
    private val memberViewModel: MemberViewModel by lazy {
        ViewModelProvider(this)[MemberViewModel::class.java]
    }
    private val customGreetingViewModel: CustomGreetingViewModel by lazy {
        ViewModelProvider(this)[CustomGreetingViewModel::class.java]
    }
    private val wxGiftViewModel: WxGiftViewModel by lazy {
        ViewModelProvider(this)[WxGiftViewModel::class.java]
    }

    /**
     * Launcher for editing the profile. Refreshes the page when it returns RESULT_OK.
     */
    private val activityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            // Other result codes leave the page as it is.
            if (it.resultCode == Activity.RESULT_OK) {
                AppLog.i("doRequest")
                refreshData()
            }
        }

    /**
     * The three fields below are injected by Hilt. addObserver reads all of them, so injection
     * must finish before onCreateView.
     */
    @Inject
    lateinit var authController: AuthController

    @Inject
    lateinit var realCertStatusManager: RealCertStatusManager

    @Inject
    lateinit var userInMemoryDatasource: UserInMemoryDatasource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to onDestroy, so events can arrive while no view
        // exists. The handlers reach the view only through refreshData, which checks _binding.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        rxPermissions = RxPermissions(this)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again on the next onCreateView.
        addObserver()

        setBindingRoot(binding.root)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        super.initView()
        // Sizes the actionbarStub placeholder to the status-bar height, so the content below it
        // starts beneath the status bar.
        val params = binding.actionbarStub.layoutParams as ConstraintLayout.LayoutParams
        params.height = DensityUtils.getStatusBarHeight(mContext)
        binding.actionbarStub.layoutParams = params
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cancels a permission request that is still pending from openFaceBeauty.
        permissionDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard listener is registered on the activity, which outlives this view, so it is
        // released here.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refreshLayout: SmartRefreshLayout = binding.refreshLayout
        val header = ImRefreshHeader(requireContext())
        header.setBackgroundColor(android.graphics.Color.parseColor("#FFF0F0"))
        refreshLayout.setRefreshHeader(header)
        // Only pull-down refresh is used. Loading more is disabled.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener {
            // 刷新操作放在下拉事件中执行
            refreshData()
        }
        // Without the sync event, the first load happens here.
        if (!userInfoSynced) {
            AppLog.i("request info onViewCreated")
            refreshData()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after onViewCreated. Saved info is shown right away, and it is replaced when
        // the reload's result arrives. A null bundle or a missing key binds nothing.
        savedInstanceState?.getParcelable<MyBasicInfoResponse>(KEY_BASIC_INFO)?.let {
            bindBasicInfo(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The status-bar style is applied again on every resume, because other tabs may have
        // changed it.
        setupImmersionMode()

        val user = UserSession.getUser()
        AppLog.i("onResume")
        // A uid of zero or less counts as logged out. The login screen opens and none of the
        // fetches below run.
        if (user.uid <= 0) {
            NotLoginActivity.Companion().start(requireContext())
        } else {
            // The cached balance from UserSession is shown at once, and fetchCurrency then asks
            // for a fresh one.
            showVirtualCurrency(user.virtualCurrency)
            // The hint shows only when the user has never recharged (hasRecharged == 0) and
            // isPeiPei is false.
            binding.rechargeHint.isVisible = (user.hasRecharged == 0 && !user.isPeiPei)

            mineViewModel.fetchCurrency()
            mineViewModel.fetchDisturbSettings()

            memberViewModel.requestMemberInfo(getUid())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null basicInfo is stored as null, and onViewStateRestored ignores it.
        outState.putParcelable(KEY_BASIC_INFO, basicInfo)
    }

    /**
     * Because it is sticky, an event posted before this fragment registered is still delivered.
     * This handler does not remove the sticky event.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNeedRefresh(event: MainPageRefreshEvent) {
        if (event.type == 2) {
            AppLog.i("on user info synced")
            userInfoSynced = true

            refreshData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelected(event: MainTabSelectedEvent) {
        // Selecting tab index 3 only restores the status-bar style. Reselecting that index,
        // handled below, reloads the data.
        if (event.index == 3) {
            setupImmersionMode()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabSelected(event: MainTabReSelectedEvent) {
        if (event.index == 3) {
            refreshData()
        }
    }

    override fun initEvent() {
        // Captured once when initEvent runs. The listeners below keep this value, so a later login
        // does not change their behavior.
        val isLogin = getUid() > 0
        binding.clMineInfo.setOnClickListener { openProfileEdit() }
        binding.editEntry.setOnClickListener { openProfileEdit() }
        // The stat event is sent even when not logged in. openSettings also returns silently until
        // both profile objects have loaded.
        binding.itemSetting.setOnClickListener {
            StatHelper.onEvent(mContext, "entry_mine_setting")
            if (isLogin) {
                openSettings()
            }
        }
        binding.rechargeLayout.setOnClickListener { onRechargeClick(isLogin) }
        binding.itemShare.setOnClickListener {
            it.noFastClick {
                RouteNavigator.openShareWithdraw(requireContext())
            }
        }
        binding.itemTask.setOnClickListener { onTaskClick() }
        binding.itemBeauty.setOnClickListener { openFaceBeauty() }
        binding.itemState.setOnClickListener { onUserStateClick() }
        // Loading the greeting sets greetingInfo, and the observer of greetingInfo then opens
        // CustomGreetingActivity.
        binding.itemGreeting.setOnClickListener { customGreetingViewModel.loadGreeting() }
        ViewUtils.setTextViewSpan(binding.tvMineVisitors, 0, 100, 0, 100)
        binding.tvMineVisitors.setOnClickListener { onVisitorsClick() }
        binding.memberLayout.setOnClickListener {
            MemberActivity.Companion().start(requireContext(), false)
        }
        binding.itemWxGift.setOnClickListener {
            // Fetching the status emits wxGiftStatusEvent, and its observer opens WxGiftActivity.
            wxGiftViewModel.fetchWxGiftStatus()
        }
    }

    private fun addObserver() {
        mineViewModel.userInfo.observe(viewLifecycleOwner) {
            loginInfo = it
        }
        // Every emission triggers the login flow, whatever value it carries.
        mineViewModel.switchState.observe(viewLifecycleOwner) {
            doLogin()
        }
        profileDetailViewModel.myBasicInfo.observe(viewLifecycleOwner) {
            bindBasicInfo(it)
        }
        mineViewModel.coinBalance.observe(viewLifecycleOwner) {
            showVirtualCurrency(it)
        }
        mineViewModel.diamondBalance.observe(viewLifecycleOwner) {
            showDiamondCount(it)
        }
        memberViewModel.memberDescRes.observe(viewLifecycleOwner) { resId ->
            binding.memberDesc.text = getString(resId)
        }
        memberViewModel.visitorNum.observe(viewLifecycleOwner) { num ->
            binding.tvMineVisitors.text = buildCountText(num, "访客")
        }
        memberViewModel.newVisitorNum.observe(viewLifecycleOwner) { num ->
            binding.increasedVisitorNum.apply {
                // When the count is zero or less, the badge is hidden. Its text is set either way.
                visibility = if (num > 0) View.VISIBLE else View.GONE
                text = num.toString()
            }
        }
        memberViewModel.memberType.observe(viewLifecycleOwner) { memberType ->
            binding.memberBadge.setType(memberType)
            // INVISIBLE keeps the border's layout space for non-members, so the header does not
            // shift.
            binding.memberBorder.visibility =
                if (MemberUtils.isMember(memberType)) View.VISIBLE else View.INVISIBLE
        }
        customGreetingViewModel.greetingInfo.observe(viewLifecycleOwner) {
            CustomGreetingActivity.start(requireContext(), it)
        }
        customGreetingViewModel.loading.observe(viewLifecycleOwner) { show ->
            showLoading(show)
        }
        // The certificate status drives both the chip group's auth type and the certificate row.
        realCertStatusManager.statusLiveData.observe(viewLifecycleOwner) { status ->
            binding.mineChipGroup.setAuthType(status.code)
            updateRealCertItem(status)
        }
        userInMemoryDatasource.myInfo.observe(viewLifecycleOwner) { info ->
            if (info != null) {
                // bindBasicInfo also loads the avatar, through setAvatar. Whichever source emits
                // last sets the image.
                ImageLoader.loadAvatar(mContext, binding.ivMineAvatar, normalizeUrl(info.avatar))
                binding.itemActive.isVisible = info.auth
                // Shown only when not auditing and showInviteEntrance is 1. The loginStatus
                // observer below also writes this visibility by the same rule.
                binding.itemShare.isVisible =
                    !(authController.isAuditing() || info.showInviteEntrance != 1)
            }
        }
        // bindBasicInfo updates the same row from info.realAuth, so the two sources can overwrite
        // each other.
        userInMemoryDatasource.realNameStatus.observe(viewLifecycleOwner) { status ->
            updateRealAuthItem(status)
        }
        wxGiftViewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                // The progress indicator and its mask are always shown or hidden together.
                binding.loadingView.loadingProgress.visibility = View.VISIBLE
                binding.loadingView.loadingMask.visibility = View.VISIBLE
            } else {
                binding.loadingView.loadingProgress.visibility = View.GONE
                binding.loadingView.loadingMask.visibility = View.GONE
            }
        }
        wxGiftViewModel.wxGiftVisible.observe(viewLifecycleOwner) { visible ->
            binding.itemWxGift.isVisible = visible
        }
        // WxGiftActivity opens only when getContentIfNotHandled yields a response. A null weiXin
        // is passed as an empty string.
        wxGiftViewModel.wxGiftStatusEvent.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { response ->
                WxGiftActivity.start(requireContext(), response.status, response.weiXin ?: "")
            }
        }
        // Applies the same share-entry rule again when the login status changes. It reads the
        // current myInfo, and a null myInfo hides the entry.
        authController.loginStatus.observe(viewLifecycleOwner) {
            binding.itemShare.isVisible = !(authController.isAuditing() ||
                userInMemoryDatasource.myInfo.value?.showInviteEntrance != 1)
        }
    }

    private fun refreshData() {
        // Each of the three calls starts a reload, and the results come back through the
        // observers.
        mineViewModel.fetchUserInfo()
        profileDetailViewModel.loadMyBasicInfo()
        memberViewModel.requestMemberInfo(getUid())
        if (_binding != null) {
            // Stops the pull-to-refresh spinner right away, without waiting for responses. This is
            // skipped when an event calls refreshData while no view exists.
            binding.refreshLayout.finishRefresh()
        }
    }

    private fun setupImmersionMode() {
        AppLog.i("setImmersionMode: mine fragment")
        // isFragmentVisible keeps a hidden tab from overriding the status-bar style of the visible
        // one.
        if (isFragmentVisible) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0f).init()
        }
    }

    private fun openSettings() {
        // Both profile objects are needed for the extras. Until both have loaded, a tap does
        // nothing.
        if (basicInfo == null || loginInfo == null) return
        val intent = Intent(mContext, IvpSettingActivity::class.java)
        intent.putExtra("avatarUrl", basicInfo!!.avatar)
        intent.putExtra("nickname", basicInfo!!.nickname)
        intent.putExtra("gender", basicInfo!!.gender)
        intent.putExtra("mobileNo", loginInfo!!.mobileNo)

        startActivity(intent)
    }

    private fun openProfileEdit() {
        audioViewModel.runIfNotCalling {
            val intent = Intent(context, ProfileDetailActivity::class.java)
            // The edit screen opens through the launcher, so a RESULT_OK return reloads this page.
            intent.putExtra("modify_profile", true)
            activityResultLauncher.launch(intent)
        }
    }

    private fun openFaceBeauty() {
        // RxPermissions emits a single boolean, which is true only when every listed permission is
        // granted. Each call replaces the stored subscription.
        permissionDisposable = rxPermissions.request(
            "android.permission.CAMERA",
            "android.permission.RECORD_AUDIO",
            "android.permission.WRITE_EXTERNAL_STORAGE",
        ).subscribe { granted ->
            if (granted) {
                FaceBeautyActivity.start(mContext)
            } else {
                ToastUtils.showShortToast("缺少必要权限")
            }
        }
    }

    private fun onVisitorsClick() {
        // Passes the member flag as of the last bindBasicInfo.
        VisitorActivity.start(mContext, isMember)
    }

    private fun onUserStateClick() {
        UserStateListActivity.start(requireContext())
    }

    private fun onTaskClick() {
        DailyTaskTabs.show3(childFragmentManager, "")
    }

    private fun onRechargeClick(isLogin: Boolean) {
        StatHelper.onEvent(mContext, "entry_mine_recharge")
        // Uses the login state captured in initEvent. When logged out, it starts the login flow
        // instead of opening recharge.
        if (!isLogin) {
            doLogin()
            return
        }
        RechargeNavigator.open("", 7)
    }

    private fun doLogin() {
        (activity as MainActivity?)?.doLogin()
    }

    /**
     * 显示虚拟币数量(金豆）
     * @param virtualCoinNum 金豆数量
     */
    private fun showVirtualCurrency(virtualCoinNum: Long) {
        // Zero shows a grey placeholder. Any other value, for example 1200, shows "1200 金豆" in the
        // highlight color.
        if (virtualCoinNum == 0L) {
            binding.goldAmount.text = "暂无金豆"
            binding.goldAmount.setTextColor(Color.parseColor("#9A9A9A"))
        } else {
            // Formatting uses the default locale, so the digits follow the device's locale
            // settings.
            binding.goldAmount.text = String.format(Locale.getDefault(), "%d 金豆", virtualCoinNum)
            binding.goldAmount.setTextColor(Color.parseColor("#FF7BC0"))
        }
    }

    /**
     * 显示钻石数量
     * @param diamondNum 钻石数量
     */
    private fun showDiamondCount(diamondNum: Long) {
        if (diamondNum == 0L) {
            binding.rewardAmount.text = "暂无钻石"
            binding.rewardAmount.setTextColor(Color.parseColor("#9A9A9A"))
        } else {
            // Uses a plain string template, so it applies no locale formatting, unlike the coin
            // text.
            binding.rewardAmount.text = "$diamondNum 钻石"
            binding.rewardAmount.setTextColor(Color.parseColor("#0091FF"))
        }
        // Keeps the rate and the withdraw flag and replaces only the amount. Before setIncomeModel
        // has run, this does nothing.
        incomeModel?.let {
            incomeModel = it.copy(diamondNum, it.rate, it.canWithdraw)
        }
        // Shares the latest diamond count with the in-memory user source.
        userInMemoryDatasource.updateDiamondNum(diamondNum)
    }

    /**
     * 钻石及收入点击事件
     */
    private fun setIncomeModel(cashAmount: Long, cashRatio: Int, gender: String) {
        // The withdraw flag is true only when gender is "女". Each bind builds a new model from
        // info.diamondNum.
        incomeModel = IncomeModel(cashAmount, cashRatio, gender == "女")
        binding.rewardLayout.setOnClickListener {
            // incomeModel is read when the row is clicked, so diamond updates made after binding
            // are included.
            incomeModel?.let { model ->
                IncomeActivity.start(requireContext(), model)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindBasicInfo(info: MyBasicInfoResponse?) {
        // A null response is ignored, and the previous info stays in place.
        if (info == null) return

        basicInfo = info

        setAvatar(normalizeUrl(info.avatar))
        binding.wxGiftIcon.isVisible = info.weiXinUser == 1
        binding.tvMineNick.text = info.nickname
        binding.mineId.text = "ID：" + info.userId
        setFollowFansCounts(info.followNum, info.fansNum)
        val coinNum = info.coinNum
        showVirtualCurrency(coinNum)
        // Writes the values into UserSession, so the cached values that onResume reads match this
        // response.
        UserSession.updateVirtualCurrency(coinNum)
        UserSession.updateConchAmount(info.conchNum)
        UserSession.updatePeiPei(info.peiPei == 1)
        setIncomeModel(info.diamondNum, info.cashRatio, info.gender)
        isMember = info.member == 1
        // geoState 1 means the location is hidden
        binding.mineChipGroup.bindUserInfo(
            info.gender,
            info.age,
            info.area,
            privacyMode = info.geoState == 1,
        )
        // The manager's statusLiveData is observed in addObserver, which updates the chips and the
        // certificate row.
        realCertStatusManager.setStatus(info.authentication)
        binding.itemGreeting.isVisible = info.autoDef == 1
        // Any authentication value other than 0 counts as authed for the gift feature.
        wxGiftViewModel.setAuthed(info.authentication != 0)

        // Each bind registers the keyboard listener and the success observer again, replacing the
        // earlier ones.
        setupInvitationCode(info.showInviteCodeEntry == 1)
        setCustomerService()
        setCharge()
        updateRealAuthItem(info.realAuth)
        setupPrivateSetting()
        setupActiveItem()
        // Clears the rows added by the previous bind, so repeated binds do not stack duplicate
        // rows. Female users get the call and location rows, and everyone else gets the harassment
        // row.
        binding.settingContainer.removeAllViews()
        if (info.gender == "女") {
            setupFemaleSettings(info.geoState)
        } else {
            setupHarassItem(info.harassSwitch)
        }
    }

    private fun setCharge() {
        binding.itemCharge.apply {
            // The charge entry is visible only when ImIdHelper reports authenticated-or-alias.
            isVisible = ImIdHelper.INSTANCE.isAuthenticatedOrAlias()
            setOnClickListener {
                it.noFastClick {
                    ChargeSettingActivity.start(requireContext())
                }
            }
        }
    }

    private fun setCustomerService() {
        binding.itemCustomerService.setOnClickListener {
            it.noFastClick {
                RouteNavigator.openCustomerService()
            }
        }
    }

    private fun setupPrivateSetting() {
        binding.itemPrivate.setOnClickListener {
            it.noFastClick {
                PrivateSettingActivity.launcher.start(requireContext())
            }
        }
    }

    private fun setupActiveItem() {
        binding.itemActive.setOnClickListener {
            it.noFastClick {
                RocketDetailActivity.start(requireContext())
            }
        }
    }

    private fun setupInvitationCode(visible: Boolean) {
        showInvitationCodeLayout(visible = visible)
        keyboardUnregistrar?.unregister()
        // When the keyboard closes, the code field loses focus.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity()) { isOpen ->
            if (!isOpen) {
                binding.invitationCodeEdit.clearFocus()
            }
        }
        binding.bindInvitationCode.setOnClickListener {
            it.noFastClick {
                bindInvitationCode()
            }
        }
        // Removes the earlier observer first, because bindBasicInfo can run many times. Otherwise
        // each success would be handled several times.
        mineViewModel.getBindInvitationCodeSuccessEvent().removeObservers(viewLifecycleOwner)
        mineViewModel.getBindInvitationCodeSuccessEvent().observe(viewLifecycleOwner) {
            // Only a true success hides the input area.
            if (it.getContentIfNotHandled() == true) {
                showInvitationCodeLayout(false)
            }
        }
    }

    private fun bindInvitationCode() {
        // Whitespace is trimmed. An empty code is still sent to the ViewModel.
        val code = binding.invitationCodeEdit.text.trim().toString()
        mineViewModel.bindInvitationCode(code)
    }

    private fun showInvitationCodeLayout(visible: Boolean) {
        binding.invitationCodeLayout.isVisible = visible
    }

    private fun setAvatar(avatarUrl: String) {
        ImageLoader.loadAvatar(mContext, binding.ivMineAvatar, avatarUrl)
        // Stores the avatar in UserSession and in UserInfoCache under the user's own uid.
        UserSession.updateAvatar(avatarUrl)
        UserInfoCache.updateAvatar(UserSession.getUid2(), avatarUrl)
    }

    private fun updateRealCertItem(status: RealCertStatus) {
        binding.itemCertificate.apply {
            // Code 0 means not yet certified, and a tap opens the certificate dialog. Any other
            // code shows "已完成" and removes the click handler.
            if (status.code == 0) {
                setDetail("")
                setOnClickListener {
                    it.noFastClick { showRealCertDialog() }
                }
            } else {
                setDetail("已完成")
                setOnClickListener(null)
            }
        }
    }

    private fun showRealCertDialog() {
        RealCertificateDialog.Companion().newInstance().show(childFragmentManager, null)
    }

    private fun updateRealAuthItem(realAuth: Int) {
        binding.itemRealNameAuth.apply {
            // 2 means the real name authentication is finished
            if (realAuth == 2) {
                setDetail("已完成")
                setOnClickListener(null)
            } else {
                setDetail("")
                setOnClickListener {
                    it.noFastClick { openRealName() }
                }
            }
        }
    }

    private fun openRealName() {
        // The checks run in order: the certificate must be PASSED, then a mobile number must be
        // bound, and only then does the real-name screen open.
        if (realCertStatusManager.currentStatus != RealCertStatus.PASSED) {
            ToastUtils.showShortToast("请先完成真人认证")
            return
        }
        val mobile: CharSequence? = UserSession.getMobileNo2()
        if (mobile.isNullOrEmpty()) {
            ToastUtils.showShortToast("请先绑定手机号")
            return
        }
        RealNameActivity.start(requireContext())
    }

    private fun setupFemaleSettings(geoState: Int) {
        setupCallSettings()
        setupHideLocation(geoState)
    }

    private fun setupCallSettings() {
        // A new row is inflated on every bind, and bindBasicInfo has already removed the previous
        // one. Its observers are replaced so only this row's switches are updated.
        val settingBinding = MineCallSettingBinding.inflate(layoutInflater)
        binding.settingContainer.addView(settingBinding.root)
        mineViewModel.videoDisturbEnabled.removeObservers(viewLifecycleOwner)
        mineViewModel.audioDisturbEnabled.removeObservers(viewLifecycleOwner)
        mineViewModel.disturbEnabled.removeObservers(viewLifecycleOwner)
        mineViewModel.videoDisturbEnabled.observe(viewLifecycleOwner) { checked ->
            settingBinding.videoCallSwitch.isChecked = checked
        }
        mineViewModel.audioDisturbEnabled.observe(viewLifecycleOwner) { checked ->
            settingBinding.voiceCallSwitch.isChecked = checked
        }
        mineViewModel.disturbEnabled.observe(viewLifecycleOwner) { checked ->
            settingBinding.quickMatchSwitch.isChecked = checked
        }
        // The switches use click listeners, not check-change listeners. A click asks the ViewModel
        // to toggle, and the observed LiveData then sets isChecked.
        settingBinding.videoCallSwitch.setOnClickListener { mineViewModel.toggleVideoDisturb() }
        settingBinding.voiceCallSwitch.setOnClickListener { mineViewModel.toggleAudioDisturb() }
        settingBinding.quickMatchSwitch.setOnClickListener { mineViewModel.toggleDisturb() }
        mineViewModel.fetchDisturbSettings()
    }

    private fun setupHideLocation(geoState: Int) {
        val hideLocationBinding = MineHideLocationBinding.inflate(layoutInflater)
        binding.settingContainer.addView(hideLocationBinding.root)
        mineViewModel.geoState.removeObservers(viewLifecycleOwner)
        // Observer output keeps the switch and the chip group's location display in step.
        mineViewModel.geoState.observe(viewLifecycleOwner) { isChecked ->
            hideLocationBinding.hideLocationSwitch.isChecked = isChecked
            binding.mineChipGroup.refreshLocation(isChecked)
        }
        hideLocationBinding.hideLocationSwitch.apply {
            // The initial state is set before the listener is attached, so it does not send an
            // update to the server.
            isChecked = geoState == 1
            setOnCheckedChangeListener { _, checked ->
                hideLocationBinding.hideLocationSwitch.isChecked = checked
                // Only changes made after the listener is attached reach the ViewModel.
                mineViewModel.updateGeoState(checked)
            }
        }
    }

    private fun setupHarassItem(harassSwitch: Int) {
        setupUserDisturb(harassSwitch)
    }

    private fun setupUserDisturb(harassSwitch: Int) {
        // harassSwitch 0 adds no row and marks the setting as off. A value of 2 starts the row
        // switched on, and any other non-zero value starts it switched off.
        if (harassSwitch == 0) {
            userInMemoryDatasource.myInfo.value?.userDisturbOpen = false
            return
        }
        val userDisturbBinding = MineUserDisturbBinding.inflate(layoutInflater)
        binding.settingContainer.addView(userDisturbBinding.root)
        mineViewModel.harassEnabled.removeObservers(viewLifecycleOwner)
        mineViewModel.harassEnabled.observe(viewLifecycleOwner) { checked ->
            userDisturbBinding.disturbSwitch.isChecked = checked
            // Mirrors the switch into the shared myInfo, so other code reading userDisturbOpen
            // sees the current state.
            userInMemoryDatasource.myInfo.value?.userDisturbOpen = checked
        }
        mineViewModel.setHarassEnabled(harassSwitch == 2)
        userDisturbBinding.disturbSwitch.setOnClickListener {
            // A click has already flipped isChecked by the time this runs. True means the user is
            // turning the block on, which needs confirming first. Turning it off toggles at once.
            if (userDisturbBinding.disturbSwitch.isChecked) {
                showUserDisturbDialog()
            } else {
                mineViewModel.toggleHarass()
            }
        }
    }

    private fun showUserDisturbDialog() {
        // Confirming toggles the setting. Cancelling calls resetHarassSwitch, which is left to
        // return the switch to its previous state.
        Dialogs.Builder(requireContext())
            .setMessage("你将开启“不接收陌生人消息”，开启后你将不再收到任何陌生人的消息。")
            .setPositiveButton(R.string.imi_common_button_ok) { _, _ ->
                mineViewModel.toggleHarass()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                mineViewModel.resetHarassSwitch()
            }
            .create()
            .show()
    }

    /**
     * 设置关注和粉丝数量布局
     *
     * @param followNum 关注数量
     * @param fansNum   粉丝数量
     */
    private fun setFollowFansCounts(followNum: Int, fansNum: Int) {
        binding.tvMineAttention.apply {
            ViewUtils.setTextViewSpan(this, 10, 50, 50, 50)
            text = buildCountText(followNum, "关注")
            // The count is captured when the text is built, so a click uses the value shown at
            // bind time.
            setOnClickListener { openRelationship(followNum, 0) }
        }
        binding.tvMineFans.apply {
            ViewUtils.setTextViewSpan(this, 10, 50, 50, 50)
            text = buildCountText(fansNum, "粉丝")
            setOnClickListener { openRelationship(fansNum, 1) }
        }
    }

    private fun openRelationship(count: Int, type: Int) {
        // Type 0 means follows and type 1 means fans. It selects both the stat event and the
        // empty-list toast.
        MobclickAgent.onEvent(mContext, if (type == 0) "entry_mine_follow" else "entry_mine_fans")
        // With a count of zero, a toast is shown instead of the list screen.
        if (count <= 0) {
            ToastUtils.showShortToastRes(
                if (type == 0) R.string.imi_toast_profile_none_followed else R.string.imi_toast_profile_none_fans,
            )
        } else {
            RelationshipActivity.start(mContext, type)
        }
    }

    private fun buildCountText(count: Int, label: String): SpannableStringBuilder {
        // Builds the count, a line separator, then the label, with the label sized at 9dp. For 12
        // and "粉丝" this gives "12", a line break, then "粉丝" spanning the last 2 characters, while
        // the number keeps the view's text size.
        return SpannableStringBuilder("$count${System.getProperty("line.separator")}").apply {
            append(label).setSpan(
                AbsoluteSizeSpan(9, true),
                length - label.length,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    companion object {
        /**
         * Bundle key that onSaveInstanceState and onViewStateRestored both use.
         */
        const val KEY_BASIC_INFO = "basic_info"
    }
}
