/*
 * Shows the award dialog for a limited task, and an award click runs LimitedTaskAction, which
 * calls receiveGiftInternal with the task type and autoReceive.
 */
package com.welvidor.rongim.conversation

import com.welvidor.ivp.core.api.model.LimitedTaskBean
import task.AwardDialog

/**
 * Displays the [AwardDialog] for a limited-time task.
 */
internal class ShowAwardDialogAction(
    private val isReceivable: Boolean,
    private val bean: LimitedTaskBean,
    private val fragment: ConversationFragment,
    private val autoReceive: Boolean,
) : () -> Unit {
    override fun invoke() {
        AwardDialog.newInstance(isReceivable, ArrayList(bean.awardList)).apply {
            // Shown on the child fragment manager, tagged with the dialog's canonical class name.
            setOnAwardClickListener(
                LimitedTaskAction(fragment, bean, autoReceive),
            )
        }.show(fragment.childFragmentManager, AwardDialog::class.java.canonicalName)
    }
}
