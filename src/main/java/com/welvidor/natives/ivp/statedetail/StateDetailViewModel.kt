/*
 * Backs the state detail page. On creation it reads state_id from the SavedStateHandle, loads the
 * state straight away and maps it to RalsaNia for display, and postComment reuses the same id. The
 * view model is built through the assisted Factory, so the caller passes the handle in. A failed
 * load becomes a one-shot finish event; comment failures go to showError.
 */
package com.welvidor.natives.ivp.statedetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import app.http.mapper.ResponseMapper
import app.shared.ConsumableEvent
import app.social.state.RalsaNiaMapperKt
import app.util.ToastUtils
import comment.AddCommentEvent
import com.welvidor.ivp.core.api.model.StateComment
import com.welvidor.ivp.core.api.model.StateItem
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.ralsania.data.RalsaNia
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Loads the state named by the "state_id" extra and posts comments and replies on it (an added
 * comment is announced with AddCommentEvent). A missing id or a state that cannot be loaded
 * finishes the page.
 */
class StateDetailViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once at construction; a missing extra leaves it null, which finishes the page in
     * loadState and turns postComment into a no-op.
     */
    private val stateId: Int? = savedStateHandle["state_id"]

    private val _ralsaNia = MutableLiveData<RalsaNia>()
    val ralsaNia: LiveData<RalsaNia> = _ralsaNia
    private val _finishEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    val finishEvent: LiveData<ConsumableEvent<Boolean>> = _finishEvent

    init {
        // Runs in init, so the load starts as soon as the view model is created and is not
        // repeated while the same instance is kept.
        loadState()
    }

    private fun loadState() {
        val id = stateId
        if (id == null) {
            _finishEvent.value = ConsumableEvent(true)
            return
        }
        viewModelScope.launch {
            // runCatching turns any thrown error, whether from the network call, the mapper or
            // blockingFirst, into null, so every failure takes the finish branch.
            val item = runCatching {
                withContext(Dispatchers.IO) {
                    ApiServiceProvider.getAudioService()
                        .getNewsDetail(ApiServiceProvider.buildRequestBody(hashMapOf<String, Any>("id" to id)))
                        .map(ResponseMapper<StateItem>())
                        .blockingFirst()
                }
            }.getOrNull()
            if (item != null) {
                _ralsaNia.value = RalsaNiaMapperKt.toRalsaNia(item)
            } else {
                _finishEvent.value = ConsumableEvent(true)
            }
        }
    }

    /**
     * Comments on the state, or answers replyTo when given.
     */
    fun postComment(content: String, replyTo: StateComment? = null) {
        val id = stateId ?: return
        val params = hashMapOf<String, Any>("id" to id, "content" to content)
        // A reply adds the target comment's user id and comment id to the same request; without
        // replyTo the comment is made on the state itself.
        if (replyTo != null) {
            params["replyUserId"] = replyTo.userId
            params["replyCommentId"] = replyTo.id
        }
        viewModelScope.launch {
            val result = awaitData<Any> {
                ApiServiceProvider.getAudioService().commentNews(ApiServiceProvider.buildRequestBody(params))!!
            }
            if (result is HttpResult.Success) {
                // Other screens learn of the new comment only through this event, which carries
                // just the state id; ralsaNia is not updated here.
                EventBus.getDefault().post(AddCommentEvent(id))
                ToastUtils.showShortToast("评论成功")
            } else {
                showError(result)
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(savedStateHandle: SavedStateHandle): StateDetailViewModel
    }
}
