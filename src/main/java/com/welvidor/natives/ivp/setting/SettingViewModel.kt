/*
 * Holds three settings switches as LiveData. The push switch is written straight to the session
 * user and mirrored in LiveData. The sound and recommendation switches are read from preferences
 * by their load calls, and each toggle saves the new value before publishing it.
 */
package com.welvidor.natives.ivp.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.session.UserSession
import app.util.PrefsManager

/**
 * The switches of the settings page that live on this device: push notifications (kept on the
 * user), the notification sound and personalised recommendations (kept in preferences).
 */
class SettingViewModel : ViewModel() {

    private val _receivePush = MutableLiveData<Boolean>()
    val receivePush: LiveData<Boolean> = _receivePush

    private val _notificationSoundEnabled = MutableLiveData<Boolean>()
    val notificationSoundEnabled: LiveData<Boolean> = _notificationSoundEnabled

    private val _personalityEnabled = MutableLiveData<Boolean>()
    val personalityEnabled: LiveData<Boolean> = _personalityEnabled

    private val prefs get() = PrefsManager.getDefault()

    fun updateReceivePush(enabled: Boolean) {
        UserSession.getUser().isPushNotification = enabled
        // Only a changed value is posted, so observers are not notified again with the same state;
        // the user field is written either way.
        if (_receivePush.value != enabled) {
            _receivePush.value = enabled
        }
    }

    fun loadNotificationSound() {
        _notificationSoundEnabled.value = prefs.getBoolean(KEY_NOTIFICATION_SOUND, true)
    }

    fun toggleNotificationSound() {
        // If nothing has been loaded yet, null counts as true, so the first toggle turns the sound
        // off and saves false; togglePersonality follows the same rule.
        val enabled = !(_notificationSoundEnabled.value ?: true)
        prefs.putValue(KEY_NOTIFICATION_SOUND, enabled)
        _notificationSoundEnabled.value = enabled
    }

    fun loadPersonality() {
        _personalityEnabled.value = prefs.getBoolean(KEY_PERSONALITY, true)
    }

    fun togglePersonality() {
        val enabled = !(_personalityEnabled.value ?: true)
        prefs.putValue(KEY_PERSONALITY, enabled)
        _personalityEnabled.value = enabled
    }

    private companion object {
        const val KEY_NOTIFICATION_SOUND = "notification_sound"
        const val KEY_PERSONALITY = "personality_recommend"
    }
}
