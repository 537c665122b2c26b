package app.common2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Quick-match state shared by the main page and the chat page: true while a match is running.
 */
class MatchViewModel : ViewModel() {

    private val mutableMatchState = MutableLiveData(false)
    val matchState: LiveData<Boolean> = mutableMatchState

    /** The match has ended with a call. */
    fun clear() {
        mutableMatchState.value = false
    }

    /** The app went to the background or took an invitation: a running match stops. */
    fun markHostTask() {
        mutableMatchState.value = false
    }

    /** The user signed out: no match stays running. */
    fun logout() {
        mutableMatchState.value = false
    }
}
