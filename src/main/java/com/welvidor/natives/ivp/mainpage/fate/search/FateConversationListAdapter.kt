/*
 * Shows fate conversation beans as rows inflated from ItemFateConversationBinding. submit replaces
 * the whole list and redraws it. Each row's click passes its bean to the onClick callback supplied
 * by the owner.
 */
package com.welvidor.natives.ivp.mainpage.fate.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.ItemFateConversationBinding
import app.image.ImageLoader
import com.welvidor.ivp.core.api.model.FateConversationBean

/**
 * The fate conversations: the other party, the latest message and the unread count.
 */
class FateConversationListAdapter(
    private val onClick: (FateConversationBean) -> Unit,
) : RecyclerView.Adapter<FateConversationListAdapter.Holder>() {
    /**
     * The adapter keeps its own copy, so later changes to a list passed to submit do not reach it.
     */
    private val items = ArrayList<FateConversationBean>()

    fun submit(list: List<FateConversationBean>) {
        items.clear()
        items.addAll(list)
        // The whole list refreshes with no diffing, so every visible row rebinds on each submit.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFateConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            ImageLoader.loadAvatar(root.context, avatar, item.otherAvatar)
            nickname.text = item.otherNickName
            message.text = item.content
            // The tag shows only when edgeFlag is exactly 1; any other value hides it.
            fateTag.visibility = if (item.edgeFlag == 1) View.VISIBLE else View.GONE
            memberBadge.setType(item.otherVipType)
            unreadCount.text = item.unreadCount.toString()
            // A count of 0 or less hides the badge; a count of 3 shows "3".
            unreadCount.visibility = if (item.unreadCount > 0) View.VISIBLE else View.GONE
            // The listener captures the item from this bind, so a recycled holder reports the bean
            // it was last bound to.
            root.setOnClickListener { onClick(item) }
        }
    }

    class Holder(val binding: ItemFateConversationBinding) : RecyclerView.ViewHolder(binding.root)
}
