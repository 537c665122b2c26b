package incoming

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.welvidor.natives.ivp.R

/** Posted when a call comes in for the room roomId while a page is open. */
data class IncomingCallEvent(val roomId: String)

/**
 * Tells the user on the open page that a call is coming in; one notice per room at a time.
 */
class IncomingCall : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.incoming_call_tip, requireArguments().getString("room_id").orEmpty()))
            .setPositiveButton(R.string.known, null)
            .create()

    companion object {
        fun show(fragmentManager: FragmentManager, roomId: String) {
            val tag = "incoming_$roomId"
            if (fragmentManager.findFragmentByTag(tag) != null) return
            IncomingCall().apply {
                arguments = Bundle().apply { putString("room_id", roomId) }
            }.show(fragmentManager, tag)
        }
    }
}
