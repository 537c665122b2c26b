package app.deviceid

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import javax.inject.Inject
import javax.inject.Singleton

/**
 * While the app is in the background, a foreground service with an ongoing notification keeps
 * the process alive so that calls still arrive. Only accounts that take calls (init with
 * enabled true) get it; coming back to the foreground stops it.
 */
@Singleton
class ForegroundNotificationServiceManager @Inject constructor() {
    private var enabled = false

    fun init(context: Context, enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) {
            stop(context)
        }
    }

    fun onBackground(context: Context) {
        if (!enabled) return
        ContextCompat.startForegroundService(context, Intent(context, ForegroundNotificationService::class.java))
    }

    fun onForeground(context: Context) {
        stop(context)
    }

    private fun stop(context: Context) {
        context.stopService(Intent(context, ForegroundNotificationService::class.java))
    }
}
