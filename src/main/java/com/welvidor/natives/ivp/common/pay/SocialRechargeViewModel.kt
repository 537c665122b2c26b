/*
 * Exposes the social recharge options and the pay-way flags as LiveData derived from the injected
 * RechargeViewModel, which acts here as a shared repository. It also loads the first-recharge
 * prize on its own. loadRechargeOptions starts the repository's loads, and the derived values
 * change whenever their sources change.
 */
package com.welvidor.natives.ivp.common.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitDataOk
import app.session.UserSession
import com.welvidor.ivp.core.api.model.FirstRechargePrizeResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import recharge.RechargeViewModel
import recharge.SocialRechargeModel

/**
 * The social recharge dialog's options and pay ways, from the shared recharge repository.
 */
@HiltViewModel
class SocialRechargeViewModel @Inject constructor(
    private val rechargeRepository: RechargeViewModel,
) : ViewModel() {

    /**
     * Each item is wrapped in a SocialRechargeModel with false as its second argument, and the
     * mapping runs again whenever rechargeItems changes.
     */
    val rechargeOptions: LiveData<List<SocialRechargeModel>> =
        rechargeRepository.rechargeItems.map { items -> items.map { SocialRechargeModel(it, false) } }
    /**
     * The left arrow mirrors the repository's wxPayEnabled.
     */
    val leftArrowOpen: LiveData<Boolean> = rechargeRepository.wxPayEnabled
    /**
     * The right arrow mirrors zfbPayEnabled.
     */
    val rightArrowOpen: LiveData<Boolean> = rechargeRepository.zfbPayEnabled

    private val _firstRecharge = MutableLiveData<FirstRechargePrizeResponse>()
    val firstRecharge: LiveData<FirstRechargePrizeResponse> = _firstRecharge

    fun loadRechargeOptions() {
        // Charge types load only when the repository decides it needs them, but recharge info is
        // requested on every call.
        rechargeRepository.loadChargeTypesIfNeeded()
        rechargeRepository.loadRechargeInfo()
    }

    /**
     * The first-recharge prize (MainApi.firstRechargePrizeInfo), only while the user has not
     * recharged yet.
     */
    fun loadFirstRecharge() {
        // Once the user has recharged, no request is sent and firstRecharge keeps whatever value
        // it already had.
        if (UserSession.hasRecharged()) return
        viewModelScope.launch {
            val result = awaitDataOk {
                ApiServiceProvider.getMobileService().firstRechargePrizeInfo(2451, ApiServiceProvider.buildRequestBody(HashMap()))!!
            }
            // Failures are ignored here: unlike FirstRechargePrizeViewModel, no error is shown and
            // the previous value stays.
            if (result is HttpResult.Success) {
                _firstRecharge.value = result.data
            }
        }
    }
}
