/*
 * Backs the fate search page. It calls the audio API service for the conversation list and for
 * sending and receiving seeks, and takes the remaining counts from the shared fate info. load
 * refreshes fate info and then the list. sendSeek and receiveSeek post one-shot events on success
 * and start refreshes; errors go through showError.
 */
package com.welvidor.natives.ivp.mainpage.fate.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.fate.data.FateInfoInMemoryDataSource
import app.fate.data.FateInfoUseCase
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import app.shared.ConsumableEvent
import com.welvidor.ivp.core.api.model.FateConversationBean
import com.welvidor.ivp.core.api.model.FateResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 寻缘：发起寻缘、领取别人的寻缘、寻缘会话列表
 */
@HiltViewModel
class SearchFateViewModel @Inject constructor(
    private val fateInfoUseCase: FateInfoUseCase,
    dataSource: FateInfoInMemoryDataSource,
) : ViewModel() {
    /**
     * One service instance is taken at construction and serves all three calls.
     */
    private val api = ApiServiceProvider.getAudioService()

    /**
     * This is the data source's LiveData itself, passed on without copying.
     */
    val fateInfo: LiveData<FateResponse> = dataSource.fateInfo

    private val _conversations = MutableLiveData<List<FateConversationBean>>()
    val conversations: LiveData<List<FateConversationBean>> = _conversations

    private val _seekSent = MutableLiveData<ConsumableEvent<Boolean>>()
    val seekSent: LiveData<ConsumableEvent<Boolean>> = _seekSent

    /**
     * A received seek opens its conversation.
     */
    private val _openConversation = MutableLiveData<ConsumableEvent<FateConversationBean>>()
    val openConversation: LiveData<ConsumableEvent<FateConversationBean>> = _openConversation

    fun load() {
        viewModelScope.launch {
            // Fate info is awaited first and the list second; a failed fate info load shows its
            // error, but the list request still runs.
            fateInfoUseCase.loadFateInfo().let { if (it !is HttpResult.Success) showError(it) }
            when (val result = awaitData { api.getFateConversationList(body(hashMapOf()))!! }) {
                is HttpResult.Success -> _conversations.value = result.data.list
                else -> showError(result)
            }
        }
    }

    fun sendSeek(content: String) {
        viewModelScope.launch {
            when (val result = awaitData { api.sendFateMessage(body(hashMapOf("content" to content)))!! }) {
                is HttpResult.Success -> {
                    _seekSent.value = ConsumableEvent(true)
                    // The fate info reload refreshes the remaining counts after a send; its result
                    // is ignored here.
                    fateInfoUseCase.loadFateInfo()
                }
                else -> showError(result)
            }
        }
    }

    fun receiveSeek() {
        viewModelScope.launch {
            when (val result = awaitData { api.getFateMessages(body(hashMapOf()))!! }) {
                is HttpResult.Success -> {
                    // A null log posts no event, so the page stays where it is, but the list still
                    // reloads.
                    result.data.log?.let { _openConversation.value = ConsumableEvent(it) }
                    // load starts its own coroutine, so this one does not wait for the refresh.
                    load()
                }
                else -> showError(result)
            }
        }
    }

    /**
     * Copies params into a new HashMap<String, Any> before buildRequestBody; the empty map from
     * load and receiveSeek gives a body with no parameters.
     */
    private fun body(params: HashMap<String, Any>) =
        ApiServiceProvider.buildRequestBody(HashMap<String, Any>(params))
}
