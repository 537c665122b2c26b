/*
 * Receives the outcome of removing one user's private conversation and only logs it, naming the
 * user id and, on failure, the error code.
 */
package com.welvidor.rongim.conversation

import io.rong.imlib.RongIMClient
import app.util.Logger2

class RemoveConversationCallback(
    private val fromUserId: String,
) : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(result: Boolean) {
        Logger2.i("remove $fromUserId's conversation success")
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        Logger2.e("remove $fromUserId's conversation error: $errorCode")
    }
}
