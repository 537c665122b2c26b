package com.welvidor.rongim.conversation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The assistant's chat: its messages are notices, each on a row of its own.
 */
class SystemMessageAdapter : BaseMessageAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SystemMessageViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (holder is SystemMessageViewHolder && item is MessageUiModel.System) {
            holder.bind(item, null)
        }
    }

    override fun getItemCount(): Int = data.size
}
