package com.welvidor.natives.ivp.mainpage

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common2.Constants
import app.fate.FateInfoRepository
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.awaitDataOk
import app.session.ImIdHelper
import app.shared.ConsumableEvent
import app.util.Logger2
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.rongim.message.IMFateMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import gift.GiftRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel @Inject constructor(
    private val appScope: CoroutineScope,
    private val giftRepo: GiftRepository,
    private val sp: SharedPreferences,
    private val fateInfoRepository: FateInfoRepository,
) : ViewModel() {
    private val logoutEvent = MutableLiveData<ConsumableEvent<Boolean>>()
    val logout: LiveData<ConsumableEvent<Boolean>> = logoutEvent

    private val aliasData = MutableLiveData(ImIdHelper.INSTANCE.isAliasUser())

    /** Whether the signed-in user is an alias user; the social and moments tabs turn grey for them. */
    val isAlias: LiveData<Boolean> = aliasData

    fun isTeenagerMode(): Boolean {
        return sp.getBoolean(Constants.TEENAGER_MODE_KEY, false)
    }

    /**
     * Called once the identity has arrived: the session is checked against the server, and one that
     * has ended (kicked, or logged in elsewhere) is reported through logout.
     */
    fun refresh(imTokenValid: Boolean) {
        Logger2.i("main refresh, imTokenValid: $imTokenValid")
        aliasData.value = ImIdHelper.INSTANCE.isAliasUser()
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                awaitData {
                    ApiServiceProvider.getAudioService()
                        .getGenderAge(ApiServiceProvider.buildRequestBody(HashMap())).blockingFirst()
                }
            }
            if (result is HttpResult.Failure && result.code in SESSION_ENDED_CODES) {
                Logger2.i("session ended: ${result.code}")
                logoutEvent.value = ConsumableEvent(true)
            }
        }
    }

    /**
     * Loads the gift list with the start-up dialogs. It runs in the app scope, so it completes even
     * when the page goes away.
     */
    fun loadConfig() {
        appScope.launch {
            giftRepo.preloadGifts()
        }
    }

    /**
     * Tells the server that notifications are enabled on this device, so pushes are sent to it.
     */
    fun checkNotification() {
        appScope.launch(Dispatchers.IO) {
            val params = hashMapOf<String, Any>("status" to 1)
            val result = awaitDataOk {
                ApiServiceProvider.getMobileService()
                    .request(PUSH_NOTIFICATION_CONFIG_ACID, ApiServiceProvider.buildSignedRequestBody(params))
                    .blockingFirst()
            }
            Logger2.i("push notification config saved: ${result is HttpResult.Success}")
        }
    }

    /**
     * Kept in the app scope, so a message that arrives as the page closes is still stored.
     */
    fun onFateMessage(message: IMFateMessage) {
        appScope.launch {
            fateInfoRepository.saveFateMessage(message)
        }
    }

    companion object {
        /** MainApi.savePushNotificationConfig's ACID. */
        private const val PUSH_NOTIFICATION_CONFIG_ACID = 2452

        /** The codes that HttpCallHelper.showError treats as an ended session. */
        private val SESSION_ENDED_CODES = setOf(401, 10032, 10254, 200002)
    }
}
