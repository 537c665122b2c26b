/*
 * Binds one system notice row: an optional time label, the notice text and a tap handler. create
 * inflates the row layout. bind resets the label's visibility and the click handler, so it must
 * run again on each reuse.
 */
package com.welvidor.rongim.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvidor.rongim.R

/**
 * A system notice on a row of its own: its time above and its text.
 */
class SystemMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val time: TextView = itemView.findViewById(R.id.system_message_time)!!
    private val content: TextView = itemView.findViewById(R.id.system_message_content)!!

    fun bind(item: MessageUiModel.System, listener: MessageAdapterListener?) {
        time.text = item.timeText
        // GONE, not INVISIBLE, so an empty time label takes no space.
        time.visibility = if (item.timeText.isEmpty()) View.GONE else View.VISIBLE
        content.text = item.content
        // With a null listener, as SystemMessageAdapter passes, the tap does nothing. messageId is
        // 0 for a row without a message.
        itemView.setOnClickListener { listener?.onClickMessage(item.messageId.toLong()) }
    }

    companion object {
        fun create(parent: ViewGroup): SystemMessageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_conversation_system_message, parent, false)
            return SystemMessageViewHolder(view)
        }
    }
}
