/*
 * Sends three kinds of server request and hands back what they return. A storage credential goes
 * into LiveData or to a callback. Registering an uploaded file publishes the response, or the
 * failure through uploadError. Deleting a record reports success through a callback. Only addMedia
 * overrides onError, so failures of the other calls get only ErrorObserver's own handling.
 */
package app.common2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.call.ApiServiceProvider
import app.rx.RxTransformer
import com.welvidor.ivp.core.api.model.Credential
import com.welvidor.ivp.core.api.model.UploadMediaResponse
import observer.ErrorObserver

/**
 * The upload credential and the profile's media records: addMedia registers an uploaded photo
 * (type 1) or video (type 3), deleteMedia removes one.
 */
class MediaViewModel : ViewModel() {

    /**
     * Keeps the latest credential, and LiveData delivers it to observers that attach later.
     */
    private val _credential = MutableLiveData<Credential>()
    val credential: LiveData<Credential> = _credential

    private val _uploadMediaResponse = MutableLiveData<UploadMediaResponse>()
    val uploadMediaResponse: LiveData<UploadMediaResponse> = _uploadMediaResponse

    private val _uploadError = MutableLiveData<Throwable>()
    val uploadError: LiveData<Throwable> = _uploadError

    /**
     * Sends an empty parameter map. Each call is a fresh request, and its credential replaces the
     * one held.
     */
    fun requestCredential() {
        ApiServiceProvider.getAudioService().getCosToken(ApiServiceProvider.buildRequestBody(HashMap()))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<Credential>() {
                override fun onNext(credential: Credential) {
                    _credential.value = credential
                }
            })
    }

    /** The credential handed to onCredential once it comes. */
    fun requestCredential(onCredential: (Credential) -> Unit) {
        // Makes the same request, but the credential skips the LiveData, so credential observers
        // are not told.
        ApiServiceProvider.getAudioService().getCosToken(ApiServiceProvider.buildRequestBody(HashMap()))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<Credential>() {
                override fun onNext(credential: Credential) {
                    onCredential(credential)
                }
            })
    }

    /**
     * The cover, width and height default to empty and zero, for media with no cover or known
     * size.
     */
    fun addMedia(type: Int, url: String, cover: String = "", width: Int = 0, height: Int = 0) {
        val params = hashMapOf<String, Any>(
            "type" to type,
            "url" to url,
            "cover" to cover,
            "width" to width,
            "height" to height,
        )
        ApiServiceProvider.getAudioService().createVideoAlbum(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<UploadMediaResponse>() {
                override fun onNext(response: UploadMediaResponse) {
                    _uploadMediaResponse.value = response
                }

                override fun onError(e: Throwable) {
                    // The super call runs first, so ErrorObserver's handling still happens before
                    // the failure is published.
                    super.onError(e)
                    _uploadError.value = e
                }
            })
    }

    /**
     * onDeleted runs only after the server accepted the deletion.
     */
    fun deleteMedia(id: Int, onDeleted: () -> Unit) {
        val params = hashMapOf<String, Any>("id" to id)
        ApiServiceProvider.getAudioService().deleteVideoAlbum(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    // This does not run on failure, so the caller's list keeps the record when the
                    // server refuses.
                    onDeleted()
                }
            })
    }
}
