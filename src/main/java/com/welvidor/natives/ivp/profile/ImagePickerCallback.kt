/*
 * Hands a no-argument callback to the activity's gallery image picker.
 */
package com.welvidor.natives.ivp.profile

class ImagePickerCallback(
    private val activity: ProfileDetailActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.pickImageFromGallery()
    }
}
