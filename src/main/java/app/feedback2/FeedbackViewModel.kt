package app.feedback2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitResponse
import app.http.call.showError
import app.util.ToastUtils
import com.welvidor.natives.ivp.common.bean.HttpResult
import kotlinx.coroutines.launch

/**
 * The feedback page's form: sends the text and the contact (v1/feedback/submit); sent turns true
 * once the server accepted it.
 */
class FeedbackViewModel : ViewModel() {

    private val _sent = MutableLiveData<Boolean>()
    val sent: LiveData<Boolean> get() = _sent

    fun submit(uid: Int, content: String, contact: String) {
        if (content.isBlank()) {
            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u5185\u5bb9\u63cf\u8ff0")
            return
        }
        val params = hashMapOf<String, Any>("uid" to uid, "content" to content, "contact" to contact)
        viewModelScope.launch {
            val result = awaitResponse {
                ApiServiceProvider.getAudioService().submitFeedback(ApiServiceProvider.buildRequestBody(params))!!
            }
            if (result is HttpResult.Success) {
                ToastUtils.showShortToast("\u611f\u8c22\u60a8\u7684\u53cd\u9988")
                _sent.value = true
            } else {
                showError(result)
            }
        }
    }
}
