/*
 * Builds the confirm dialog for a paid call. Its text depends on whether the call is video or
 * audio, and only the video text shows the price. The Confirm button calls the listener, and
 * Cancel only closes the dialog. Build it through create, which puts both values into the
 * arguments.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.welvidor.natives.ivp.R

/**
 * Asks the user to confirm a paid call; the listener runs on confirm only.
 */
class ActionSheetDialog : DialogFragment() {

    interface OnActionListener {
        fun onAction()
    }

    /**
     * A plain field, not saved with the arguments. A dialog rebuilt by the system has no listener
     * until one is set again, and Confirm then only closes it.
     */
    private var listener: OnActionListener? = null

    fun setOnActionListener(listener: OnActionListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val isVideo = requireArguments().getBoolean("is_video")
        // Read for every dialog, but audio calls don't use it.
        val price = requireArguments().getInt("price")
        val message = if (isVideo) getString(R.string.call_confirm_video, price) else getString(R.string.call_confirm_audio)
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setNegativeButton(R.string.action_cancel, null)
            .setPositiveButton(R.string.action_confirm) { _, _ -> listener?.onAction() }
            .create()
    }

    companion object {
        fun create(isVideo: Boolean, price: Int): ActionSheetDialog = ActionSheetDialog().apply {
            arguments = Bundle().apply {
                putBoolean("is_video", isVideo)
                putInt("price", price)
            }
        }
    }
}
