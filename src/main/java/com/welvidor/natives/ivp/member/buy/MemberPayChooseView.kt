/*
 * Shows two price cards side by side and tracks which one is selected. Both cards are inflated
 * into this layout in init. setProducts fills index 0 with the vip model and index 1 with the svip
 * model. Taps or setSelected mark one card and report its index to the listener.
 */
package com.welvidor.natives.ivp.member.buy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding3.MemberPriceCardBinding
import app.member.MemberCardModel
import com.chuliao.chuliao.R

/**
 * The two membership cards (vip, svip) side by side; one is selected at a time.
 */
class MemberPayChooseView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

    private val cards: List<MemberPriceCardBinding>
    private var onItemSelectedListener: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToParent true adds each card in list order, so index 0 sits on the
        // left.
        cards = listOf(
            MemberPriceCardBinding.inflate(inflater, this, true),
            MemberPriceCardBinding.inflate(inflater, this, true),
        )
        cards.forEachIndexed { index, card ->
            card.root.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            card.root.setOnClickListener { setSelected(index) }
        }
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelectedListener = listener
    }

    /**
     * showExpire shows each card's remaining days under its price.
     */
    fun setProducts(member: MemberCardModel, superMember: MemberCardModel, showExpire: Boolean) {
        bindCard(cards[0], member, R.string.member_type_vip, showExpire)
        bindCard(cards[1], superMember, R.string.member_type_svip, showExpire)
    }

    /**
     * An index outside 0..1 deselects both cards yet still reaches the listener.
     */
    fun setSelected(index: Int) {
        cards.forEachIndexed { i, card -> card.cardLayout.isSelected = i == index }
        onItemSelectedListener?.invoke(index)
    }

    private fun bindCard(card: MemberPriceCardBinding, model: MemberCardModel, typeRes: Int, showExpire: Boolean) {
        card.memberType.setText(typeRes)
        card.memberDays.text = model.days.toString()
        card.memberDaysUnit.setText(R.string.member_days_unit)
        card.memberPrice.text = context.getString(R.string.member_price, model.price)
        card.expireDays.text = context.getString(R.string.member_remain_days, model.remainDays)
        // A card with 0 days left stays hidden even when showExpire is true.
        card.expireDays.visibility = if (showExpire && model.remainDays > 0) VISIBLE else GONE
    }
}
