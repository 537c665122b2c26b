/*
 * Keeps the types and uploaded image URLs in Compose snapshot lists, so the page recomposes when
 * they change. Picking an image copies it into the cache directory and uploads it at once through
 * RtHttp. Only a successful reply adds its URL. submit checks for a chosen type and non-blank
 * content before it posts.
 */
package app.feedback2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UploadApi
import app.feedback.FeedbackType
import app.http.call.ApiServiceProvider
import app.http.call.RtHttp
import app.http.call.awaitResponse
import app.http.call.showError
import app.request.UrlConfig
import app.util.ToastUtils
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.common.bean.UploadImgResponse
import java.io.File
import kotlinx.coroutines.launch
import observer.ErrorObserver

/**
 * The feedback page's form: a type, the text, the contact and up to three images, which are
 * uploaded (uploadservlet) as they are picked. submit sends them (v1/feedback/submit); sent turns
 * true once the server accepted it.
 */
class FeedbackViewModel : ViewModel() {

    private val _sent = MutableLiveData<Boolean>()
    val sent: LiveData<Boolean> get() = _sent

    /**
     * Starts from FEEDBACK_TYPES with every entry unselected; the page picks one through
     * selectType.
     */
    private val _types = mutableStateListOf(*FEEDBACK_TYPES.map { FeedbackType(it) }.toTypedArray())
    val types: List<FeedbackType> get() = _types

    private val _images = mutableStateListOf<String>()
    val images: List<String> get() = _images

    fun selectType(index: Int) {
        // Only entries whose selection changes are replaced, so unchanged rows cause no list
        // writes. An index outside the range clears every selection.
        for (i in _types.indices) {
            if (_types[i].selected != (i == index)) {
                _types[i] = _types[i].copy(selected = i == index)
            }
        }
    }

    /** Copies the picked image to a file and uploads it; its address joins the images. */
    fun uploadImage(context: Context, uri: Uri) {
        if (_images.size >= MAX_IMAGES) return
        // A millisecond timestamp gives each copy its own name in the cache directory, and that
        // name is also sent as the upload's file name.
        val file = File(context.cacheDir, "feedback_${System.currentTimeMillis()}.jpg")
        // When the resolver returns no stream, nothing is written and the pick is dropped without
        // an upload.
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        // Uploads to the current base URL with its trailing slash trimmed, tagged with the
        // feedback upload type.
        RtHttp.getInstance().setObservable(
            UploadApi.uploadFile(UPLOAD_TYPE_FEEDBACK, UrlConfig.getBaseUrl().trimEnd('/'), file.name, file),
        ).subscribe(object : ErrorObserver<UploadImgResponse>() {
            override fun onNext(response: UploadImgResponse) {
                // The reply needs both code 200 and a non-empty url. Otherwise the server's
                // message is toasted and no image is added.
                if (response.code == 200 && !response.url.isNullOrEmpty()) {
                    _images.add(response.url)
                } else {
                    ToastUtils.showShortToast(response.message)
                }
            }
        })
    }

    fun submit(uid: Int, content: String, contact: String) {
        // The first selected entry's title is sent as the type. With none selected, a toast is
        // shown and nothing is sent.
        val type = _types.firstOrNull { it.selected }?.title
        if (type == null) {
            ToastUtils.showShortToast("\u8bf7\u9009\u62e9\u53cd\u9988\u7c7b\u578b")
            return
        }
        if (content.isBlank()) {
            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u5185\u5bb9\u63cf\u8ff0")
            return
        }
        // Images travel as one comma-joined string, which is empty when none were uploaded; for
        // example, URLs a and b become "a,b".
        val params = hashMapOf<String, Any>(
            "uid" to uid,
            "type" to type,
            "content" to content,
            "contact" to contact,
            "images" to _images.joinToString(","),
        )
        // Launched in viewModelScope, so the request is cancelled once this view model is cleared.
        viewModelScope.launch {
            val result = awaitResponse {
                ApiServiceProvider.getAudioService().submitFeedback(ApiServiceProvider.buildRequestBody(params))!!
            }
            if (result is HttpResult.Success) {
                ToastUtils.showShortToast("\u611f\u8c22\u60a8\u7684\u53cd\u9988")
                // Set only on success. A failure goes to showError and leaves sent unchanged.
                _sent.value = true
            } else {
                showError(result)
            }
        }
    }

    companion object {
        const val MAX_IMAGES = 3
        /**
         * Passed to UploadApi.uploadFile as the type of each feedback image upload.
         */
        const val UPLOAD_TYPE_FEEDBACK = 4
        val FEEDBACK_TYPES = listOf("\u529f\u80fd\u5efa\u8bae", "\u4ea7\u54c1\u95ee\u9898", "\u5145\u503c\u95ee\u9898", "\u5176\u4ed6")
    }
}
