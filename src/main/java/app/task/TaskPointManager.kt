/*
 * Keeps an app-wide flag that tells whether a task reward is still waiting to be claimed. The
 * singleton starts a checkNativeTask request on appScope as soon as it is built. Other code can
 * refresh the flag with loadTaskPoint or set it directly.
 */
package app.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvidor.ivp.core.api.model.TaskPointResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
class TaskPointManager @Inject constructor(
    private val appScope: CoroutineScope,
) {

    private val _pendingPoint = MutableLiveData<Boolean>()
    val pendingPoint: LiveData<Boolean> = _pendingPoint

    init {
        loadTaskPoint()
    }

    /**
     * Assigning value is the LiveData setValue call, which must run on the main thread.
     */
    fun setPendingPoint(value: Boolean) {
        _pendingPoint.value = value
    }

    fun loadTaskPoint() {
        appScope.launch {
            when (val result = fetchTaskPoint()) {
                is HttpResult.Success -> {
                    // A hasNoReceive of 1 sets the flag to true. Any other value, or any result
                    // that is not Success, sets it to false.
                    _pendingPoint.value = result.data.hasNoReceive == 1
                }
                else -> {
                    _pendingPoint.value = false
                }
            }
        }
    }

    private suspend fun fetchTaskPoint(): HttpResult<TaskPointResponse> {
        return awaitData {
            ApiServiceProvider.getAudioService().checkNativeTask(ApiServiceProvider.buildRequestBody(null))!!
        }
    }
}
