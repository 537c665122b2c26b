/*
 * Launches the app's screens and dialogs, either through explicit Intents started on a caller's
 * Context or through ARouter path strings. Web content goes to two activities that read different
 * URL keys: X5WebViewActivity takes "web_url", IvpWebViewActivity takes "actUrl". The room entry
 * points consult UserSession first and stop with a toast, or divert to login, before routing. The
 * other methods keep no state between calls; each builds a fresh Intent or ARouter postcard and
 * fires it.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welvidor.natives.ivp.common.activity.IvpWebViewActivity
import com.welvidor.natives.ivp.common.activity.X5WebViewActivity
import com.welvidor.natives.ivp.sdk.R
import kotlin.jvm.JvmStatic
import app.request.UrlConfig
import com.alibaba.android.arouter.launcher.ARouter
import app.session.UserSession
import app.util.AccountManager
import app.util.DoubleClickGuard
import app.util.Logger2
import app.util.ToastUtils

@Suppress("TooManyFunctions")
@StabilityInferred(parameters = 0)
object RouteNavigator {
    @JvmStatic
    fun openX5WebViewWithRoom(
        context: Context,
        roomId: String?,
        extra: String?,
    ) {
        // The optional extra is put only when non-null, so the receiver finds it absent rather
        // than null.
        Intent(context, X5WebViewActivity::class.java).apply {
            putExtra("web_url", UrlConfig.getRoomWebUrl())
            putExtra("roomId", roomId)
            putExtra("refresh_webview", false)
            if (extra != null) putExtra("extra", extra)
        }.also { context.startActivity(it) }
    }

    @JvmStatic
    fun openX5WebViewTab(tab: Int) {
        // The tab number is appended as a query string, so tab 2 loads the tab URL followed by
        // "?tab=2".
        ARouter.getInstance()
            .build("/sdk/activity/x5webview")
            .withString("web_url", "${UrlConfig.getTabWebUrl()}?tab=$tab")
            .navigation()
    }

    @JvmStatic
    fun enterRoom(
        roomId: String?,
        openResultFragment: Boolean,
        playUrl: String?,
        mixUrl: String?,
    ) {
        // Checks run in a fixed order: a signed-in user (uid above 0) whose isAuthenticated flag
        // is 1 gets a refusal toast, and only then does a uid of 0 or below go to login; uid 15
        // with the flag set stops at the toast, uid 0 goes to login.
        val uid = UserSession.getUid2()
        if (uid > 0 && UserSession.getUser().isAuthenticated == 1) {
            ToastUtils.showShortToastRes(R.string.imi_hall_not_allowed_to_enter)
            return
        }
        if (uid <= 0) {
            navigateToLogin()
            return
        }
        // Stream URLs are forwarded only when openResultFragment is true; otherwise both extras
        // are sent as empty strings, not null.
        val finalPlayUrl = if (openResultFragment) playUrl else ""
        val finalMixUrl = if (openResultFragment) mixUrl else ""
        ARouter.getInstance()
            .build("/sdk/activity/room")
            .withString("roomId", roomId)
            .withString("play_url", finalPlayUrl)
            .withString("mix_url", finalMixUrl)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }

    @JvmStatic
    fun navigateToLogin() {
        // AccountManager.useQqLogin picks between the QQ login route and the default one.
        val loginPath =
            if (AccountManager.useQqLogin()) {
                "/login/activity/login_qq"
            } else {
                "/login/activity/login"
            }
        ARouter.getInstance().build(loginPath).navigation()
    }

    @JvmStatic
    fun openMain() {
        ARouter.getInstance().build("/app/activity/main").navigation()
    }

    @JvmStatic
    fun enterRoomById(roomId: String?) {
        // A repeated tap inside DoubleClickGuard's window is dropped silently; unlike enterRoom,
        // this path has no uid check and refuses only users whose isAuthenticated flag is 1.
        if (DoubleClickGuard.isFastDoubleClick()) return
        val user = UserSession.getUser()
        if (user.isAuthenticated == 1) {
            ToastUtils.showShortToastRes(R.string.imi_hall_not_allowed_to_enter)
            return
        }
        ARouter
            .getInstance()
            .build("/sdk/activity/room")
            .withString("roomId", roomId)
            .navigation()
    }

    @JvmStatic
    fun openShareWithdraw(context: Context) {
        // Uses the same X5 activity as other pages, marked with share_withdraw true and
        // refresh_webview false.
        Intent(context, X5WebViewActivity::class.java).apply {
            putExtra("share_withdraw", true)
            putExtra("web_url", UrlConfig.getShareWithdrawUrl())
            putExtra("refresh_webview", false)
        }.also { context.startActivity(it) }
    }

    @JvmStatic
    fun openIvpWebView(context: Context) {
        Intent(context, IvpWebViewActivity::class.java).apply {
            // "&type=1" is passed as its own extra, not appended to the URL here.
            putExtra("actUrl", UrlConfig.getIvpWebUrl())
            putExtra("extra", "&type=1")
            putExtra("refresh_webview", false)
        }.also { context.startActivity(it) }
    }

    @JvmStatic
    fun openSkill() {
        ARouter.getInstance().build("/app/activity/skill").navigation()
    }

    @JvmStatic
    fun openSkillWithRoom(roomId: String?) {
        ARouter.getInstance()
            .build("/app/activity/skill")
            .withString("roomId", roomId)
            .navigation()
    }

    @JvmStatic
    fun openWebPage(
        context: Context,
        actUrl: String?,
        webTitle: String?,
        startSplash: Boolean,
    ) {
        Intent(context, IvpWebViewActivity::class.java).apply {
            // The title and splash flag are put even when null or false, unlike the title-optional
            // helpers below.
            putExtra("actUrl", actUrl)
            putExtra("web_title", webTitle)
            putExtra("start_splash", startSplash)
        }.also { context.startActivity(it) }
    }

    @JvmStatic
    fun openTeenagerMode(
        isOpen: Boolean,
        teenagerMode: Boolean,
    ) {
        ARouter.getInstance().build("/app/activity/teenager_mode")
            .withBoolean("teenager_lock", isOpen)
            .withBoolean("teenager_mode", teenagerMode)
            .navigation()
    }

    @JvmStatic
    fun openTeenagerPwd(teenagerMode: Boolean) {
        ARouter.getInstance().build("/app/activity/teenager_pwd")
            .withBoolean("teenager_mode", teenagerMode)
            .navigation()
    }

    @JvmStatic
    fun openWebViewWithTitle(
        context: Context,
        actUrl: String?,
        title: String = "",
    ) {
        Intent(context, IvpWebViewActivity::class.java).apply {
            putExtra("actUrl", actUrl)
            // An empty title, the default, leaves web_title unset.
            if (title.isNotEmpty()) putExtra("web_title", title)
        }.also { intent ->
            Logger2.i("==> actUrl: $actUrl")
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun openWebViewNoParams(
        context: Context,
        actUrl: String?,
        title: String = "",
    ) {
        Intent(context, IvpWebViewActivity::class.java).apply {
            putExtra("actUrl", actUrl)
            if (title.isNotEmpty()) putExtra("web_title", title)
            // Matches openWebViewWithTitle except that add_params is put as false.
            putExtra("add_params", false)
        }.also { intent ->
            Logger2.i("==> actUrl: $actUrl")
            context.startActivity(intent)
        }
    }

    @JvmStatic
    fun openX5WebViewWithTitle(
        context: Context,
        actUrl: String?,
        title: String = "",
    ) {
        Intent(context, X5WebViewActivity::class.java).apply {
            putExtra("web_url", actUrl)
            if (title.isNotEmpty()) putExtra("web_title", title)
        }.also { intent ->
            Logger2.i("==> actUrl: $actUrl")
            context.startActivity(intent)
        }
    }

    fun showMemberDialog(fragmentManager: FragmentManager) {
        // For a fragment route ARouter's navigation() returns the instance, and the cast throws if
        // it yields anything but a DialogFragment, null included; vip is false here and true in
        // showVipMemberDialog.
        val dialog =
            ARouter.getInstance()
                .build("/app/fragment/member")
                .withBoolean("vip", false)
                .navigation() as DialogFragment
        dialog.show(fragmentManager, null)
    }

    fun showVipMemberDialog(fragmentManager: FragmentManager) {
        val dialog =
            ARouter.getInstance()
                .build("/app/fragment/member")
                .withBoolean("vip", true)
                .navigation() as DialogFragment
        dialog.show(fragmentManager, null)
    }

    fun navigateToBindMobileForResult(
        activity: Activity,
        requestCode: Int,
    ) {
        // Routing through the activity returns the result to its onActivityResult under
        // requestCode; navigateToBindMobile below gets no result.
        ARouter.getInstance().build("/app/activity/bind_mobile").navigation(activity, requestCode)
    }

    fun navigateToBindMobile(context: Context) {
        ARouter.getInstance().build("/app/activity/bind_mobile").navigation(context)
    }

    fun openCustomerService() {
        ARouter.getInstance()
            .build("/sdk/activity/x5webview")
            .withString("web_url", UrlConfig.getCustomerServiceUrl())
            .navigation()
    }

    fun openCustomGreeting() {
        ARouter.getInstance().build("/app/activity/custom_greeting").navigation()
    }

    fun openQqService() {
        ARouter.getInstance()
            .build("/sdk/activity/webview")
            .withString("actUrl", "https://wpa1.qq.com/YOUR_WPA_ID?_type=wpa&qidian=true")
            .withBoolean("add_params", false)
            .withBoolean("refresh_webview", false)
            .navigation()
    }

    /**
     * Because originNick has a default but the later requestCode does not, callers omitting the
     * nickname must pass requestCode by name.
     */
    fun navigateToNickEdit(
        activity: Activity,
        originNick: String = "",
        requestCode: Int,
    ) {
        ARouter.getInstance()
            .build("/app/activity/nick")
            .withString("nickname", originNick)
            .navigation(activity, requestCode)
    }

    @JvmStatic
    fun openSplash() {
        ARouter.getInstance().build("/app/activity/splash").navigation()
    }

    /**
     * Declared inside the object, this extension works only where RouteNavigator is in scope, and
     * startActivity throws ActivityNotFoundException when no app handles the URL.
     */
    fun Context.openUrlInBrowser(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }
}
