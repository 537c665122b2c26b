/*
 * Passes a picked height to the profile view model as a height-item update.
 */
package com.welvidor.natives.ivp.profile

import app.profile.ProfileFilterItem

class HeightCallback(
    private val activity: ProfileDetailActivity,
) : ((Int) -> Unit) {
    override fun invoke(height: Int) {
        // Sends the activity's stored height together with the new value.
        activity.profileViewModel.updateProfileItem(
            ProfileFilterItem.HEIGHT,
            activity.height,
            height
        )
    }
}
