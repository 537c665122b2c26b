package invite

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chuliao.chuliao.R

/**
 * Decides whether a call invitation can be answered. A user who is not logged in gets a prompt
 * instead of the call page.
 */
object InviteDialogHelper {

    /** Returns true when the invitation was handled here and no call page should open. */
    fun show(fm: FragmentManager, isLoggedIn: Boolean, video: Boolean): Boolean {
        if (isLoggedIn) {
            return false
        }
        LoginPromptDialog().show(fm, LoginPromptDialog::class.java.name)
        return true
    }

    class LoginPromptDialog : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?) =
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.invite_login_message)
                .setPositiveButton(android.R.string.ok, null)
                .create()
    }
}
