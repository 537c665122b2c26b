package overlay

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.FragmentActivity

/**
 * Opens the system's overlay setting for this app; once the user is back and the permission is
 * on, onGranted runs.
 */
fun requestOverlayPermission(activity: Activity, onGranted: () -> Unit) {
    if (Settings.canDrawOverlays(activity)) {
        onGranted()
        return
    }
    val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
    val host = activity as? FragmentActivity
    if (host == null) {
        activity.startActivity(intent)
        return
    }
    host.activityResultRegistry.register("overlay", androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
        if (Settings.canDrawOverlays(activity)) onGranted()
    }.launch(intent)
}
