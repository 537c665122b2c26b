/*
 * Builds a non-cancelable alert in onCreateDialog and reports every close through onDismiss. Both
 * buttons only dismiss the dialog, so the listener runs once per close, whichever button was
 * pressed.
 */
package teenager

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.common.RouteNavigator
import com.chuliao.chuliao.R
import ui.dialog.Dialogs

/**
 * The daily teenager-mode notice. "Set up" opens the teenager-mode page; the listener runs when the
 * dialog closes, either way.
 */
class TeenagerDialog : DialogFragment() {
    /**
     * Held in memory only; onDismiss calls it only if it was set.
     */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: () -> Unit) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialogs.AlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.teenager_dialog_title)
            .setMessage(R.string.teenager_dialog_message)
            .setNegativeButton(R.string.teenager_dialog_open) { dialog, _ ->
                dialog.dismiss()
                // The dialog is dismissed first, then the teenager-mode page opens with both flags
                // false.
                RouteNavigator.openTeenagerMode(false, false)
            }
            .setPositiveButton(R.string.teenager_dialog_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss, on each dismissal.
        listener?.invoke()
    }

    companion object {
        @JvmStatic
        fun newInstance(): TeenagerDialog = TeenagerDialog()
    }
}
