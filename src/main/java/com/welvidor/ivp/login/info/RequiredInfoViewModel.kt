/*
 * Collects a new account's first profile and saves it in a single request. Random avatar and
 * nickname fetches and the avatar upload fill private fallback fields and publish what should be
 * shown through LiveData. The female fields live in a FemaleInfoState held by requiredInfo and are
 * replaced by copies so observers see each change, while canSubmit is recomputed after every sex
 * or field change. Every submit path goes through save, which posts the map to setGenderAge, shows
 * loading around the call, stores a non-empty avatar and nickname in the session on success, and
 * routes server errors to the invite-code or general error field.
 */
package com.welvidor.ivp.login.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ServiceApi
import app.api.UploadApi
import app.common2.AuthController
import app.http.call.ApiServiceProvider
import app.http.call.RtHttp
import app.http.mapper.ResponseMapper
import app.login.info.FemaleInfoState
import app.login.info.Sex
import app.request.UrlConfig
import app.session.UserSession
import base.BaseViewModel
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.common.bean.UploadImgResponse
import com.welvidor.natives.ivp.common.http.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import observer.ErrorObserver
import org.json.JSONObject
import java.io.File
import javax.inject.Inject

/**
 * The first profile of a new account: sex, avatar and nickname (random ones from the server unless
 * the user picks their own), and for women birthday, height and occupation, plus an optional
 * invitation code. Saved through v1/user/setGenderAge.
 */
@HiltViewModel
class RequiredInfoViewModel @Inject constructor(
    private val datasource: UserInMemoryDatasource,
    private val authController: AuthController,
) : BaseViewModel() {

    /** A random avatar from the server. */
    val imageUrl = MutableLiveData<String>()

    /** An avatar the user uploaded. */
    val avatar = MutableLiveData<String>()
    /**
     * Set only by loadRandomNickname in this class.
     */
    val nickname = MutableLiveData<String>()
    /**
     * Starts with a default state, so currentInfo falls back to a fresh one only if this is set to
     * null.
     */
    val requiredInfo = MutableLiveData(FemaleInfoState())
    /**
     * Stays false until setGender picks a sex other than NONE.
     */
    val canSubmit = MutableLiveData(false)
    val inviteCodeError = MutableLiveData<String>()
    val generalError = MutableLiveData<String>()
    val phoneError = MutableLiveData<String>()
    /**
     * Only ever set to true, after a successful save.
     */
    val saveResult = MutableLiveData<Boolean>()

    /**
     * The random requests send this sex's label, so calling them before setGender sends the label
     * of NONE.
     */
    private var sex = Sex.NONE
    /**
     * These three feed the fallbacks in submitRequiredInfo: a chosen avatar, then the uploaded
     * one, then the random one.
     */
    private var randomAvatar = ""
    private var randomNickname = ""
    private var uploadedAvatar = ""

    fun loadRandomAvatar() {
        val map = hashMapOf<String, Any>("gender" to sex.label)
        RtHttp.getInstance().setObservable(ServiceApi.requestDetail(map, ACID_RANDOM_AVATAR))
            .subscribe(object : ErrorObserver<JSONObject>() {
                override fun onNext(json: JSONObject) {
                    val url = json.optString("avatar")
                    // An empty or missing avatar field keeps both the previous random avatar and
                    // the shown image.
                    if (url.isNotEmpty()) {
                        randomAvatar = url
                        imageUrl.value = url
                    }
                }
            })
    }

    fun loadRandomNickname() {
        val map = hashMapOf<String, Any>("gender" to sex.label)
        RtHttp.getInstance().setObservable(ServiceApi.requestDetail(map, ACID_RANDOM_NICK))
            .subscribe(object : ErrorObserver<JSONObject>() {
                override fun onNext(json: JSONObject) {
                    val nick = json.optString("nickname")
                    if (nick.isNotEmpty()) {
                        randomNickname = nick
                        nickname.value = nick
                    }
                }
            })
    }

    fun uploadAvatarFile(file: File) {
        // A trailing slash is stripped from the base URL before it is passed to the upload.
        RtHttp.getInstance().setObservable(
            UploadApi.uploadFile(UPLOAD_TYPE_AVATAR, UrlConfig.getBaseUrl().trimEnd('/'), file.name, file)
                .doOnSubscribe { loading.value = true }
                .doOnTerminate { loading.value = false }
        ).subscribe(object : ErrorObserver<UploadImgResponse>() {
            override fun onNext(response: UploadImgResponse) {
                // Success needs code 200 and a non-empty url. The url is what save sends later,
                // while showUrl, or the url when showUrl is null, is only displayed; any other
                // reply puts its message in phoneError.
                if (response.code == 200 && !response.url.isNullOrEmpty()) {
                    uploadedAvatar = response.url
                    avatar.value = response.showUrl ?: response.url
                } else {
                    phoneError.value = response.message
                }
            }
        })
    }

    /**
     * Only canSubmit is recomputed here; already loaded random avatar and nickname are not fetched
     * again for the new sex.
     */
    fun setGender(sex: Sex) {
        this.sex = sex
        updateCanSubmit()
    }

    fun setBirthday(birthday: String) =
        currentInfo().let { updateInfo(it.copy(birthday, it.height, it.occupation, it.invitationCode)) }

    fun setHeight(height: Int) =
        currentInfo().let { updateInfo(it.copy(it.birth, height, it.occupation, it.invitationCode)) }

    fun setOccupation(occupation: String) =
        currentInfo().let { updateInfo(it.copy(it.birth, it.height, occupation, it.invitationCode)) }

    fun setInviteCode(code: String) {
        // Kept out of requiredInfo: a new state would recompose the form with every typed letter.
        currentInfo().invitationCode = code
    }

    /** True when the account still lacks an avatar or a nickname of its own. */
    fun isProfileEmpty(previousAvatar: String, previousNickname: String): Boolean =
        previousAvatar.isEmpty() || previousNickname.isEmpty()

    /**
     * Saves the profile. An empty phoneAvatar takes the uploaded or random avatar, a null or empty
     * nickname the random one.
     */
    fun submitRequiredInfo(phoneAvatar: String, nickname: String?) {
        // Example: phoneAvatar "", no upload and a random "a.jpg" gives avatar "a.jpg"; nickname
        // "" becomes null and falls back to randomNickname, which is itself empty if the fetch
        // never succeeded.
        val info = currentInfo()
        val map = hashMapOf<String, Any>(
            "gender" to sex.label,
            "avatar" to phoneAvatar.ifEmpty { uploadedAvatar.ifEmpty { randomAvatar } },
            "nickname" to (nickname?.ifEmpty { null } ?: randomNickname),
        )
        // Birthday, height and occupation are sent only for women; other sexes send just gender,
        // avatar, nickname and any invite code.
        if (sex == Sex.FEMALE) {
            map["birthday"] = info.birth
            map["height"] = info.height
            map["occupation"] = info.occupation
        }
        if (info.invitationCode.isNotEmpty()) {
            map["inviteCode"] = info.invitationCode
        }
        // With an invite code present, every server error, related to the code or not, goes to
        // inviteCodeError.
        save(map, info.invitationCode.isNotEmpty())
    }

    fun submitGenderAndAge(gender: String, age: Int) {
        // This map has no avatar or nickname, so a success updates nothing in the session.
        save(hashMapOf("gender" to gender, "age" to age), false)
    }

    /** For an account without avatar or nickname: sends the random ones along. */
    fun submitGenderAndAgeDeprecated(gender: String, age: Int) {
        save(
            hashMapOf(
                "gender" to gender,
                "age" to age,
                "avatar" to randomAvatar,
                "nickname" to randomNickname,
            ),
            false,
        )
    }

    private fun save(map: HashMap<String, Any>, withInviteCode: Boolean) {
        ApiServiceProvider.getAudioService()
            .setGenderAge(ApiServiceProvider.buildRequestBody(map))
            .map(ResponseMapper())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doOnTerminate { loading.value = false }
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                    (map["avatar"] as? String)?.takeIf { it.isNotEmpty() }?.let {
                        UserSession.updateAvatar(it)
                        datasource.updateAvatar(it)
                    }
                    (map["nickname"] as? String)?.takeIf { it.isNotEmpty() }?.let {
                        UserSession.updateNickName(it)
                    }
                    saveResult.value = true
                }

                override fun onResultError(e: ApiException) {
                    if (withInviteCode) {
                        inviteCodeError.value = e.message
                    } else {
                        generalError.value = e.message
                    }
                }
            })
    }

    /**
     * The fallback state is not stored, so a mutation such as setInviteCode made on it would be
     * lost.
     */
    private fun currentInfo(): FemaleInfoState = requiredInfo.value ?: FemaleInfoState()

    private fun updateInfo(info: FemaleInfoState) {
        requiredInfo.value = info
        updateCanSubmit()
    }

    private fun updateCanSubmit() {
        val info = currentInfo()
        // Men can always submit, NONE never; women need a birthday, a height above zero and an
        // occupation. For example, height 0 keeps the button off, and the invite code never
        // counts.
        canSubmit.value = when (sex) {
            Sex.MALE -> true
            Sex.FEMALE -> info.birth.isNotEmpty() && info.height > 0 && info.occupation.isNotEmpty()
            Sex.NONE -> false
        }
    }

    companion object {
        const val ACID_RANDOM_AVATAR = 2431
        // Not named in ApiMessages' list of gateway commands; the number is unconfirmed: 2432 is the
        // push-click report (Push, PushViewModel), and 2430 has no other caller.
        const val ACID_RANDOM_NICK = 2430
        const val UPLOAD_TYPE_AVATAR = 1
    }
}
