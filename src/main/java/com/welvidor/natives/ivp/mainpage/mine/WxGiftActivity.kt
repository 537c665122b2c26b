/*
 * Hosts the Compose gift screen inside a Hilt-injected activity and closes the activity when the
 * view model signals completion. onCreate sets the screen content, where the back action calls
 * finish, and then subscribes to the completion event. onPause hides any open keyboard.
 */
package com.welvidor.natives.ivp.mainpage.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import app.gift2.WxGiftViewModel
import app.mine.wxgift.HiltInjectedActivity
import app.shared.ConsumableEvent
import ui.FeedbackScreen
import com.alibaba.android.arouter.facade.annotation.Route
import dagger.hilt.android.AndroidEntryPoint

/**
 * 微信领取礼物适配页面
 */
@AndroidEntryPoint
@Route(path = "/app/activity/wx_gift")
class WxGiftActivity : HiltInjectedActivity() {

    /**
     * This uses the same ViewModelProvider owner as the local vm in onCreate, so the observer and
     * the screen share one WxGiftViewModel instance.
     */
    private val viewModel: WxGiftViewModel by lazy {
        ViewModelProvider(this).get(WxGiftViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = ViewModelProvider(this).get(WxGiftViewModel::class.java)
        setContent {
            FeedbackScreen {
                WxGiftScreen(viewModel = vm, onBackClick = { finish() })
            }
        }
        observeWxComplete()
    }

    override fun onPause() {
        super.onPause()
        // 强制收起键盘
        val view = currentFocus
        // The keyboard is hidden only when a view holds focus, because hideSoftInputFromWindow
        // needs that view's window token.
        view?.let {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun observeWxComplete() {
        // The observer is bound to this activity's lifecycle, and finish runs only when consume
        // returns a non-null value.
        viewModel.submitWxCompleteEvent.observe(this) { event: ConsumableEvent<Boolean> ->
            event.consume()?.let { finish() }
        }
    }

    companion object {
        /**
         * The defaults give status 3 and an empty weixin string, and both values are added to the
         * intent as extras.
         */
        fun start(context: Context, status: Int = 3, weixin: String? = "") {
            val intent = Intent(context, WxGiftActivity::class.java)
            intent.putExtra("status", status)
            intent.putExtra("weixin", weixin)
            context.startActivity(intent)
        }
    }
}
