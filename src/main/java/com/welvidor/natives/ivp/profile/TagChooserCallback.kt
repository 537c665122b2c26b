/*
 * Hands a no-argument callback to the activity's tag chooser launch.
 */
package com.welvidor.natives.ivp.profile

class TagChooserCallback(
    private val activity: ProfileDetailActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.launchTagChooser()
    }
}
