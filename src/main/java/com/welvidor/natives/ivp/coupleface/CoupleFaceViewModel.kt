/*
 * Requests a match from the audio service with an empty parameter map and publishes it through
 * match. A failure goes to showError and leaves the previous match in place. Overlapping calls
 * each launch their own request, and whichever success finishes last sets the value.
 */
package com.welvidor.natives.ivp.coupleface

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import com.welvidor.ivp.core.api.model.CoupleFaceMatchResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import kotlinx.coroutines.launch

/**
 * 夫妻相：匹配和自己有夫妻相的人
 */
class CoupleFaceViewModel : ViewModel() {
    private val api = ApiServiceProvider.getAudioService()

    private val _match = MutableLiveData<CoupleFaceMatchResponse>()
    val match: LiveData<CoupleFaceMatchResponse> = _match

    fun launchMatch() {
        viewModelScope.launch {
            when (val result = awaitData { api.launchLoverMatching(ApiServiceProvider.buildRequestBody(HashMap()))!! }) {
                is HttpResult.Success -> _match.value = result.data
                else -> showError(result)
            }
        }
    }
}
