/*
 * Wraps two audio-service calls as suspending functions that return HttpResult and copies
 * successes into the shared in-memory source. A load replaces the stored seek info, and a save
 * patches the new age range into the stored copy.
 */
package app.fate.data

import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import com.welvidor.ivp.core.api.model.FateResponse
import com.welvidor.ivp.core.api.model.SeekCondition
import com.welvidor.natives.ivp.common.bean.HttpResult
import javax.inject.Inject

/**
 * Loads the seek info (v1/seek/vipInfo) and saves the seek filter (v1/seek/setup); each success is
 * kept in [FateInfoInMemoryDataSource].
 */
class FateInfoUseCase @Inject constructor(
    private val dataSource: FateInfoInMemoryDataSource,
) {
    private val api = ApiServiceProvider.getAudioService()

    suspend fun loadFateInfo(): HttpResult<FateResponse> {
        val result = awaitData { api.getFateVipInfo(body(hashMapOf()))!! }
        if (result is HttpResult.Success) {
            dataSource.update(result.data)
        }
        return result
    }

    suspend fun saveCondition(condition: SeekCondition): HttpResult<Any> {
        val result = awaitData {
            api.setupFate(body(hashMapOf("minAge" to condition.minAge, "maxAge" to condition.maxAge)))!!
        }
        if (result is HttpResult.Success) {
            // If nothing has been loaded yet, the save still succeeds but the store stays empty.
            // Otherwise the same object is changed in place and set again, so observers are
            // notified.
            dataSource.fateInfo.value?.let {
                it.seekCondition = condition
                dataSource.update(it)
            }
        }
        return result
    }

    private fun body(params: HashMap<String, Any>) =
        ApiServiceProvider.buildRequestBody(HashMap<String, Any>(params))
}
