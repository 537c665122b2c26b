/*
 * RecyclerView adapter for message or call reward rows. Pages are appended with addItems, which
 * tells the list exactly which new positions to add. Each row binds the sender, the amount text
 * and the time from a RewardRecordItem.
 */
package app.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemMessageOrCallRewardBinding

/**
 * The rows of a message or call reward list; pages are appended as they arrive.
 */
class RewardRecordAdapter : RecyclerView.Adapter<RewardRecordAdapter.ViewHolder>() {

    /**
     * This list is public and can be changed directly, but only addItems sends a change
     * notification to the list.
     */
    val data = ArrayList<RewardRecordItem>()

    fun addItems(items: List<RewardRecordItem>) {
        // The old size is captured before the add. With 20 rows and a page of 10, positions 20 to
        // 29 are announced.
        val start = data.size
        data.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMessageOrCallRewardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.rewardName.text = item.fromUser
        // The amount string is shown unchanged, without the plus sign GiftRewardAdapter adds.
        holder.binding.rewardAmount.text = item.amount
        holder.binding.rewardTime.text = item.time
    }

    override fun getItemCount(): Int = data.size

    class ViewHolder(val binding: ItemMessageOrCallRewardBinding) : RecyclerView.ViewHolder(binding.root)
}
