/*
 * Loads the user's membership state through two independent requests and publishes each result as
 * LiveData. reloadMemberInfo runs in viewModelScope, awaits an HttpResult and turns the pay config
 * into the cards of pageData. requestMemberInfo goes through an Rx chain with ErrorObserver and
 * fills the member type, its description resource and the visitor counts. It also writes the type
 * to the shared UserInMemoryDatasource. Only the private mutable holders are written; screens read
 * the read-only views.
 */
package com.welvidor.natives.ivp.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.showError
import app.member.MemberCardModel
import app.member.MemberPageModel
import app.rx.RxTransformer
import app.util.MemberUtils
import com.welvidor.ivp.core.api.model.MemberInfoBean
import com.welvidor.ivp.core.api.model.MemberVisitorResponse
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.R
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import member.MemberType
import observer.ErrorObserver

/**
 * The user's membership and visitor counts (v1/vip/getInfo).
 */
@HiltViewModel
class MemberViewModel @Inject constructor(
    private val userDatasource: UserInMemoryDatasource,
) : ViewModel() {

    /**
     * A string resource id, chosen by requestMemberInfo from the member type.
     */
    private val _memberDescRes = MutableLiveData<Int>()
    val memberDescRes: LiveData<Int> = _memberDescRes
    private val _visitorNum = MutableLiveData<Int>()
    val visitorNum: LiveData<Int> = _visitorNum
    private val _newVisitorNum = MutableLiveData<Int>()
    val newVisitorNum: LiveData<Int> = _newVisitorNum
    private val _memberType = MutableLiveData<Int>()
    val memberType: LiveData<Int> = _memberType
    private val _pageData = MutableLiveData<MemberPageModel>()
    val pageData: LiveData<MemberPageModel> = _pageData

    /**
     * The purchase page (v1/vip/getPayConfig): the vip card, the svip card and, when the server
     * offers one, the upgrade card, in that order; only the card of the membership held shows the
     * days left.
     */
    fun reloadMemberInfo() {
        // viewModelScope runs on the main thread, so the LiveData can be set directly, and the
        // request is cancelled when the view model is cleared.
        viewModelScope.launch {
            val result = awaitData {
                ApiServiceProvider.getAudioService().getVipPayConfig(ApiServiceProvider.buildRequestBody(hashMapOf<String, Any>()))!!
            }
            if (result is HttpResult.Success) {
                val info = result.data
                // listOfNotNull drops missing configs, so pageData can hold fewer than three
                // cards. For example, a vipType matching the svip card's buyType with remainDayNum
                // 30 gives the svip card 30 days and the others 0.
                val cards = listOfNotNull(info.vipConfig, info.svipConfig, info.upgradeConfig)
                    .map { it.toCard(if (it.buyType == info.vipType) info.remainDayNum else 0) }
                _pageData.value = MemberPageModel(info.vipType, cards)
            } else {
                showError(result)
            }
        }
    }

    /**
     * Arguments are positional and must follow MemberCardModel's constructor order.
     */
    private fun MemberInfoBean.toCard(remainDays: Int) =
        MemberCardModel(dayNum, totalPrice, remainDays, totalAward, buyType, bubble, title, introduce, mark)

    fun requestMemberInfo(userId: Int = 0) {
        val params = hashMapOf<String, Any>("userId" to userId)
        ApiServiceProvider.getAudioService().getVipInfo(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<MemberVisitorResponse>() {
                override fun onNext(response: MemberVisitorResponse) {
                    // isVip 0 counts as no membership whatever vipType says.
                    val type = if (response.isVip == 1) response.vipType else MemberType.NONE.value
                    // The shared datasource is written before the LiveData, so readers of either
                    // see the same type.
                    userDatasource.updateMember(type)
                    _memberType.value = type
                    _memberDescRes.value =
                        if (MemberUtils.isMember(type)) R.string.mine_member_desc_active else R.string.mine_member_desc_none
                    _visitorNum.value = response.viewNum
                    _newVisitorNum.value = response.viewAdd
                }
            })
    }
}
