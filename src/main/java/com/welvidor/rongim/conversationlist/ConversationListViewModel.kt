package com.welvidor.rongim.conversationlist

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app.common2.AuthController
import app.http.call.ApiServiceProvider
import app.http.mapper.ResponseMapper
import app.conversation.di.ConversationItem
import app.conversation.di.OfficialConversationHelper
import app.conversation.di.buildConversationItem
import app.remark.RemarkRepository
import com.welvidor.ivp.core.api.model.IMUserListResponse
import com.welvidor.ivp.core.data.dao.RemoteUserDao
import com.welvidor.rongim.conversation.DeleteConversationWork
import app.util.AppContext
import app.util.Logger2
import app.util.PrefsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The IM conversations of the messages tab: the official account first, then the others by their
 * latest message, each with its remark name and its partner's stored profile. The main page builds
 * one with the default factory and refreshes it when IM connects; the list fragment's comes from
 * ConversationListVMFactory.
 */
class ConversationListViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val remarkRepository: RemarkRepository,
) : ViewModel() {

    constructor(savedStateHandle: SavedStateHandle) :
        this(savedStateHandle, RemarkRepository(PrefsManager.getDefault().preferences))

    @Inject
    lateinit var authController: AuthController

    val conversations: LiveData<List<ConversationItem>> = ConversationListStore.conversations

    fun refresh() {
        val refresh = ++latestRefresh
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(t: List<Conversation>) {
                viewModelScope.launch {
                    val official = suspendCoroutineUninterceptedOrReturn<ConversationItem> {
                        OfficialConversationHelper.fetchOfficialConversationInfo(it)
                    }
                    storeMissingUsers(t.map { it.targetId }.filter { it != official.user.imUserId })
                    val items = t.filter { it.targetId != official.user.imUserId }.mapNotNull { conversation ->
                        buildConversationItem(conversation.targetId, conversation)?.let {
                            it.copy(remark = remarkRepository.fetchRemarkName(conversation.targetId))
                        }
                    }.sortedWith(compareBy<ConversationItem> { it.sortId }.thenByDescending { it.timeStamp })
                    // An earlier refresh whose official chat answers late must not put back its older list.
                    if (refresh == latestRefresh) {
                        ConversationListStore.update(listOf(official) + items)
                    }
                    // The server names the chats of the list to remove locally (DeleteConversationWorker).
                    DeleteConversationWork.enqueue(AppContext.getApplication(), t.map { it.targetId }.filter { it != official.user.imUserId })
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                Logger2.error("conversation list: $errorCode")
            }
        })
    }

    /** The chat partners no earlier list stored are fetched (v1/user/infoList) and stored, for their rows' tags. */
    private suspend fun storeMissingUsers(targetIds: List<String>) {
        val missing = targetIds.filter { !RemoteUserDao.containsUser(it) }
        if (missing.isEmpty()) return
        val params = hashMapOf<String, Any>("targetIds" to missing.joinToString(","))
        val users = runCatching {
            withContext(Dispatchers.IO) {
                ApiServiceProvider.getAudioService().getUserInfoList(ApiServiceProvider.buildRequestBody(params))
                    .map(ResponseMapper<IMUserListResponse>())
                    .blockingFirst()
                    .list
            }
        }.getOrNull()
        users?.forEach { RemoteUserDao.saveUser(it) }
    }

    @AssistedFactory
    interface ConversationListVMFactory {
        fun create(savedStateHandle: SavedStateHandle): ConversationListViewModel
    }

    companion object {
        /** The newest refresh of any of the list's view models (they share one list). */
        private var latestRefresh = 0

        fun provideFactory(
            factory: ConversationListVMFactory,
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle?,
        ) = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                factory.create(handle) as T
        }
    }
}
