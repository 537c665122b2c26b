/*
 * Settings screen that shows the account's profile rows and a set of switches, each of which
 * writes its change to a server, a preference or a view model. onCreate registers the push
 * observer, reads nickname, mobile and gender from the launching intent, and sets up every switch.
 * For uid > 0 it also wires the clickable rows and fills the profile text. The billboard and conch
 * switches send request 2387 through RtHttp. They store the new value in AppPrefs only when the
 * call succeeds. Nickname and mobile edits come back through result launchers that overwrite the
 * local fields. Logout clears the session, push, IM connection and chat cache, then finishes.
 */
package com.welvidor.natives.ivp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.account.delete.DeleteAccountDialogsKt
import app.api.ProtocolApi
import app.api.ServiceApi
import app.common.LoginSessionHolder
import app.common.PackageUtils
import app.common.RouteNavigator
import app.common.SpUtils
import app.common2.AppPrefs
import app.common2.ImConnectManager
import app.common2.MatchViewModel
import app.core.BaseSettingActivity
import app.databinding3.CommonSettingBinding
import app.http.call.RtHttp
import app.request.RequestParams
import app.update.UpdateDialog
import app.util.Logger2
import app.util.PrefsManager
import app.util.ToastUtils
import com.welvidor.natives.ivp.account.AccountManagerActivity
import com.welvidor.natives.ivp.push.Push
import com.welvidor.natives.ivp.push.PushIdManager
import com.welvidor.natives.ivp.setting.AboutActivity
import com.welvidor.natives.ivp.setting.ExchangeCodeActivity
import com.welvidor.natives.ivp.setting.FeedbackActivity
import com.welvidor.natives.ivp.setting.SettingViewModel
import conversation.ui.ChatRoomInMemoryDatasource
import com.trello.rxlifecycle3.android.ActivityEvent
import com.androidisland.vita.VitaOwner
import com.androidisland.vita.vita
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import mainpage.LoginStateManager
import observer.ErrorObserver
import org.json.JSONException
import org.json.JSONObject
import ui.dialog.Dialogs

@AndroidEntryPoint
class IvpSettingActivity : BaseSettingActivity(), View.OnClickListener {

    /**
     * Assigned in setContentViewByBinding. Every init step below dereferences it, so that override
     * must have run before onCreate's own steps.
     */
    private lateinit var binding: CommonSettingBinding

    /**
     * Stays null when the intent has no "gender" extra. refreshProfileInfo then shows an empty
     * description.
     */
    private var gender: String? = null
    private lateinit var sexArray: Array<String>

    /**
     * Local mirrors of the AppPrefs flags. They are flipped before the request is sent, and the
     * listeners build the request flag from them.
     */
    private var showBillMsg: Boolean = false
    private var payStatus: Boolean = false

    private var hide: Int = 0

    /**
     * Assigned at the end of onCreate. Logout in onClick is the only reader.
     */
    private lateinit var matchViewModel: MatchViewModel

    @Inject lateinit var imConnectManager: ImConnectManager

    @Inject lateinit var chatRoomInMemoryDatasource: ChatRoomInMemoryDatasource

    @Inject lateinit var authController: LoginStateManager

    private val settingViewModel: SettingViewModel by viewModels()
    private var nickname: String = "" // 昵称
    private var mobileNo: String = "" // 手机号
    /**
     * Evaluated once, while the activity object is constructed before onCreate. init still calls
     * getCurrentUser() again for openId and password.
     */
    private val user = getCurrentUser()

    /**
     * Registered as a property initializer so the launcher exists before the activity starts. On
     * RESULT_OK a missing "nickname" extra becomes "" and is shown as such.
     */
    private val nickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            nickname = result.data?.getStringExtra("nickname") ?: ""
            binding.itemNick.setDescText(nickname)
        }
    }

    /**
     * On RESULT_OK the returned number replaces mobileNo and is shown masked by showMobileNo.
     */
    private val mobileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            mobileNo = result.data?.getStringExtra("mobileNo") ?: ""
            Logger2.info("MobileNo: $mobileNo")
            showMobileNo(mobileNo)
        }
    }

    private fun init() {
        if (PackageUtils.shouldHideAbout()) {
            binding.itemAbout.visibility = View.GONE
        }

        // 接收账单推送
        showBillMsg = AppPrefs.isBillboardType()
        // Shown only when the billboard pref is on and vip is at least 10. For example, vip 9
        // hides the row even when the pref is on.
        binding.itemBillboard.visibility =
            if (AppPrefs.isShowBillboard() && user.vip >= 10) View.VISIBLE else View.GONE
        // This switch is inverted: stored true shows unchecked. Checking it flips showBillMsg to
        // false, so flag becomes 1.
        binding.itemBillboard.checkBox.isChecked = !showBillMsg
        binding.itemBillboard.checkBox.setOnCheckedChangeListener { _, _ ->
            showBillMsg = !showBillMsg
            val flag = if (!showBillMsg) 1 else 0
            // Bill push and conch use the same request code 2387 and differ only in the second
            // settingParams argument: 1 here, 0 below. The call is disposed when the activity is
            // destroyed.
            RtHttp.getInstance()
                .setObservable(
                    ProtocolApi.requestRoomInfo(
                        RequestParams.settingParams(
                            uid,
                            1,
                            flag,
                        ),
                        2387,
                    ).compose(bindUntilEvent<Any>(ActivityEvent.DESTROY)),
                )
                .subscribe(object : ErrorObserver<Any>() {
                    override fun onNext(`object`: Any) {
                        ToastUtils.showShortToastRes(R.string.imi_toast_modify_setting_switch)
                        // The pref is written only in onNext, so a failed request leaves AppPrefs
                        // unchanged.
                        AppPrefs.setBillboardType(showBillMsg)
                    }
                })
        }

        payStatus = AppPrefs.isGamePayType()
        // Unlike the billboard switch, this one is not inverted. Unchecking sets payStatus false
        // and sends flag 1.
        binding.itemConch.checkBox.isChecked = payStatus
        binding.itemConch.checkBox.setOnCheckedChangeListener { _, _ ->
            payStatus = !payStatus
            val flag = if (!payStatus) 1 else 0
            RtHttp.getInstance().setObservable(
                ProtocolApi.requestRoomInfo(
                    RequestParams.settingParams(
                        uid,
                        0,
                        flag,
                    ),
                    2387,
                ).compose(bindUntilEvent<Any>(ActivityEvent.DESTROY)),
            ).subscribe(object : ErrorObserver<Any>() {
                override fun onNext(`object`: Any) {
                    ToastUtils.showShortToastRes(R.string.imi_toast_modify_setting_switch)
                    AppPrefs.setGamePayType(payStatus)
                }
            })
        }

        initCustomNotification()
        initMessageCheckbox()
        initPushState()

        // An account with a non-empty openId never gets the password row. The row needs both an
        // empty openId and a stored password.
        val loginOut = getCurrentUser().openId.isNotEmpty()

        val pwd = getCurrentUser().password

        if (!loginOut && !TextUtils.isEmpty(pwd)) {
            binding.itemPassword.visibility = View.VISIBLE
        } else {
            binding.itemPassword.visibility = View.GONE
        }

        initHidden()
        initNotificationSound()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The push observer is registered before init sets the checkbox. readIntent must run
        // before refreshProfileInfo, which reads the lateinit sexArray.
        initPushSetting()
        readIntent()
        init()
        // With uid 0 or below, the rows get no click handlers and the profile text is not filled.
        // The switches set up in init still work.
        if (uid > 0) {
            initClickEvent()
            refreshProfileInfo()
        }
        // MatchViewModel shared across multiple owners
        val vitaBuilder = this.vita.with(VitaOwner.Multiple(this))
        // Picks the ViewModel store by owner kind: a single-owner store, a store shared by several
        // lifecycle owners, or the global store.
        matchViewModel = when (val owner = vitaBuilder.owner) {
            is VitaOwner.Single -> owner.vita.singleOwnerProvider(owner.lifecycleOwner, null).get(MatchViewModel::class.java)
            is VitaOwner.Multiple -> owner.vita.multipleOwnerProvider(MatchViewModel::class.java, owner.lifecycleOwner, null).get(MatchViewModel::class.java)
            is VitaOwner.None -> owner.vita.globalProvider(null).get(MatchViewModel::class.java)
        }
    }

    override fun setContentViewByBinding() {
        binding = CommonSettingBinding.inflate(layoutInflater)
        setContentView(binding.scrollView)
    }

    private fun sendCheckUpdate() {
        val paramsMap = RequestParams.versionUpdateParams(uid, LoginSessionHolder.getSdkVersion())
        // Loading is shown on subscribe and hidden in doFinally. It therefore disappears after
        // success, error or disposal alike.
        RtHttp.getInstance().setObservable(
            ServiceApi.requestList(paramsMap, 1009)
                .doOnSubscribe { this@IvpSettingActivity.showLoading() }
                .doFinally { this@IvpSettingActivity.hideLoading() }.compose(bindUntilEvent(ActivityEvent.DESTROY)),
        ).subscribe(object : ErrorObserver<JSONObject>() {
            override fun onNext(data: JSONObject) {
                handlerUpdate(data)
            }
        })
    }

    /**
     * A "success" message means an update exists, and three fields feed the dialog. Any other
     * message shows the no-update dialog. A missing key throws JSONException, which is only
     * printed, so no dialog appears at all.
     */
    private fun handlerUpdate(`object`: JSONObject) {
        try {
            if (`object`.getString("message") == "success") {
                val showVersion = `object`.getString("show_version")
                val versionMessage =
                    `object`.getString("version_message")
                val filePath = `object`.getString("file_path")
                showUpdateDialog(showVersion, versionMessage, filePath)
            } else {
                showNoUpdateDialog()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showNoUpdateDialog() {
        Dialogs.AlertDialogBuilder(this)
            .setTitle(R.string.imi_setting_update_no_title)
            .setMessage(R.string.imi_setting_update_no_msg)
            .setPositiveButton(R.string.imi_common_button_ok, null)
            .create()
            .show()
    }

    private fun showUpdateDialog(showVersion: String, versionMessage: String, filePath: String) {
        val fm = UpdateDialog.newInstance(showVersion, versionMessage, filePath, false)
        // Lets the user dismiss the update dialog with back or an outside tap.
        fm.isCancelable = true
        fm.show(supportFragmentManager, null)
    }

    private fun readIntent() {
        // Missing string extras become "" for nickname and mobile, but gender keeps null.
        nickname = intent.getStringExtra("nickname") ?: ""
        mobileNo = intent.getStringExtra("mobileNo") ?: ""
        gender = intent.getStringExtra("gender")
        sexArray = resources.getStringArray(R.array.imi_modify_profile_sex_array)
    }

    private fun initClickEvent() {
        // These three views route to onClick by id. The remaining rows use their own lambdas.
        binding.llBindMobile.setOnClickListener(this)
        initCommonEvent()
        binding.llCheckUpdate.setOnClickListener(this)
        binding.btnLoginOut.setOnClickListener(this)

        binding.itemAccountManager.setOnClickListener {
            AccountManagerActivity.start(mContext)
        }
        binding.itemNick.setOnClickListener {
            nickOnClick()
        }

        binding.itemSex.setOnClickListener {
            sexOnClick()
        }

        binding.itemDeleteAccount.setOnClickListener {
            DeleteAccountDialogsKt.showConfirmDialog(this)
        }

        binding.itemPassword.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    IvpModifyPasswordActivity::class.java,
                ),
            )
        }

        binding.itemPack.setOnClickListener {
            startActivity(Intent(this, ExchangeCodeActivity::class.java))
        }

        binding.itemFeedback.setOnClickListener {
            FeedbackActivity.Companion().launch(this)
        }

        binding.itemAbout.setOnClickListener {
            AboutActivity.Companion.launch(this)
        }

        binding.itemTeenager.setOnClickListener {
            RouteNavigator.openTeenagerMode(false, false)
        }
    }

    private fun initCommonEvent() {
        binding.llCheckUpdate.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ll_bind_mobile -> {
                // Any non-empty number blocks rebinding with a toast. In the other branch mobileNo
                // is "", so the "mobile" extra carries an empty string.
                if (!mobileNo.equals("", ignoreCase = true)) {
                    showToast(R.string.imi_modify_profile_binded)
                } else {
                    val intent = Intent(mContext, IvpBindMobileActivity::class.java)
                    intent.putExtra("mobile", mobileNo)
                    mobileLauncher.launch(intent)
                }
            }

            R.id.ll_check_update -> {// 检查更新
                sendCheckUpdate()
            }

            R.id.btn_login_out -> {
                // The teardown order is view model logout, session prefs, push and push id, IM
                // disconnect, chat cache, then finish. This file opens no other screen afterwards.
                matchViewModel.logout()
                AppPrefs.clearSession()
                Push.getInstance().unInit(this)
                PushIdManager.clearPushId()
                imConnectManager.disconnect()
                chatRoomInMemoryDatasource.clear()
                finish()
            }
        }
    }

    private fun nickOnClick() {
        // The key is scoped per uid. Editing is refused when the stored string equals today's date
        // formatted as yyyy-MM-dd in the default locale. This file only reads the key.
        val lastEditNickKey = "lastEditNick-$uid"
        val dateformat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val c = Calendar.getInstance()
        val compareDate = dateformat.format(c.time)
        val lastEditDate = SpUtils.getString(lastEditNickKey)
        if (compareDate == lastEditDate) {
            showToast(R.string.imi_edit_nick_forbid)
        } else {
            val intent = Intent(this, IvpEditNickActivity::class.java)
            intent.putExtra("nickname", nickname)
            nickLauncher.launch(intent)
        }
    }

    private fun sexOnClick() {
    }

    private fun observePushState() {
        // Each emitted value sets the checkbox and starts or stops push with the application
        // context. Setting isChecked to the value it already holds does not re-fire the change
        // listener, so a user toggle echoed back causes no second update.
        settingViewModel.receivePush.observe(this) {
            binding.itemPushNotification.checkBox.isChecked = it
            if (it) {
                Push.getInstance().init(applicationContext)
            } else {
                Push.getInstance().unInit(applicationContext)
            }
        }
    }

    private fun initPushState() {
        // Starts from the user's stored push flag. The listener forwards every change to the view
        // model, whose LiveData then drives observePushState.
        binding.itemPushNotification.checkBox.isChecked = user.isPushNotification
        binding.itemPushNotification.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.itemPushNotification.checkBox.isChecked = isChecked
            settingViewModel.updateReceivePush(isChecked)
        }
    }

    private fun initPushSetting() {
        observePushState()
    }

    private fun showMobileNo(mobileNo: String) {
        Logger2.info("before,mMobileNo: $mobileNo")
        // Characters at indices 3 to 6 are masked. For example, "13812345678" becomes
        // "138xxxx5678".
        val sb = StringBuilder(mobileNo)
        // 修改后
        sb.replace(3, 7, "xxxx")
        Logger2.info("after,mMobileNo: $sb")
        binding.tvBindMobile.text = sb
        // Hides the bind-prize hint once a number is displayed.
        binding.tvBindGetprize.visibility = View.GONE
    }

    private fun initHidden() {
        hide = user.hide
    }

    // 自定义消息通知
    private fun isCustomNotification() = PrefsManager.getDefault().getBoolean("custom_notification", true)

    private fun initCustomNotification() {
        // Defaults to checked when "custom_notification" was never stored. The listener writes
        // each change straight back to the same key.
        binding.itemCustomNotification.checkBox.isChecked = isCustomNotification()
        binding.itemCustomNotification.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.itemCustomNotification.checkBox.isChecked = isChecked
            PrefsManager.getDefault().putValue("custom_notification", isChecked)
        }
    }

    private fun refreshProfileInfo() {
        binding.itemNick.setDescText(nickname)
        // An exact string match against the resource array. A gender value not in the array shows
        // empty text.
        binding.itemSex.setDescText(sexArray.firstOrNull { it == gender }.orEmpty())
        if (TextUtils.isEmpty(mobileNo)) {
            binding.tvBindMobile.setText(R.string.imi_modify_profile_unbind)
        } else {
            showMobileNo(mobileNo)
        }

        showVersion()
    }

    private fun showVersion() {
        // Fills the current-version string resource with the package's version name.
        binding.tvVersion.text =
            String.format(Locale.getDefault(), getString(R.string.imi_setting_current_version), PackageUtils.getVersionName(this))
    }

    private fun initNotificationSound() {
        // Only alias users see this row and get the observer. For others, the row keeps its layout
        // visibility.
        if (user.isAlias) {
            settingViewModel.notificationSoundEnabled.observe(this) { selected ->
                binding.itemNotificationSound.checkBox.isChecked = selected
            }

            settingViewModel.loadNotificationSound()

            binding.itemNotificationSound.visibility = View.VISIBLE
            // A click listener is used rather than a checked-change listener. Checkbox updates
            // coming from the observer therefore never trigger another toggle.
            binding.itemNotificationSound.checkBox.setOnClickListener {
                settingViewModel.toggleNotificationSound()
            }
        }
    }

    private fun initMessageCheckbox() {
        // Loading before observing is fine, because LiveData delivers its latest value to the
        // observer when it is registered.
        settingViewModel.loadPersonality()
        settingViewModel.personalityEnabled.observe(this) { checked ->
            binding.itemPersonality.checkBox.isChecked = checked
        }

        // As with notification sound, only a user click toggles. The observer's programmatic
        // isChecked updates do not call togglePersonality.
        binding.itemPersonality.checkBox.setOnClickListener {
            settingViewModel.togglePersonality()
        }
    }
}
