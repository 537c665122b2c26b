/*
 * Binds recharge options into a grid list, one item layout per RechargeInfo. Each bind shows or
 * hides views by the item's type, picks a gold icon by amount tier, and formats the gold count in
 * Chinese units. An optional style, switched on by enableStyle, recolours the text and adds
 * vertical margins before those per-item steps run.
 */
package recharge

import app.adapter.BaseRecyclerAdapter
import app.adapter.RecyclerViewHolder
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DensityUtils
import carbon.widget.ImageView
import com.welvidor.natives.ivp.sdk.R

class RechargeAdapter @JvmOverloads constructor(list: MutableList<RechargeInfo> = ArrayList()) : BaseRecyclerAdapter<RechargeInfo>(list) {
    /**
     * Once enableStyle sets this, nothing clears it, so every later bind applies the style. Views
     * styled earlier keep that styling when they are recycled.
     */
    private var styled = false

    override fun getLayoutId(i: Int): Int {
        return R.layout.view_recharge_item
    }

    fun enableStyle() {
        this.styled = true
    }

    override fun bindItem(recyclerViewHolder: RecyclerViewHolder, i: Int, rechargeInfo: RechargeInfo) {
        val imageView = recyclerViewHolder.getView(R.id.item_recharge_bg) as ImageView
        val icon = recyclerViewHolder.getImageView(R.id.item_recharge_gold_icon)
        val tvGoldNum = recyclerViewHolder.getTextView(R.id.tv_item_recharge_gold_num)
        val item_recharge_gold_unit = recyclerViewHolder.getTextView(R.id.item_recharge_gold_unit)
        val tv_item_recharge_amount = recyclerViewHolder.getTextView(R.id.tv_item_recharge_amount)
        val tv_item_recharge_unit = recyclerViewHolder.getTextView(R.id.tv_item_recharge_unit)
        val selectedIcon = recyclerViewHolder.getImageView(R.id.iv_item_recharge_selected)
        val otherEdit = recyclerViewHolder.getTextView(R.id.et_item_recharge)
        if (styled) {
            val margin: Int = DensityUtils.dp2px(context, 4.0f)
            // The cast assumes the RecyclerView uses a GridLayoutManager. With another layout
            // manager the item's params are a different class, and the cast throws while styling
            // is on.
            val layoutParams = recyclerViewHolder.itemView.getLayoutParams() as GridLayoutManager.LayoutParams
            layoutParams.topMargin = margin
            layoutParams.bottomMargin = margin
            recyclerViewHolder.itemView.setLayoutParams(layoutParams)
            val parseColor = Color.parseColor("#fee88c")
            val dividerColor = ContextCompat.getColor(context, R.color.live_divider)
            imageView.setBackgroundColor(dividerColor)
            imageView.setStroke(dividerColor)
            tvGoldNum.setTextColor(parseColor)
            item_recharge_gold_unit.setTextColor(parseColor)
            // -0x1 is 0xFFFFFFFF as an ARGB int, which is opaque white.
            tv_item_recharge_amount.setTextColor(-0x1)
            tv_item_recharge_unit.setTextColor(-0x1)
            otherEdit.setTextColor(-0x1)
        }
        // Type 0 shows the fixed gold option and type 1 shows only the edit field. Any other type
        // hides all of these views.
        icon.setVisibility(if (rechargeInfo.type == 0) View.VISIBLE else View.GONE)
        tvGoldNum.setVisibility(if (rechargeInfo.type == 0) View.VISIBLE else View.GONE)
        item_recharge_gold_unit.setVisibility(if (rechargeInfo.type == 0) View.VISIBLE else View.GONE)
        tv_item_recharge_amount.setVisibility(if (rechargeInfo.type == 0) View.VISIBLE else View.GONE)
        tv_item_recharge_unit.setVisibility(if (rechargeInfo.type == 0) View.VISIBLE else View.GONE)
        // The selected mark also requires type 0, so a selected type-1 item shows no mark.
        selectedIcon.setVisibility(if (rechargeInfo.type == 0 && rechargeInfo.selected) View.VISIBLE else View.GONE)
        otherEdit.setVisibility(if (rechargeInfo.type == 1) View.VISIBLE else View.GONE)
        val gold: Int = rechargeInfo.gold
        // Tiers use inclusive upper bounds: up to 50000 gets recharge_gold1, 50001 to 200000 gets
        // recharge_gold2, up to 2000000 gets recharge_gold3, and anything above gets
        // recharge_gold4.
        icon.setImageResource(if (gold <= 50000) R.drawable.recharge_gold1 else if (gold <= 200000) R.drawable.recharge_gold2 else if (gold <= 2000000) R.drawable.recharge_gold3 else R.drawable.recharge_gold4)
        // Below 10000 the gold is shown in thousands (千), otherwise in ten-thousands (万)
        val tenThousands: Int = gold / 10000
        if (tenThousands == 0) {
            // Integer division truncates, so 8500 shows as 8 and any value under 1000 shows as 0.
            tvGoldNum.setText((gold / 1000).toString() + "")
            item_recharge_gold_unit.setText("千")
            item_recharge_gold_unit.setTextSize(10.0f)
        } else {
            // Exact multiples print without a decimal, so 30000 shows 3. Otherwise Float's
            // toString is used, so 25000 shows 2.5 and 12345 shows 1.2345.
            if (gold % 10000 == 0) {
                tvGoldNum.setText(tenThousands.toString() + "")
            } else {
                tvGoldNum.setText((gold.toFloat() / 10000.0f).toString() + "")
            }
            item_recharge_gold_unit.setText("万")
            item_recharge_gold_unit.setTextSize(12.0f)
        }
        // The amount is shown as-is, with no unit conversion.
        tv_item_recharge_amount.setText(rechargeInfo.amount.toString() + "")
    }
}
