package com.welvidor.natives.ivp.audio.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.chuliao.chuliao.R

/**
 * The message entry on the social tab's toolbar: shows how many messages are unread.
 */
class UnreadConversationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    var unreadCount = 0
        set(value) {
            field = value
            text = if (value > 0) context.getString(R.string.social_unread_count, value) else context.getString(R.string.social_unread_none)
        }

    init {
        unreadCount = 0
    }
}
