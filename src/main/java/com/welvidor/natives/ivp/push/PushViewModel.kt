package com.welvidor.natives.ivp.push

import androidx.lifecycle.ViewModel
import app.http.call.ApiServiceProvider
import app.rx.RxTransformer
import app.session.UserSession
import observer.ErrorObserver

/**
 * Reports the push id of a tapped notification as a click; hostId and duration are -1 for clicks.
 */
class PushViewModel : ViewModel() {

    fun dealPushId(pushId: String) {
        val params = hashMapOf<String, Any>(
            "type" to 1,
            "userId" to UserSession.getUid2(),
            "pushId" to pushId,
            "hostId" to -1,
            "duration" to -1,
        )
        ApiServiceProvider.getMobileService()
            .request(2432, ApiServiceProvider.buildSignedRequestBody(params))
            .compose(RxTransformer())
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                }
            })
    }
}
