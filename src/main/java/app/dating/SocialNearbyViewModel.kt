/*
 * Pages through a user list and publishes the accumulated list, the load state and an end-of-list
 * flag as LiveData. loadList picks a fetch function from the saved "type". requestPage marks the
 * state LOADING, runs the fetch in viewModelScope and then sets FINISHED or ERROR. appendPage
 * merges each successful page into the shared items buffer. Page 1 clears that buffer, so a caller
 * starts at page 1 and then asks for the later pages in order.
 */
package app.dating

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.shared.ConsumableEvent
import ralsania.ui.LoadState
import com.welvidor.ivp.core.api.model.DatingListResponse
import com.welvidor.ivp.core.api.model.SocialNearbyModel
import com.welvidor.natives.ivp.common.bean.HttpResult
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class SocialNearbyViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Defaults to TYPE_ALL when "type" is missing; any value other than TYPE_ALL or TYPE_NOVICE
     * makes loadList do nothing.
     */
    private val type = savedStateHandle.get<Int>("type") ?: AudienceType.TYPE_ALL.value

    /**
     * Raw buffer of every fetched page that may hold duplicates; observers only get a deduplicated
     * copy.
     */
    private val items = arrayListOf<SocialNearbyModel>()

    private val _items = MutableLiveData<List<SocialNearbyModel>>()
    val itemsData: LiveData<List<SocialNearbyModel>> = _items

    private val _loadingState = MutableLiveData<LoadState>()
    val loadingStateData: LiveData<LoadState> = _loadingState

    /**
     * appendPage posts true here and resetEndOfList posts false.
     */
    private val _endOfList = MutableLiveData<ConsumableEvent<Boolean>>()
    val endOfListData: LiveData<ConsumableEvent<Boolean>> = _endOfList

    fun loadList(
        pageNo: Int = 1,
        fromNetWork: Boolean,
    ) {
        when (type) {
            AudienceType.TYPE_ALL.value -> {
                // fromNetWork is ignored for this type.
                requestPage(pageNo) { fetchPage(pageNo) }
            }

            AudienceType.TYPE_NOVICE.value -> {
                requestPage(pageNo) {
                    // true calls getDatingList, false calls getNewList.
                    if (fromNetWork) fetchNearbyPage(pageNo)
                    else fetchPageByPrimary(pageNo)
                }
            }
        }
    }

    fun resetEndOfList() {
        _endOfList.value = ConsumableEvent(false)
    }

    private suspend fun fetchNearbyPage(page: Int): HttpResult<DatingListResponse> {
        return awaitData {
            ApiServiceProvider.getAudioService().getDatingList(
                ApiServiceProvider.buildRequestBody(buildParams(page)),
            )!!
        }
    }

    private suspend fun fetchPage(page: Int): HttpResult<DatingListResponse> {
        return awaitData {
            ApiServiceProvider.getAudioService().getNewUserList(
                ApiServiceProvider.buildRequestBody(buildParams(page)),
            )!!
        }
    }

    private suspend fun fetchPageByPrimary(page: Int): HttpResult<DatingListResponse> {
        return awaitData {
            ApiServiceProvider.getAudioService().getNewList(
                ApiServiceProvider.buildRequestBody(buildParams(page)),
            )!!
        }
    }


    /**
     * The page size of 20 must match the 20 in appendPage's end-of-list test.
     */
    private fun buildParams(page: Int): HashMap<String, Any> {
        return hashMapOf<String, Any>(
            "pageSize" to 20,
            "pageNo" to page
        )
    }

    private fun requestPage(
        page: Int,
        fetch: suspend (Int) -> HttpResult<DatingListResponse>,
    ) {
        // Set before launch, so observers see LOADING before the request starts.
        _loadingState.value = LoadState.LOADING
        viewModelScope.launch {
            // Any result other than Success sets ERROR and leaves the buffer and the published
            // list unchanged.
            when (val result = fetch(page)) {
                is HttpResult.Success -> {
                    _loadingState.value = LoadState.FINISHED
                    appendPage(page, result.data)
                }

                else -> {
                    _loadingState.value = LoadState.ERROR
                }
            }
        }
    }

    private fun appendPage(
        page: Int,
        data: DatingListResponse,
    ) {
        // Page 1 replaces the list instead of appending to it.
        if (page == 1) {
            items.clear()
        }
        val pageItems = data.list.map { SocialNearbyModel(it) }
        items.addAll(pageItems)
        // && binds tighter than ||. For example, 12 items on page 3 of 3 ends the list, while 12
        // items on page 2 of 3 does not.
        if (pageItems.isEmpty() || pageItems.size < 20 && page >= data.totalPages) {
            _endOfList.value = ConsumableEvent(true)
        }
        // An empty page after page 1 leaves the published list as it was. distinctBy keeps the
        // first entry for each userId.
        if (pageItems.isNotEmpty() || page == 1) {
            // Publish a copy without duplicate users
            _items.value = ArrayList(items.distinctBy { it.item.userId })
        }
    }
}
