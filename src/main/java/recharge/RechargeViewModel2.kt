/*
 * Drives a recharge screen: it starts payment orders through two pay ways, WX and ZFB, parses the
 * ZFB client's result, loads the user's balance and decides whether a charge starts here or opens
 * RechargeNavigator. pay and payDelayed apply the discount and the WX limit, then call startWxPay
 * or startZfbPay. Those build request params, post them through RtHttp and publish a PayReq or an
 * order string as ConsumableEvent values for the view to pass on. startZfbPay stores chargeType
 * and money, which handlePayResult reads later when the view returns the client result, so a ZFB
 * order must start first.
 */
package recharge

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ProtocolApi
import app.api.ServiceApi
import com.welvidor.natives.ivp.common.bean.event.RechargeEvent
import com.welvidor.natives.ivp.common.bean.response.QueryCurrencyResponse
import com.welvidor.natives.ivp.sdk.R
import com.tencent.mm.opensdk.modelpay.PayReq
import app.common2.AppPrefs
import app.shared.ConsumableEvent
import app.http.call.RtHttp
import java.net.URLDecoder
import java.text.DecimalFormat
import java.util.HashMap
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.LoginSessionHolder
import app.common.RechargeNavigator
import app.common.RouteNavigator
import observer.ErrorObserver
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import app.request.RequestParams
import app.session.UserSession
import app.util.DebugLog
import app.util.Logger2
import app.util.PrefsManager
import app.util.ToastUtils
import app.util.VipHelper

class RechargeViewModel2 : ViewModel() {
    /**
     * Set only by startZfbPay and read by handlePayResult; it stays 0 until a ZFB order is
     * started.
     */
    private var chargeType: Int = 0
    /**
     * Amount of the last ZFB order after any discount, copied into the RechargeEvent on success.
     */
    private var money = 0
    /**
     * The uid is read on each access, so a later login is picked up.
     */
    private val coin get() = UserSession.getUid2()
    /**
     * Formats the whole-unit money with two decimals, so 6 becomes "6.00" in the ZFB order params.
     */
    private val df = DecimalFormat("0.00")

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private val _amount = MutableLiveData<Long>()
    var amount: LiveData<Long> = _amount
    private val _conch = MutableLiveData<Long>()
    var conch: LiveData<Long> = _conch
    private val _success = MutableLiveData<Boolean>()
    val success: LiveData<Boolean> = _success
    private val _payAmount = MutableLiveData<Int>()
    val payAmount: LiveData<Int> = _payAmount

    private val _wxPayEvent = MutableLiveData<ConsumableEvent<PayReq>>()
    val wxPayEvent: LiveData<ConsumableEvent<PayReq>> = _wxPayEvent

    private val _zfbPayEvent = MutableLiveData<ConsumableEvent<String>>()
    val zfbPayEvent: LiveData<ConsumableEvent<String>> = _zfbPayEvent

    /**
     * Main-looper handler used by payDelayed, so the delayed order start runs on the main thread,
     * where LiveData values are set directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 获取用户的余额
     */
    fun refreshCurrency() {
        // onError is not overridden here, so a failed query leaves amount and conch at their last
        // values.
        val params = RequestParams.userMapParams(coin)
        RtHttp.getInstance()
            .setObservable(ProtocolApi.requestCurrencyInfo(params, 2377))
            .subscribe(object : ErrorObserver<QueryCurrencyResponse>() {
                override fun onNext(response: QueryCurrencyResponse) {
                    _amount.value = response.amount
                    _conch.value = response.conchAmount
                }
            })
    }

    /**
     * 记录充值金额，不在可选金额中时记为 0
     */
    private fun savePayAmount(amount: Int) {
        // Writes only on change. An amount that GiftRepository does not contain is stored as 0, so
        // 648 is saved as 0 unless it is one of the listed amounts.
        val currentPayAmount = PrefsManager.getDefault().getInt("pay_amount")
        if (currentPayAmount != amount) {
            var payAmount = amount
            if (!GiftRepository.getInstance().contains(amount)) {
                payAmount = 0
            }
            PrefsManager.getDefault().putValue("pay_amount", payAmount)
        }
    }

    private fun startWxPay(
        money: Int, type: Int = 0,
        count: Int = 0,
        productId: String?,
        body: String? = "",
        notifyUrl: String? = "",
        dayNum: Int = 0,
        buyType: Int = 0,
        callbackUrl: String? = ""
    ) {
        // Loading is switched on through a coroutine on Main while the request below is issued at
        // once; onNext or onError switch it off.
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                _loading.value = true
            }
        }
        Logger2.info("money=$money")
        // 只有类型 2 使用传入的数量
        val num = if (type == 2) {
            count
        } else {
            1
        }
        // money is scaled by 100 here, so a charge of 30 is sent as 3000.
        val params = RequestParams.paymentParams(
            coin,
            money * 100,
            LoginSessionHolder.fromType,
            productId,
            null,
            type,
            num,
            body,
            notifyUrl,
            callbackUrl
        )
        // Both helpers look up the type entry in params and add fields only when it equals their
        // own Int type, 6 or 201, so they must run after params are built.
        putDayNumAndBuyType(params, dayNum, buyType)
        putDayNum(params, dayNum)
        RtHttp.getInstance()
            .setObservable(ServiceApi.requestCached(params, 2166))
            .subscribe(object : ErrorObserver<JSONObject>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    _loading.value = false
                }

                override fun onNext(data: JSONObject) {
                    _loading.value = false
                    try {
                        // partnerId and timestamp are read as numbers and turned into strings for
                        // PayReq. A missing or non-numeric field throws JSONException, which is
                        // caught, so no event is emitted.
                        val req = PayReq().apply {
                            appId = data.getString("appId")
                            partnerId = data.getInt("partnerId").toString()
                            prepayId = data.getString("prepayId")
                            nonceStr = data.getString("nonceStr")
                            timeStamp = data.getLong("timestamp").toString()
                            packageValue = data.getString("packageValue")
                            sign = data.getString("sign")
                        }
                        _wxPayEvent.value = ConsumableEvent(req)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
    }

    private fun startZfbPay(
        money: Int,
        type: Int = 0,
        count: Int = 0,
        productId: String?,
        body: String? = "",
        notifyUrl: String? = "",
        priceInGold: Int = 1000,
        dayNum: Int = 0,
        buyType: Int = 0,
        callbackUrl: String? = ""
    ) {
        // Saved for handlePayResult, which runs after the ZFB client returns.
        chargeType = type
        this.money = money
        // With money 6 and the default priceInGold of 1000, the label is "6000金豆" and df gives
        // "6.00".
        val gold = money * priceInGold
        val params = RequestParams.paymentOrderParams(
            coin,
            "${gold}金豆",
            df.format(money),
            productId,
            type,
            count,
            body,
            notifyUrl,
            callbackUrl
        )
        putDayNumAndBuyType(params, dayNum, buyType)
        putDayNum(params, dayNum)
        RtHttp.getInstance()
            .setObservable(
                ServiceApi.requestCached(params, 2127)
                    .doOnSubscribe { _loading.value = true }
                    .doFinally { _loading.value = false }
            )
            .subscribe(object : ErrorObserver<JSONObject>() {
                override fun onNext(data: JSONObject) {
                    // The emitted string is the URL-decoded orderInfo followed by sign and
                    // sign_type, each value in double quotes, e.g.
                    // orderInfo&sign="x"&sign_type="y".
                    val orderInfo = URLDecoder.decode(data.optString("orderInfo"))
                    val sign = data.optString("sign")
                    val signType = data.optString("signType")
                    val result = "$orderInfo&sign=\"$sign\"&sign_type=\"$signType\""
                    DebugLog.info("orderInfo=$orderInfo   sign=$sign   sign_type=$signType")
                    _zfbPayEvent.value = ConsumableEvent(result)
                }
            })
    }

    /**
     * 类型为 201 时补充 [dayNum]
     */
    private fun putDayNum(para: HashMap<String, Any>, dayNum: Int) {
        // Matches only when the stored type is the Int 201; dayNum is written even when it is 0.
        val type = para["type"]
        if (type == 201) {
            para["dayNum"] = dayNum
        }
    }

    /**
     * 类型为 6 时补充 dayNum 和 buyType
     */
    private fun putDayNumAndBuyType(para: HashMap<String, Any>, dayNum: Int, buyType: Int) {
        val type = para["type"]
        if (type == 6) {
            para["dayNum"] = dayNum
            para["buyType"] = buyType
        }
    }

    /**
     * roomId fills the productName slot, so it becomes the order's productId; the pay way is
     * always WX and money is 1.
     */
    fun payOneYuanInRoom(roomId: String) {
        pay(PayWay.WX.getPayWayCode(), 1, RechargeType.ONE_YUAN.getCode(), 0, roomId, "", "")
    }

    /**
     * Same flow as pay, but the order starts 100 ms later on the main handler. dayNum and buyType
     * keep their defaults, extra becomes callbackUrl and the last pay way is not saved.
     */
    fun payDelayed(
        payWay: Int, money: Int, type: Int = 0,
        id: Int = 0, productName: String?, body: String? = "", platformNotifyUrl: String? = "",
        gold: Int = 1000, extra: String = ""
    ) {
        savePayAmount(money)
        // Integer discount to four fifths, e.g. 99 becomes 396 / 5 = 79.
        val chargeMoney = if (VipHelper.hasRechargeDiscount()) {
            money * 4 / 5
        } else money
        AppPrefs.retryCount = type
        AppPrefs.unreadCount = chargeMoney
        handler.postDelayed({
            when (payWay) {
                PayWay.WX.getPayWayCode() -> {
                    // The limit applies to the discounted amount, so 3500 with the discount (2800)
                    // passes. return@postDelayed exits only the posted block.
                    if (chargeMoney > 3000) {
                        ToastUtils.showShortToastRes(R.string.imi_toast_charge_wx_more_than_3000)
                        return@postDelayed
                    }
                    startWxPay(
                        chargeMoney,
                        type,
                        id,
                        productName,
                        body,
                        platformNotifyUrl,
                        callbackUrl = extra
                    )
                }

                PayWay.ZFB.getPayWayCode() -> {
                    startZfbPay(
                        chargeMoney,
                        type,
                        id,
                        productName,
                        body,
                        platformNotifyUrl,
                        gold,
                        callbackUrl = extra
                    )
                }

                else -> {}
            }
        }, 100)
    }

    fun pay(
        payWay: Int, money: Int, type: Int = 0,
        id: Int = 0, productName: String? = "", body: String? = "", platformNotifyUrl: String? = "",
        gold: Int = 1000, dayNum: Int = 0, buyType: Int = 0
    ) {
        savePayAmount(money)
        // Same integer discount as payDelayed: 10 becomes 8.
        val chargeMoney = if (VipHelper.hasRechargeDiscount()) {
            money * 4 / 5
        } else money
        AppPrefs.retryCount = type
        AppPrefs.unreadCount = chargeMoney
        // A WX charge over 3000 after the discount shows a toast and returns before the last pay
        // way is saved. A code that is neither WX nor ZFB starts no order but is still saved
        // below.
        if (payWay == PayWay.WX.getPayWayCode()) {
            if (chargeMoney > 3000) {
                ToastUtils.showShortToastRes(R.string.imi_toast_charge_wx_more_than_3000)
                return
            }
            startWxPay(
                chargeMoney,
                type,
                id,
                productName,
                body,
                platformNotifyUrl,
                dayNum,
                buyType
            )
        } else if (payWay == PayWay.ZFB.getPayWayCode()) {
            startZfbPay(
                chargeMoney,
                type,
                id,
                productName,
                body,
                platformNotifyUrl,
                gold,
                dayNum,
                buyType
            )
        }
        // The default is WX, so a first WX payment writes nothing.
        val lastPayWay =
            PrefsManager.getDefault().getInt("SP_KEY_LAST_PAYWAY", PayWay.WX.getPayWayCode())
        if (lastPayWay != payWay) {
            PrefsManager.getDefault().putValue("SP_KEY_LAST_PAYWAY", payWay)
        }
    }

    /**
     * Lets the view clear success after handling it, since LiveData would hand the old true to a
     * later observer.
     */
    fun resetSuccess() {
        _success.value = false
    }

    /**
     * Parses the ZFB client's result string. Status "9000" shows the success toast, posts a
     * RechargeEvent on EventBus and sets success; "8000" shows the wait toast; any other status,
     * including a missing one, shows the fail toast.
     */
    fun handlePayResult(result: String) {
        DebugLog.info(result)
        try {
            val payResult = PayResult(result)
            val resultStatus = payResult.resultStatus
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showShortToastRes(R.string.imi_toast_charge_charge_success)
                val rechargeEvent = RechargeEvent()
                // Types 1 and 5 are carried in the event and do not mark the user as recharged.
                // Every other type marks the user once and leaves the event type unset.
                if (chargeType != 1 && chargeType != 5 && !UserSession.hasRecharged()) {
                    UserSession.markRecharged()
                }
                if (chargeType == 1 || chargeType == 5) {
                    rechargeEvent.type = chargeType
                }
                // This is the discounted amount stored by startZfbPay, e.g. 8 for a 10 order with
                // the discount.
                rechargeEvent.money = money
                EventBus.getDefault().post(rechargeEvent)
                _success.value = true
            } else {
                if (TextUtils.equals(resultStatus, "8000")) {
                    ToastUtils.showShortToastRes(R.string.imi_toast_charge_charge_wait)
                } else {
                    ToastUtils.showShortToastRes(R.string.imi_toast_charge_charge_fail)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            DebugLog.error(result)
        }
    }

    /**
     * Parses parts separated by ";", each shaped like key={value}, e.g.
     * resultStatus={9000};memo={};result={...}. Parse errors are printed and leave the fields
     * null.
     */
    class PayResult(rawResult: String) {
        var resultStatus: String? = null
        var result: String? = null
        private var memo: String? = null

        init {
            try {
                val temp = rawResult.split(";")
                for (part in temp) {
                    if (part.startsWith("resultStatus")) {
                        resultStatus = extractValue(part, "resultStatus")
                    }
                    if (part.startsWith("result")) {
                        result = extractValue(part, "result")
                    }
                    if (part.startsWith("memo")) {
                        memo = extractValue(part, "memo")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Takes the text between "field={" and the last "}" of the part, so braces inside the
         * value are kept.
         */
        private fun extractValue(data: String, field: String): String {
            val start = data.indexOf(field + "={")
            return data.substring(start + field.length + 2, data.lastIndexOf("}"))
        }

        override fun toString(): String {
            // Rebuilds the same key={value} shape that the parser reads.
            return "resultStatus={$resultStatus};memo={$memo};result={$result}"
        }
    }

    override fun onCleared() {
        super.onCleared()
        Logger2.info("Recharge VM onCleared")
    }

    fun handleFirstCharge(
        roomId: String? = "",
        position: Int = 7
    ) {
        // The first_charge_type preference picks the branch and defaults to "100". "0" always
        // opens the recharge page at position + 1, "50" does so half the time, and any other value
        // emits position through payAmount.
        val config =
            PrefsManager.getDefault().getString("first_charge_type", "100")
        when (config) {
            // ABTest 对照组
            "0" -> {
                RechargeNavigator.open(roomId, position + 1)
            }
            // ABTest 实验组
            "50" -> {
                val random = Random().nextInt(2) // 产生一个0-1之间的随机数，保证概率均等
                DebugLog.info("first charge AB random: $random")
                if (random == 0) {
                    RechargeNavigator.open(roomId, position + 1)
                } else {
                    _payAmount.value = position
                }
            }
            // 不考虑首充规则 100
            else -> {
                _payAmount.value = position
            }
        }
    }

    fun startCharge(
        roomId: String = "",
        position: Int = 7
    ) {
        // A uid of 0 or below counts as logged out, so the user is sent to login and nothing else
        // happens.
        if (UserSession.getUid2() <= 0) {
            RouteNavigator.navigateToLogin()
            return
        }
        // 首次充值
        if (!UserSession.hasRecharged()) {
            handleFirstCharge(roomId, position)
        } else {
            // Users who have recharged before skip the first-charge rules.
            _payAmount.value = position
        }
    }
}
