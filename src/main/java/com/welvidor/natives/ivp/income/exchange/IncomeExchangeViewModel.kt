/*
 * Backs an income screen where the user withdraws cash to a Zfb account or trades diamonds for
 * gold beans, starting from an IncomeModel passed in through the SavedStateHandle. refresh loads
 * server data that fills the Zfb account, the withdraw count and limit, a pending sign URL and the
 * exchange options. Until refresh succeeds, those values come from default-constructed objects.
 * submitWithdraw only validates input and emits events. withdraw and exchangeDiamond send the
 * requests and, on success, lower the local diamond balance through updateDiamondBalance, which
 * also mirrors it into UserInMemoryDatasource.
 */
package com.welvidor.natives.ivp.income.exchange

import account.WithdrawInfo
import app.account.ZfbAccount
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.encoded.RealCertStatusManager
import com.welvidor.ivp.core.api.model.IncomeExchangeAndWithdrawInfoResponse
import com.welvidor.ivp.core.api.model.SimpleResult
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.income.IncomeModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.shared.ConsumableEvent
import app.http.call.ApiServiceProvider
import app.http.call.HttpResultHandlers.onSuccessOrError
import app.http.call.awaitData
import app.http.call.showError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.ToastUtils

class IncomeExchangeViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val appScope: CoroutineScope,
    private val realCertStatusManager: RealCertStatusManager,
    private val userInMemoryDatasource: UserInMemoryDatasource,
) : ViewModel() {

    /**
     * The !! throws if the "income_info" key is absent. This first snapshot stays fixed, and
     * submitWithdraw still reads its rate after the balance state changes.
     */
    private val incomeInfo = savedStateHandle.get<IncomeModel>("income_info")!!

    private val _incomeInfo = mutableStateOf(incomeInfo)
    val incomeInfoState: State<IncomeModel> = _incomeInfo
    private val _withdrawEnabled = mutableStateOf(false)
    /**
     * Exposed as MutableState, so the UI can write it directly as well as through
     * setWithdrawEnabled.
     */
    val withdrawEnabledState: MutableState<Boolean> = _withdrawEnabled
    private val _zfbAccount = mutableStateOf(ZfbAccount())
    val zfbAccountState: State<ZfbAccount> = _zfbAccount
    private val _saving = mutableStateOf(false)
    val savingState: MutableState<Boolean> = _saving

    private val _tabs = MutableLiveData<List<String>>()
    val tabs: LiveData<List<String>> = _tabs

    // 提现相关数据
    private val _withdrawInfo = mutableStateOf(WithdrawInfo())
    /**
     * Raw text from the amount field, validated only in submitWithdraw and cleared after a
     * successful withdrawal.
     */
    private val _amount: MutableState<String> = mutableStateOf("")
    val amount: State<String> = _amount

    /**
     * Carries the sign URL when a signature is still pending before withdrawal.
     */
    private val _navESignEvent = MutableLiveData<ConsumableEvent<String>>()
    val navESignEvent: LiveData<ConsumableEvent<String>> = _navESignEvent
    /**
     * Carries the validated whole amount in yuan for the tax dialog.
     */
    private val _showWithdrawTaxDialogEvent = MutableLiveData<ConsumableEvent<Int>>()
    val showWithdrawTaxDialogEvent: LiveData<ConsumableEvent<Int>> = _showWithdrawTaxDialogEvent

    // 钻石兑换相关数据
    private val _diamondExchanges = mutableStateListOf<DiamondExchangeModel>()
    val diamondExchanges: List<DiamondExchangeModel> = _diamondExchanges

    private val _toast = MutableLiveData<String>()
    val toast: LiveData<String> = _toast

    init {
        initTabs()
    }

    /**
     * The withdraw tab appears only when canWithdraw is set, and the gold bean tab is always
     * added, so the list holds one or two entries.
     */
    private fun initTabs() {
        val tabs = mutableListOf<String>()
        if (incomeInfo.canWithdraw) {
            tabs.add("提现")
        }
        tabs.add("金豆")
        _tabs.value = tabs
    }

    /**
     * Example: hasWithdraw 3 with maxWithdrawNum 3 gives true. Before refresh, both counts come
     * from a default WithdrawInfo.
     */
    fun isWithdrawLimitReached(): Boolean {
        return _withdrawInfo.value.hasWithdraw >= _withdrawInfo.value.maxWithdrawNum
    }

    fun setAmount(amount: String) {
        _amount.value = amount
    }

    /**
     * LiveData.value must be set on the main thread, and viewModelScope runs there, so coroutines
     * on appScope can call this.
     */
    fun showMessage(message: String) {
        viewModelScope.launch {
            _toast.value = message
        }
    }

    /**
     * The request runs on appScope rather than viewModelScope. The server reports success with
     * result 1, which turns off the saving flag and stores the new account; otherwise any server
     * message is shown as a toast.
     */
    fun saveZfbAccount(account: ZfbAccount) {
        if (account.name.isEmpty()) {
            ToastUtils.showShortToastRes(R.string.zfb_name_hint)
            return
        }
        if (account.account.isEmpty()) {
            ToastUtils.showShortToastRes(R.string.zfb_account_hint)
            return
        }
        appScope.launch {
            val result = requestSaveZfbAccount(account)
            onSuccessOrError(result) {
                if (it.data.result == 1) {
                    _saving.value = false
                    _zfbAccount.value = account
                } else {
                    val msg = it.data.msg
                    if (!msg.isNullOrEmpty()) {
                        ToastUtils.showShortToast(msg)
                    }
                }
            }
        }
    }

    /**
     * Passes the new balance as the first copy argument and keeps rate and canWithdraw. The value
     * is then written to the user datasource so other screens see the same number.
     */
    fun updateDiamondBalance(balance: Long) {
        viewModelScope.launch {
            _incomeInfo.value = _incomeInfo.value.copy(balance, _incomeInfo.value.rate, _incomeInfo.value.canWithdraw)
            userInMemoryDatasource.updateDiamondNum(balance)
        }
    }

    suspend fun requestSaveZfbAccount(account: ZfbAccount): HttpResult<SimpleResult> {
        val params = hashMapOf<String, Any>(
            "zfbName" to account.name,
            "zfbAccount" to account.account,
        )
        return awaitData {
            ApiServiceProvider.getAudioService()
                .saveZfbAccount(ApiServiceProvider.buildRequestBody(params))!!
        }
    }

    /**
     * Bumps the local count so isWithdrawLimitReached reflects a new withdrawal without waiting
     * for refresh.
     */
    fun incrementWithdrawCount() {
        viewModelScope.launch {
            val info = _withdrawInfo.value
            _withdrawInfo.value = info
                .copy(
                    hasWithdraw = info.hasWithdraw + 1,
                )
        }
    }

    fun setWithdrawEnabled(enable: Boolean) {
        _withdrawEnabled.value = enable
    }

    /**
     * Here success is result 0, unlike the 1 used by saveZfbAccount. Example: amount 20 at rate
     * 100 removes 2000 diamonds, then the count rises and the input is cleared.
     */
    fun withdraw(amount: Int) {
        appScope.launch {
            val result = requestWithdraw(amount)
            onSuccessOrError(result) {
                if (it.data.result == 0) {
                    ToastUtils.showShortToast("提现成功")
                    val newBalance =
                        _incomeInfo.value.diamondAmount - amount * _incomeInfo.value.rate
                    updateDiamondBalance(newBalance)
                    incrementWithdrawCount()
                    setAmount("")
                } else {
                    val msg = it.data.msg
                    if (!msg.isNullOrEmpty()) {
                        ToastUtils.showShortToast(msg)
                    }
                }
            }
        }
    }

    suspend fun requestWithdraw(amount: Int): HttpResult<SimpleResult> {
        val params = hashMapOf<String, Any>(
            "type" to 0,
            "money" to amount,
        )
        return awaitData {
            ApiServiceProvider.getAudioService()
                .saveWithdraw(ApiServiceProvider.buildRequestBody(params))!!
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty input, real-person and
     * real-name status, pending sign URL, which navigates instead, Zfb account, number parsing,
     * minimum, whole number, multiple of 10, balance, then daily limit. Examples: "35" fails the
     * multiple-of-10 check, "20.5" fails as a fraction, and "30" at rate 100 needs 3000 diamonds.
     */
    fun submitWithdraw(amountString: String) {
        if (amountString.isEmpty()) {
            ToastUtils.showShortToast("请输入提现金额")
            return
        }
        if (!realCertStatusManager.isPassed()) {
            showMessage("你还未完成真人认证")
            return
        }
        if (!userInMemoryDatasource.realNameAuth()) {
            showMessage("你还未完成实名认证")
            return
        }
        if (_withdrawInfo.value.signUrl.isNotEmpty()) {
            _navESignEvent.value = ConsumableEvent(_withdrawInfo.value.signUrl)
            return
        }

        if (_zfbAccount.value.account.isEmpty()) {
            showMessage("你未添加支付宝收款账号")
            return
        }

        // Text that is not a number is rejected here with the same prompt as empty input.
        val realAmount = amountString.toDoubleOrNull() ?: run {
            ToastUtils.showShortToast("请输入提现金额")
            return
        }
        // toInt truncates, so 20.5 becomes 20. The comparison two checks below catches the lost
        // fraction.
        val intAmount = realAmount.toInt()
        if (realAmount < 20.0) {
            showMessage("提现金额不足20元，无法发起提现。")
            return
        }
        if (realAmount - intAmount > 0) {
            showMessage("提现金额必须是10的倍数，无法发起提现。")
            return
        }
        if (intAmount % 10 != 0) {
            showMessage("提现金额必须是10的倍数，无法发起提现。")
            return
        }
        // The balance comes from the live state, but the rate comes from the initial incomeInfo
        // snapshot.
        if (_incomeInfo.value.diamondAmount < incomeInfo.rate * intAmount) {
            showMessage("提现钻石不足，无法发起该金额提现。")
            return
        }
        if (isWithdrawLimitReached()) {
            showMessage("今日提现次数已使用完毕，请明日再来")
            return
        }
        _showWithdrawTaxDialogEvent.value = ConsumableEvent(intAmount)
    }

    suspend fun requestExchange(id: Int): HttpResult<Any> {
        val params = hashMapOf<String, Any>(
            "confId" to id,
        )
        return awaitData {
            ApiServiceProvider.getAudioService()
                .exchangeGold(ApiServiceProvider.buildRequestBody(params))!!
        }
    }

    /**
     * Failure code 100019 shows the server's own message. Other failures and any non-Success
     * result go to showError. On success, the option's diamondAmount is subtracted from the local
     * balance.
     */
    fun exchangeDiamond(model: DiamondExchangeModel) {
        appScope.launch {
            when (val result = requestExchange(model.id)) {
                is HttpResult.Failure -> {
                    when (result.code) {
                        100019 -> showMessage(result.message)
                        else -> showError(result)
                    }
                }

                is HttpResult.Success -> {
                    ToastUtils.showShortToast("兑换成功")
                    updateDiamondBalance(_incomeInfo.value.diamondAmount - model.diamondAmount)
                }

                else -> showError(result)
            }
        }
    }

    suspend fun fetchExchangeInfo(): HttpResult<IncomeExchangeAndWithdrawInfoResponse> {
        val params = hashMapOf<String, Any>(
            "type" to 0,
        )
        return awaitData {
            ApiServiceProvider.getAudioService()
                .getWithdrawInfo(ApiServiceProvider.buildRequestBody(params))!!
        }
    }

    /**
     * Runs on viewModelScope, so the load stops if the ViewModel is cleared. The server currency
     * overwrites the initial balance.
     */
    fun refresh() {
        viewModelScope.launch {
            val result = fetchExchangeInfo()
            onSuccessOrError(result) {
                val data = it.data
                updateDiamondBalance(data.currency)
                _zfbAccount.value = ZfbAccount(
                    data.realName.orEmpty(),
                    data.zfbAccount.orEmpty(),
                )
                // A sign URL is kept only when withdrawType and showSignPop are both 1. The empty
                // string otherwise lets submitWithdraw move past the signing step.
                val signUrl = if (
                    data.withdrawType == 1 &&
                    data.piggySign.showSignPop == 1
                ) {
                    data.piggySign.signUrl
                } else {
                    ""
                }
                _withdrawInfo.value = WithdrawInfo(
                    signUrl = signUrl,
                    hasWithdraw = data.hasWithdraw,
                    maxWithdrawNum = data.maxWithdrawNum,
                )
                val icons = intArrayOf(
                    R.drawable.diamond_exchange_coin_1,
                    R.drawable.diamond_exchange_coin_2,
                    R.drawable.diamond_exchange_coin_3,
                    R.drawable.diamond_exchange_coin_4,
                )
                val exchanges: List<DiamondExchangeModel> =
                    data.exchangeList.mapIndexed { index, item ->
                        DiamondExchangeModel(
                            item.confId,
                            // 第4个之后的兑换项都使用最后一个图标
                            if (index < 4) icons[index] else icons[3],
                            item.receiveGoldNum,
                            item.consumeDiaNum,
                        )
                    }
                // Clears and refills the same snapshot list in place, so readers of
                // diamondExchanges see the new options without a new list reference.
                _diamondExchanges.clear()
                _diamondExchanges.addAll(exchanges)
            }
        }
    }

    /**
     * Lets Dagger supply appScope and the managers while the caller passes the SavedStateHandle at
     * creation.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
        ): IncomeExchangeViewModel
    }
}
