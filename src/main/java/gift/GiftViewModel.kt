package gift

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import javax.inject.Inject

/**
 * The gift panel of a chat (the chat's arguments in its SavedStateHandle). Sending gifts is the
 * gift pages' job; until they come in the panel offers none, so nothing is ever posted here.
 */
class GiftViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    val giftNotice: LiveData<String> = MutableLiveData()
    val tipRes: LiveData<Int> = MutableLiveData()
    val wechatAccount: LiveData<String> = MutableLiveData()
    val wxGiftId: LiveData<Int> = MutableLiveData()

    fun refreshGiftStore() {}

    fun refreshGiftPack() {}

    class Factory @Inject constructor() {
        fun create(savedStateHandle: SavedStateHandle) = GiftViewModel(savedStateHandle)
    }

    companion object {
        fun provideFactory(factory: Factory, owner: SavedStateRegistryOwner, defaultArgs: Bundle?) =
            object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                    factory.create(handle) as T
            }
    }
}
