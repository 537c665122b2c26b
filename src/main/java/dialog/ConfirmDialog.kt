@file:JvmName("ConfirmDialogKt")

package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Two-button dialog: cancel only closes it, confirm closes it and runs onConfirm.
 */
fun showConfirmDialog(context: Context, message: String, onConfirm: () -> Unit) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setNegativeButton("取消", null)
        .setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss()
            onConfirm()
        }
        .show()
}
