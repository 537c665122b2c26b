/*
 * Holds the state for the WeChat gift screen: the saved status and WeChat id, whether gifting is
 * enabled or visible, and one-shot events for a finished submit or a fetched status. Public
 * actions launch in viewModelScope, call the suspend request methods (which run on the IO
 * dispatcher) and then publish results to the private Mutable sources. Views observe only the
 * read-only LiveData fields.
 */
package app.gift2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.shared.ConsumableEvent
import app.util.ToastUtils
import base.BaseViewModel
import com.welvidor.ivp.core.api.model.SubmitWxForGiftResponse
import com.welvidor.ivp.core.api.model.WxGiftStatusResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WxGiftViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Read from the SavedStateHandle key "status" and also drives wxHint, so setting this key
     * updates the hint.
     */
    val status = savedStateHandle.getLiveData<Int>("status")
    private val weixin = savedStateHandle.getLiveData<String>("weixin")

    // Only statuses 1 and 4 show the saved WeChat id.
    val wxHint: LiveData<String> = status.map {
        if (it == 1 || it == 4) {
            weixin.value.orEmpty()
        } else {
            ""
        }
    }

    private val submitWxCompleteSource = MutableLiveData<ConsumableEvent<Boolean>>()
    val submitWxCompleteEvent: LiveData<ConsumableEvent<Boolean>> = submitWxCompleteSource

    private val giftEnabledSource = MutableLiveData<Boolean>()
    val giftEnabled: LiveData<Boolean> = giftEnabledSource

    private val wxGiftVisibleSource = MutableLiveData<Boolean>()
    val wxGiftVisible: LiveData<Boolean> = wxGiftVisibleSource

    private val wxGiftStatusSource = MutableLiveData<ConsumableEvent<WxGiftStatusResponse>>()
    val wxGiftStatusEvent: LiveData<ConsumableEvent<WxGiftStatusResponse>> = wxGiftStatusSource

    // 微信绑定.
    suspend fun requestSubmitWx(weixin: String): HttpResult<SubmitWxForGiftResponse> {
        val params = hashMapOf<String, Any>("weiXin" to weixin)
        // The request runs on the IO dispatcher; callers resume on the main thread afterwards, so
        // setting LiveData.value there is allowed.
        return withContext(Dispatchers.IO) {
            awaitData {
                ApiServiceProvider.getAudioService().bindWeixin(
                    ApiServiceProvider.buildRequestBody(params)
                )!!
            }
        }
    }

    // 微信绑定状态
    suspend fun requestWxGiftStatus(): HttpResult<WxGiftStatusResponse> {
        val params = hashMapOf<String, Any>()
        return withContext(Dispatchers.IO) {
            awaitData { ApiServiceProvider.getAudioService().checkWeixinStatus(ApiServiceProvider.buildRequestBody(params))!! }
        }
    }

    /**
     * An empty id shows a toast and never reaches the network; a blank id of spaces is still sent.
     */
    fun submitWx(wx: String) {
        if (wx.isEmpty()) {
            ToastUtils.showShortToast("微信号不能为空")
            return
        }
        viewModelScope.launch {
            val result = requestSubmitWx(wx)
            if (result is HttpResult.Success) {
                ToastUtils.showShortToast(result.data.msg)
            }
            // Posted after both success and failure, so observers learn that the request finished
            // but not whether it succeeded.
            submitWxCompleteSource.value = ConsumableEvent(true)
        }
    }

    /**
     * Outside multi-live, gifting is switched off without a request.
     */
    fun checkGiftEnabled(isMultiLive: Boolean) {
        if (!isMultiLive) {
            giftEnabledSource.value = false
        } else {
            viewModelScope.launch {
                val result = requestWxGiftStatus()
                // A failed request or a status such as 2 gives false; status 3 gives true.
                giftEnabledSource.value =
                    result is HttpResult.Success && isStatusAllowed(result.data.status)
            }
        }
    }

    fun fetchWxGiftStatus() {
        showLoading()
        viewModelScope.launch {
            val result = requestWxGiftStatus()
            if (result is HttpResult.Success) {
                wxGiftStatusSource.value = ConsumableEvent(result.data)
            } else {
                // On failure no status event is posted and gifting is switched off.
                giftEnabledSource.value = false
            }
            // Runs on both branches, so every showLoading above is paired with a hide.
            hideLoading()
        }
    }

    // The WeChat gift entry is offered to authenticated users only.
    fun setAuthed(authed: Boolean) {
        wxGiftVisibleSource.value = authed
    }

    /**
     * Statuses 1, 3, 4 and 5 are allowed; any other value, such as 0 or 2, is not.
     */
    fun isStatusAllowed(status: Int): Boolean {
        return status == 1 || status == 3 || status == 4 || status == 5
    }
}
