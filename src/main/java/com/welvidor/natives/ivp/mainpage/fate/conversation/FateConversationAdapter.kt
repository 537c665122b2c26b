/*
 * Shows a conversation as a RecyclerView list of FateMessage items and renders each one as either
 * a system row or a user row, depending on its subtype. The adapter owns one mutable list.
 * addMessage inserts a single item with a targeted notification, and replaceMessages swaps the
 * whole content. Binding a user row mirrors the layout by sender, loads the avatar, and shows only
 * the view that matches the message kind. Voice, image and video are handed to shared binding
 * helpers together with voicePlayer. The three listeners are public vars read only when an event
 * fires, so they may be set or changed after rows are bound.
 */
package com.welvidor.natives.ivp.mainpage.fate.conversation

import app.util.Logger2
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.welvidor.natives.ivp.R
import app.call.MessageMediaKt.bindVideoMessage
import app.call.MessageMediaKt.bindVoiceMessage
import app.call.MessageMediaKt.bindImageMessage as loadImage
import message.OnMessageActionListener
import rm.OnContextMenuListener
import app.adapter.OnItemClickListener
import app.image.ImageLoader

class FateConversationAdapter(
    private val messages: ArrayList<FateMessage> = ArrayList(),
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Passed to the voice, image and video binding helpers alike; a null value is forwarded
     * unchanged.
     */
    var voicePlayer: OnMessageActionListener? = null
    var contextMenuListener: OnContextMenuListener? = null
    var itemClickListener: OnItemClickListener? = null

    /**
     * position must lie in 0..size, or ArrayList throws IndexOutOfBoundsException before any
     * notification is sent; for example, with 3 items, 3 appends and 4 fails.
     */
    fun addMessage(position: Int, message: FateMessage) {
        messages.add(position, message)
        notifyItemInserted(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceMessages(list: List<FateMessage>?) {
        // Copied first: the caller may pass back the very list this adapter holds.
        val newMessages = list?.toList()
        messages.clear()

        // A null or empty list leaves the adapter empty but still triggers the refresh below.
        if (!newMessages.isNullOrEmpty()) {
            messages.addAll(newMessages)
        }

        // A full refresh is used because the old and new sizes may differ arbitrarily.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserMessageViewHolder -> {
                // The index is read when the click happens rather than captured from position, so
                // it stays correct after inserts above this row; it is NO_POSITION (-1) if the
                // item was removed.
                holder.itemView.setOnClickListener { view ->
                    itemClickListener?.onItemClick(view, holder.bindingAdapterPosition)
                }

                holder.itemView.setOnCreateContextMenuListener { menu, view, info ->
                    contextMenuListener?.onContextMenu(menu, view, info, holder.bindingAdapterPosition)
                }

                val message = messages[position]
                Logger2.i("position: $position, $message")

                // One layout serves both senders: self messages use LTR and others use RTL, which
                // mirrors the row so the avatar and bubble swap sides.
                holder.root.layoutDirection = if (message.isSelf) {
                    View.LAYOUT_DIRECTION_LTR
                } else {
                    View.LAYOUT_DIRECTION_RTL
                }

                val context = holder.avatar.context
                ImageLoader.loadAvatar(
                    context,
                    holder.avatar,
                    message.avatar,
                    R.drawable.ivp_common_default_avatar_80,
                )
                // Only self avatars open the profile screen with this message's userId.
                if (message.isSelf) {
                    holder.avatar.setOnClickListener {
                        ARouter.getInstance()
                            .build("/app/activity/social_profile")
                            .withInt("userId", message.userId)
                            .withBoolean("from_conversation", true)
                            .navigation()
                    }
                } else {
                    // Holders are recycled, so a listener left from an earlier self binding must
                    // be removed here.
                    holder.avatar.setOnClickListener(null)
                }

                // Visibility is reset on every bind because a recycled holder may still show
                // another kind's view; a user subtype other than these four leaves all content
                // views hidden.
                val isMessageText = message is FateMessage.TextMessage
                holder.text.isVisible = isMessageText
                holder.voiceContainer.isVisible = message is FateMessage.VoiceMessage
                holder.image.isVisible = message is FateMessage.ImageMessage
                holder.videoContainer.isVisible = message is FateMessage.VideoMessage

                if (isMessageText) {
                    holder.text.text = (message as FateMessage.TextMessage).text
                    // Both branches set both colours so that a recycled holder never keeps the
                    // other sender's styling.
                    if (message.isSelf) {
                        holder.text.setBackgroundColor(Color.parseColor("#4D4D4D"))
                        holder.text.setTextColor(ContextCompat.getColor(holder.text.context, R.color.white))
                    } else {
                        holder.text.setBackgroundColor(Color.WHITE)
                        holder.text.setTextColor(ContextCompat.getColor(holder.text.context, R.color.black))
                    }
                } else if (message is FateMessage.VoiceMessage) {
                    // layoutPosition is passed at bind time, so the helper receives a snapshot of
                    // the index.
                    bindVoiceMessage(
                        holder.voiceContainer,
                        holder.voiceIcon,
                        holder.voiceDuration,
                        message.url,
                        message.duration,
                        message.isSelf,
                        holder.layoutPosition,
                        voicePlayer,
                    )
                } else if (message is FateMessage.ImageMessage) {
                    loadImage(
                        holder.image,
                        null,
                        message.url,
                        false,
                        message.isSelf,
                        false,
                        voicePlayer,
                    )
                } else if (message is FateMessage.VideoMessage) {
                    // Passes an empty string where the other helpers receive a per-message value.
                    bindVideoMessage(holder.videoContainer, holder.videoCover, "", message.url, voicePlayer)
                }
            }
            is SystemMessageViewHolder -> {
                // This cast holds only because getItemViewType sends every System message to
                // VIEW_TYPE_SYSTEM.
                val message = messages[position] as FateMessage.System
                holder.text.text = message.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_SYSTEM falls back to a user row.
        return if (viewType == VIEW_TYPE_SYSTEM) {
            SystemMessageViewHolder.create(parent)
        } else {
            UserMessageViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is chosen from the message subtype alone, so System rows and user rows
        // never share holders.
        val message = messages[position]
        return if (message is FateMessage.System) {
            VIEW_TYPE_SYSTEM
        } else {
            VIEW_TYPE_USER
        }
    }

    class UserMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The layout must contain every one of these ids, or !! throws a NullPointerException when
         * the holder is built.
         */
        val root: ConstraintLayout = view.findViewById(R.id.root)!!
        val avatar: ImageView = view.findViewById(R.id.avatar)!!
        val text: TextView = view.findViewById(R.id.text)!!
        val voiceContainer: LinearLayout = itemView.findViewById(R.id.voice_container)!!
        val voiceIcon: ImageView = itemView.findViewById(R.id.voice_icon)!!
        val voiceDuration: TextView = itemView.findViewById(R.id.voice_duration)!!
        val image: ImageView = itemView.findViewById(R.id.image)!!
        val videoContainer: FrameLayout = itemView.findViewById(R.id.video_container)!!
        val videoCover: ImageView = itemView.findViewById(R.id.video_cover)!!

        companion object {
            fun create(parent: ViewGroup): UserMessageViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fate_user_message, parent, false)
                return UserMessageViewHolder(view)
            }
        }
    }

    class SystemMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.text)!!

        companion object {
            fun create(parent: ViewGroup): SystemMessageViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_fate_system_message, parent, false)
                return SystemMessageViewHolder(view)
            }
        }
    }

    /**
     * These values must stay distinct, since onCreateViewHolder tests only for VIEW_TYPE_SYSTEM.
     */
    companion object {
        const val VIEW_TYPE_USER = 0
        const val VIEW_TYPE_SYSTEM = 1
    }
}
