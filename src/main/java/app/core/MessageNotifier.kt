package app.core

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import app.common.LoginSessionHolder
import app.util.AppLog
import com.faceunity.nama.R
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.natives.ivp.mainpage.MainActivity
import r4.c4_2
import r4.j3_2

/**
 * Notifier of new messages sent from other users.
 */
class MessageNotifier(private val context: Context) {

    private var requestCode = 0

    /**
     * Show a notification in the status bar.
     */
    fun showMessageNotification(imUser: IMUser, avatar: Bitmap) {
        AppLog.i("notification imUser: $imUser")
        val id = imUser.imUserId
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("im_user", imUser)

        val stackBuilder: c4_2 = c4_2.h(context)
        stackBuilder.a(intent)
        // Each call takes a new request code so notifications for different users do not share one
        // pending intent whose extras FLAG_UPDATE_CURRENT would replace.
        val pendingIntent = stackBuilder.p(requestCode++, PendingIntent.FLAG_UPDATE_CURRENT)

        val from = String.format("%s消息", LoginSessionHolder.titlePrefix)

        val builder = NotificationCompat.Builder(context, CHANNEL2_ID)
            .t0(R.mipmap.ivp_common_app_icon)
            .P(from)
            .O("${imUser.nickname}给你发来一条消息")
            .c0(avatar)
            .k0(Notification.PRIORITY_DEFAULT)
            .N(pendingIntent)
            .Z("消息")
            .D(true)
            .G0(Notification.VISIBILITY_PUBLIC)
        try {
            // The same user always maps to the same notification id, so a newer message replaces
            // that user's earlier notification. A non-numeric id throws here and nothing is
            // posted.
            val notificationId = imUser.id.toInt()

            j3_2.p(context).C(notificationId, builder.h())
        } catch (e: NumberFormatException) {
            AppLog.e("Invalid target id: $id")
        }
    }

    /**
     * Create channel2 with default importance. Later created channel2 will get the same channel
     * while they are with the same channel id.
     */
    fun createNotificationChannel2() {
        // Channels exist only from API 26. Creating one again with the same id keeps the
        // importance the user has set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "聊天消息"
            val description = "消息提醒"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel2 = NotificationChannel(CHANNEL2_ID, name, importance)
            channel2.description = description
            // Register the channel2 with the system
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel2)
        }
    }

    fun getFromType(): Int {
        try {
            val applicationInfo: ApplicationInfo =
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData
            var fromType = 1181
            if (bundle != null) {
                // A bundle without this key yields 0 here, not 1181; 1181 is returned only when
                // there is no meta-data bundle or the package lookup fails.
                fromType = bundle.getInt("IVP_FROM_TYPE")
            }
            return fromType
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 1181
    }

    fun getContext(): Context {
        return context
    }

    companion object {

        /**
         * Notification channel ID for chat messages.
         */
        private const val CHANNEL2_ID = "im_message_id"
    }
}
