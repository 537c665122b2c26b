/*
 * Base activity that sets up the screen in onCreate and undoes that setup in onDestroy, while
 * subclasses steer it through overridable hooks. onCreate calls beforeOnCreate, pushes the
 * activity on ActivityStack, registers with EventBus when useEventBus is true, sets the content
 * view, runs initStatusBar and then applies the light status bar. setupRechargeFunctions wires
 * RechargeViewModel2 events to the WeChat and Alipay SDKs. On success it sets RESULT_OK and posts
 * a RechargeEvent. The permission helpers go through RxPermissions and keep their subscriptions in
 * fields that onDestroy disposes.
 */
package app.base.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.common.PackageUtils
import app.common2.Constants
import app.util.ActivityStack
import app.util.Logger2
import app.util.MicrophoneChecker
import app.util.ToastUtils
import com.alipay.sdk.app.PayTask
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welvidor.ivp.core.R
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recharge.RechargeViewModel2
import app.statusbar.StatusBarHelper as StatusBarUtils

/**
 * 提供充值、权限申请、加载状态和状态栏处理的基础 Activity
 */
abstract class BaseRechargeActivity : com.trello.rxlifecycle3.components.support.RxAppCompatActivity() {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Stays null until setupRechargeFunctions has run.
     */
    var rechargeViewModel: RechargeViewModel2? = null

    /**
     * Read once in onCreate after initStatusBar, so unLightStatusBar only has an effect if called
     * from beforeOnCreate or initStatusBar.
     */
    private var statusBarLightMode = true

    /**
     * Becomes true only when wxApi.sendReq returned true; a missing wxApi leaves it false.
     */
    var needCheckWxPayResult: Boolean = false

    private var wxApi: IWXAPI? = null
    private var aliPayTask: PayTask? = null

    /**
     * Runs before super.onCreate, so no views exist yet and the context field is still unset.
     */
    open fun beforeOnCreate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        beforeOnCreate()
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().push(this)
        context = this

        // The isRegistered check keeps a second register call for the same instance from reaching
        // EventBus.
        if (useEventBus() && !org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this)
        }

        // A nonzero layoutId wins; otherwise the subclass must build its own view in
        // setContentViewByDataBinding.
        if (layoutId != 0) {
            setContentView(layoutId)
        } else {
            setContentViewByDataBinding()
        }

        initStatusBar()

        if (statusBarLightMode) {
            StatusBarUtils.setLightStatusBar(this)
            StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        }
    }

    /**
     * 使用 DataBinding 时重写此方法
     */
    open fun setContentViewByDataBinding() {}

    /**
     * Zero means no layout resource is given.
     */
    open val layoutId: Int
        get() = 0

    override fun onDestroy() {
        super.onDestroy()
        // wxApi is only non-null after setupRechargeFunctions, so ?. skips the detach otherwise.
        wxApi?.detach()
        ActivityStack.getInstance().remove(this)
        if (useEventBus() && org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
        }
        // Disposing keeps permission callbacks from running on this destroyed activity.
        recordPermissionDisposable?.dispose()
        cameraPermissionDisposable?.dispose()
        permissionDisposable?.dispose()
        storagePermissionDisposable?.dispose()
        ToastUtils.clearToast()
    }

    /**
     * 默认页面背景色为白色，即状态栏文字是黑色，如果是深色背景的页面需要调此方法设置状态栏文字为白色
     */
    open fun unLightStatusBar() {
        statusBarLightMode = false
    }

    /**
     * 开启页面后 status bar 的处理
     */
    open fun initStatusBar() {}

    /**
     * if use EventBus return true, else return false
     */
    open fun useEventBus(): Boolean {
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home (up) button finishes the activity, but the item is still passed to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 显示加载进度
     */
    fun showLoading() {
        // With ?., these lines do nothing when the current layout has no view with these ids.
        findViewById<ConstraintLayout>(R.id.root_page_loading)?.visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.page_loading_progress)?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        findViewById<ConstraintLayout>(R.id.root_page_loading)?.visibility = View.GONE
        findViewById<ProgressBar>(R.id.page_loading_progress)?.visibility = View.GONE
    }

    fun toggleLoading(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    fun setupRechargeFunctions() {
        // Uses this activity as lifecycle owner, so call it after onCreate; each call adds another
        // set of observers.
        wxApi = WXAPIFactory.createWXAPI(this, Constants.getWechatAppId())
        aliPayTask = PayTask(this)
        val viewModel = ViewModelProvider(this).get(RechargeViewModel2::class.java)
        viewModel.wxPayEvent.observe(this) { event ->
            val request: PayReq? = event.consume()
            // A null from consume() skips the event.
            if (request != null) {
                val sendResult: Boolean? = wxApi?.sendReq(request)
                needCheckWxPayResult = sendResult ?: false
                Logger2.info("wx pay result: $sendResult")
            }
        }
        viewModel.zfbPayEvent.observe(this) { event ->
            val orderInfo: String? = event.consume()
            if (orderInfo != null) {
                // PayTask.pay blocks, so it runs on Dispatchers.IO. The result is handled back in
                // lifecycleScope, which is cancelled when the activity is destroyed; a null
                // aliPayTask yields an empty string.
                lifecycleScope.launch {
                    val result =
                        withContext(Dispatchers.IO) { aliPayTask?.pay(orderInfo, true) ?: "" }
                    viewModel.handlePayResult(result)
                }
            }
        }
        viewModel.success.observe(this) { result ->
            if (result) {
                setResult(RESULT_OK)
                onZfbRechargeSuccess()
                org.greenrobot.eventbus.EventBus.getDefault().post(RechargeEvent())
                viewModel.resetSuccess()
            }
        }
        rechargeViewModel = viewModel
    }

    /**
     * Called whenever the view model's success emits true.
     */
    open fun onZfbRechargeSuccess() {}

    private var recordPermissionDisposable: io.reactivex.disposables.Disposable? = null

    fun checkAudioPermission(onGranted: (() -> Unit)? = null) {
        // OPPO 且低于 Android 6.0 时直接检测麦克风是否可用
        if (PackageUtils.isOppo() && Build.VERSION.SDK_INT < 23) {
            val granted = MicrophoneChecker.isMicrophoneAvailable()
            Logger2.info("oppo audio Permission granted: $granted")
            if (granted) {
                onGranted?.invoke()
            } else {
                ToastUtils.showShortToast("需要开启录音权限")
            }
            return
        }
        recordPermissionDisposable = RxPermissions(this)
            .requestEach(Manifest.permission.RECORD_AUDIO)
            .subscribe { permission: Permission ->
                Logger2.info("" + permission.name + ", " + permission)
                // Three outcomes: granted runs the callback; denied with a rationale allowed shows
                // one toast; denied without a rationale (typically "don't ask again") shows a
                // toast pointing to settings.
                if (permission.granted) {
                    onGranted?.invoke()
                } else if (permission.shouldShowRequestPermissionRationale) {
                    ToastUtils.showShortToast("需要开启录音权限")
                } else {
                    ToastUtils.showShortToast("请到设置中开启录音权限")
                }
            }
    }

    fun hasAudioPermissionGranted(context: Context): Boolean {
        // Uses the same OPPO pre-23 rule as checkAudioPermission and checks the passed context,
        // not this activity.
        if (PackageUtils.isOppo() && Build.VERSION.SDK_INT < 23) {
            return MicrophoneChecker.isMicrophoneAvailable()
        }
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    private var cameraPermissionDisposable: io.reactivex.disposables.Disposable? = null

    fun checkCameraPermission(onGranted: () -> Unit) {
        // request emits a single Boolean for the camera permission; a denial only shows a toast.
        cameraPermissionDisposable = RxPermissions(this).request(Manifest.permission.CAMERA)
            .subscribe {
                if (it) {
                    onGranted()
                } else {
                    ToastUtils.showShortToast("当前应用缺少必要权限")
                }
            }
    }

    private var permissionDisposable: io.reactivex.disposables.Disposable? = null

    fun checkVideoPermissions(
        rxPermissions: RxPermissions,
        onGranted: () -> Unit,
        onDenied: (() -> Unit)? = null
    ) {
        // The caller supplies the RxPermissions instance, and request emits true only if all three
        // permissions are granted; otherwise it shows a toast and calls onDenied when one is
        // given.
        permissionDisposable = rxPermissions.request(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe { granted ->
            if (granted) {
                onGranted()
            } else {
                ToastUtils.showShortToast("缺少必要权限")
                onDenied?.invoke()
            }
        }
    }

    private var storagePermissionDisposable: io.reactivex.disposables.Disposable? = null

    fun checkStoragePermission(onGranted: () -> Unit) {
        // Works like checkCameraPermission but for WRITE_EXTERNAL_STORAGE.
        storagePermissionDisposable =
            RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                if (it) {
                    onGranted()
                } else {
                    ToastUtils.showShortToast("当前应用缺少必要权限")
                }
            }
    }
}
