/*
 * Logs a send-message click, with its own event id for chats opened from nearby.
 */
package stat

import android.content.Context
import com.umeng.analytics.MobclickAgent

/** Analytics events of the chat page. */
object UmengStat {
    fun clickSendMessage(context: Context?, fromNearby: Boolean) {
        MobclickAgent.onEvent(context, if (fromNearby) "nearby_send_message_clicked" else "send_message_clicked")
    }
}
