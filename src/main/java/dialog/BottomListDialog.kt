/*
 * Shows text rows in a Material bottom sheet. All the work is in Builder.build, which makes a new
 * dialog, adds one centered 16sp row per item to a white vertical LinearLayout, and sets that
 * layout as the content.
 */
package dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet listing text items; a click reports the dialog, the item view, its index and text.
 */
class BottomListDialog private constructor(context: Context) : BottomSheetDialog(context) {

    fun interface OnItemClickListener {
        fun onClick(dialog: BottomListDialog, view: View, position: Int, text: String)
    }

    class Builder(private val context: Context) {
        private val items = mutableListOf<String>()
        private var listener: OnItemClickListener? = null

        fun addItem(text: String): Builder {
            items.add(text)
            return this
        }

        fun setOnItemClickListener(listener: OnItemClickListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): BottomListDialog {
            val dialog = BottomListDialog(context)
            val list = LinearLayout(context)
            list.orientation = LinearLayout.VERTICAL
            list.setBackgroundColor(Color.WHITE)
            // The row height is 50dp converted to pixels and truncated: at a density of 2.625 that
            // is 131.25, so 131 px.
            val height = (50 * context.resources.displayMetrics.density).toInt()
            items.forEachIndexed { index, text ->
                val item = TextView(context)
                item.text = text
                item.textSize = 16f
                item.gravity = Gravity.CENTER
                // listener is read from the Builder at click time, so a listener set after build
                // still receives the clicks. items, by contrast, are read only during build.
                item.setOnClickListener { listener?.onClick(dialog, it, index, text) }
                list.addView(item, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
            }
            dialog.setContentView(list)
            return dialog
        }
    }
}
