/*
 * Sends one greeting request for the given user in the view model's scope and turns the outcome
 * into one of three events or an error message. Success sets sendSuccess, the two known failure
 * codes set uploadGreetingEvent or insufficientBalance, and any other result goes to showError.
 * Each event is wrapped in a new ConsumableEvent holding true.
 */
package com.welvidor.natives.ivp.audio.greet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import app.shared.ConsumableEvent
import com.welvidor.natives.ivp.common.bean.HttpResult
import kotlinx.coroutines.launch

/**
 * Sends a greeting to one user. The server refuses with NO_GREETING when the sender has not set up
 * a greeting yet, and with NO_BALANCE when the sender cannot pay for it.
 */
class GreetingViewModel : ViewModel() {

    companion object {
        const val NO_GREETING = 100320
        const val NO_BALANCE = 100321
    }

    private val _sendSuccess = MutableLiveData<ConsumableEvent<Boolean>>()
    val sendSuccess: LiveData<ConsumableEvent<Boolean>> = _sendSuccess
    private val _uploadGreetingEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    val uploadGreetingEvent: LiveData<ConsumableEvent<Boolean>> = _uploadGreetingEvent
    private val _insufficientBalance = MutableLiveData<ConsumableEvent<Boolean>>()
    val insufficientBalance: LiveData<ConsumableEvent<Boolean>> = _insufficientBalance

    fun sendGreeting(userId: Long) {
        // Run in viewModelScope, so the request is cancelled when the view model is cleared and no
        // event is set after that.
        viewModelScope.launch {
            val params = hashMapOf<String, Any>("toUserId" to userId)
            // awaitData wraps the call's outcome as an HttpResult, which the when below sorts.
            val result = awaitData {
                ApiServiceProvider.getAudioService().sendGreeting(ApiServiceProvider.buildRequestBody(params))!!
            }
            when {
                // Branches are checked in order, so a Failure with any other code, or any other
                // result type, falls through to else.
                result is HttpResult.Success -> _sendSuccess.value = ConsumableEvent(true)
                result is HttpResult.Failure && result.code == NO_GREETING ->
                    _uploadGreetingEvent.value = ConsumableEvent(true)
                result is HttpResult.Failure && result.code == NO_BALANCE ->
                    _insufficientBalance.value = ConsumableEvent(true)
                else -> showError(result)
            }
        }
    }
}
