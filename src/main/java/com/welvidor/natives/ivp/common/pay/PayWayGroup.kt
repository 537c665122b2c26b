package com.welvidor.natives.ivp.common.pay

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import app.util.PrefsManager
import recharge.PayType

/**
 * The pay-way tiles of a recharge view side by side; one is selected at a time, at first the
 * pay way last paid with.
 */
class PayWayGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    var payWay: Int = PrefsManager.getDefault().getInt("SP_KEY_LAST_PAYWAY", PayType.WX.code)
        private set

    private val payWayViews get() = children.filterIsInstance<PayWayView>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        payWayViews.forEach { view ->
            view.setOnClickListener { select(view.payType) }
        }
        select(payWay)
    }

    private fun select(type: Int) {
        payWay = type
        payWayViews.forEach { it.setPaySelected(it.payType == type) }
    }

    fun applyDarkTheme() {
        payWayViews.forEach { it.disable() }
    }

    /**
     * A disabled tile shows its mask and cannot be chosen.
     */
    fun setPayWayEnabled(enabled: Boolean) {
        payWayViews.forEach {
            it.setEnable(enabled)
            it.isClickable = enabled
        }
    }
}
