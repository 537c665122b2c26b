package com.welvidor.natives.ivp.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.call.ApiServiceProvider
import app.rx.RxTransformer
import app.util.MemberUtils
import com.welvidor.ivp.core.api.model.MemberVisitorResponse
import com.welvidor.ivp.core.data.UserInMemoryDatasource
import com.welvidor.natives.ivp.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import member.MemberType
import observer.ErrorObserver

/**
 * The user's membership and visitor counts (v1/vip/getInfo).
 */
@HiltViewModel
class MemberViewModel @Inject constructor(
    private val userDatasource: UserInMemoryDatasource,
) : ViewModel() {

    private val _memberDescRes = MutableLiveData<Int>()
    val memberDescRes: LiveData<Int> = _memberDescRes
    private val _visitorNum = MutableLiveData<Int>()
    val visitorNum: LiveData<Int> = _visitorNum
    private val _newVisitorNum = MutableLiveData<Int>()
    val newVisitorNum: LiveData<Int> = _newVisitorNum
    private val _memberType = MutableLiveData<Int>()
    val memberType: LiveData<Int> = _memberType

    fun requestMemberInfo(userId: Int = 0) {
        val params = hashMapOf<String, Any>("userId" to userId)
        ApiServiceProvider.getAudioService().getVipInfo(ApiServiceProvider.buildRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<MemberVisitorResponse>() {
                override fun onNext(response: MemberVisitorResponse) {
                    // isVip 0 counts as no membership whatever vipType says.
                    val type = if (response.isVip == 1) response.vipType else MemberType.NONE.value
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
