/*
 * Draws three dots in a row and lights one at a time, driven by a repeating ValueAnimator whose
 * integer value is stored in lit and triggers a redraw. The animation runs from attachment while
 * visible, or from start(), until stop() or detachment.
 */
package com.welvidor.natives.ivp.audio.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The waiting animation of a voice call page: three dots that light up in turn while the call
 * connects; stop() ends it.
 */
class AudioLoading @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var lit = 0
    /**
     * The value climbs from 0 to 3 over each 900 ms cycle and restarts forever, so each dot index
     * 0 to 2 gets its turn as lit.
     */
    private val animator = ValueAnimator.ofInt(0, 3).apply {
        duration = 900L
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener {
            lit = it.animatedValue as Int
            invalidate()
        }
    }

    val isRunning: Boolean
        get() = animator.isStarted

    fun start() {
        // The guard keeps a call on an already running animator from restarting the cycle at the
        // first dot.
        if (!animator.isStarted) animator.start()
    }

    fun stop() {
        animator.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling before detaching stops further update callbacks, so a detached view is not
        // asked to redraw.
        stop()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 4f
        val step = width / 3f
        for (i in 0 until 3) {
            // Unlit dots are white at alpha 0x66 (about 40 percent).
            paint.color = if (i == lit) Color.WHITE else Color.argb(0x66, 0xFF, 0xFF, 0xFF)
            // Example: width 90 and height 20 give radius 5 and dot centres at x 15, 45 and 75, y
            // 10.
            canvas.drawCircle(step * i + step / 2, height / 2f, radius, paint)
        }
    }
}
