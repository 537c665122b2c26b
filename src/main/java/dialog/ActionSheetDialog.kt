/*
 * Shows a plain dialog of tappable text rows pinned to the bottom of the window. The Builder
 * collects the items and one listener, and create passes them to the private constructor. The
 * constructor's init lays out one centered TextView per item in a vertical LinearLayout. The rows
 * are made once, during construction, so items added to the Builder after create do not appear in
 * that dialog.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A bottom sheet of text items; a tap hands the dialog, the item view, its index and its text to
 * the listener.
 */
class ActionSheetDialog private constructor(
    context: Context,
    items: List<String>,
    listener: ((ActionSheetDialog, View, Int, String) -> Unit)?,
) : Dialog(context) {

    init {
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        items.forEachIndexed { index, text ->
            val item = TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                // The padding is 40 raw pixels above and below, not scaled by screen density.
                setPadding(0, 40, 0, 40)
                // A tap does not close the dialog; the listener gets the dialog so it can dismiss
                // it. With no listener, a tap does nothing.
                setOnClickListener { listener?.invoke(this@ActionSheetDialog, it, index, text) }
            }
            layout.addView(item, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        setContentView(layout)
        window?.setGravity(Gravity.BOTTOM)
    }

    class Builder(private val context: Context) {
        private val items = ArrayList<String>()
        private var listener: ((ActionSheetDialog, View, Int, String) -> Unit)? = null

        fun addItem(text: String): Builder {
            items.add(text)
            return this
        }

        fun setOnItemClickListener(listener: (ActionSheetDialog, View, Int, String) -> Unit): Builder {
            this.listener = listener
            return this
        }

        fun create(): ActionSheetDialog = ActionSheetDialog(context, items, listener)
    }
}
