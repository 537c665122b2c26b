package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.welvidor.natives.ivp.R
import dialog.BottomListDialog

/**
 * The More menu of another user's profile, a bottom list: follow, remark, block, report and
 * cancel. Each row closes the list after its action.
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
        BottomListDialog.Builder(context)
            .addItem(context.getString(if (isFocus) R.string.more_unfollow else R.string.more_follow))
            .addItem(context.getString(R.string.more_remark))
            .addItem(context.getString(if (shielded) R.string.more_unshield else R.string.more_shield))
            .addItem(context.getString(R.string.more_report))
            .addItem(context.getString(R.string.action_cancel))
            .setOnItemClickListener { dialog, _, position, _ ->
                when (position) {
                    0 -> onChangeFollow()
                    1 -> onChangeRemark()
                    2 -> onChangeShield()
                    3 -> onReport()
                }
                dialog.dismiss()
            }
            .build()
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
