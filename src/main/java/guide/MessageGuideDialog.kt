package guide

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.chuliao.chuliao.R
import ui.dialog.Dialogs

/**
 * Shown to hosts on the message tab at most once a day: replying to messages promptly earns more.
 */
class MessageGuideDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialogs.AlertDialogBuilder(requireContext())
            .setTitle(R.string.message_guide_title)
            .setMessage(R.string.message_guide_message)
            .setPositiveButton(R.string.message_guide_ok) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MessageGuideDialog = MessageGuideDialog()
    }
}
