/*
 * Shows a two-button alert while the system reports notifications off for this app. The positive
 * button dismisses the alert and then opens a settings screen. show checks the state first, and
 * openNotificationSettings picks the settings screen by Android version.
 */
package notificationhint

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.chuliao.chuliao.R
import ui.dialog.Dialogs

/**
 * Asks the user to turn notifications on, so that messages and calls are not missed. Nothing is
 * shown while notifications are already on.
 */
object NotificationHintHelper {

    @JvmStatic
    fun show(context: Context) {
        // Checks the app-level switch on every call, so each call shows the dialog again while
        // notifications stay off.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return
        }
        Dialogs.AlertDialogBuilder(context)
            .setTitle(R.string.notification_hint_title)
            .setMessage(R.string.notification_hint_message)
            .setNegativeButton(R.string.notification_hint_later) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.notification_hint_open) { dialog, _ ->
                dialog.dismiss()
                openNotificationSettings(context)
            }
            .create()
            .show()
    }

    private fun openNotificationSettings(context: Context) {
        // API 26 and later open the app's own notification page, named by the package extra. Older
        // versions fall back to the app details page, addressed by a package: URI.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        }
        context.startActivity(intent)
    }
}
