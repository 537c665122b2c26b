/*
 * Renders one payment method option, picked by the pay_type XML attribute, as an icon, a name, an
 * optional discount label, a stroked frame and a tick icon. Construction inflates the layout and
 * reads pay_type and pay_selected. It then fills in the icon and name. For users with a recharge
 * discount it also shows the discount label and widens the frame to 200dp. After that, callers
 * drive the view through setPaySelected, disable and setEnable. The selected and disabled fields
 * together decide the stroke colour, so disable re-runs the selection styling.
 */
package com.welvidor.natives.ivp.common.pay

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import app.util.VipHelper
import app.util.DensityUtils
import carbon.widget.ConstraintLayout
import com.welvidor.natives.ivp.sdk.R
import recharge.PayType

class PayWayView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val selectedStrokeColor = "#fc5a58".toColorInt()
    private val unselectedStrokeColor = "#dedee4".toColorInt()
    private val dividerColor: Int
    private var disabled = false

    val root: View
    private val payWayRoot: ConstraintLayout
    private val payIcon: ImageView
    private val payName: TextView
    private val payDiscount: TextView
    private val selectedIcon: ImageView

    private val mask: View

    private var selected = false

    /**
     * Only set from the pay_type attribute at construction; when the attribute is absent it
     * defaults to the WX code.
     */
    var payType = PayType.WX.code
        private set

    init {
        dividerColor = ContextCompat.getColor(context, R.color.live_divider)
        root = LayoutInflater.from(context).inflate(R.layout.view_pay_way, this)

        payWayRoot = root.requireViewById(R.id.pay_way_root)
        payIcon = root.requireViewById(R.id.pay_icon)
        payName = root.requireViewById(R.id.pay_name)
        payDiscount = root.requireViewById(R.id.pay_discount)
        selectedIcon = root.requireViewById(R.id.pay_selected_icon)
        mask = root.requireViewById(R.id.pay_mask)

        val array = context.obtainStyledAttributes(attributeSet, R.styleable.PayWayView)

        payType = array.getInt(R.styleable.PayWayView_pay_type, PayType.WX.code)

        // This local shadows the field, and setPaySelected stores it into the field. Because
        // disabled is still false at this point, an unselected view starts with the unselected
        // stroke colour.
        val selected = array.getBoolean(R.styleable.PayWayView_pay_selected, false)
        setPaySelected(selected)
        val drawableId: Int
        val textId: Int
        when (payType) {
            PayType.WX.code -> {
                textId = R.string.imi_charge_type_wx
                drawableId = R.drawable.recharge_wx_icon
            }

            PayType.ZFB.code -> {
                textId = R.string.imi_charge_type_zfb
                drawableId = R.drawable.recharge_zfb_icon
            }

            else -> {
                textId = 0
                drawableId = 0
            }
        }
        array.recycle()
        val isDiscountUser = VipHelper.hasRechargeDiscount()
        payIcon.setImageResource(drawableId)
        payName.text = context.getString(textId)
        payDiscount.visibility = if (isDiscountUser) VISIBLE else GONE

        if (isDiscountUser) {
            val lp = payWayRoot.layoutParams
            lp.width = DensityUtils.dp(context, 200f)
            payWayRoot.layoutParams = lp
        }
    }

    /**
     * Sets disabled before re-applying the current selection, so an unselected view switches its
     * stroke to the divider colour. The mask colour changes here, but the mask's visibility is
     * only toggled by setEnable.
     */
    fun disable() {
        val color = ContextCompat.getColor(context, R.color.live_divider)
        payWayRoot.setBackgroundColor(color)
        payName.setTextColor(Color.WHITE)
        disabled = true
        setPaySelected(selected)
        mask.setBackgroundColor("#cc4d4d6e".toColorInt())
    }

    fun setEnable(enable: Boolean) {
        mask.visibility = if (enable) GONE else VISIBLE
    }

    /**
     * When selected, the view always uses the selected stroke and shows the tick. When unselected,
     * it uses the divider colour once disable has run, and the unselected colour otherwise.
     */
    fun setPaySelected(selected: Boolean) {
        this.selected = selected
        if (selected) {
            payWayRoot.setStroke(selectedStrokeColor)
            selectedIcon.visibility = VISIBLE
        } else {
            payWayRoot.setStroke(if (disabled) dividerColor else unselectedStrokeColor)
            selectedIcon.visibility = GONE
        }
    }
}
