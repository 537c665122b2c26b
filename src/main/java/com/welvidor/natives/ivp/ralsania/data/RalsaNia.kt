package com.welvidor.natives.ivp.ralsania.data

import android.os.Parcelable
import com.welvidor.ivp.core.api.model.GalleryItem
import com.welvidor.ivp.core.api.model.StateComment
import com.welvidor.ivp.core.api.model.StateLikeBean
import kotlinx.parcelize.Parcelize

/**
 * One state (moment) as the list shows it. The voice fields are list-side state; the like,
 * comment, greeting and hasFollowed (the moment deleted) fields are updated in place after a
 * request succeeds.
 */
@Parcelize
data class RalsaNia(
    val stateId: Int,
    val userId: Int,
    val avatarUrl: String,
    val nickname: String,
    val gender: String,
    val age: Int,
    val city: String,
    val text: String,
    val voiceUrl: String,
    val voiceDuration: Int,
    var voicePlayingSeconds: Int = 0,
    var voicePlaying: Boolean = false,
    val gallery: List<GalleryItem>,
    val time: String,
    var hasLike: Boolean,
    var likeNum: Int,
    var commentNum: Int,
    val authStatus: Int,
    var hasFollowed: Boolean = false,
    val emcee: Boolean,
    val onlineStatus: Int,
    val liveHost: Boolean,
    val active: Boolean,
    val deletedOnServer: Boolean = false,
    val auth: Int,
    val weiXinUser: Int,
    var hasGreeting: Boolean,
    val hideLocation: Boolean,
    val memberType: Int,
    val likeEntries: List<StateLikeBean>,
    val commentEntries: List<StateComment>,
) : Parcelable {
    /** Deleted: as loaded, or since, when the list's delete reply sets hasFollowed (RalsaNiaFragment). */
    val deleted: Boolean get() = deletedOnServer || hasFollowed
}
