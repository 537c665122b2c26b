package com.welvidor.natives.ivp.gift

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.welvidor.ivp.core.data.CallGift

/**
 * The notice of a gift sent during a voice call ("A 送给 B 1个 gift"), shown for a few seconds;
 * it follows the page's lifecycle so no notice outlives the page.
 */
class AudioCallGiftMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs), DefaultLifecycleObserver {

    private val handler = Handler(Looper.getMainLooper())

    fun showGift(gift: CallGift) {
        text = "${gift.sender}送给${gift.receiver}1个${gift.giftName}"
        visibility = View.VISIBLE
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({ visibility = View.GONE }, SHOW_MILLIS)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val SHOW_MILLIS = 5000L
    }
}
