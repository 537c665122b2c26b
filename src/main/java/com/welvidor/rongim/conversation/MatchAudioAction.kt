package com.welvidor.rongim.conversation

/**
 * Cancels matching, then sends an invite call or dispatches a call to the target user.
 */
private class MatchAudioAction(private val fragment: ConversationFragment) : () -> Unit {
    override fun invoke() {
        // Matching is always cancelled first, before either call path runs.
        fragment.matchViewModel.cancelMatch()

        if (fragment.isInviteMode) {
            // targetUser must be set before invoke. If it is null, either branch throws
            // NullPointerException.
            fragment.audioViewModel.sendInviteCall(fragment.targetUser!!.imUserId, false)
        } else {
            fragment.audioViewModel.dispatchCall(
                imUserId = fragment.targetUser!!.imUserId,
                callType = fragment.callType,
                isSelfDo = false,
                closeMatch = false,
            )
        }
    }
}
