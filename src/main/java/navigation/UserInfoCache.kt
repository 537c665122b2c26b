package navigation

import app.util.PrefsManager

/**
 * Per-user values kept across launches, in the default preferences under "<key>_<userId>".
 */
object UserInfoCache {

    @JvmStatic
    fun updateAvatar(userId: Int, avatarUrl: String) {
        PrefsManager.getDefault().putValue("avatar_$userId", avatarUrl)
    }
}
