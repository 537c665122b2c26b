/*
 * RecyclerView adapter for gift reward rows. Pages are appended with addItems, which tells the
 * list exactly which new positions to add. Each row binds the gift name, the income amount with a
 * plus sign in front, the time it was added and the unfreeze time.
 */
package app.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemGiftRewardBinding
import com.welvidor.ivp.core.api.model.GiftRewardBean

/**
 * The rows of the gift reward list; pages are appended as they arrive.
 */
class GiftRewardAdapter : RecyclerView.Adapter<GiftRewardAdapter.ViewHolder>() {

    /**
     * This list is public and can be changed directly, but only addItems sends a change
     * notification to the list.
     */
    val data = ArrayList<GiftRewardBean>()

    fun addItems(items: List<GiftRewardBean>) {
        // The old size is captured before the add. With 20 rows and a page of 10, positions 20 to
        // 29 are announced. An empty page announces nothing.
        val start = data.size
        data.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemGiftRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.rewardName.text = item.giftName
        // The amount is shown after a plus sign, as given, with no formatting.
        holder.binding.rewardAmount.text = "+${item.incomeAmount}"
        holder.binding.rewardTime.text = item.addTime
        holder.binding.unfreezeTime.text = item.unfreezeTime
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(val binding: ItemGiftRewardBinding) : RecyclerView.ViewHolder(binding.root)
}
