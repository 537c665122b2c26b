package invite

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chuliao.chuliao.R

/**
 * Decides whether a call invitation opens the invite call page. The restricted (auditing) mode
 * offers no calls: there the invitation only brings a notice.
 */
object InviteDialogHelper {

    /** Returns true when the invitation was handled here and no call page should open. */
    fun show(fm: FragmentManager, auditing: Boolean, video: Boolean): Boolean {
        if (!auditing) {
            return false
        }
        UnavailableDialog().show(fm, UnavailableDialog::class.java.name)
        return true
    }

    class UnavailableDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: android.os.Bundle?) =
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.invite_unavailable_message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
    }
}
