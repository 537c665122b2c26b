/*
 * Extends SocialGiftViewModel with selecting and sending. selectGift records the pick both in a
 * field and in the selection LiveData. onSendClick needs a pick and the target's IM id from the
 * saved-state handle. It sends a store gift through a suspending request and any other gift
 * through the IM service's Rx call. Both paths end in onGiftSent, which publishes the optional
 * WeChat account, the notice and the sent gift, then refreshes the balance.
 */
package app.gift

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import app.http.call.ApiServiceProvider
import app.session.ImIdHelper
import app.util.ToastUtils
import com.chuliao.chuliao.R
import com.welvidor.ivp.core.api.model.IMSendGiftResponse
import com.welvidor.ivp.core.data.IMUser
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.rongim.gift.SocialGift
import gift.GiftRepository
import gift.social.SocialGiftViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import observer.ErrorObserver

/**
 * The gift panel's view model, for a chat or a call: the gifts and balance of SocialGiftViewModel,
 * the gift picked and sending it to the user in the handle's "target_user". A sent gift is
 * announced by giftNotice as the gift message's body ("giftSn|name|image").
 */
open class GiftData(
    appScope: CoroutineScope,
    myDatasource: UserInMemoryDatasource,
    sp: SharedPreferences,
    giftRepo: GiftRepository,
    private val savedStateHandle: SavedStateHandle,
) : SocialGiftViewModel(appScope, myDatasource, sp, giftRepo) {

    /**
     * These are declared as LiveData but created mutable. The class casts them back to write, so
     * observers outside can only read.
     */
    val giftNotice: LiveData<String> = MutableLiveData()
    val tipRes: LiveData<Int> = MutableLiveData()
    val wechatAccount: LiveData<String> = MutableLiveData()
    val wxGiftId: LiveData<Int> get() = weiXinGiftLive
    val rechargeEvent: LiveData<Boolean> = MutableLiveData()

    /**
     * Read from the handle on every access, so it is null whenever "target_user" is absent.
     */
    val target: IMUser? get() = savedStateHandle.get<IMUser>("target_user")

    fun refreshGiftStore() = loadStoreGifts()

    fun refreshGiftPack() = loadStoreGifts()

    fun selectGift(gift: SocialGift) {
        selectedGift = gift
        selectedSource.value = gift
    }

    fun onAddCoinClick() {
        (rechargeEvent as MutableLiveData).value = true
    }

    fun onSendClick() {
        val gift = selectedGift ?: return
        // The IM id has its prefix stripped before it is used as the receiver. With no target or
        // no id, nothing is sent.
        val userId = target?.imUserId?.let { ImIdHelper.INSTANCE.stripEtpPrefix(it) } ?: return
        if (gift.store) {
            viewModelScope.launch {
                if (requestSendStoreGift(userId, gift.giftSn) is HttpResult.Success) {
                    // Stock is decremented locally after a successful send. At zero or below the
                    // gift leaves the list; for example, stuffNum 1 becomes 0 and the item
                    // disappears.
                    gift.stuffNum--
                    if (gift.stuffNum <= 0) {
                        removeGiftFromList(gift)
                    }
                    // A store send carries no WeChat account, so the empty string skips that
                    // update.
                    onGiftSent(gift, "")
                }
            }
            return
        }
        // Sends exactly one gift. The request runs on the io scheduler and the reply is handled on
        // the main thread, where LiveData values can be set directly.
        ApiServiceProvider.getImService().sendGift(userId, gift.giftSn.toString(), 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorObserver<IMSendGiftResponse>() {
                override fun onNext(response: IMSendGiftResponse) {
                    // Result 0 is success, and 1 and 3 each show their own toast. Any other value
                    // is ignored.
                    when (response.result) {
                        0 -> onGiftSent(gift, response.weiXin)
                        1 -> ToastUtils.showShortToastRes(R.string.imi_roller_shellfish_no_enough)
                        3 -> ToastUtils.showShortToastRes(R.string.im_chat_can_not_reach_shield_by_other_gift)
                    }
                }
            })
    }

    private fun onGiftSent(gift: SocialGift, weiXin: String) {
        if (weiXin.isNotEmpty()) {
            (wechatAccount as MutableLiveData).value = weiXin
        }
        (giftNotice as MutableLiveData).value = "${gift.giftSn}|${gift.giftName}|${gift.imageUrl}"
        sendResultSource.value = gift
        refreshAmount()
    }

    interface GiftVMFactory {
        fun createViewModel(savedStateHandle: SavedStateHandle): GiftData
    }

    companion object {
        /**
         * Wraps the assisted factory in a saved-state factory, so the view model receives the
         * SavedStateHandle made for owner and seeded with defaultArgs. Every requested class gets
         * a GiftData.
         */
        fun provideFactory(factory: GiftVMFactory, owner: SavedStateRegistryOwner, defaultArgs: Bundle?) =
            object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    factory.createViewModel(handle) as T
            }
    }
}
