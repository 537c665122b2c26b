package taskpoint

import androidx.fragment.app.FragmentManager
import app.task.DailyTaskDialogFragment

/** The daily tasks that earn gold, opened from the chat's banner. */
fun showTaskPointDialog(fragmentManager: FragmentManager, targetId: String) {
    DailyTaskDialogFragment().show(fragmentManager, DailyTaskDialogFragment::class.java.canonicalName)
}
