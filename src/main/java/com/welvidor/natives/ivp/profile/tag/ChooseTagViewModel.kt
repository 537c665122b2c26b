/*
 * Fetches the tag list and saves a chosen set, publishing each outcome as LiveData. A failure of
 * either request goes to showError and leaves the LiveData unchanged.
 */
package com.welvidor.natives.ivp.profile.tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import com.welvidor.ivp.core.api.model.TagBean
import com.welvidor.ivp.core.api.model.TagListResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tags a user can choose and the ones chosen so far; saving runs on the app scope, so it ends
 * even when the page closes first.
 */
@HiltViewModel
class ChooseTagViewModel @Inject constructor(
    private val appScope: CoroutineScope,
) : ViewModel() {

    private val _tags = MutableLiveData<TagListResponse>()
    val tags: LiveData<TagListResponse> = _tags

    private val _saved = MutableLiveData<ArrayList<TagBean>>()
    /**
     * Emits only after a successful save.
     */
    val saved: LiveData<ArrayList<TagBean>> = _saved

    fun loadTags() {
        // Tied to viewModelScope, so a load still running when the page goes away is cancelled.
        viewModelScope.launch {
            val result = awaitData {
                ApiServiceProvider.getAudioService().getTagList(ApiServiceProvider.buildRequestBody(HashMap()))!!
            }
            if (result is HttpResult.Success) {
                // The whole response goes to the activity, carrying both the full tag list and the
                // current selection.
                _tags.value = result.data
            } else {
                showError(result)
            }
        }
    }

    fun saveTags(chosen: ArrayList<TagBean>) {
        appScope.launch {
            // Ids are joined with commas, so tags 3 and 7 are sent as "3,7".
            val params = hashMapOf<String, Any>("tagIds" to chosen.joinToString(",") { it.id.toString() })
            val result = awaitData {
                ApiServiceProvider.getAudioService().saveTag(ApiServiceProvider.buildRequestBody(params))!!
            }
            if (result is HttpResult.Success) {
                // Publishes the same list that was sent, which the activity returns as its result.
                _saved.value = chosen
            } else {
                showError(result)
            }
        }
    }
}
