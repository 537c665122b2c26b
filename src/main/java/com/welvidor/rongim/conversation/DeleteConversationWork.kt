package com.welvidor.rongim.conversation

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf

/**
 * Hands DeleteConversationWorker the private conversations of the list: the server names those
 * to remove locally. A newer list replaces a request still waiting.
 */
object DeleteConversationWork {

    private const val WORK_NAME = "delete_conversation"

    @JvmStatic
    fun enqueue(context: Context, targetIds: List<String>) {
        if (targetIds.isEmpty()) return
        val request = OneTimeWorkRequestBuilder<DeleteConversationWorker>()
            .setInputData(workDataOf("ids" to targetIds.joinToString(",")))
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
    }
}
