/*
 * Fetches the signed-in user's profile, coin and diamond balances and gift list, and reads and
 * flips several call and privacy switches, publishing each result to screens through LiveData.
 * Profile, currency and gift requests go through RtHttp with ErrorObserver callbacks, while the
 * switch, invite-code and geo calls are suspending awaitData requests launched in viewModelScope,
 * whose results are checked against HttpResult.Success. Each toggle reads its own LiveData to
 * decide what to send, so its current value must reflect the server before the toggle is
 * meaningful; fetchDisturbSettings loads three of them, and setHarassEnabled or resetHarassSwitch
 * set the fourth.
 */
package com.welvidor.natives.ivp.mainpage.mine

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.ProtocolApi
import app.api.ServiceApi
import base.BaseViewModel
import app.common.ListParser
import app.http.call.ApiServiceProvider
import app.http.call.RtHttp
import app.http.call.awaitData
import app.http.call.HttpResultHandlers
import app.http.call.showError
import app.mine.wxgift.MineUserProfile
import app.request.RequestParams
import app.session.UserSession
import app.shared.ConsumableEvent
import app.util.ToastUtils
import com.google.gson.Gson
import com.welvidor.ivp.core.api.model.HostDisturbResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.common.bean.mainpage.FoundGiftResponse
import com.welvidor.natives.ivp.common.bean.response.QueryCurrencyResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observer.ErrorObserver
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Each private MutableLiveData is written only here and exposed as a LiveData so observers cannot
 * change it.
 */
@HiltViewModel
class MineViewModel @Inject constructor() : BaseViewModel() {

    private val userInfoSource = MutableLiveData<MineUserProfile>()
    var userInfo: LiveData<MineUserProfile> = userInfoSource
    private val switchSource = MutableLiveData<Boolean>()
    var switchState: LiveData<Boolean> = switchSource
    private val giftEmptySource = MutableLiveData<Boolean>()
    private val coinSource = MutableLiveData<Long>()
    var coinBalance: LiveData<Long> = coinSource
    private val diamondSource = MutableLiveData<Long>()
    var diamondBalance: LiveData<Long> = diamondSource
    /**
     * The switch sources start at false, so a toggle called before fetchDisturbSettings finishes
     * asks the server to turn the switch on.
     */
    private val disturbSource = MutableLiveData(false)
    val disturbEnabled: LiveData<Boolean> = disturbSource
    private val audioDisturbSource = MutableLiveData(false)
    val audioDisturbEnabled: LiveData<Boolean> = audioDisturbSource
    private val videoDisturbSource = MutableLiveData(false)
    val videoDisturbEnabled: LiveData<Boolean> = videoDisturbSource
    private val harassSource = MutableLiveData(false)
    val harassEnabled: LiveData<Boolean> = harassSource
    /**
     * Wrapping the bind result in ConsumableEvent lets an observer handle one success once, rather
     * than again on each re-subscription.
     */
    private val bindResultSource = MutableLiveData<ConsumableEvent<Boolean>>()
    private val bindResultEvent: LiveData<ConsumableEvent<Boolean>> = bindResultSource
    private val geoStateSource = MutableLiveData<Boolean>()
    val geoState: LiveData<Boolean> = geoStateSource

    /**
     * When the server reports that login is needed, switchState receives true in place of a
     * profile.
     */
    fun fetchUserInfo() {
        val param = RequestParams.uidOnlyParams(UserSession.getUid2())
        RtHttp.getInstance()
            .setObservable(ServiceApi.requestCached(param, 1020))
            .subscribe(object : ErrorObserver<JSONObject>() {
                override fun onNext(json: JSONObject) {
                    // A null parse result is dropped, so observers keep the previous profile
                    // rather than receiving null.
                    parseUserInfo(json)?.let { userInfoSource.setValue(it) }
                }

                override fun onNeedLogin() {
                    switchSource.setValue(true)
                }
            })
    }

    /**
     * Every field read with get* is required: if any is missing or has the wrong type,
     * JSONException is thrown and the whole profile is discarded as null. Fields read with opt*
     * fall back to defaults, an empty string or 0.
     */
    private fun parseUserInfo(jo: JSONObject?): MineUserProfile? {
        if (jo == null) return null

        val userInfo = MineUserProfile()
        try {
            userInfo.achieveLevel = jo.getInt("achieveLevel")
            userInfo.level = jo.getInt("level")
            userInfo.richLevel = jo.getInt("richLevel")
            userInfo.vip = jo.getInt("vip")
            userInfo.gender = jo.getInt("gender")
            userInfo.isHost = jo.getInt("isAuthentication") == 1
            userInfo.goodNum = jo.getInt("goodnum")
            userInfo.roomNotification = jo.getString("pnotice")
            userInfo.mobileNo = jo.optString("mobileNo")

            userInfo.richExp = jo.getLong("levelamount")
            // A next threshold of -1 is replaced by the current amount, so current and next become
            // equal. For example, levelamount 500 with nextlevelamount -1 gives richExp 500 and
            // nextRichExp 500. The same rule is repeated below for host, charm and VIP values.
            if (jo.getLong("nextlevelamount") == -1L) {
                userInfo.nextRichExp = jo.getLong("levelamount")
            } else {
                userInfo.nextRichExp = jo.getLong("nextlevelamount")
            }

            userInfo.hostExp = jo.getLong("levelscore")
            if (jo.getLong("nextlevelscore") == -1L) {
                userInfo.nextHostExp = jo.getLong("levelscore")
            } else {
                userInfo.nextHostExp = jo.getLong("nextlevelscore")
            }

            userInfo.charmLevel = jo.getInt("charmLevel")
            userInfo.charmExp = jo.getLong("currCharmValue")
            if (jo.getLong("nextCharmValue") == -1L) {
                userInfo.nextCharmExp = jo.getLong("currCharmValue")
            } else {
                userInfo.nextCharmExp = jo.getLong("nextCharmValue")
            }

            userInfo.vipExp = jo.getLong("vipChargeAmt")
            if (jo.getLong("nextVipChargeAmt") == -1L) {
                userInfo.nextVipExp = jo.getLong("vipChargeAmt")
            } else {
                userInfo.nextVipExp = jo.getLong("nextVipChargeAmt")
            }

            // Badge ids arrive as one comma-separated string. richLevel is passed along, so it
            // must already be set above.
            userInfo.badgeInfoList = ListParser.parseList(jo.getString("badgeIds"), ",", userInfo.richLevel)

            val familyRoleInfo: JSONObject? = jo.optJSONObject("familyRoleInfo")
            // Without familyRoleInfo, familyNum and the family id keep whatever MineUserProfile
            // defaults to.
            if (familyRoleInfo != null) {
                userInfo.familyNum = familyRoleInfo.optInt("familyNum")
                userInfo.setFamilyId(familyRoleInfo.optInt("familyId"))
            }
            userInfo.realLoveNum = jo.optInt("realLoveNum")
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }

        return userInfo
    }

    fun fetchCurrency() {
        val param = RequestParams.userMapParams(UserSession.getUid2())
        RtHttp.getInstance()
            .setObservable(ProtocolApi.requestCurrencyInfo(param, 2377))
            .subscribe(object : ErrorObserver<QueryCurrencyResponse>() {
                // Both balances are published from the same response, so coin and diamond
                // observers update together.
                override fun onNext(response: QueryCurrencyResponse) = response.let {
                    coinSource.setValue(response.amount)
                    diamondSource.setValue(response.diamondNum)
                }
            })
    }

    private suspend fun requestBindInvitationCode(inviteCode: String): HttpResult<Any?> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map.put("inviteCode", inviteCode)
        return awaitData(
            block = {
                ApiServiceProvider.getAudioService().bindInviteCode(
                    ApiServiceProvider.buildRequestBody(map),
                )!!
            },
        )
    }

    private suspend fun requestGeoState(geoState: Boolean): HttpResult<Any?> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map.put("geoState", if (geoState) 1 else 0)
        return awaitData(
            block = {
                ApiServiceProvider.getAudioService().setHiddenGeo(
                    ApiServiceProvider.buildRequestBody(map),
                )!!
            },
        )
    }

    private suspend fun requestAudioDisturb(): HttpResult<Any?> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        // The value sent is the inverse of the current state: false sends 1 and true sends 0. A
        // null state also sends 0, because null == false is false.
        map.put("isOpen", if (audioDisturbSource.getValue() == false) 1 else 0)
        // Only this request and requestDisturb switch to Dispatchers.IO. The caller resumes on
        // viewModelScope's main dispatcher afterwards, so its setValue calls stay on the main
        // thread.
        return withContext(Dispatchers.IO) {
            awaitData(
                block = {
                    ApiServiceProvider.getAudioService().setAudioDisturb(
                        ApiServiceProvider.buildRequestBody(map),
                    )!!
                },
            )
        }
    }

    private suspend fun requestDisturb(): HttpResult<Any?> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map.put("disturb", if (disturbSource.getValue() == false) 1 else 0)
        return withContext(Dispatchers.IO) {
            awaitData(
                block = {
                    ApiServiceProvider.getAudioService().setAliasDisturb(
                        ApiServiceProvider.buildRequestBody(map),
                    )!!
                },
            )
        }
    }

    private suspend fun requestVideoDisturb(): HttpResult<Any?> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        map.put("isOpen", if (videoDisturbSource.getValue() == false) 1 else 0)
        return awaitData(
            block = {
                ApiServiceProvider.getAudioService().setVideoDisturb(
                    ApiServiceProvider.buildRequestBody(map),
                )!!
            },
        )
    }

    private suspend fun requestHarassSwitch(): HttpResult<Any?> {
        val map: HashMap<String, Any> = HashMap<String, Any>()
        // Sends 2 to turn the switch on and 1 to turn it off
        map.put("harassSwitch", if (harassSource.getValue() == false) 2 else 1)
        return awaitData(
            block = {
                ApiServiceProvider.getAudioService().setHarassSetup(
                    ApiServiceProvider.buildRequestBody(map),
                )!!
            },
        )
    }

    /**
     * An empty code is rejected locally with a toast and never reaches the server. Only success
     * emits an event; failures are left to HttpResultHandlers.
     */
    fun bindInvitationCode(inviteCode: String) {
        if (inviteCode.isEmpty()) {
            ToastUtils.showShortToast("邀请码不能为空")
            return
        }

        viewModelScope.launch {
            HttpResultHandlers.onSuccessOrError(requestBindInvitationCode(inviteCode)) {
                bindResultSource.setValue(ConsumableEvent(true))
            }
        }
    }

    fun fetchGiftInfo() {
        val param = RequestParams.versionParams(UserSession.getUid2(), "1.0.0")
        RtHttp.getInstance()
            .setObservable(ServiceApi.requestCached(param, 2315))
            .subscribe(object : ErrorObserver<JSONObject>() {
                override fun onNext(json: JSONObject) {
                    val str = json.toString()
                    // A JSONObject's string form is never empty, so this check passes and parsing
                    // always runs.
                    if (!TextUtils.isEmpty(str)) {
                        try {
                            val gson = Gson()
                            val giftResponse = gson.fromJson(
                                str,
                                FoundGiftResponse::class.java,
                            )
                            // The parsed response is posted on the default EventBus before the
                            // LiveData update, so subscribers outside this view model also receive
                            // it.
                            EventBus.getDefault().post(giftResponse)
                            // The stored flag is true only when result is non-null and has at
                            // least one entry.
                            giftEmptySource.setValue(
                                giftResponse.result != null &&
                                    giftResponse.result.isNotEmpty(),
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    fun getBindInvitationCodeSuccessEvent(): LiveData<ConsumableEvent<Boolean>> {
        return bindResultEvent
    }

    /**
     * On failure the opposite of the requested value is emitted. For example, requesting true and
     * failing sets geoState to false, so the UI control can snap back.
     */
    fun updateGeoState(geoState: Boolean) {
        viewModelScope.launch {
            val result = requestGeoState(geoState)
            if (result is HttpResult.Success) {
                geoStateSource.setValue(geoState)
            } else {
                showError(result)
                geoStateSource.setValue(!geoState)
            }
        }
    }

    /**
     * Only a successful response updates the three switches; a failure leaves them as they were,
     * without showing an error. The harass switch is not part of this response.
     */
    fun fetchDisturbSettings() {
        viewModelScope.launch {
            val result = requestHostDisturb()
            if (result is HttpResult.Success) {
                val data = result.data
                disturbSource.setValue(data.disturb == 1)
                audioDisturbSource.setValue(data.audioDisturb == 1)
                videoDisturbSource.setValue(data.videoDisturb == 1)
            }
        }
    }

    /**
     * This sets local state only and sends nothing to the server. It seeds what toggleHarass will
     * invert.
     */
    fun setHarassEnabled(enabled: Boolean) {
        harassSource.setValue(enabled)
    }

    private suspend fun requestHostDisturb(): HttpResult<HostDisturbResponse> {
        // The request is built from a null body map.
        return awaitData(
            block = { ApiServiceProvider.getAudioService().getAliasDisturb(ApiServiceProvider.buildRequestBody(null))!! },
        )
    }

    fun resetHarassSwitch() {
        harassSource.setValue(false)
    }

    /**
     * The request is sent before oldValue is read, and requestAudioDisturb has already read the
     * same LiveData to build its body. On success the stored value becomes oldValue == false, so
     * true becomes false and false becomes true. On failure the old value is set again, which
     * re-notifies observers so a toggled UI control returns to the stored state.
     */
    fun toggleAudioDisturb() {
        viewModelScope.launch {
            val result = requestAudioDisturb()
            val oldValue = audioDisturbSource.getValue()
            if (result is HttpResult.Success) {
                audioDisturbSource.setValue(oldValue == false)
            } else {
                showError(result)
                audioDisturbSource.setValue(oldValue)
            }
        }
    }

    /**
     * This follows the same request, read, then invert-or-restore order as toggleAudioDisturb. The
     * request itself sends 1 or 0 from disturbSource.
     */
    fun toggleDisturb() {
        viewModelScope.launch {
            val result = requestDisturb()
            val oldValue = disturbSource.getValue()
            if (result is HttpResult.Success) {
                disturbSource.setValue(oldValue == false)
            } else {
                showError(result)
                disturbSource.setValue(oldValue)
            }
        }
    }

    /**
     * This uses the same invert-or-restore pattern. Because the request sends 2 or 1 from
     * harassSource, this switch depends on setHarassEnabled or resetHarassSwitch having seeded it.
     */
    fun toggleHarass() {
        viewModelScope.launch {
            val result = requestHarassSwitch()
            val oldValue = harassSource.getValue()
            if (result is HttpResult.Success) {
                harassSource.setValue(oldValue == false)
            } else {
                showError(result)
                harassSource.setValue(oldValue)
            }
        }
    }

    /**
     * This uses the same invert-or-restore pattern. Unlike the audio and disturb toggles, its
     * request runs on the launching dispatcher without switching to Dispatchers.IO.
     */
    fun toggleVideoDisturb() {
        viewModelScope.launch {
            val result = requestVideoDisturb()
            val oldValue = videoDisturbSource.getValue()
            if (result is HttpResult.Success) {
                videoDisturbSource.setValue(oldValue == false)
            } else {
                showError(result)
                videoDisturbSource.setValue(oldValue)
            }
        }
    }
}
