package com.welvidor.rongim.conversationlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.conversation.di.ConversationItem

/**
 * The conversation list the messages tab shows, shared by every ConversationListViewModel: the main
 * page refreshes it when IM connects, the tab when a message arrives or it comes back into view.
 */
object ConversationListStore {

    private val items = MutableLiveData<List<ConversationItem>>(emptyList())

    val conversations: LiveData<List<ConversationItem>> = items

    fun getConversations(): List<ConversationItem> = items.value.orEmpty()

    fun update(list: List<ConversationItem>) {
        items.value = list
    }
}
