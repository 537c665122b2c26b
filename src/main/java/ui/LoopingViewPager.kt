package ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal banner that moves on to the next item every few seconds while it auto-scrolls,
 * and back to the first after the last.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    private var position = 0
    private val next = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                position = (position + 1) % count
                smoothScrollToPosition(position)
            }
            postDelayed(this, INTERVAL)
        }
    }

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun resumeAutoScroll() {
        removeCallbacks(next)
        postDelayed(next, INTERVAL)
    }

    fun pauseAutoScroll() {
        removeCallbacks(next)
    }

    private companion object {
        const val INTERVAL = 3000L
    }
}
