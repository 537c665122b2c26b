/*
 * Base activity that carries out the WeChat and Alipay payments requested by RechargeViewModel2.
 * onCreate creates the WeChat API handle, an Alipay PayTask and the view model, then observes
 * three streams. A WeChat request is sent at once on the main thread. An Alipay order string is
 * paid on the IO dispatcher, and the result goes back to the view model. A true success flag sets
 * RESULT_OK. The WeChat handle is detached in onDestroy.
 */
package com.welvidor.natives.ivp.common.pay

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.ui.BaseActivity
import app.common2.Constants
import app.shared.ConsumableEvent
import app.util.AppLog
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import recharge.RechargeViewModel2

/**
 * 处理微信与支付宝支付的基类
 */
abstract class RechargePayActivity : BaseActivity() {
    /**
     * Assigned in onCreate, so subclasses may use it only after super.onCreate has run.
     */
    lateinit var rechargeViewModel: RechargeViewModel2
    private lateinit var aliPayTask: PayTask

    private lateinit var wxApi: IWXAPI

    /**
     * 标记是否需要检测微信支付结果
     */
    var needCheckWxPayResult: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        wxApi = WXAPIFactory.createWXAPI(this, Constants.getWechatAppId())
        aliPayTask = PayTask(this)
        rechargeViewModel = ViewModelProvider(this)[RechargeViewModel2::class.java]
        rechargeViewModel.wxPayEvent
            .observe(this) { consumableEvent: ConsumableEvent<PayReq> ->
                val payReq = consumableEvent.consume() ?: return@observe
                val result = wxApi.sendReq(payReq)
                // True only when sendReq reports the request was handed to WeChat; it does not
                // mean the payment succeeded.
                needCheckWxPayResult = result
                AppLog.i("wx pay result: $result")
            }
        rechargeViewModel.zfbPayEvent
            .observe(this) { consumableEvent: ConsumableEvent<String> ->
                val orderInfo = consumableEvent.consume() ?: return@observe
                lifecycleScope.launch {
                    // PayTask.pay blocks until the Alipay flow ends, so it runs off the main
                    // thread. handlePayResult then runs back on the lifecycle scope's main
                    // dispatcher.
                    val payResult = withContext(Dispatchers.IO) {
                        aliPayTask.pay(orderInfo, true)
                    }
                    rechargeViewModel.handlePayResult(payResult)
                }
            }
        rechargeViewModel.success.observe(this) { success: Boolean ->
            if (success) {
                setResult(RESULT_OK)
                // The flag is reset after the result is recorded, so the view model no longer
                // holds it as true.
                rechargeViewModel.resetSuccess()
            }
        }
    }

    override fun onDestroy() {
        wxApi.detach()
        super.onDestroy()
    }
}
