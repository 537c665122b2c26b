/*
 * Renders a RecyclerView list of nearby users, each row showing an avatar, online status, nickname
 * and location details. Each row also shows either a voice signature or a text signature, plus a
 * chat or greet button. Submitted SocialNearbyModel lists are diffed by NearbyDiffCallback, and
 * each visible row is filled in onBindViewHolder. Greet, chat and audio taps go to the
 * ItemActionListener given through setItemActionListener, while taps on the avatar or the row open
 * the profile screen directly.
 */
package app.dating

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.session.ImIdHelper
import app.profile.ProfileViews
import app.util.DoubleClickGuard
import app.util.MemberUtils
import app.util.ThemeColor
import app.util.ViewUtils
import carbon.widget.ImageView
import com.bumptech.glide.Glide
import com.faceunity.nama.R
import com.welvidor.ivp.core.api.model.SocialNearbyModel
import com.welvidor.ivp.core.widget.AuthBadge
import com.welvidor.natives.ivp.profile.SocialProfileActivity
import com.chuliao.chuliao.R as AppR

class SocialNearbyAdapter(
    callback: NearbyDiffCallback = NearbyDiffCallback()
) : ListAdapter<SocialNearbyModel, SocialNearbyAdapter.NearbyViewHolder>(callback) {

    /**
     * Nullable, so rows bound before a listener is set still show; their greet, chat and audio
     * taps do nothing until setItemActionListener is called.
     */
    private var listener: ItemActionListener? = null
    /**
     * Read once when the adapter is built, so later changes to ImIdHelper's answer are not seen;
     * when true, every row shows the text signature instead of the audio control.
     */
    val audioDisabled: Boolean = ImIdHelper.INSTANCE.isAuthenticatedOrAlias()

    fun setItemActionListener(listener: ItemActionListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: NearbyViewHolder, position: Int) {
        val item = getItem(position)

        // The wrapper item carries playback state (isPlaying, audioPlayingDuration), while its
        // item field holds the user's profile data.
        val model = item.item
        Glide.with(holder.avatar.context)
            .load(model.avatar)
            .circleCrop()
            .override(130, 130)
            .into(holder.avatar)

        ProfileViews.INSTANCE.setStatusLabel(holder.statusText, model.active == 1, model.onlineStatus)
        holder.authBadge.setAuth(model.auth)
        holder.nicknameText.apply {
            text = model.nickName
            setTextColor(if (model.member == 1) ThemeColor.primaryColor else Color.BLACK)
        }

        ViewUtils.expandTouchArea(holder.audioLayout, 30)
        holder.togglePlayButton.setBackgroundResource(
            if (item.isPlaying) R.drawable.social_audio_pause else R.drawable.social_audio_play,
        )
        // Playback duration is divided by 1000 with integer division, so 4500 becomes 4; a result
        // of zero or less, as from 800 or no playback yet, falls back to the voice signature's
        // time, or 0 without one.
        var audioDuration: Int = item.audioPlayingDuration / 1000
        if (audioDuration <= 0) {
            audioDuration = model.audioSign?.time ?: 0
        }
        val hasAudio = !model.audioSign?.url.isNullOrEmpty()
        // Both branches set visibility, text and the click listener, because holders are recycled
        // and a row that last showed audio would otherwise keep a stale duration and handler.
        if (hasAudio && !audioDisabled) {
            holder.signatureText.visibility = View.GONE
            holder.signatureText.text = ""
            holder.audioLayout.visibility = View.VISIBLE
            holder.audioDurationText.text = audioDuration.toString()
            holder.signatureOrAudioFrame.setOnClickListener {
                // The !! holds because hasAudio required a non-empty url at bind time;
                // bindingAdapterPosition is read at tap time, so it follows list changes and can
                // be NO_POSITION if the row was removed.
                listener?.onAudioPlay(holder.bindingAdapterPosition, model.audioSign!!.url)
            }
        } else {
            holder.signatureText.visibility = View.VISIBLE
            holder.signatureText.text = model.signature.ifEmpty { "真心交友，望遇有缘人" }
            holder.audioLayout.visibility = View.GONE
            holder.audioDurationText.text = ""
            holder.signatureOrAudioFrame.setOnClickListener(null)
        }

        ProfileViews.INSTANCE.bindLocation(
            holder.locationText,
            model.geoState == 1,
            model.area,
            model.age,
            model.height,
            model.vocation
        )

        holder.topIcon.visibility = if (model.isTop == 1) View.VISIBLE else View.GONE
        holder.avatar.setOnClickListener {
            SocialProfileActivity.start(holder.avatar.context, model.userId)
        }

        MemberUtils.bindVipTag(holder.memberTagText, holder.memberTagText, model.vipType)

        val chatOrGreetBtn = holder.chatOrGreetButton
        // 打招呼/聊天 按钮的分发
        ViewUtils.expandTouchArea(chatOrGreetBtn, 20)
        // A hasGreeting of 1 shows the chat button; any other value shows greet. Repeat taps that
        // DoubleClickGuard reports as fast for the same view id are ignored, so the listener is
        // not called twice.
        if (model.hasGreeting == 1) {
            chatOrGreetBtn.setBackgroundResource(R.drawable.social_list_chat)
            chatOrGreetBtn.setOnClickListener {
                if (!DoubleClickGuard.isFastDoubleClick(it.id)) {
                    listener?.onChat(holder.bindingAdapterPosition, model.userId)
                }
            }
        } else {
            chatOrGreetBtn.setBackgroundResource(R.drawable.social_list_greet)
            chatOrGreetBtn.setOnClickListener {
                if (!DoubleClickGuard.isFastDoubleClick(it.id)) {
                    listener?.onGreet(holder.bindingAdapterPosition, model.userId)
                }
            }
        }

        holder.itemView.setOnClickListener {
            SocialProfileActivity.start(it.context, model.userId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyViewHolder {
        return NearbyViewHolder.create(parent)
    }

    interface ItemActionListener {
        fun onGreet(position: Int, userId: Int)
        fun onChat(position: Int, userId: Int)
        fun onAudioPlay(position: Int, url: String)
    }

    /**
     * Rows are matched by userId, so a user whose other fields change is updated in place rather
     * than removed and reinserted; content equality uses the model's equals.
     */
    class NearbyDiffCallback : DiffUtil.ItemCallback<SocialNearbyModel>() {
        override fun areItemsTheSame(oldItem: SocialNearbyModel, newItem: SocialNearbyModel): Boolean {
            return oldItem.item.userId == newItem.item.userId
        }

        override fun areContentsTheSame(oldItem: SocialNearbyModel, newItem: SocialNearbyModel): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Looks up each child view once per holder; each !! throws when the holder is created if the
     * inflated layout lacks that id.
     */
    class NearbyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val avatar: ImageView = view.findViewById<ImageView>(AppR.id.avatar)!!
        val statusText: TextView = view.findViewById<TextView>(AppR.id.tv_status)!!
        val authBadge: AuthBadge = view.findViewById<AuthBadge>(AppR.id.authentic)!!
        val nicknameText: TextView = view.findViewById<TextView>(AppR.id.nickname)!!
        val signatureText: TextView = view.findViewById<TextView>(AppR.id.signature)!!
        val locationText: TextView = view.findViewById<TextView>(R.id.location)!!
        val topIcon: android.widget.ImageView = view.findViewById<android.widget.ImageView>(AppR.id.top_icon)!!
        val memberTagText: TextView = view.findViewById<TextView>(AppR.id.member_tag)!!
        val signatureOrAudioFrame: FrameLayout = view.findViewById<FrameLayout>(AppR.id.signature_or_audio)!!
        val audioLayout: ConstraintLayout = view.findViewById<ConstraintLayout>(AppR.id.audio)!!
        val togglePlayButton: ImageButton = view.findViewById<ImageButton>(AppR.id.toggle_audio_play)!!
        val audioDurationText: TextView = view.findViewById<TextView>(AppR.id.audio_duration)!!
        val chatOrGreetButton: ImageButton = view.findViewById<ImageButton>(AppR.id.chat_or_greet)!!

        companion object {
            fun create(parent: ViewGroup): NearbyViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(AppR.layout.item_dating_list, parent, false)
                return NearbyViewHolder(view)
            }
        }
    }
}
