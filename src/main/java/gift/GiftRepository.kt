/*
 * Keeps the social gift list in a local database and mirrors it from the server. preloadGifts
 * calls syncGifts only when the local table is empty. syncGifts sends the stored list version,
 * turns the shown and hidden remote lists into RemoteSocialGift rows, then writes version data to
 * preferences and replaces the table before returning those rows. A failed or empty response
 * leaves storage untouched and returns the rows the database already holds. Database and
 * preference work runs on the IO dispatcher.
 */
package gift

import android.content.SharedPreferences
import androidx.core.content.edit
import com.welvidor.ivp.core.api.model.GiftStoreResponse
import com.welvidor.ivp.core.data.RemoteSocialGift
import com.welvidor.ivp.core.data.SocialGiftBean
import com.welvidor.ivp.core.data.SocialGiftResponse
import com.welvidor.ivp.core.data.dao.SocialGiftDao
import com.welvidor.natives.ivp.common.bean.HttpResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.util.Logger2
import app.util.PrefsManager

class GiftRepository @Inject constructor(
    private val giftDao: SocialGiftDao,
    private val preferences: SharedPreferences,
) {

    /**
     * Stored version of the social gift list, or -1 when none has been saved.
     */
    fun getSocialGiftVersion(): Int {
        return PrefsManager.getDefault().getInt("s_gift_v", -1)
    }

    /**
     * Skips the network call whenever cached rows exist, so this path never refreshes a non-empty
     * cache.
     */
    suspend fun preloadGifts() {
        if (loadLocalGifts().isNotEmpty()) {
            Logger2.i("social gift exists, skip preload")
            return
        }

        Logger2.i("preload social gift")

        syncGifts()
    }

    /**
     * Fetches the remote gift list and stores it; falls back to the local list
     * when the request fails or yields no gifts.
     */
    suspend fun syncGifts(): List<RemoteSocialGift> {
        when (val result = fetchSocialGifts()) {
            is HttpResult.Success -> {
                with(result.data) {
                    // Shown gifts come first, then hidden ones with notShowGift set to true; a
                    // null list adds nothing.
                    val combined = ArrayList<RemoteSocialGift>()
                    giftList?.run { combined.addAll(toRemoteGifts(this, false)) }
                    notShowGiftList?.run { combined.addAll(toRemoteGifts(this, true)) }
                    // An empty combined list neither changes the saved version nor clears the
                    // table.
                    if (combined.isNotEmpty()) {
                        saveGiftVersion(result.data, combined)
                        replaceGifts(combined)
                        return combined
                    }
                }
            }
            else -> {
            }
        }

        return loadLocalGifts()
    }

    /**
     * Copies each bean's fields one to one and stamps the same notShow flag on every entry.
     */
    private fun toRemoteGifts(
        list: List<SocialGiftBean>,
        notShow: Boolean,
    ): ArrayList<RemoteSocialGift> {
        val result = ArrayList<RemoteSocialGift>()
        list.mapTo(result) {
            RemoteSocialGift(
                giftSn = it.giftSn,
                giftName = it.giftName,
                giftSendCur = it.giftSendCur,
                weiXinType = it.weiXinType,
                notShowGift = notShow,
            )
        }
        return result
    }

    private suspend fun fetchSocialGifts(): HttpResult<SocialGiftResponse> {
        // The version sent is -1 when nothing has been stored.
        val params = hashMapOf<String, Any>(
            "version" to getSocialGiftVersion(),
        )

        return withContext(Dispatchers.IO) {
            awaitData {
                ApiServiceProvider.getAudioService().run {
                    // The !! throws a NullPointerException here if getGiftList returns null.
                    getGiftList(ApiServiceProvider.buildRequestBody(params))!!
                }
            }
        }
    }

    /**
     * Unlike fetchSocialGifts, this call is not wrapped in an IO context and stores nothing; the
     * request body is built from null params.
     */
    suspend fun fetchGiftStore(): HttpResult<GiftStoreResponse> {
        return awaitData {
            ApiServiceProvider.getAudioService().run {
                getStorageList(ApiServiceProvider.buildRequestBody(null))!!
            }
        }
    }

    private suspend fun loadLocalGifts(): List<RemoteSocialGift> {
        return withContext(Dispatchers.IO) {
            giftDao.getGiftList()
        }
    }

    private suspend fun saveGiftVersion(
        response: SocialGiftResponse,
        list: ArrayList<RemoteSocialGift>,
    ) {
        withContext(Dispatchers.IO) {
            // Both values stay 0 when no entry has weiXinType 1. If several entries match, the
            // last one wins: sn 5 followed by sn 9 stores 9 with the price of sn 9.
            var wxGiftId = 0
            var wxGiftPrice = 0
            list.forEach {
                if (it.weiXinType == 1) {
                    wxGiftId = it.giftSn
                    wxGiftPrice = it.giftSendCur
                }
            }
            // The core-ktx edit extension applies the batch asynchronously by default, because
            // commit defaults to false.
            preferences.edit {
                putInt("s_gift_v", response.version)
                putInt("wx_gift_id", wxGiftId)
                putInt("wx_gift_price", wxGiftPrice)
                putString("svga_png", response.giftShowPath)
                putString("svga_ani", response.giftPlayPath)
            }
        }
    }

    private suspend fun replaceGifts(list: ArrayList<RemoteSocialGift>) {
        withContext(Dispatchers.IO) {
            giftDao.deletePreGiftThenInsert(list)
        }
    }
}
