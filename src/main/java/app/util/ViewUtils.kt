package app.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.widget.TextView

/**
 * View helpers.
 */
object ViewUtils {

    /**
     * Widens the text view's touch area by the given pixels on each side, through a TouchDelegate
     * on its parent, once the view is laid out.
     */
    @JvmStatic
    fun setTextViewSpan(view: TextView, left: Int, top: Int, right: Int, bottom: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.left -= left
            rect.top -= top
            rect.right += right
            rect.bottom += bottom
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    /**
     * Widens the view's touch area by the given pixels on each side.
     */
    @JvmStatic
    fun expandTouchArea(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.set(rect.left - left, rect.top - top, rect.right + right, rect.bottom + bottom)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }

    /**
     * Widens the view's touch area by size pixels on every side.
     */
    @JvmStatic
    fun expandTouchArea(view: View, size: Int) {
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-size, -size)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
