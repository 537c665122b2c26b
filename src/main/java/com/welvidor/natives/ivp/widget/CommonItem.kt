/*
 * Builds a compound list row by inflating item_common into itself and configuring it from XML
 * attributes. The inflated layout and the three view fields are set up first. The init block then
 * runs applyAttributes, which fills the name, the icons and the optional texts, and sets the
 * visibility of the arrow, check box and divider. After construction, setDescText can replace the
 * text of descView at runtime.
 */
package com.welvidor.natives.ivp.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welvidor.natives.ivp.R

class CommonItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Because this view is passed as the parent, the layout is attached, so root is this view and
     * its findViewById searches the inflated children.
     */
    private val root = View.inflate(context, R.layout.item_common, this)
    private var nameView: TextView = root.findViewById<View>(R.id.tv_common_item_name) as TextView
    private var iconView: ImageView = root.findViewById<View>(R.id.iv_common_item_icon) as ImageView
    private var descView: TextView = root.findViewById<View>(R.id.tv_common_item_desc) as TextView

    /**
     * Kotlin runs initializers and init blocks in declaration order, so nameView, iconView and
     * descView are already assigned when applyAttributes runs.
     */
    init {
        applyAttributes(context, attrs, defStyleAttr)
    }

    fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CommonItem,
            defStyleAttr, 0
        )
        // These numbers are positions in R.styleable.CommonItem, so they must be updated if that
        // styleable's attributes change. Each getString returns null when its attribute is absent.
        val commonItemName = typedArray.getString(8)
        val commonItemDesc = typedArray.getString(6)
        val commonItemIntr = typedArray.getString(3)
        val commonItemStatus = typedArray.getString(9)
        // Resource ids default to 0 when the attribute is not set; a name icon of 0 hides
        // iconView.
        val commonItemDescIcon = typedArray.getResourceId(4, 0)
        val commonItemNameIcon = typedArray.getResourceId(5, 0)
        // By default the divider and the arrow are shown and the check box is hidden.
        val needLine = typedArray.getBoolean(1, true)
        val needArrow = typedArray.getBoolean(0, true)
        val needCheck = typedArray.getBoolean(2, false)

        val introView = root.findViewById<View>(R.id.tv_common_item_introduction) as TextView
        val descIcon = root.findViewById<View>(R.id.iv_common_item_desc) as ImageView
        val statusView = root.findViewById<View>(R.id.tv_common_item_status) as TextView
        val arrowView = root.findViewById<View>(R.id.iv_common_item_arrow)!!
        val lineView = root.findViewById<View>(R.id.line_common_item)!!
        val checkBox = root.findViewById<View>(R.id.cb_common_item) as CheckBox

        if (commonItemNameIcon == 0) {
            iconView.visibility = GONE
        } else {
            iconView.setImageResource(commonItemNameIcon)
        }
        nameView.text = commonItemName
        // Each optional text view becomes visible only for a non-empty value; otherwise it keeps
        // the visibility set in the layout.
        if (!TextUtils.isEmpty(commonItemDesc)) {
            introView.visibility = VISIBLE
            introView.text = commonItemDesc
        }
        if (!TextUtils.isEmpty(commonItemIntr)) {
            descView.visibility = VISIBLE
            descView.text = commonItemIntr
        }
        if (!TextUtils.isEmpty(commonItemStatus)) {
            statusView.visibility = VISIBLE
            statusView.text = commonItemStatus
        }
        // Unlike the name icon, this is applied without a check, so a missing attribute passes 0.
        descIcon.setImageResource(commonItemDescIcon)
        arrowView.visibility = if (needArrow) VISIBLE else GONE
        checkBox.visibility = if (needCheck) VISIBLE else GONE
        if (needLine) {
            lineView.visibility = VISIBLE
        } else {
            lineView.visibility = GONE
        }
        // Recycled last, since the typed array must not be read after recycle.
        typedArray.recycle()
    }

    /**
     * Makes descView visible even when intr is null or empty.
     */
    fun setDescText(intr: String?) {
        descView.visibility = VISIBLE
        descView.text = intr
    }
}
