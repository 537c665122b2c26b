package com.welvidor.rongim.conversation

import android.widget.ImageView

/**
 * What a chat's message rows report to the page: taps on texts, images, voices, videos, calls and
 * gifts, and rows whose size changed once their image loaded.
 */
interface MessageAdapterListener {
    fun onClickSuggestion(messageId: Int, message: String)

    fun onClickImage(url: String, width: Int, height: Int, imageView: ImageView)

    fun onClickAudio(url: String, icon: ImageView, position: Int)

    fun onClickCall()

    fun onClickMessage(id: Long)

    fun onClickReceiveGift(giftId: Int, usn: String, isVideo: Boolean)

    fun onClickVideo(url: String)

    fun onLayoutChanged()

    fun onClickGreeting()

    fun onPlayGift(giftId: Int)

    fun onClickGift()
}
