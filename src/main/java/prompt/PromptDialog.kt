package prompt

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.chuliao.chuliao.R
import ui.dialog.Dialogs

/**
 * Tells a host that calls need the camera and microphone. Confirm hands over to the caller, which
 * dismisses the dialog and asks for the permissions.
 */
class PromptDialog : DialogFragment() {
    private var onConfirm: (() -> Unit)? = null

    fun setOnConfirm(onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialogs.AlertDialogBuilder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.prompt_dialog_title)
            .setMessage(R.string.prompt_dialog_message)
            .setNegativeButton(R.string.prompt_dialog_later) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.prompt_dialog_confirm) { _, _ -> onConfirm?.invoke() }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): PromptDialog = PromptDialog()
    }
}
