/*
 * Holds the upgrade offer's layout, inflated into this frame once, and fills it from a
 * MemberCardModel through setUpgradeInfo. The title and reward line take the model's awardTitle
 * and bubbleContent, and the price goes through the member_price format.
 */
package com.welvidor.natives.ivp.member.buy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding3.MemberUpgradeBinding
import app.member.MemberCardModel
import com.chuliao.chuliao.R

/**
 * The upgrade offer (vip to svip) shown under the cards when the page has a third card.
 */
class MemberUpgradeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {

    private val binding = MemberUpgradeBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpgradeInfo(model: MemberCardModel) {
        binding.upgradeTitle.text = model.awardTitle
        // Days are shown as a bare number beside the unit string.
        binding.upgradeDays.text = model.days.toString()
        binding.upgradeDaysUnit.setText(R.string.member_days_unit)
        binding.upgradePrice.text = context.getString(R.string.member_price, model.price)
        binding.upgradeReward.text = model.bubbleContent
    }
}
