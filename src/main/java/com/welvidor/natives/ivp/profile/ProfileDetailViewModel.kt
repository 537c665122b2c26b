/*
 * A Hilt view model for a profile screen that fetches the user's own profile, basic info and
 * gender-age info, plus another user's social profile. It calls an Rx-based audio service and
 * publishes each result into a private MutableLiveData, exposed to the screen as read-only
 * LiveData. Single-field edits go through a repository inside viewModelScope and report the
 * changed pair. Full profile edits post one complete field map through Rx. Some responses also
 * write flags to SharedPreferences, UserSession, the in-memory data source or EventBus, and remark
 * lookups and reports run as coroutines.
 */
package com.welvidor.natives.ivp.profile

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.rx.RxTransformer
import com.welvidor.ivp.core.api.model.MyBasicInfoResponse
import com.welvidor.ivp.core.api.model.MyProfileResponse
import com.welvidor.ivp.core.api.model.PreviousUserInfo
import com.welvidor.ivp.core.api.model.SocialProfileResponse
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import app.http.call.ApiServiceProvider
import app.http.call.showError
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observer.ErrorObserver
import org.greenrobot.eventbus.EventBus
import app.profile.ProfileFilterItem
import app.profile.RequestRepository
import app.remark.RemarkRepository
import app.session.ReportUseCase
import app.session.UserSession
import session.UserTypeEvent

/**
 * appScope, not viewModelScope, launches the SharedPreferences write in loadMyBasicInfo.
 */
@HiltViewModel
class ProfileDetailViewModel @Inject constructor(
    private val myInfoDatasource: UserInMemoryDatasource,
    private val remarkRepository: RemarkRepository,
    private val reportUseCase: ReportUseCase,
    private val appScope: CoroutineScope,
    private val sp: SharedPreferences,
    private val updateProfileItemUseCase: RequestRepository,
) : ViewModel() {

    /**
     * Set to true only after a successful updateProfile whose sex is not "女"; nothing in this
     * class sets it back to false.
     */
    private var _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading
    private var _myProfile = MutableLiveData<MyProfileResponse>()
    val myProfile: LiveData<MyProfileResponse> = _myProfile

    private var _socialProfile = MutableLiveData<SocialProfileResponse>()
    val socialProfile: LiveData<SocialProfileResponse> = _socialProfile
    private var _myBasicInfo = MutableLiveData<MyBasicInfoResponse>()
    val myBasicInfo: LiveData<MyBasicInfoResponse> = _myBasicInfo
    /**
     * True from the start of an updateProfileItem request until it finishes, whether it succeeds
     * or fails.
     */
    private var _updating = MutableLiveData<Boolean>()
    var updating: LiveData<Boolean> = _updating

    /**
     * Holds the single key and value sent by the last successful updateProfileItem.
     */
    private var _updatedFields = MutableLiveData<HashMap<String, Any>>()
    var updatedFields: LiveData<HashMap<String, Any>> = _updatedFields
    /**
     * True only when femaleAllow equals 1; a failed request sets it to false.
     */
    private var _femaleAllowed = MutableLiveData<Boolean>()
    var femaleAllowed: LiveData<Boolean> = _femaleAllowed
    private var _remarkName = MutableLiveData<String>()
    var remarkName: LiveData<String> = _remarkName
    /**
     * Becomes true only from the callback that reportUser passes to reportUseCase.report.
     */
    private var _reloadFlag = MutableLiveData<Boolean>()
    var reloadFlag: LiveData<Boolean> = _reloadFlag

    /**
     * Sends an empty parameter map. On success it posts a UserTypeEvent with the returned userType
     * on the default EventBus before updating femaleAllowed.
     */
    fun loadPreviousUserInfo() {
        val params = HashMap<String, Any>()
        ApiServiceProvider.getAudioService().getGenderAge(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<PreviousUserInfo>() {
                override fun onNext(userInfo: PreviousUserInfo) {
                    EventBus.getDefault().post(UserTypeEvent(userInfo.userType))
                    _femaleAllowed.value = userInfo.femaleAllow == 1
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    _femaleAllowed.value = false
                }
            })
    }

    /**
     * A successful response feeds four places in turn: the LiveData, the WeChat gift flag in
     * UserSession (true when weiXinUser is 1), the in-memory data source, and finally the wall
     * switches saved in SharedPreferences.
     */
    fun loadMyBasicInfo() {
        val params = HashMap<String, Any>()
        ApiServiceProvider.getAudioService().getMyBasicInfo(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<MyBasicInfoResponse>() {
                override fun onNext(response: MyBasicInfoResponse) {
                    _myBasicInfo.value = response
                    UserSession.updateHasWxGift(response.weiXinUser == 1)
                    myInfoDatasource.addBasicInfo(response)
                    appScope.launch {
                        saveWallSwitches(response)
                    }
                }
            })
    }

    fun updateProfileItem(key: ProfileFilterItem, oldValue: Any, value: Any) {
        // The check uses equals, so an old 170 and a new 170 return here with no request and no
        // change to updating. An Int 170 against a Long 170L is not equal and is still sent.
        if (oldValue == value) return
        _updating.value = true
        // The map is built before the request so that success publishes exactly what was sent; for
        // example, key.key "height" with 175 gives {"height"=175}.
        val params = hashMapOf<String, Any>(key.key to value)
        viewModelScope.launch {
            when (val result = updateProfileItemUseCase.post(key.key, value)) {
                is HttpResult.Success -> {
                    _updating.value = false
                    _updatedFields.value = params
                }

                else -> {
                    showError(result)
                    _updating.value = false
                }
            }
        }
    }

    fun updateProfile(
        sex: String = "",
        avatar: String = "",
        mobile: String = "",
        audioUrl: String = "",
        audioTime: Int = 0,
        signature: String = "",
        nickname: String = "",
        birth: String = "",
        height: Int = 0,
        profession: String = "",
        education: String = "",
        house: String = "",
        marriage: String = "",
        hometown: String = "",
        income: String = "",
    ) {
        // Every field is always put, so omitted arguments are sent with their defaults: empty
        // strings, and 0 for audioTime and height. sex is never put in the map; it only chooses
        // the success branch below.
        val params = HashMap<String, Any>().apply {
            put("avatar", avatar)
            put("phone", mobile)
            put("audioAddress", audioUrl)
            put("audioTime", audioTime)
            put("signature", signature)
            put("nickName", nickname)
            put("birthday", birth)
            put("height", height)
            put("vocation", profession)
            put("education", education)
            put("house", house)
            put("marriage", marriage)
            put("hometown", hometown)
            put("minMonthIncome", income)
        }
        ApiServiceProvider.getAudioService().updateProfile(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    // Passing sex "女" reloads the gender-age info, which refreshes femaleAllowed;
                    // any other sex only sets loading to true.
                    if (sex == "女") {
                        loadPreviousUserInfo()
                    } else {
                        _loading.value = true
                    }
                }
            })
    }

    fun loadMyProfile() {
        val params = HashMap<String, Any>()
        ApiServiceProvider.getAudioService().getMyProfile(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<MyProfileResponse>() {
                override fun onNext(response: MyProfileResponse) {
                    _myProfile.value = response
                    // Stores personality_switch as true only when recommendSetup equals 1; apply
                    // writes to disk asynchronously.
                    sp.edit().putBoolean("personality_switch", response.recommendSetup == 1).apply()
                }
            })
    }

    fun loadSocialProfile(userId: Int) {
        val params = HashMap<String, Any>()
        // userId is the only request parameter, and it selects whose profile the service returns.
        params["userId"] = userId
        ApiServiceProvider.getAudioService().getOtherUserDetail(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<SocialProfileResponse>() {
                override fun onNext(response: SocialProfileResponse) {
                    _socialProfile.value = response
                }
            })
    }

    fun reportUser(userId: Int, type: Int) {
        viewModelScope.launch {
            reportUseCase.report(userId.toString(), type) { _reloadFlag.value = true }
        }
    }

    // Stores the gift and recharge wall switches off the main thread
    private suspend fun saveWallSwitches(response: MyBasicInfoResponse) {
        withContext(Dispatchers.IO) {
            // The core-ktx edit block applies by default, so both switches are written together in
            // one batch, each true only when its state equals 1.
            sp.edit {
                putBoolean("wall_gift", response.giftState == 1)
                putBoolean("wall_recharge", response.rechargeState == 1)
            }
        }
    }

    fun loadRemarkName(targetId: String, nickname: String) {
        viewModelScope.launch {
            // orEmpty turns a null remark into "", and ifEmpty then falls back to the nickname. A
            // remark "Sam" shows "Sam", while a null or "" remark shows the nickname.
            val remark = remarkRepository.fetchRemarkName(targetId).orEmpty()
            _remarkName.value = remark.ifEmpty { nickname }
        }
    }
}
