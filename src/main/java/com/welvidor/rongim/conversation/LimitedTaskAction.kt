package com.welvidor.rongim.conversation

import com.welvidor.ivp.core.api.model.LimitedTaskBean

/** Delegates claim actions for limited-time tasks to the conversation ViewModel. */
internal class LimitedTaskAction(
    private val fragment: ConversationFragment,
    private val bean: LimitedTaskBean,
    private val autoReceive: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Only the task type and autoReceive are passed on. Other bean fields go unused.
        fragment.conversationViewModel.receiveGiftInternal(bean.type, autoReceive)
    }
}
