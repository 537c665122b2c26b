package app.common2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.call.ApiServiceProvider
import app.http.mapper.ResponseMapper
import observer.ErrorObserver

/**
 * Quick-match state shared by the main page, the chat page and the matching page: true while a
 * match launched by the matching page is running.
 */
class MatchViewModel : ViewModel() {

    private val mutableMatchState = MutableLiveData(false)
    val matchState: LiveData<Boolean> = mutableMatchState

    /**
     * On: the server took the match. Off: a running match is cancelled on the server.
     */
    fun setMatchEnabled(enabled: Boolean) {
        if (enabled) {
            mutableMatchState.value = true
            return
        }
        if (mutableMatchState.value != true) {
            return
        }
        mutableMatchState.value = false
        ApiServiceProvider.getAudioService().cancelMatching(ApiServiceProvider.buildRequestBody(null))
            .compose(ResponseMapper())
            .subscribe(object : ErrorObserver<Any>() {
                override fun onNext(t: Any) {
                }
            })
    }

    /** A call is about to start from the chat page: a running match stops. */
    fun stopMatch() = setMatchEnabled(false)

    fun cancelMatch() = setMatchEnabled(false)

    fun clearMatch() = setMatchEnabled(false)

    /** The match has ended with a call: the server has ended it already. */
    fun clear() {
        mutableMatchState.value = false
    }

    /** The app went to the background or took an invitation: a running match stops. */
    fun markHostTask() = setMatchEnabled(false)

    /** The user signed out: the session that ran the match is gone. */
    fun logout() {
        mutableMatchState.value = false
    }
}
