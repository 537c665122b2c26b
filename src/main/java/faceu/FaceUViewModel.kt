/*
 * Loads the saved beauty parameters and publishes them through paramsLive.
 */
package faceu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.AccountManager

/** The beauty parameters the user saved, read for the call's renderer. */
class FaceUViewModel : ViewModel() {
    private val params = MutableLiveData<Map<String, Float>>()
    val paramsLive: LiveData<Map<String, Float>> = params

    fun loadParams() {
        val saved = AccountManager.getApp().getSharedPreferences(PREFS, 0).all
        // Only Float entries are kept, and values of any other type are dropped. postValue also
        // lets this run off the main thread.
        params.postValue(saved.mapNotNull { (k, v) -> (v as? Float)?.let { k to it } }.toMap())
    }

    companion object {
        const val PREFS = "face_beauty"
    }
}
