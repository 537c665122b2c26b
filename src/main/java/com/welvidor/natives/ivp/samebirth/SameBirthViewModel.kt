/*
 * Requests the birthday match from the audio service and exposes the reply as LiveData. A success
 * replaces the value; any other result goes to showError and leaves the previous value in place.
 */
package com.welvidor.natives.ivp.samebirth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import com.welvidor.ivp.core.api.model.SameBirthMatchResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 同生缘：匹配和自己同一天生日的人
 */
@HiltViewModel
class SameBirthViewModel @Inject constructor() : ViewModel() {
    private val api = ApiServiceProvider.getAudioService()

    private val _match = MutableLiveData<SameBirthMatchResponse>()
    val match: LiveData<SameBirthMatchResponse> = _match

    fun launchMatch() {
        viewModelScope.launch {
            // The request body is built from an empty map, so this side sends no parameters; the
            // !! throws if the service call comes back null.
            when (val result = awaitData { api.launchAgeMatching(ApiServiceProvider.buildRequestBody(HashMap()))!! }) {
                is HttpResult.Success -> _match.value = result.data
                else -> showError(result)
            }
        }
    }
}
