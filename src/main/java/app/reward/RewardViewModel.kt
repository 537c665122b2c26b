/*
 * Fetches reward info from the audio service's getTodayIncome endpoint with an empty request body
 * and publishes it through the read-only rewardInfo LiveData, while the mutable source stays
 * private.
 */
package app.reward

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvidor.ivp.core.api.model.RewardInfo
import com.welvidor.natives.ivp.common.bean.HttpResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.http.call.ApiServiceProvider
import app.http.call.HttpResultHandlers.onSuccess
import app.http.call.awaitData

class RewardViewModel @Inject constructor() : ViewModel() {

    private val mutableRewardInfo = MutableLiveData<RewardInfo>()
    val rewardInfo: LiveData<RewardInfo> = mutableRewardInfo

    fun requestRewardInfo() {
        viewModelScope.launch {
            val result = fetchRewardInfo()
            // Publishes only on success, and the block asserts that data is non-null.
            // viewModelScope runs on the main thread, so value can be set directly.
            onSuccess(result) {
                mutableRewardInfo.value = it.data!!
            }
        }
    }

    private suspend fun fetchRewardInfo(): HttpResult<RewardInfo> {
        return awaitData {
            val body = ApiServiceProvider.buildRequestBody(HashMap())
            ApiServiceProvider.getAudioService().getTodayIncome(body)!!
        }
    }
}
