/*
 * Holds call-price and free-minute state, each as a private mutable LiveData with a public
 * read-only view. loadCallPrice and loadFreeMinute each launch a request in viewModelScope, so the
 * work is cancelled when the view model is cleared. They publish only on a success with non-null
 * data; a failure leaves the previous values. updateFreeMinute sets freeMinutes directly from the
 * values passed in, without a request.
 */
package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import com.welvidor.natives.ivp.common.bean.HttpResult
import kotlinx.coroutines.launch

/**
 * The call prices of a chat (v1/user/chatPrice) and the free video minutes the server grants.
 */
class FreeMinuteViewModel : ViewModel() {
    private val _audioPrice = MutableLiveData<Int>()
    val audioPrice: LiveData<Int> = _audioPrice
    private val _videoPrice = MutableLiveData<Int>()
    val videoPrice: LiveData<Int> = _videoPrice
    private val _audioCallEntryPrice = MutableLiveData<String>()
    val audioCallEntryPrice: LiveData<String> = _audioCallEntryPrice
    private val _videoCallEntryPrice = MutableLiveData<String>()
    val videoCallEntryPrice: LiveData<String> = _videoCallEntryPrice
    private val _freeMinute = MutableLiveData<Boolean>()
    val freeMinuteLive: LiveData<Boolean> = _freeMinute
    private val _freeMinuteTip = MutableLiveData<Int>()
    val freeMinuteTipLive: LiveData<Int> = _freeMinuteTip
    private val _freeMinutes = MutableLiveData<Int>()
    val freeMinutes: LiveData<Int> = _freeMinutes

    fun loadCallPrice(uid: Int) {
        viewModelScope.launch {
            // The !! throws if the service returns null instead of a call.
            val result = awaitData {
                ApiServiceProvider.getAudioService()
                    .getChatPrice(ApiServiceProvider.buildRequestBody(hashMapOf<String, Any>("userId" to uid)))!!
            }
            if (result is HttpResult.Success) {
                // A success without data ends the coroutine without touching any LiveData.
                val price = result.data ?: return@launch
                // viewModelScope runs on the main dispatcher, so setValue is allowed here.
                _audioPrice.value = price.audioPrice
                _videoPrice.value = price.videoPrice
                _audioCallEntryPrice.value = price.audioPriceString
                _videoCallEntryPrice.value = price.videoPriceString
            }
        }
    }

    fun updateFreeMinute(hasFreeMinutes: Boolean, minutes: Int) {
        // Without free minutes the count is forced to 0. For example, (false, 5) publishes 0 and
        // (true, 5) publishes 5.
        _freeMinutes.value = if (hasFreeMinutes) minutes else 0
    }

    /** Whether this user's video call with uid runs on free minutes (v1/invite/call/free/minute). */
    fun loadFreeMinute(uid: Int) {
        viewModelScope.launch {
            val result = awaitData {
                ApiServiceProvider.getAudioService()
                    .getInviteCallFreeMinute(ApiServiceProvider.buildRequestBody(hashMapOf<String, Any>("userId" to uid)))!!
            }
            if (result is HttpResult.Success) {
                val free = result.data ?: return@launch
                // Only status 1 publishes true. The minutes go to freeMinuteTipLive, which is
                // separate from the freeMinutes set by updateFreeMinute.
                _freeMinute.value = free.status == 1
                _freeMinuteTip.value = free.minutes
            }
        }
    }
}
