/*
 * Shows quick phrases as tappable text rows and reports the tapped row's index to one listener.
 * submitList replaces the whole list and redraws every row. Each row's click handler reads its
 * position at tap time, not at bind time.
 */
package com.welvidor.rongim.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welvidor.rongim.R

/**
 * The quick phrases above the input bar; a tap sends the phrase.
 */
class FastMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers can read the tapped phrase here, using the index passed to the click listener.
     */
    val data: MutableList<String> = ArrayList()
    private var onItemClick: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClick = listener
    }

    fun submitList(list: List<String>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fast_message, parent, false)
        // The holder caches no views, and onBindViewHolder casts its root to TextView, so
        // item_fast_message's root must be a TextView.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = data[position]
        holder.itemView.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            // A row being removed reports NO_POSITION, and its tap is dropped rather than sent
            // with a stale index.
            if (index != RecyclerView.NO_POSITION) {
                onItemClick?.invoke(view, index)
            }
        }
    }

    override fun getItemCount(): Int = data.size
}
