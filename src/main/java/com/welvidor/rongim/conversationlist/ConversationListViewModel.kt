package com.welvidor.rongim.conversationlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.util.Logger2
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * The IM conversations of the messages tab, latest first. Shared by the main page, which refreshes
 * it when IM connects, and the tab that shows it.
 */
class ConversationListViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val mutableConversations = MutableLiveData<List<Conversation>>(emptyList())
    val conversations: LiveData<List<Conversation>> = mutableConversations

    fun refresh() {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(t: List<Conversation>) {
                mutableConversations.postValue(t)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                Logger2.error("conversation list: $errorCode")
            }
        })
    }
}
