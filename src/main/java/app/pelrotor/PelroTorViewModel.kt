/*
 * Keeps a dialog's task list and the id of the task the user picked. The list is filled from the
 * page model in saved state, or from a mock page when that is missing. It is exposed as a Compose
 * snapshot list, which markCompleted changes by replacing items. selectTask sends the task id
 * through awaitData and posts that id to selectedId only on success; otherwise it shows the error
 * and posts null.
 */
package app.pelrotor

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorItemModel
import com.welvidor.natives.ivp.mainpage.dialogs.pelrotor.NewPelroTorPageModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import androidx.compose.runtime.mutableStateListOf
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData

class PelroTorViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * If the argument key is absent or holds null, the mock page from PelroTorPageMapper is used,
     * so the list always has a source.
     */
    private val pageModel = savedStateHandle.get<NewPelroTorPageModel>(NewPelroTorDialogFragment.ARG_FEMALE_TASK) ?: PelroTorPageMapper.getMockPage()

    private val _tasks: SnapshotStateList<NewPelroTorItemModel> = mutableStateListOf()
    /**
     * uiState is the same SnapshotStateList seen as a read-only List, so Compose readers recompose
     * when _tasks changes.
     */
    val uiState: List<NewPelroTorItemModel> = _tasks

    private val _selectedId = MutableLiveData<Int?>()
    val selectedId: LiveData<Int?> = _selectedId

    init {
        viewModelScope.launch {
            _tasks.addAll(pageModel.tasks)
        }
    }

    fun markCompleted(taskId: Int) {
        val idx = _tasks.indexOfFirst { it.id == taskId }
        if (idx >= 0) {
            // The element is replaced with a copy instead of being changed in place, so the
            // snapshot list records a change; ids that are not found are ignored.
            _tasks[idx] = _tasks[idx].copy(isCompleted = true)
        }
    }

    private suspend fun fetchTask(taskId: Int): HttpResult<Any> {
        // The request body carries only the task id, under the key taskId.
        val params = hashMapOf<String, Any>("taskId" to taskId)
        return awaitData {
            ApiServiceProvider.getAudioService().receiveNewUserTask(
                ApiServiceProvider.buildRequestBody(params)
            )!!
        }
    }

    fun selectTask(taskId: Int) {
        viewModelScope.launch {
            val result = fetchTask(taskId)
            if (result is HttpResult.Success) {
                // postValue delivers the id to observers on the main thread.
                _selectedId.postValue(taskId)
            } else {
                showError(result)
                _selectedId.postValue(null)
            }
        }
    }
}
