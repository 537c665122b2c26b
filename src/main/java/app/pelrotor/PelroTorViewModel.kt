package app.pelrotor

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.HttpCallHelper
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorItemModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import f1.p2_2
import kotlinx.coroutines.launch
import t1.w_2
import androidx.lifecycle.MutableLiveData

class PelroTorViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val pageModel = PelroTorPageMapper.getMockPage()

    private val _tasks: w_2<NewPelroTorItemModel> = p2_2.f()
    val tasks: List<NewPelroTorItemModel> = _tasks

    private val _selectedId = MutableLiveData<Int?>()
    val selectedId: LiveData<Int?> = _selectedId

    init {
        viewModelScope.launch {
            _tasks.addAll(pageModel.taskList)
        }
    }

    /**
     * Swaps in a copy with isCompleted set instead of changing the item in place. Only the first
     * item with a matching id is updated, and an unknown id changes nothing.
     */
    fun markCompleted(taskId: Int) {
        val idx = _tasks.indexOfFirst { it.taskId == taskId }
        if (idx >= 0) {
            _tasks[idx] = _tasks[idx].copy(isCompleted = true)
        }
    }

    private suspend fun fetchTask(taskId: Int): HttpResult<Any> {
        val params = hashMapOf<String, Any>("taskId" to taskId)
        return HttpCallHelper.awaitData {
            ApiServiceProvider.audioService.receiveNewUserTask(
                ApiServiceProvider.buildRequestBody(params)
            )
        }
    }

    /**
     * Each call starts its own request. Only a successful request hands taskId to _selectedId. Any
     * other result shows the error and hands over null instead.
     */
    fun selectTask(taskId: Int) {
        viewModelScope.launch {
            val result = fetchTask(taskId)
            if (result is HttpResult.Success) {
                _selectedId.r(taskId)
            } else {
                HttpCallHelper.showError(result)
                _selectedId.r(null)
            }
        }
    }
}
