package app.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.HttpResultHandlers
import com.welvidor.ivp.core.api.model.ActivityBean
import kotlinx.coroutines.launch

/**
 * The activity list of the task dialog, loaded once when the model is made. The dialog reads it
 * for the activity tab's red point, the activity page shows it.
 */
class ActivityViewModel : ViewModel() {

    private val _activityList = MutableLiveData<List<ActivityBean>>()
    val activityList: LiveData<List<ActivityBean>> = _activityList

    init {
        loadActivities()
    }

    fun loadActivities() {
        viewModelScope.launch {
            val result = awaitData {
                ApiServiceProvider.getAudioService().getActivityList(ApiServiceProvider.buildRequestBody(null))!!
            }
            HttpResultHandlers.onSuccess(result) {
                _activityList.value = it.data.list
            }
        }
    }
}
