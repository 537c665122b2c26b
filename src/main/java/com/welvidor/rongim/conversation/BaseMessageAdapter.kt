package com.welvidor.rongim.conversation

import androidx.recyclerview.widget.RecyclerView

/**
 * A chat's message rows, the newest at index 0: the list is laid out from the bottom, so new
 * messages go in at 0 and older pages are added after the last row.
 */
abstract class BaseMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: MutableList<MessageUiModel> = ArrayList()

    /** An older page of messages, the newest of it first. */
    fun addMessages(models: List<MessageUiModel>) {
        val start = data.size
        data.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    fun addMessage(index: Int, model: MessageUiModel) {
        data.add(index, model)
        notifyItemInserted(index)
    }

    fun remove(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }
}
