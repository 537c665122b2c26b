package com.welvidor.natives.ivp.profile

import app.profile.ProfileFilterItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BirthDateCallback(
    private val activity: ProfileDetailActivity,
) : ((Date) -> Unit) {
    override fun invoke(data: Date) {
        // Formats with ASCII digits as four-digit year, month and day joined by hyphens.
        val newBirth = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(data)
        // Sends the current birthday as the old value.
        activity.profileViewModel.updateProfileItem(
            ProfileFilterItem.BIRTH,
            activity.birthday,
            newBirth
        )
    }
}
