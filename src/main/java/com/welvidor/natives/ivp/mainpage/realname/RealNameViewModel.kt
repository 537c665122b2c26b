/*
 * Loads the user's real-name verification record, uploads ID images and submits verification,
 * exposing the results as LiveData. Creating the view model triggers the first load. uploadImage
 * publishes each returned showUrl to uploadedUrl, and callers pass those URLs back as the front
 * and back images to submitRealNameFlow. Both the load and the submit write the audit status into
 * the shared in-memory user datasource, and every upload subscription is disposed in onCleared.
 */
package com.welvidor.natives.ivp.mainpage.realname

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.mapper.ResponseMapper
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.awaitResponse
import app.http.call.HttpResultHandlers
import app.shared.ConsumableEvent
import app.util.Logger2
import app.util.ToastUtils
import com.welvidor.ivp.core.api.model.AudioUploadImageResponse
import com.welvidor.ivp.core.api.model.RealNameInfo
import com.welvidor.ivp.core.api.model.RealNameResponse
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.common.bean.ResponseInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import observer.ErrorObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@HiltViewModel
class RealNameViewModel @Inject constructor(
    private val userInMemoryDatasource: UserInMemoryDatasource,
) : ViewModel() {

    /**
     * The value is null before the first response and after any non-success result.
     */
    private val _realNameInfo = MutableLiveData<RealNameInfo?>()
    val realNameInfo: LiveData<RealNameInfo?> = _realNameInfo

    private val _uploadedUrl = MutableLiveData<String?>()
    val uploadedUrl: LiveData<String?> = _uploadedUrl

    /**
     * One disposer is added for each upload started, and the list is not trimmed before onCleared,
     * so it grows with each call.
     */
    private val uploadCancellers = mutableListOf<() -> Unit>()

    /**
     * A new ConsumableEvent is posted for each successful submit.
     */
    private val _submitEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    val submitSuccessEvent: LiveData<ConsumableEvent<Boolean>> = _submitEvent

    init {
        loadRealNameInfo()
    }

    fun loadRealNameInfo() {
        viewModelScope.launch {
            val result = fetchRealName()
            // Any HttpResult other than Success maps to null and leaves the datasource untouched.
            _realNameInfo.value = when (result) {
                is HttpResult.Success -> {
                    val info = result.data.authInfo
                    // This copies the fetched auditStatus into the in-memory datasource so it
                    // matches the record being shown.
                    userInMemoryDatasource.updateRealNameStatus(info.auditStatus)
                    info
                }
                else -> null
            }
        }
    }

    private suspend fun fetchRealName(): HttpResult<RealNameResponse> {
        return awaitData {
            ApiServiceProvider.getAudioService()
                .getAuthInfo(ApiServiceProvider.buildRequestBody(null))!!
        }
    }

    fun uploadImage(file: File) {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The image is sent under the form field "file" and keeps its local file name.
        val part = MultipartBody.Part.createFormData("file", file.name, requestFile)
        // Results pass through ResponseMapper, and each successful emission overwrites
        // uploadedUrl, so the last upload to finish wins.
        ApiServiceProvider.getAudioService().uploadMediaCall(4, part)
            .compose(ResponseMapper())
            .doOnSubscribe { d -> uploadCancellers.add { d.dispose() } }
            .subscribe(object : ErrorObserver<AudioUploadImageResponse>() {
                override fun onNext(response: AudioUploadImageResponse) {
                    Logger2.i(response.showUrl)
                    _uploadedUrl.value = response.showUrl
                }
            })
    }

    override fun onCleared() {
        // This disposes every registered upload so no callback writes to LiveData after the view
        // model is gone, then empties the list.
        uploadCancellers.forEach { it() }
        uploadCancellers.clear()
        super.onCleared()
    }

    fun submitRealNameFlow(name: String, idString: String, frontImageUrl: String, backImageUrl: String) {
        viewModelScope.launch {
            val result = requestRealName(name, idString, frontImageUrl, backImageUrl)
            // On success only, the local status is set to 1 without a refetch, and the event lets
            // the screen react.
            HttpResultHandlers.onSuccessOrError(result) {
                ToastUtils.showShortToast(it.data.message)
                userInMemoryDatasource.updateRealNameStatus(1)
                _submitEvent.value = ConsumableEvent(true)
            }
        }
    }

    private suspend fun requestRealName(
        realName: String, cardId: String, front: String, back: String,
    ): HttpResult<out ResponseInfo<Any>> {
        return awaitResponse {
            // The keys are the field names the submit endpoint receives, and the values are passed
            // unchanged.
            val params = hashMapOf<String, Any?>(
                "realName" to realName,
                "cardId" to cardId,
                "frontUrl" to front,
                "backUrl" to back,
            )
            ApiServiceProvider.getAudioService()
                .submitUserAuth(ApiServiceProvider.buildRequestBody(params))!!
        }
    }
}
