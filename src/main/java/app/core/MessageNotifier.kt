/*
 * Posts status-bar notifications for chat messages and incoming calls, and reads an integer from
 * the app's manifest meta-data. A chat message goes through showMessage, which loads the sender's
 * avatar on the IO dispatcher, makes sure the chat channel exists, and then posts a notification
 * whose tap opens the main page with the user attached. Calls use their own high-importance
 * channel and are keyed by a tag plus the hash of the invite id, so show and cancel for the same
 * invite act on one notification. The only mutable state is a counter that gives each chat
 * PendingIntent its own request code.
 */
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
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import app.common.LoginSessionHolder
import app.image.ImageLoader
import app.util.AppLog
import com.faceunity.nama.R
import com.welvidor.ivp.core.data.AudioCallInfo
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.natives.ivp.mainpage.MainActivity
import com.welvidor.rongim.message.event.MessageNotificationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Notifier of new messages sent from other users.
 */
class MessageNotifier(private val context: Context) {

    /**
     * Intents that differ only in extras match the same PendingIntent when the request code is
     * equal. With a shared code, FLAG_UPDATE_CURRENT would rewrite the user in earlier chat
     * notifications, so a tap would open the latest sender.
     */
    private var requestCode = 0

    /**
     * Show a notification in the status bar.
     */
    fun showMessageNotification(imUser: IMUser, avatar: Bitmap) {
        AppLog.i("notification imUser: $imUser")
        val id = imUser.imUserId
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("im_user", imUser)

        val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context)
        stackBuilder.addNextIntent(intent)
        val pendingIntent = stackBuilder.getPendingIntent(
            requestCode++, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val from = String.format("%s消息", LoginSessionHolder.appName)

        // On API 26 and above the notification is posted to CHANNEL2_ID. showMessage creates that
        // channel first, so any other caller must do the same.
        val builder = NotificationCompat.Builder(context, CHANNEL2_ID)
            .setSmallIcon(R.mipmap.ivp_common_app_icon)
            .setContentTitle(from)
            .setContentText("${imUser.nickname}给你发来一条消息")
            .setLargeIcon(avatar)
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .setGroup("消息")
            .setAutoCancel(true)
            .setVisibility(Notification.VISIBILITY_PUBLIC)
        try {
            // The notification id comes from imUser.id, so a new message from the same user
            // replaces that user's earlier notification. If the conversion throws
            // NumberFormatException, only a log line is written and nothing is posted.
            val notificationId = imUser.id.toInt()

            NotificationManagerCompat.from(context).notify(notificationId, builder.build())
        } catch (e: NumberFormatException) {
            AppLog.e("Invalid target id: $id")
        }
    }

    /**
     * Create channel2 with default importance. Later created channel2 will get the same channel
     * while they are with the same channel id.
     */
    fun createNotificationChannel2() {
        // Channels exist only from API 26. Creating a channel again with the same id keeps the
        // existing one, so this can run before every message.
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

    /** Shows the message of the event, with the sender's avatar or else the app icon. */
    suspend fun showMessage(event: MessageNotificationEvent) {
        val imUser = event.imUser
        val avatar = withContext(Dispatchers.IO) {
            // An empty avatar string skips loading. Either that case or a null load result falls
            // back to decoding the app icon. Both paths run on IO, off the caller's thread.
            imUser.avatar.takeIf { it.isNotEmpty() }?.let { ImageLoader.loadBitmap(context, it) }
                ?: BitmapFactory.decodeResource(context.resources, R.mipmap.ivp_common_app_icon)
        }
        createNotificationChannel2()
        showMessageNotification(imUser, avatar)
    }

    /**
     * Shows an incoming call; tapping it opens the main page with the call in CALL_INFO, which
     * dispatches it. One notification per invite id, so [cancel] removes it.
     */
    fun show(info: AudioCallInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance is what allows heads-up display. Once a channel exists, recreating
            // it does not change its importance.
            val channel = NotificationChannel(CALL_CHANNEL_ID, "来电", NotificationManager.IMPORTANCE_HIGH)
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
        }
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("CALL_INFO", info)
        // The request code is the invite id's hash. Different invites therefore get separate
        // PendingIntents, and showing the same invite again updates its CALL_INFO in place.
        val pendingIntent = PendingIntent.getActivity(
            context, info.inviteId.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CALL_CHANNEL_ID)
            .setSmallIcon(R.mipmap.ivp_common_app_icon)
            .setContentTitle(info.nickname)
            .setContentText(if (info.video) "邀请你视频通话" else "邀请你语音通话")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .setAutoCancel(true)
        // The tag and hash pair identifies the call notification. cancel must receive an
        // AudioCallInfo with the same inviteId to remove it.
        NotificationManagerCompat.from(context).notify(CALL_TAG, info.inviteId.hashCode(), builder.build())
    }

    fun cancel(info: AudioCallInfo) {
        NotificationManagerCompat.from(context).cancel(CALL_TAG, info.inviteId.hashCode())
    }

    /**
     * Returns the IVP_FROM_TYPE meta-data value. It falls back to 1181 when there is no meta-data
     * bundle or the package lookup fails. If the bundle exists but lacks the key, getInt gives 0,
     * not 1181.
     */
    fun getFromType(): Int {
        try {
            val applicationInfo: ApplicationInfo =
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData
            var fromType = 1181
            if (bundle != null) {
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

        /** The channel that the main page checks before showing a call. */
        private const val CALL_CHANNEL_ID = "incoming_call_id"
        /**
         * Call notifications use this tag and chat ones use none, so a call hash equal to a user
         * id does not replace a chat notification.
         */
        private const val CALL_TAG = "incoming_call"
    }
}
