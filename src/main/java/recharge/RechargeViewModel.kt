/*
 * Holds recharge-screen state as LiveData and fills it from three server calls. The balance and
 * the enabled pay channels arrive through RtHttp observers, and the recharge options through a
 * coroutine on the injected app scope. Every result is posted with postValue, so callbacks may run
 * on any thread while observers still receive values on the main thread. The pay-channel request
 * is skipped once a response with display entries has been handled, but the balance and the
 * options reload on every call.
 */
package recharge

import app.api.ProtocolApi
import app.common2.AuthController
import app.http.call.ApiServiceProvider
import app.http.call.RtHttp
import app.http.call.awaitDataOk
import app.request.RequestParams
import app.session.UserSession
import app.util.Logger2
import com.welvidor.ivp.core.api.model.SocialRechargeInfoResponse
import com.welvidor.ivp.core.api.model.SocialRechargeItem
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.common.bean.response.ChargeTypeResponseBean
import com.welvidor.natives.ivp.common.bean.response.QueryCurrencyResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observer.ErrorObserver
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single instance is shared, so the LiveData values and chargeTypesLoaded persist across every
 * screen that injects it.
 */
@Singleton
class RechargeViewModel @Inject constructor(
    private val appScope: CoroutineScope,
    private val authController: AuthController,
) {

    /**
     * This is set only inside the charge-type callback, so each call made before the first
     * response arrives starts another request.
     */
    private var chargeTypesLoaded = false

    val additionalGiveEntry = androidx.lifecycle.MutableLiveData<Boolean>()
    val rechargeItems = androidx.lifecycle.MutableLiveData<List<SocialRechargeItem>>()
    val minShowPrice = androidx.lifecycle.MutableLiveData<Int>()
    val balance = androidx.lifecycle.MutableLiveData<Long>()
    /**
     * The pay flags start false and are only ever posted true, never reset.
     */
    val wxPayEnabled = androidx.lifecycle.MutableLiveData(false)
    val zfbPayEnabled = androidx.lifecycle.MutableLiveData(false)

    /**
     * If the last response had a null or empty display list, or the request did not deliver, the
     * flag stays false and the next call retries.
     */
    fun loadChargeTypesIfNeeded() {
        if (chargeTypesLoaded) {
            return
        }
        loadChargeTypes()
    }

    fun loadBalance() {
        // Requests currency info for the current user's uid and posts its amount to balance on
        // each response.
        val imiRequestMap = RequestParams.userMapParams(UserSession.getUid2())
        RtHttp.getInstance()
            .setObservable(ProtocolApi.requestCurrencyInfo(imiRequestMap, 2377))
            .subscribe(object : ErrorObserver<QueryCurrencyResponse>() {
                override fun onNext(responseBean: QueryCurrencyResponse) {
                    balance.postValue(responseBean.getAmount())
                }
            })
    }

    private fun loadChargeTypes() {
        RtHttp.getInstance()
            .setObservable(ProtocolApi.requestChargeTypes(RequestParams.emptyParams(), 2313))
            .subscribe(object : ErrorObserver<ChargeTypeResponseBean>() {
                override fun onNext(responseBean: ChargeTypeResponseBean) {
                    val isDisplay = responseBean.getIsDisplay()
                    if (isDisplay != null && isDisplay.size > 0) {
                        for (res in isDisplay) {
                            Logger2.i(res.toString())
                            // The flags are OR-ed across all entries, so one entry with a flag on
                            // enables that channel. WeChat also needs authController to report it
                            // available.
                            if (isPayFlagOn(res.getWxPay()) && authController.isWxPayAvailable()) {
                                wxPayEnabled.postValue(true)
                            }
                            if (isPayFlagOn(res.getZfbPay())) {
                                zfbPayEnabled.postValue(true)
                            }
                        }
                        chargeTypesLoaded = true
                    }
                }
            })
    }

    private fun isPayFlagOn(value: String?): Boolean {
        // Only the exact string "1" counts as on; null and every other string are off.
        return value != null && value.length > 0 && value == "1"
    }

    public fun loadRechargeInfo() {
        appScope.launch {
            val result = fetchRechargeInfo()
            // A non-success result posts nothing, so observers keep their previous values.
            if (result is HttpResult.Success) {
                var z = false
                // Only the value 1 turns the extra-give entry on; any other value posts false.
                if (result.data.additionalGiveEntry == 1) {
                    z = true
                }
                additionalGiveEntry.postValue(z)
                rechargeItems.postValue(result.data.list)
                minShowPrice.postValue(result.data.minShowPrice)
            }
        }
    }

    private suspend fun fetchRechargeInfo(): HttpResult<SocialRechargeInfoResponse> =
        withContext(Dispatchers.IO) {
            awaitDataOk {
                ApiServiceProvider.getMobileService().socialRechargeInfo(2450, ApiServiceProvider.buildRequestBody(HashMap()))!!
            }
        }
}
