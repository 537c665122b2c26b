/*
 * Builds the Shanyan one-tap login screen configuration and adds custom entry views plus a privacy
 * alert. Every custom entry click goes through checkProtocolThen, which reads the SDK's privacy
 * checkbox. If the box is checked, the action runs at once. If not, the alert is shown and the
 * action is stored in pendingAction. Accepting the alert marks privacy checked in the SDK and
 * replays the stored action. The theme listener set up in create defers the SDK's own login button
 * in the same way, so create must run before the returned config is used.
 */
package app.launch

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.request.UrlConfig
import app.ui.dialog.PrivacyViewKt.createPrivacyView
import app.util.DensityUtils
import app.util.Logger2
import app.util.noFastClick
import com.welvidor.ivp.login.R
import com.welvidor.ivp.login.login.LoginActivity
import com.welvidor.ivp.login.login.OtherLoginWayActivity
import com.welvidor.ivp.login.phone.PhoneLoginActivity
import config.LoginFlags
import settings.LoginBackgroundSettings
import shanyan.ShanyanSdk
import shanyanui.ShanyanConfig
import java.io.File
import java.lang.ref.WeakReference

object ShanyanLoginEntry {

    // Runs once the user has accepted the protocol in the privacy alert
    private var pendingAction: ( () -> Unit )? = null

    @JvmStatic
    @SuppressLint("InflateParams")
    fun create(parent: Activity): ShanyanConfig {
        // Inflation and resources use the application context, and the Activity is reached only
        // through parentRef. The views and lambdas handed to the SDK therefore hold no strong
        // reference to the Activity.
        val context = parent.applicationContext
        // Every entry action calls get() first. If the Activity has been collected, the click does
        // nothing.
        val parentRef = WeakReference(parent)
        val privacyAlertView = createPrivacyView(context,

            {
                // Marking privacy checked here lets later checkProtocolThen calls run their block
                // immediately, without showing the alert again.
                ShanyanSdk.getInstance().setPrivacyChecked(true)
                pendingAction?.invoke()
            }
        )

        // Inflated with a null root, so layout params are set by hand: aligned to the parent's end
        // edge, with a top margin of the status bar height so the icon sits below it.
        val btnWeChat = LayoutInflater.from(context).inflate(R.layout.layout_more_login_way_entry, null).apply {
            val width = RelativeLayout.LayoutParams.WRAP_CONTENT
            val height = RelativeLayout.LayoutParams.WRAP_CONTENT
            val layoutParams = RelativeLayout.LayoutParams(width, height).apply {
                addRule(RelativeLayout.ALIGN_PARENT_END)
                setMargins(0, DensityUtils.getStatusBarHeight(context), 0, 0)
            }
            setLayoutParams(layoutParams)
            val ivWeChat = findViewById<ImageView>(R.id.more_login_icon)!!
            ivWeChat.setOnClickListener { view: View ->
                view.noFastClick({
                    checkProtocolThen(privacyAlertView) {
                        parentRef.get()?.let { OtherLoginWayActivity.Companion().start(it) }
                    }
                })
            }
        }

        val loginProtocolView = LayoutInflater.from(context).inflate(R.layout.layout_login_protocol, null).apply {
            val width = RelativeLayout.LayoutParams.MATCH_PARENT
            val height = RelativeLayout.LayoutParams.WRAP_CONTENT
            val layoutParams = RelativeLayout.LayoutParams(width, height).apply {
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            setLayoutParams(layoutParams)

            val tvLogin = findViewById<TextView>(R.id.iv_login_wx)!!
            val tvPhone = findViewById<TextView>(R.id.other_phone_login)!!
            // With the flag off, the WeChat text is GONE and its listener can never fire.
            tvLogin.visibility = if (LoginFlags.WX_LOGIN_ENTRY) View.VISIBLE else View.GONE

            tvLogin.setOnClickListener {
                checkProtocolThen(privacyAlertView) {
                    // The cast assumes create was given a LoginActivity. Any other Activity type
                    // throws ClassCastException here when clicked.
                    parentRef.get()?.let { (it as LoginActivity).returnToLoginType() }
                }
            }
            tvPhone.setOnClickListener {
                checkProtocolThen(privacyAlertView) {
                    parentRef.get()?.let { PhoneLoginActivity.start(it) }
                }
            }
        }

        // The tint goes to a wrapped copy; the original drawable is passed on as the close button
        val drawableClose = ContextCompat.getDrawable(context, R.drawable.new_back_black)?.also {
            val drawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(drawable, Color.BLACK)
        }
        val drawableLoginlogo = ContextCompat.getDrawable(context, R.drawable.login_logo_slogan)
        val drawableLoginBtn = ContextCompat.getDrawable(context, R.drawable.login_button_bg)
        val drawableLoginSelect = ContextCompat.getDrawable(context, R.drawable.login_sy_checkable)
        val drawableLoginUnselect = ContextCompat.getDrawable(context, R.drawable.login_sy_checked_white)

        // Only used when useImageBackground is true. Otherwise the background is transparent and
        // the video shows through.
        val drawableLoginBg = ContextCompat.getDrawable(context, R.drawable.login_bg)

        // When the SDK reports type 3 with result 0, the login press is not carried out. Instead
        // the alert is shown and performLoginClick is stored, so accepting the alert triggers the
        // login.
        ShanyanSdk.getInstance().setAuthThemeConfigListener { code: Int, result: Int, msg: String? ->
            Logger2.i("==> shanyan action type: $code, code: $result")
            if (code == 3 && result == 0) {
                privacyAlertView.visibility = View.VISIBLE
                pendingAction = { ShanyanSdk.getInstance().performLoginClick() }
            }
        }

        // When set, a static background image is shown instead of the video
        val useImageBackground = LoginBackgroundSettings.useImageBackground()
        val shanyanConfig = ShanyanConfig.Builder()
            .setBackgroundScale(0.8f)
            .setAutoScale(true)
            .setAuthBackground(if (useImageBackground) drawableLoginBg else ColorDrawable(Color.TRANSPARENT))
            .setAuthBackgroundVideo(
                if (useImageBackground) null
                else "android.resource://${context.packageName}${File.separator}${R.raw.login_video}"
            )
            .setVirtualKeyVisible(false)
            .setNavColor(Color.WHITE)
            .setNavText("一键登录")
            .setNavTextColor(Color.BLACK)
            .setNavTextSize(17)
            .setNavReturnImage(drawableClose)
            .setNavHidden(false)
            .setNavReturnHidden(true)
            .setSloganTextColor(Color.WHITE)
            .setSloganOffsetY(310)
            .setSloganTextSize(10)
            .setLogoImage(drawableLoginlogo)
            .setLogoWidth(171)
            .setLogoHeight(88)
            .setLogoOffsetY(124)
            .setLogoHidden(useImageBackground)
            .setNumberColor(Color.WHITE)
            .setNumberOffsetY(268)
            .setNumberSize(29)
            .setLoginButtonText("一键登录")
            .setLoginButtonTextBold(true)
            .setLoginButtonTextColor(Color.BLACK)
            .setLoginButtonBackground(drawableLoginBtn)
            .setLoginButtonWidth(200)
            .setLoginButtonTextSize(18)
            .setLoginButtonOffsetY(284)
            .setLoginButtonHeight(48)
            .setPrivacyText(
                "我已阅读并同意",
                "和",
                "、",
                "、",
                "并使用本机号码登录"
            )
            .setAppPrivacyOneName(
                "用户注册协议",
                UrlConfig.getUserAgreementUrl(context)
            ).setAppPrivacyTwoName(
                "用户隐私协议",
                UrlConfig.getPrivacyPolicyUrl(context)
            )
            .setAppPrivacyColor(Color.WHITE, Color.CYAN)
            .setPrivacyOffsetBottom(18)
            .setPrivacyTextSize(11)
            .openAnim(false)
            .setCheckBoxSize(14, 14)
            .setUncheckedImage(drawableLoginSelect)
            .setCheckedImage(drawableLoginUnselect)
            .isHiddenCheckBox(true)
            .setAppPrivacyHintToast(false)
            .setAuthViewInListener(true)
            .setCancelWithHome(true)
            .addCustomView(loginProtocolView, false, false, null)
            .addCustomView(btnWeChat, false, false, null)
            .addPrivacyAlertView(privacyAlertView)
            .build()
        return shanyanConfig
    }

    /**
     * Works as a gate: when the SDK checkbox is unchecked, the alert is shown and block is
     * deferred rather than run.
     */
    private fun checkProtocolThen(privacyAlertView: View, block: () -> Unit) {
        if (ShanyanSdk.getInstance().getPrivacyCheckBox().isChecked) {
            block.invoke()
        } else {
            privacyAlertView.visibility = View.VISIBLE
            pendingAction = block
        }
    }
}
