/*
 * Deletes local private conversations for the server-approved subset of the user ids given as the
 * "ids" input string. doWork reads the input and passes it to the server as userIds. On the IO
 * dispatcher it removes one private conversation per id the server returns. Each removal reports
 * only to the log through RemoveConversationCallback.
 */
package com.welvidor.rongim.conversation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.welvidor.ivp.core.api.model.DeletableConversationIdListResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import foreground.foregroundInfo
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.util.Logger2

/**
 * 删除指定列表的本地会话。
 */
class DeleteConversationWorker(
    private val context: Context,
    private val workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val ids = workerParams.inputData.getString("ids")
        Logger2.i("delete conversation work: $ids")
        // A missing "ids" value fails the work before any request is made.
        ids ?: return Result.failure()

        return withContext(Dispatchers.IO) {
            // Any result other than HttpResult.Success fails the work. On Success, the work
            // succeeds once every removal has been requested, whatever each callback later
            // reports.
            when (val result = fetchDeletableConversationIds(ids)) {
                is HttpResult.Success -> {
                    removeConversations(result.data.list)
                    Result.success()
                }

                else -> Result.failure()
            }
        }
    }

    override suspend fun getForegroundInfo() = foregroundInfo(context)

    private suspend fun fetchDeletableConversationIds(userIds: String): HttpResult<DeletableConversationIdListResponse> {
        // The ids string is sent unchanged under the userIds key.
        val map = hashMapOf<String, Any>("userIds" to userIds)
        return awaitData {
            ApiServiceProvider.getAudioService().checkReply(
                ApiServiceProvider.buildRequestBody(
                    map
                )
            )!!
        }
    }

    private fun removeConversations(list: List<String>) {
        // An empty list removes nothing, and the work still succeeds.
        list.forEach { fromUserId -> removePrivateConversation(fromUserId) }
    }

    private fun removePrivateConversation(fromUserId: String) {
        RongIMClient.getInstance().removeConversation(
            Conversation.ConversationType.PRIVATE,
            fromUserId,
            RemoveConversationCallback(fromUserId)
        )
    }
}
