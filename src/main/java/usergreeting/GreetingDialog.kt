package usergreeting

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.common.RouteNavigator
import com.chuliao.chuliao.R
import ui.dialog.Dialogs

/**
 * Asks a host whose greeting is still to be set (greeting status 1) to set it up on the custom
 * greeting page.
 */
class GreetingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialogs.AlertDialogBuilder(requireContext())
            .setTitle(R.string.greeting_dialog_title)
            .setMessage(R.string.greeting_dialog_message)
            .setNegativeButton(R.string.greeting_dialog_later) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.greeting_dialog_set) { dialog, _ ->
                dialog.dismiss()
                RouteNavigator.openCustomGreeting()
            }
            .create()
    }

    companion object {
        @JvmStatic
        fun newInstance(): GreetingDialog = GreetingDialog()
    }
}
