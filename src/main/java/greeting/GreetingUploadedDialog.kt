package greeting

import android.content.Context
import ui.dialog.Dialogs

/** Tells the user their custom greeting was uploaded and waits for review. */
fun showGreetingUploadedDialog(context: Context) {
    Dialogs.AlertDialogBuilder(context)
        .message("招呼已上传，审核通过后生效")
        .positive("知道了", null)
        .create()
        .show()
}
