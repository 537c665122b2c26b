/*
 * Builds a request map from the text, the media and the optional audio, and sends it through the
 * audio service's createNews call. On a response it posts a success event for the page to observe.
 * Only the mutable LiveData is private; the page sees the read-only publishSuccessEvent.
 */
package publish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.call.ApiServiceProvider
import app.rx.RxTransformer
import app.shared.ConsumableEvent
import com.welvidor.ivp.core.api.model.TempMediaInfo
import com.welvidor.ivp.core.api.model.UploadAudio
import observer.ErrorObserver

/**
 * Sends a new moment: its text, the uploaded photos or video and the voice clip.
 */
class PublishViewModel : ViewModel() {

    private val _publishSuccessEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    val publishSuccessEvent: LiveData<ConsumableEvent<Boolean>> = _publishSuccessEvent

    fun publish(content: String, mediaList: List<TempMediaInfo>, audio: UploadAudio?) {
        val params = hashMapOf<String, Any>(
            "content" to content,
            "vaList" to mediaList.map { it.mediaInfo },
        )
        // Without audio the key is left out entirely rather than sent as null. An empty mediaList
        // still sends an empty vaList.
        if (audio != null) {
            params["audio"] = audio
        }
        ApiServiceProvider.getAudioService().createNews(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    _publishSuccessEvent.value = ConsumableEvent(true)
                }
            })
    }
}
