/*
 * Loads two task lists from the audio service and lets the UI claim a task's reward.
 * loadDailyTasks makes one request: the response's list field feeds tasks and its dailyList field
 * feeds dailyTasks, each wrapped by createTaskItems. claimReward sends the task id and posts it as
 * a ConsumableEvent on dailyClaimResult or claimResult, so each observer handles a claim only
 * once.
 */
package app.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvidor.ivp.core.api.model.DailyTaskListResponse
import com.welvidor.ivp.core.api.model.TaskBean
import com.welvidor.natives.ivp.common.bean.HttpResult
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.HttpResultHandlers
import app.shared.ConsumableEvent
import app.util.ToastUtils
import javax.inject.Inject
import kotlinx.coroutines.launch

class DailyTaskViewModel @Inject constructor() : ViewModel() {

    /**
     * Backs the public tasks stream and is filled from the response's list field.
     */
    private val _dailyTasks = MutableLiveData<List<TaskListItem>>()
    val tasks: LiveData<List<TaskListItem>> = _dailyTasks

    /**
     * Backs the public dailyTasks stream and is filled from the response's dailyList field.
     */
    private val _tasks = MutableLiveData<List<TaskListItem>>()
    val dailyTasks: LiveData<List<TaskListItem>> = _tasks

    private val _dailyClaimResult = MutableLiveData<ConsumableEvent<Int>>()
    val dailyClaimResult: LiveData<ConsumableEvent<Int>> = _dailyClaimResult

    private val _claimResult = MutableLiveData<ConsumableEvent<Int>>()
    val claimResult: LiveData<ConsumableEvent<Int>> = _claimResult

    fun loadDailyTasks() {
        viewModelScope.launch {
            val result = fetchDailyTasks()
            HttpResultHandlers.onSuccess(result) {
                // An empty list posts nothing, so the previous value stays in place and the UI
                // keeps the last loaded items instead of being cleared.
                if (it.data.list.isNotEmpty()) {
                    _dailyTasks.value = createTaskItems(it.data.list)
                }
                if (it.data.dailyList.isNotEmpty()) {
                    _tasks.value = createTaskItems(it.data.dailyList)
                }
            }
        }
    }

    fun claimReward(taskId: Int, isDailyTask: Boolean) {
        viewModelScope.launch {
            val result = requestClaimTask(taskId)
            // The caller's isDailyTask flag, not the response, picks which LiveData receives the
            // claimed id, so the caller must pass the flag that matches the list the task came
            // from.
            HttpResultHandlers.onSuccessOrError(result) {
                ToastUtils.showShortToast("领取成功")
                if (isDailyTask) {
                    _dailyClaimResult.value = ConsumableEvent(taskId)
                } else {
                    _claimResult.value = ConsumableEvent(taskId)
                }
            }
        }
    }

    private suspend fun fetchDailyTasks(): HttpResult<DailyTaskListResponse> {
        return awaitData {
            // The !! throws inside the awaitData block if getNativeTaskInfo returns null.
            ApiServiceProvider.getAudioService().getNativeTaskInfo(ApiServiceProvider.buildRequestBody(null))!!
        }
    }

    private suspend fun requestClaimTask(taskId: Int): HttpResult<*> {
        return awaitData {
            ApiServiceProvider.getAudioService().receiveNativeTaskAward(
                ApiServiceProvider.buildRequestBody(
                    hashMapOf<String, Any>("taskId" to taskId)
                )
            )!!
        }
    }

    /**
     * Each item records whether it is first and whether it is last in its list. For three tasks
     * the flags are (true, false), (false, false) and (false, true), and a single task gets (true,
     * true).
     */
    private fun createTaskItems(taskList: List<TaskBean>): ArrayList<TaskListItem.TaskItem> {
        val items: ArrayList<TaskListItem.TaskItem> = ArrayList()
        taskList.forEachIndexed { index, task ->
            items.add(
                TaskListItem.TaskItem(
                    task,
                    (index == 0),
                    (index == taskList.size - 1)
                ),
            )
        }
        return items
    }
}
