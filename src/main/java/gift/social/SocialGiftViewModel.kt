/*
 * Builds the data behind a gift panel, with social gifts, store items, an optional WeChat gift and
 * the user's currency balance, and publishes each through LiveData. loadGiftList fires three
 * requests concurrently, reads two image paths from SharedPreferences, then merges the results
 * into one GiftListState of social and store gifts. loadStoreGifts and removeGiftFromList later
 * rebuild only the store half, so they rely on loadGiftList having run first. The balance takes a
 * separate path: refreshAmount fetches it into amount and publishAmount pushes it to currencyLive.
 */
package gift.social

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ProtocolApi
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.RtHttp
import app.http.call.onSuccess
import app.request.RequestParams
import app.session.UserSession
import app.util.Logger2
import com.welvidor.ivp.core.api.model.GiftStoreBean
import com.welvidor.ivp.core.api.model.SendStoreGiftResponse
import com.welvidor.ivp.core.api.model.WxGiftResponse
import com.welvidor.ivp.core.data.RemoteSocialGift
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import gift.GiftRepository as SocialGiftRepository
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.common.bean.response.QueryCurrencyResponse
import com.welvidor.rongim.gift.SocialGift
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import observer.ErrorObserver
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SocialGiftViewModel(
    private val appScope: CoroutineScope,
    private val myDatasource: UserInMemoryDatasource,
    private val sp: SharedPreferences,
    private val giftRepo: SocialGiftRepository
) : ViewModel() {
    private var svgaPath = ""
    private var svgaAnimationPath = ""
    /**
     * Stays null until loadGiftList finishes; loadStoreGifts does nothing while it is null.
     */
    private var giftList: MutableList<SocialGift>? = null
    private var useWxGift = false
    /**
     * The state is built by loadGiftList and later rebuilt by loadStoreGifts and
     * removeGiftFromList.
     */
    private var giftListSource = MutableLiveData<GiftListState>()
    val giftListLive: LiveData<GiftListState> = giftListSource
    val currencySource = MutableLiveData<String>()
    val currencyLive: LiveData<String> = currencySource
    var amount: Long = 0L
    private var weiXinGiftSource = MutableLiveData<Int>()
    val weiXinGiftLive: LiveData<Int> = weiXinGiftSource
    var svgaPathSource = MutableLiveData<String>()
    val svgaPathLive: LiveData<String> = svgaPathSource
    val loadingSource = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> = loadingSource
    val selectedSource = MutableLiveData<SocialGift?>()
    val selectedLive: LiveData<SocialGift?> = selectedSource
    val sendResultSource = MutableLiveData<SocialGift?>()
    val sendResultLive: LiveData<SocialGift?> = sendResultSource
    var selectedGift: SocialGift? = null

    private fun buildSocialGifts(
        remoteGifts: List<RemoteSocialGift>,
        pngUrl: String,
        svgaUrl: String,
        giftSn: Int?,
        customWxGift: Boolean
    ): MutableList<SocialGift> {
        val events = ArrayList<SocialGift>()
        var selected = -1
        for (r in remoteGifts) {
            // Precedence makes this (match on giftSn) OR weiXinType == 0, so ordinary gifts are
            // always kept and other WeChat-typed gifts only when their giftSn matches.
            if (giftSn != null && r.giftSn == giftSn || r.weiXinType == 0) {
                events.add(
                    SocialGift(
                        r.giftSn,
                        r.giftName,
                        r.giftSendCur,
                        false,
                        customWxGift,
                        pngUrl,
                        svgaUrl,
                        false
                    )
                )
            }
            // Records the list index of the matching gift; if several match, the last one wins.
            if (giftSn != null && r.giftSn == giftSn) {
                selected = events.size - 1
            }
        }
        if (events.isNotEmpty())
            // Every gift is built unselected, so only the first entry starts as the default
            // selection.
            events[0].selected = true
        // The WeChat gift, if present, is moved to the second position
        if (selected >= 0 && selected != 1 && events.size > 1) {
            val item = events[selected]
            // Example: events [A, B, C, W] with selected 3 becomes [A, W, B, C].
            events.remove(events[selected])
            events.add(1, item)
        }
        return events
    }

    fun loadStoreGifts() {
        // Needs the paths, the WeChat flag and the social gifts that loadGiftList sets.
        if (giftList == null) {
            return
        }
        viewModelScope.launch {
            val giftStoreResponse = giftRepo.fetchGiftStore()
            giftStoreResponse.onSuccess {
                val list = ArrayList<SocialGift>()
                list.addAll(buildStoreGifts(it.data.stuffList, svgaPath, svgaAnimationPath, useWxGift))
                // Reuses the social gifts already built and replaces only the store list.
                giftListSource.value = GiftListState(giftList!!, list)
            }
        }
    }

    private fun buildStoreGifts(
        stores: List<GiftStoreBean>,
        svgaImageUrl: String,
        emojiUrl: String,
        useWxGift: Boolean
    ): ArrayList<SocialGift> {
        val events = ArrayList<SocialGift>()
        // Only stuffType 2 items are shown; they carry price 0, the store flag true and their
        // stock count from stuffNum.
        for (s in stores.filter { it.stuffType == 2 }) {
            events.add(SocialGift(s.stuffSn, s.stuffTips, 0, false, useWxGift, svgaImageUrl, emojiUrl, true, s.stuffNum))
        }
        return events
    }

    fun removeGiftFromList(gift: SocialGift?) {
        if (gift != null && giftListLive.value != null) {
            // Copies the published list so the current state object is not modified in place.
            val list = ArrayList(giftListLive.value!!.storeGifts)
            val index = list.indexOfFirst { it.giftSn == gift.giftSn }
            if (index >= 0) {
                list.removeAt(index)
            }
            // Republishes even when no gift matches, with the store list unchanged.
            giftListSource.value = GiftListState(giftListLive.value!!.socialGifts, list)
        }
    }

    fun refreshAmount() {
        val params = RequestParams.userMapParams(UserSession.getUid2())
        // The response is handled in onNext, which stores the balance and then publishes it;
        // failures go to ErrorObserver.
        RtHttp.getInstance().setObservable(params.let { ProtocolApi.requestCurrencyInfo(it, 2377) }).subscribe(object : ErrorObserver<QueryCurrencyResponse>() {
            override fun onNext(response: QueryCurrencyResponse) {
                amount = response.amount
                publishAmount()
            }
        })
    }

    fun publishAmount() {
        currencySource.value = amount.toString()
    }

    /**
     * Always sends one item. stuffSn goes as a string, and inviteId is empty unless given.
     */
    suspend fun requestSendStoreGift(userId: String, stuffSn: Int, inviteId: String = ""): HttpResult<SendStoreGiftResponse> {
        val params = hashMapOf<String, Any>()
        params["toUserId"] = userId
        params["stuffSn"] = stuffSn.toString()
        params["sendNum"] = 1
        params["inviteId"] = inviteId
        return awaitData {
            ApiServiceProvider.getAudioService().sendStoreGift(ApiServiceProvider.buildRequestBody(params))!!
        }
    }

    private suspend fun requestWxGift(userId: Int): HttpResult<WxGiftResponse>? {
        val info = myDatasource.myInfo.value
        // A user whose cached info has auth set gets null with no request made; missing info still
        // triggers the request.
        if (info != null && info.auth) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["userId"] = userId
        return withContext(Dispatchers.IO) {
            awaitData {
                ApiServiceProvider.getAudioService().hasWeixinGift(ApiServiceProvider.buildRequestBody(params))!!
            }
        }
    }

    fun loadGiftList(userId: Int, customWxGift: Boolean) {
        useWxGift = customWxGift
        // Runs in appScope rather than viewModelScope, so the load is not cancelled when this
        // ViewModel is cleared.
        appScope.launch {
            Logger2.i(coroutineContext.toString())
            // All three requests start before any await, so the total wait is roughly the slowest
            // request rather than the sum.
            val remoteGiftDeferred = async { giftRepo.syncGifts() }
            val storeGiftDeferred = async { giftRepo.fetchGiftStore() }
            val wxGiftDeferred = async { requestWxGift(userId) }
            // Gifts flagged notShowGift are dropped before selection and reordering.
            val filterRemoteGift = remoteGiftDeferred.await().filter { !it.notShowGift }
            val storeGiftList = storeGiftDeferred.await()
            val wxGiftList = wxGiftDeferred.await()
            var weiXinGiftSn: Int? = null

            // A null result (auth user) or a status other than 1 leaves weiXinGiftSn null, so no
            // WeChat gift is singled out.
            if (wxGiftList is HttpResult.Success && wxGiftList.data.status == 1) {
                weiXinGiftSn = wxGiftList.data.giftSn
                weiXinGiftSource.value = wxGiftList.data.giftSn
            }
            // Missing keys fall back to empty paths.
            withContext(Dispatchers.IO) {
                sp.also {
                    svgaPath = it.getString("svga_png", "") ?: ""
                    svgaAnimationPath = it.getString("svga_ani", "") ?: ""
                }
            }
            // The png path becomes each gift's image URL and the animation path its svga URL.
            giftList = buildSocialGifts(filterRemoteGift, svgaPath, svgaAnimationPath, weiXinGiftSn, customWxGift)
            val list = ArrayList<SocialGift>()
            // A failed store fetch leaves the store list empty, but the social gifts are still
            // published.
            storeGiftList.onSuccess {
                list.addAll(buildStoreGifts(it.data.stuffList, svgaPath, svgaAnimationPath, customWxGift))
            }
            giftListSource.value = GiftListState(giftList!!, list)
        }
    }
}
