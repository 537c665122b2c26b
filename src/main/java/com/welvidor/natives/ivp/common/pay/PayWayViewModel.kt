/*
 * Asks the server for its charge types on each loadChargeTypes call and turns them into two flags,
 * wxPay and zfbPay, which decide whether the pay buttons are shown.
 */
package com.welvidor.natives.ivp.common.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ProtocolApi
import app.common2.AuthController
import app.http.call.RtHttp
import com.welvidor.natives.ivp.common.bean.response.ChargeTypeResponseBean
import observer.ErrorObserver

/**
 * Which pay buttons a purchase page shows, from the server's charge types (ACID 2313).
 */
class PayWayViewModel : ViewModel() {
    private val authController = AuthController()

    /**
     * Both flags start false, so no pay button shows before a reply.
     */
    private val _wxPay = MutableLiveData(false)
    val wxPay: LiveData<Boolean> = _wxPay
    private val _zfbPay = MutableLiveData(false)
    val zfbPay: LiveData<Boolean> = _zfbPay

    fun loadChargeTypes() {
        RtHttp.getInstance()
            .setObservable(ProtocolApi.requestChargeTypes(hashMapOf<String, Any>(), 2313))
            .subscribe(object : ErrorObserver<ChargeTypeResponseBean>() {
                override fun onNext(responseBean: ChargeTypeResponseBean) {
                    // A null isDisplay leaves both flags as they were. Otherwise a flag is true
                    // when any entry holds "1"; e.g. entries with wxPay "0" and "1" turn on wxPay.
                    val displays = responseBean.isDisplay ?: return
                    // WeChat Pay also needs authController to report it available.
                    _wxPay.value = displays.any { it.wxPay == "1" } && authController.isWxPayAvailable
                    // zfbPay depends on the server entries alone.
                    _zfbPay.value = displays.any { it.zfbPay == "1" }
                }
            })
    }
}
