package app.dating

import com.welvidor.rongim.msgwall.MessageWallViewModel

/**
 * A parent fragment of the social lists: it owns the message wall view model that its children share.
 */
interface SocialContainerFragment {
    val messageWallViewModel: MessageWallViewModel
}
