/*
 * Shows an avatar image and a white nickname side by side, vertically centred; setCallInfo fills
 * both from an AudioCallInfo, preferring the peer's data.
 */
package com.welvidor.natives.ivp.audio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.image.ImageLoader
import com.welvidor.ivp.core.data.AudioCallInfo

/** The peer's avatar and nickname at the top of a call page. */
class CallBasicInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val avatar = ImageView(context)
    val nickname = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // 40 dp in pixels: at density 2.0 this is 80 px, and the nickname's left padding becomes
        // 20 px.
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(avatar, LayoutParams(size, size))
        addView(nickname)
        nickname.setTextColor(0xFFFFFFFF.toInt())
        nickname.setPadding(size / 4, 0, 0, 0)
    }

    fun setCallInfo(info: AudioCallInfo) {
        val peer = info.peer
        // Falls back to the info's own nickname when there is no peer or the peer has no nickname.
        nickname.text = peer?.nickname ?: info.nickname
        // Without a peer avatar the image keeps whatever it showed before.
        peer?.avatar?.let { ImageLoader.load(context, avatar, it) }
    }
}
