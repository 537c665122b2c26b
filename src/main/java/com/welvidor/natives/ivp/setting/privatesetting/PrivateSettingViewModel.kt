/*
 * Reads the two hide switches from the injected preferences, then sends each change to the server.
 * On success the new state is saved and published. On failure the error is shown and the opposite
 * value is published, so the switch springs back. A later loadSetting therefore sees only the
 * changes that succeeded here.
 */
package com.welvidor.natives.ivp.setting.privatesetting

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The two message-wall switches (/v1/hidden/set/gift, /v1/hidden/set/recharge). Their last known
 * states are the "wall_gift" and "wall_recharge" preferences that the profile load saves.
 */
@HiltViewModel
class PrivateSettingViewModel @Inject constructor(
    private val sp: SharedPreferences,
) : ViewModel() {

    private val _hideWallGift = MutableLiveData<Boolean>()
    val hideWallGift: LiveData<Boolean> = _hideWallGift
    private val _hideWallRecharge = MutableLiveData<Boolean>()
    val hideWallRecharge: LiveData<Boolean> = _hideWallRecharge

    fun loadSetting() {
        // Both switches read as false when their keys were never written.
        _hideWallGift.value = sp.getBoolean("wall_gift", false)
        _hideWallRecharge.value = sp.getBoolean("wall_recharge", false)
    }

    /**
     * On failure the switch goes back to its previous state.
     */
    fun updateHideWallGift(hide: Boolean) {
        viewModelScope.launch {
            // The server takes 1 for hide and 0 for show; for example, hide = true sends giftState
            // 1.
            val params = hashMapOf<String, Any>("giftState" to if (hide) 1 else 0)
            val result = awaitData {
                ApiServiceProvider.getAudioService().setHiddenGift(ApiServiceProvider.buildRequestBody(params))!!
            }
            if (result is HttpResult.Success) {
                // Written only after success, so this method never saves a state the server
                // refused.
                sp.edit { putBoolean("wall_gift", hide) }
                _hideWallGift.value = hide
            } else {
                showError(result)
                // Publishing !hide assumes the switch was in the opposite state before the tap;
                // the stored value is not read again.
                _hideWallGift.value = !hide
            }
        }
    }

    fun updateHideWallRecharge(hide: Boolean) {
        viewModelScope.launch {
            // Same scheme as the gift switch, sent under rechargeState.
            val params = hashMapOf<String, Any>("rechargeState" to if (hide) 1 else 0)
            val result = awaitData {
                ApiServiceProvider.getAudioService().setHiddenRecharge(ApiServiceProvider.buildRequestBody(params))!!
            }
            if (result is HttpResult.Success) {
                sp.edit { putBoolean("wall_recharge", hide) }
                _hideWallRecharge.value = hide
            } else {
                showError(result)
                _hideWallRecharge.value = !hide
            }
        }
    }
}
