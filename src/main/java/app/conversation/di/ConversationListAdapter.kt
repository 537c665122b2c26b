/*
 * Holds conversation rows in the mutable data list and keeps the RecyclerView in step by pairing
 * each list edit with its matching notify call. The click and context-menu listeners are stored
 * once and attached to every row at bind time. Drawing each row is delegated to
 * ConversationViewHolder.
 */
package app.conversation.di

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OnItemClickListener
import app.listener.OnItemContextMenuListener

/**
 * 消息列表的 Adapter
 */
class ConversationListAdapter(
    val data: ArrayList<ConversationItem> = ArrayList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: OnItemClickListener? = null
    private var contextMenuListener: OnItemContextMenuListener? = null

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Null items are dropped without any notify call. Position must be in 0..size, or ArrayList
     * throws.
     */
    fun insertItem(position: Int, item: ConversationItem?) {
        if (item == null) {
            return
        }
        data.add(position, item)
        notifyItemInserted(position)
    }

    fun updateItem(position: Int, item: ConversationItem) {
        // Replaces the row in place so it is reported as changed rather than removed and
        // reinserted; position must be an existing index.
        data.removeAt(position)
        data.add(position, item)
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The listeners read holder.layoutPosition when they fire, so the reported index follows
        // later inserts or removals rather than the position at bind time.
        holder.itemView.setOnClickListener { view ->
            itemClickListener?.onItemClick(view, holder.layoutPosition)
        }
        holder.itemView.setOnCreateContextMenuListener { menu, view, menuInfo ->
            contextMenuListener?.onItemContextMenu(menu, view, menuInfo, holder.layoutPosition)
        }
        (holder as ConversationViewHolder).bind(data[position])
    }

    fun remove(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int = data.size

    fun setOnItemContextMenuListener(listener: OnItemContextMenuListener) {
        contextMenuListener = listener
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Always returns a ConversationViewHolder, which is what lets the cast in onBindViewHolder
        // succeed.
        return ConversationViewHolder.createViewHolder(parent)
    }
}
