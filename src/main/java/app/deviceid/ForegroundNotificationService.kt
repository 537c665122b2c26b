/*
 * Runs as a started service. On each start command it creates its notification channel where the
 * platform has channels, builds a low-importance ongoing notification and promotes itself to the
 * foreground with it. Binding is refused.
 */
package app.deviceid

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.chuliao.chuliao.R

/**
 * The foreground service that ForegroundNotificationServiceManager starts while the app is in
 * the background: it only shows its ongoing notification.
 */
class ForegroundNotificationService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification channels exist only from API 26. Creating a channel with an existing id
        // again does not duplicate it, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.foreground_notification_channel),
                NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ivp_common_app_icon)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.foreground_notification_text))
            .setOngoing(true)
            .build()
        // Calling this again with the same id replaces the notification that is shown rather than
        // adding a second one.
        startForeground(NOTIFICATION_ID, notification)
        // START_STICKY asks the system to recreate the service after killing it, and then to call
        // onStartCommand with a null intent.
        return START_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "foreground_service_id"
        private const val NOTIFICATION_ID = 1001
    }
}
