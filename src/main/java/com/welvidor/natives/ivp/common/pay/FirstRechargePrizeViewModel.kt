/*
 * Loads the first-recharge prize in viewModelScope on each loadPrize call. A successful reply is
 * published through prize, and any other result is passed to showError.
 */
package com.welvidor.natives.ivp.common.pay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitDataOk
import app.http.call.showError
import com.welvidor.ivp.core.api.model.FirstRechargePrizeResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The first-recharge prize page's banner, description and daily prizes (ACID 2451).
 */
@HiltViewModel
class FirstRechargePrizeViewModel @Inject constructor() : ViewModel() {

    /**
     * Only this view model writes the value, and observers get the read-only prize.
     */
    private val _prize = MutableLiveData<FirstRechargePrizeResponse>()
    val prize: LiveData<FirstRechargePrizeResponse> = _prize

    fun loadPrize() {
        viewModelScope.launch {
            val result = awaitDataOk {
                // The request body is built from an empty map, and the !! throws if the service
                // call returns null.
                ApiServiceProvider.getMobileService().firstRechargePrizeInfo(2451, ApiServiceProvider.buildRequestBody(HashMap()))!!
            }
            if (result is HttpResult.Success) {
                _prize.value = result.data
            } else {
                // Failures leave prize unchanged, so the screen keeps what it last showed.
                showError(result)
            }
        }
    }
}
