/*
 * Binds each SocialRechargeModel to an item_social_recharge row. The row shows a tag chosen by the
 * tip code, the coin count, the price, an optional description, and card styling that depends on
 * the item's selected flag.
 */
package recharge

import app.util.DensityUtils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View

import carbon.widget.ImageView

import com.welvidor.natives.ivp.sdk.R

import java.text.NumberFormat

import app.adapter.BaseRecyclerAdapter
import app.adapter.RecyclerViewHolder

class RechargeItemAdapter(
    list: MutableList<SocialRechargeModel> = ArrayList()
) : BaseRecyclerAdapter<SocialRechargeModel>(list) {

    /**
     * Uses the default locale. parse throws if the coin text does not begin with a number, which
     * sends binding into the catch below.
     */
    @JvmField
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance()

    @JvmField
    val selectedColor = Color.parseColor("#FF5476")
    @JvmField
    val normalColor = Color.parseColor("#4B4B4B")

    @SuppressLint("SetTextI18n")
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SocialRechargeModel) {
        val rechargeItemBg = holder.getView(R.id.recharge_item_bg) as ImageView
        val tag = holder.getTextView(R.id.tag)
        val coin = holder.getTextView(R.id.coin)
        val amount = holder.getTextView(R.id.amount)
        val additional = holder.getTextView(R.id.additional)

        val infoBean = item.info
        // Tip values 1 and 2 each show a tag with its own text and color; any other value hides
        // the tag.
        when (infoBean.tip) {
            1 -> {
                tag.visibility = View.VISIBLE
                tag.text = "热销"
                tag.setBackgroundColor(Color.parseColor("#FF614C"))
            }
            2 -> {
                tag.visibility = View.VISIBLE
                tag.text = "限时"
                tag.setBackgroundColor(Color.parseColor("#F7D300"))
            }
            else -> {
                tag.visibility = View.GONE
            }
        }
        // Coin 1500 parses to the number 1500 and is shown before the unit text; if parsing fails,
        // the whole row is hidden.
        try {
            coin.text = "${numberFormat.parse(infoBean.coin.toString())}金豆"
            holder.itemView.visibility = View.VISIBLE
        } catch (e: Exception) {
            holder.itemView.visibility = View.GONE
        }
        amount.text = "${infoBean.rmb}元"
        additional.apply {
            // An empty desc hides the description view.
            visibility = if (infoBean.desc.isNotEmpty()) View.VISIBLE else View.GONE
            text = infoBean.desc
        }

        // Both branches set every styled property, so a recycled holder never keeps the previous
        // item's selection look.
        if (item.selected) {
            rechargeItemBg.setStroke(ColorStateList.valueOf(Color.parseColor("#FE7595")))
            rechargeItemBg.strokeWidth = DensityUtils.dp2px(context, 2F).toFloat()
            rechargeItemBg.setBackgroundColor(Color.parseColor("#FEEEEE"))
            coin.setTextColor(selectedColor)
            amount.setTextColor(selectedColor)
        } else {
            rechargeItemBg.setStroke(ColorStateList.valueOf(Color.parseColor("#D0D0D0")))
            rechargeItemBg.strokeWidth = DensityUtils.dp2px(context, 1F).toFloat()
            rechargeItemBg.setBackgroundColor(Color.WHITE)
            coin.setTextColor(Color.BLACK)
            amount.setTextColor(normalColor)
        }
    }

    override fun getItemLayout(viewType: Int): Int = R.layout.item_social_recharge

}
