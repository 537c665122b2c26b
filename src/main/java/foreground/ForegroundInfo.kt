/*
 * Builds the ForegroundInfo that WorkManager uses to run a background work in the foreground. On
 * Android O and later it first creates the low-importance notification channel. It then builds an
 * ongoing notification on that channel and pairs it with a fixed notification id.
 */
package foreground

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import com.chuliao.chuliao.R

/**
 * The channel must exist before the notification is posted on Android O and later.
 */
private const val CHANNEL_ID = "background_work_id"
/**
 * Every call uses the same id, so running works share, and replace, one notification.
 */
private const val NOTIFICATION_ID = 1002

/**
 * The ongoing notification of a background work that WorkManager runs in the foreground.
 */
fun foregroundInfo(context: Context): ForegroundInfo {
    // Notification channels exist only from API 26, and older systems ignore the channel id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.background_work_channel),
            NotificationManager.IMPORTANCE_LOW
        )
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
    }
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.mipmap.ivp_common_app_icon)
        .setContentTitle(context.getString(R.string.app_name))
        .setContentText(context.getString(R.string.background_work_text))
        .setOngoing(true)
        .build()
    // Pairs the notification with NOTIFICATION_ID.
    return ForegroundInfo(NOTIFICATION_ID, notification)
}
