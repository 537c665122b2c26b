/*
 * A horizontal row of two text views: the title, read once from the itemTitle attribute at
 * construction, and a detail text on the right that callers change afterwards through setDetail
 * and read back through getDetail.
 */
package com.welvidor.ivp.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.welvidor.ivp.core.R

/**
 * A menu row of the mine page: its title (attribute itemTitle) on the left and a detail text on
 * the right.
 */
class ProfileInfoItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val detailView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The attribute set is read once and recycled at once; a row without itemTitle gets an
        // empty title rather than null.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProfileInfoItem)
        titleView.text = typedArray.getString(R.styleable.ProfileInfoItem_itemTitle) ?: ""
        typedArray.recycle()
        titleView.textSize = 15f
        detailView.textSize = 13f
        // Zero width with weight 1 lets the title take all spare width, which pushes the detail
        // view to the right edge at its own wrap width.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(detailView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setDetail(detail: String?) {
        detailView.text = detail
    }

    fun getDetail(): CharSequence = detailView.text
}
