/*
 * Shows a fixed one-button alert through a DialogFragment, so the fragment manager can recreate it
 * after a configuration change.
 */
package ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells the user that today's free messages are used up.
 */
class MessageLimitDialog : DialogFragment() {

    /**
     * The null listener leaves the button with AlertDialog's default behaviour of closing the
     * dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage("今日免费消息已用完")
            .setPositiveButton("知道了", null)
            .create()

    companion object {
        fun newInstance() = MessageLimitDialog()
    }
}
