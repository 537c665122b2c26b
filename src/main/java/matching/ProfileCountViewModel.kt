/*
 * Fetches one user's chat prices from the audio service and splits them into four LiveData values.
 * Each private mutable value is exposed read-only, and loadCounts maps the audio price fields to
 * count and targetName and the video ones to freeMinutes and pendingMessage.
 */
package matching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import com.welvidor.natives.ivp.common.bean.HttpResult
import kotlinx.coroutines.launch

/**
 * The call prices of the profile being viewed: count and targetName are the audio price and its
 * text, freeMinutes and pendingMessage the video price and its text.
 */
class ProfileCountViewModel : ViewModel() {

    private val _count = MutableLiveData<Int>()
    val count: LiveData<Int> = _count
    private val _freeMinutes = MutableLiveData<Int>()
    val freeMinutes: LiveData<Int> = _freeMinutes
    private val _targetName = MutableLiveData<String>()
    val targetName: LiveData<String> = _targetName
    private val _pendingMessage = MutableLiveData<String>()
    val pendingMessage: LiveData<String> = _pendingMessage

    fun loadCounts(userId: Int) {
        // Runs in viewModelScope, so a pending request is cancelled when the view model is
        // cleared; repeated calls can overlap, and the last one to finish sets the values.
        viewModelScope.launch {
            val params = hashMapOf<String, Any>("userId" to userId)
            val result = awaitData {
                ApiServiceProvider.getAudioService().getChatPrice(ApiServiceProvider.buildRequestBody(params))!!
            }
            if (result is HttpResult.Success) {
                // A success without data leaves all four values as they were.
                val price = result.data ?: return@launch
                // Each assignment notifies its observers at once, so an observer of count runs
                // before the other three values are updated.
                _count.value = price.audioPrice
                _targetName.value = price.audioPriceString
                _freeMinutes.value = price.videoPrice
                _pendingMessage.value = price.videoPriceString
            } else {
                showError(result)
            }
        }
    }
}
