package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.welvidor.natives.ivp.R

/**
 * The More menu of another user's profile: follow, remark, block and report.
 */
object MoreMenuDialog {

    fun show(
        context: Context,
        isFocus: Boolean,
        shielded: Boolean,
        onChangeFollow: () -> Unit,
        onChangeRemark: () -> Unit,
        onChangeShield: () -> Unit,
        onReport: () -> Unit,
    ) {
        val items = arrayOf(
            context.getString(if (isFocus) R.string.more_unfollow else R.string.more_follow),
            context.getString(R.string.more_remark),
            context.getString(if (shielded) R.string.more_unshield else R.string.more_shield),
            context.getString(R.string.more_report),
        )
        AlertDialog.Builder(context)
            .setItems(items) { _, which ->
                when (which) {
                    0 -> onChangeFollow()
                    1 -> onChangeRemark()
                    2 -> onChangeShield()
                    3 -> onReport()
                }
            }
            .setNegativeButton(R.string.action_cancel, null)
            .show()
    }

    /** Shown when the user can no longer be viewed, after a report went through. */
    fun showUnavailableDialog(context: Context) {
        AlertDialog.Builder(context)
            .setMessage(R.string.profile_unavailable)
            .setPositiveButton(R.string.known, null)
            .show()
    }
}
