/*
 * Lets a view be dragged by moving its translation with the finger. A press that never moves is
 * passed on as a click.
 */
package draggable

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Lets a view be dragged within its parent; a touch without a move stays a click. */
class DraggableView private constructor(private val view: View) {

    class Builder(private val view: View) {
        fun build() = DraggableView(view).also { it.attach() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun attach() {
        var downX = 0f
        var downY = 0f
        var moved = false
        view.setOnTouchListener { v, e ->
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Keeps the gap between finger and translation, so a drag carries on from
                    // where the view already sits. For example, with translationX 50 and rawX 300,
                    // downX is 250. Moving to rawX 320 then gives a translation of 70.
                    downX = e.rawX - v.translationX
                    downY = e.rawY - v.translationY
                    moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    v.translationX = e.rawX - downX
                    v.translationY = e.rawY - downY
                    moved = true
                }
                // A single move event is enough to block the click.
                MotionEvent.ACTION_UP -> if (!moved) v.performClick()
            }
            // Consuming every event keeps the move and up events coming to this listener, which is
            // why the click is fired by hand.
            true
        }
    }
}
