/*
 * Backs a feedback form that keeps selectable feedback types and up to three image slots as
 * Compose state and posts a report through the audio service. Construction reads a required userId
 * from the saved state, loads the default types and adds one empty image slot. uploadImageToSlot
 * uploads a file and writes the returned URL into its slot. submitReport sends the report only
 * once a type, text and at least one image URL are present. Results reach the UI through the
 * message and uploading LiveData.
 */
package app.feedback

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.awaitResponse
import app.http.call.showError
import app.util.Logger2
import app.util.ToastUtils
import app.util.isIndexInBounds
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.common.bean.ResponseInfo
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class FeedbackViewModel @AssistedInject constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A snapshot-state list, so replacing an element with a modified copy lets Compose redraw that
     * item.
     */
    private val _types = mutableStateListOf<FeedbackType>()
    val types: List<FeedbackType> get() = _types

    private val _images = mutableStateListOf<GiftListState>()
    val images: List<GiftListState> get() = _images

    private val _uploading = MutableLiveData<Boolean>()
    val uploading: LiveData<Boolean> get() = _uploading

    private val _message = MutableLiveData<String>()
    val message: LiveData<String> get() = _message

    /**
     * Index of the chosen type, -1 while nothing is selected.
     */
    private var selectedIndex: Int = -1
    private var content = ""
    /**
     * Throws a NullPointerException if the saved state has no userId entry.
     */
    private val userId: Int = savedStateHandle["userId"]!!

    init {
        loadTypes()
        addEmptyImage()
    }

    fun handleFailure(result: HttpResult<ResponseInfo<Any>>) {
        showError(result)
        // An empty string is still posted after the error is shown, so observers of message
        // receive a value for this outcome too.
        _message.value = ""
    }

    fun selectType(index: Int) {
        // Selecting the current item again does nothing; otherwise the old item is cleared before
        // the new one is set, so at most one item has selected = true.
        if (selectedIndex == index) return
        if (_types.isIndexInBounds(selectedIndex)) {
            _types[selectedIndex] = _types[selectedIndex].copy(selected = false)
        }
        if (_types.isIndexInBounds(index)) {
            _types[index] = _types[index].copy(selected = true)
            selectedIndex = index
        }
    }

    fun submitReport() {
        // Each check below shows a toast and returns early, and slots with an empty URL are
        // filtered out before the image check.
        val type = if (types.isIndexInBounds(selectedIndex)) {
            types[selectedIndex].title
        } else {
            ""
        }
        if (type.isEmpty()) {
            ToastUtils.showShortToast("\u8bf7\u9009\u62e9\u53cd\u9988\u7c7b\u578b")
            return
        }
        if (content.isEmpty()) {
            ToastUtils.showShortToast("\u8bf7\u8f93\u5165\u5185\u5bb9\u63cf\u8ff0")
            return
        }
        val images = images.filter { it.url.isNotEmpty() }
        if (images.isEmpty()) {
            ToastUtils.showShortToast("\u8bf7\u4e0a\u4f20\u81f3\u5c111\u5f20\u56fe\u7247")
            return
        }
        viewModelScope.launch {
            // The kept URLs are sent as one comma-separated string, for example two slots give
            // "u1,u2", and userId is sent as reportedId.
            when (val result = postReport(userId, type, content, images.joinToString(",") { it.url })) {
                is HttpResult.Success -> {
                    _message.value = result.data.message
                }
                is HttpResult.Failure -> {
                    // For failure code 100019 the server's own message is posted instead of going
                    // through handleFailure.
                    if (result.code == 100019) {
                        _message.value = result.message
                    } else {
                        handleFailure(result)
                    }
                }
                else -> handleFailure(result)
            }
        }
    }

    private suspend fun postReport(
        reportedId: Int,
        type: String,
        content: String,
        images: String,
    ) = awaitResponse {
        ApiServiceProvider.getAudioService().reportUser(
            ApiServiceProvider.buildRequestBody(
                hashMapOf(
                    "reportedId" to reportedId,
                    "type" to type,
                    "content" to content,
                    "images" to images,
                ))
        )!!
    }

    private suspend fun uploadImage(file: File) =
        awaitData {
            ApiServiceProvider.getAudioService()
                .uploadMedia(
                    5, MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("multipart/form-data".toMediaType()))
                )!!
        }


    fun setContent(content: String) {
        Logger2.i("content: $content")
        this.content = content
    }

    fun updateImage(index: Int, url: String) {
        // Indices at or beyond MAX_IMAGES are ignored, and an index past the end of the list
        // changes nothing.
        if (index >= MAX_IMAGES) return
        if (_images.isIndexInBounds(index)) {
            _images[index] = _images[index].copy(url = url)
        }
        // Filling the last slot, 0 or 1, appends a new empty slot. Filling slot 2 or refilling an
        // earlier slot does not, so the list never grows past three.
        if (index < MAX_IMAGES - 1 && index == _images.lastIndex) {
            _images.add(GiftListState())
        }
    }

    fun uploadImageToSlot(index: Int, file: File) {
        viewModelScope.launch {
            when (val result = uploadImage(file)) {
                is HttpResult.Success -> {
                    _uploading.value = false
                    // A missing showUrl fills the slot with an empty string, which submitReport
                    // later skips; uploading is set to false on both outcomes.
                    updateImage(index, result.data.showUrl.orEmpty())
                }
                else -> {
                    _uploading.value = false
                    showError(result)
                }
            }
        }
    }

    private fun loadTypes() {
        // Types come only from the built-in default list; no request is made.
        _types.addAll(defaultFeedbackTypes())
    }

    private fun addEmptyImage() {
        _images.add(GiftListState())
    }

    companion object {
        /**
         * Caps the image slots; updateImage uses it to stop appending after the third slot.
         */
        const val MAX_IMAGES = 3
    }
}
