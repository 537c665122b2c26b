/*
 * Forwards a chosen profession to the profile view model.
 */
package com.welvidor.natives.ivp.profile

import app.profile.ProfileFilterItem

class ProfessionCallback(
    private val activity: ProfileDetailActivity,
) : ((String) -> Unit) {
    override fun invoke(value: String) {
        // Passes the activity's stored profession along with the new value.
        activity.profileViewModel.updateProfileItem(
            ProfileFilterItem.PROFESSION,
            activity.profession,
            value
        )
    }
}
