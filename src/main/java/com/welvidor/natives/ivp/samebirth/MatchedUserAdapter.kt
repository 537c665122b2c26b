/*
 * Backs the same-birthday list. submit replaces the whole item list, and each bound row loads the
 * avatar, fills in the nickname and age, and passes taps to the onClick the caller gave.
 */
package com.welvidor.natives.ivp.samebirth

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.MatchedUser

/**
 * The users a match found: avatar, nickname and age.
 */
class MatchedUserAdapter(
    private val onClick: (MatchedUser) -> Unit,
) : RecyclerView.Adapter<MatchedUserAdapter.Holder>() {
    private val items = ArrayList<MatchedUser>()

    /**
     * Copies the list's elements into items instead of keeping the caller's list, then redraws
     * every row, since no diffing is done.
     */
    fun submit(list: List<MatchedUser>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_matched_user, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        ImageLoader.loadAvatar(holder.itemView.context, holder.avatar, item.avatar)
        holder.nickname.text = item.nickname
        // The age is formatted into the matched_user_age string resource rather than shown as a
        // bare number.
        holder.age.text = holder.itemView.context.getString(R.string.matched_user_age, item.age)
        holder.itemView.setOnClickListener { onClick(item) }
    }

    class Holder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        /**
         * Each !! throws while the holder is being built if the inflated layout lacks that id.
         */
        val avatar: ImageView = view.findViewById(R.id.matched_user_avatar)!!
        val nickname: TextView = view.findViewById(R.id.matched_user_nickname)!!
        val age: TextView = view.findViewById(R.id.matched_user_age)!!
    }
}
