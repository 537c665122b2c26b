package app.fate.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvidor.ivp.core.api.model.FateResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The user's seek info (counts left, filter, fate card) as last loaded, shared by the seek pages.
 */
@Singleton
class FateInfoInMemoryDataSource @Inject constructor() {
    private val _fateInfo = MutableLiveData<FateResponse>()
    val fateInfo: LiveData<FateResponse> = _fateInfo

    fun update(info: FateResponse) {
        _fateInfo.value = info
    }
}
