/*
 * Turns a DialogEvent into a SignalDialog fragment. show packs the title, message and time into
 * arguments, and onCreateDialog reads them back to build an AlertDialog with one OK button.
 */
package dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.welvidor.rongim.message.event.DialogEvent

/**
 * Shows a dialog signal (title and message) over the open page; with a time it closes by itself
 * after that many seconds.
 */
object DialogHelper {

    fun show(fragmentManager: FragmentManager, event: DialogEvent) {
        // A fragment transaction committed after the state is saved would throw, so the event is
        // dropped instead of shown.
        if (fragmentManager.isStateSaved) return
        SignalDialog().apply {
            arguments = Bundle().apply {
                putString("title", event.title)
                putString("msg", event.msg)
                putInt("time", event.time)
            }
        }.show(fragmentManager, SignalDialog::class.java.name)
    }

    class SignalDialog : DialogFragment() {
        private val handler = Handler(Looper.getMainLooper())

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val args = requireArguments()
            val seconds = args.getInt("time")
            if (seconds > 0) {
                // A time of 5 posts a dismiss 5000 ms later, while zero or less posts nothing. The
                // isAdded check skips the dismiss if the fragment has already left its manager,
                // and onDestroy removes any dismiss still pending.
                handler.postDelayed({ if (isAdded) dismissAllowingStateLoss() }, seconds * 1000L)
            }
            return AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("msg"))
                .setPositiveButton(android.R.string.ok, null)
                .create()
        }

        override fun onDestroy() {
            handler.removeCallbacksAndMessages(null)
            super.onDestroy()
        }
    }
}
