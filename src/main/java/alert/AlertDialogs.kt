package alert

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.welvidor.natives.ivp.R

/** A message with one button that closes it. */
fun Context.showAlertDialog(message: String) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setPositiveButton(R.string.known, null)
        .show()
}

/** Tells the user that calls wait until the profile has passed review. */
fun Context.showAuditTip() {
    showAlertDialog(getString(R.string.audit_call_tip))
}
