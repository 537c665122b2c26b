/*
 * Backs a paged, refreshable list of posts whose variant comes from the "state_list" key in the
 * saved state, plus a banner list and two counters exposed as LiveData. One
 * RalsaNiaDataSourceFactory is created per ViewModel and is shared by the PagedList in pagedStates
 * and by the per-variant source holders that getStateList and refreshStates read. A refresh
 * invalidates the current source of the chosen variant, so the PagedList reloads through the
 * factory. For NORMAL lists, a refresh may also fetch banners through a coroutine.
 */
package com.welvidor.natives.ivp.ralsania

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.welvidor.ivp.core.api.model.RalsaNiaBannerBean
import com.welvidor.ivp.core.api.model.RalsaNiaBannerResponse
import com.welvidor.natives.ivp.common.bean.HttpResult
import com.welvidor.natives.ivp.ralsania.data.RalsaNia
import app.common.LoginSessionHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.social.state.RalsaNiaDataSourceFactory
import app.http.call.ApiServiceProvider
import app.http.call.awaitData
import app.http.call.HttpResultHandlers
import kotlinx.coroutines.launch
import mainpage.LoginStateManager
import app.http.mapper.ResponseMapper
import observer.ErrorObserver
import app.session.ReportUseCase
import ralsania.ui.LoadState
import androidx.lifecycle.switchMap

/**
 * 动态列表 ViewModel
 *
 * 使用 PagedList 进行分页管理，支持刷新
 */
class RalsaNiaViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val reportUseCase: ReportUseCase,
    private val authController: LoginStateManager,
) : ViewModel() {
    /**
     * Picks the branch in getStateList and refreshStates; a missing key falls back to "NORMAL",
     * and any unknown value uses the default sources.
     */
    private val listType: String = savedStateHandle["state_list"] ?: "NORMAL"
    /**
     * Passed to the data source factory and may be null when the key is absent.
     */
    private val stateItem: RalsaNia? = savedStateHandle["state_item"]
    private val userId: Int? = savedStateHandle["userId"]

    private val api = ApiServiceProvider.getAudioService()

    // 分页数据源工厂
    private val dataSourceFactory =
        RalsaNiaDataSourceFactory(
            viewModelScope,
            api,
            listType,
            stateItem,
            userId,
        )

    /**
     * Holds -1 until a request succeeds, so observers get a value before any result arrives.
     */
    private val _followCount = MutableLiveData(-1)
    val followCount: LiveData<Int> = _followCount
    private val _stateCount = MutableLiveData(-1)
    val stateCount: LiveData<Int> = _stateCount
    private val _banners = MutableLiveData<List<RalsaNiaBannerBean>>()
    val banners: LiveData<List<RalsaNiaBannerBean>> = _banners

    // LiveData - 使用 PagedList
    var pagedStates: LiveData<PagedList<RalsaNia>>

    /**
     * Page size and initial load both use PAGE_SIZE (20), so the first load asks for 20 items like
     * every later page. Placeholders are off, so the list holds only loaded items.
     */
    init {
        val config =
            PagedList.Config
                .Builder()
                .setPageSize(PAGE_SIZE)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()

        pagedStates =
            LivePagedListBuilder(dataSourceFactory, config)
                .build()
    }

    /**
     * 获取当前动态列表
     */
    fun getStateList(): LiveData<LoadState> {
        // switchMap re-subscribes to whatever source the holder currently contains, so the
        // returned state follows the new source when a refresh replaces it.
        return when (listType) {
            "NORMAL" -> {
                dataSourceFactory.normalSources.switchMap { it.state }
            }
            "MINE" -> {
                dataSourceFactory.mineSources.switchMap { it.state }
            }
            "USER" -> {
                dataSourceFactory.userSources.switchMap { it.state }
            }
            "DETAIL" -> {
                // DETAIL reads the source's loadState, whereas the other variants read state.
                dataSourceFactory.detailSources.switchMap { it.loadState }
            }
            "FOLLOW" -> {
                dataSourceFactory.followSources.switchMap { it.state }
            }
            else -> {
                dataSourceFactory.defaultSources.switchMap { it.state }
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshStates() {
        // 使当前列表的数据源失效，触发刷新
        when (listType) {
            "NORMAL" -> {
                // invalidate makes the LivePagedListBuilder build a new PagedList from the
                // factory. If no source has been created yet, value is null and nothing reloads.
                dataSourceFactory.normalSources.value?.invalidate()
                // Banners are fetched again only when the NORMAL-list check passes, so they do not
                // reload on every refresh.
                if (shouldRefreshNormalList()) {
                    loadBanners()
                }
            }
            "MINE" -> {
                dataSourceFactory.mineSources.value?.invalidate()
            }
            "USER" -> {
                dataSourceFactory.userSources.value?.invalidate()
            }
            "DETAIL" -> {
                // DETAIL 类型与 MINE 共用数据源
                dataSourceFactory.mineSources.value?.invalidate()
            }
            "FOLLOW" -> {
                dataSourceFactory.followSources.value?.invalidate()
            }
            else -> {
                dataSourceFactory.defaultSources.value?.invalidate()
            }
        }
    }

    fun followUser(userId: Int) {
        ApiServiceProvider.getAudioService().deleteNews(ApiServiceProvider.buildRequestBody(hashMapOf<String, Any>("id" to userId))).compose(ResponseMapper()).subscribe(
            object : ErrorObserver<Any>() {
                override fun onNext(response: Any) {
                    _followCount.value = userId
                }
            },
        )
    }

    fun unfollowUser(userId: Int) {
        ApiServiceProvider.getAudioService().likeNews(ApiServiceProvider.buildRequestBody(hashMapOf<String, Any>("id" to userId))).compose(ResponseMapper()).subscribe(
            object : ErrorObserver<Any>() {
                override fun onNext(response: Any) {
                    _stateCount.value = userId
                }
            },
        )
    }

    /**
     * 举报动态
     */
    fun reportState(stateId: Int) {
        // Delegates fully to the injected use case; nothing here tracks the result.
        reportUseCase.report(stateId)
    }

    /**
     * 是否需要加载推荐位 banner（仅 NORMAL 列表）
     */
    fun shouldRefreshNormalList(): Boolean {
        // Non-NORMAL lists never load banners, whatever the login state.
        if (listType != "NORMAL") return false
        // True when the session's fromType is 1182 or the user is logged out; a logged-in user
        // with any other fromType gets false.
        return LoginSessionHolder.fromType == 1182 || !authController.isLoggedIn()
    }

    /**
     * 加载推荐位banner数据
     */
    private suspend fun fetchBannerResponse(): HttpResult<RalsaNiaBannerResponse> =
        awaitData {
            // The request body is built from null, and the !! throws if getBannerList returns
            // null.
            ApiServiceProvider.getAudioService().getBannerList(ApiServiceProvider.buildRequestBody(null))!!
        }

    fun loadBanners() {
        // The coroutine runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            HttpResultHandlers.onSuccessOrError(
                fetchBannerResponse(), {
                    // Only a success handler is passed. On success the whole list replaces the
                    // previous banners.
                    _banners.value = it.data.list
                },
            )
        }
    }

    /**
     * Dagger supplies the use case and login manager, while the caller passes the SavedStateHandle
     * through create.
     */
    @AssistedFactory
    interface RalsaNiaViewModelFactory {
        fun create(savedStateHandle: SavedStateHandle): RalsaNiaViewModel
    }

    /**
     * One constant sets both the page size and the initial load hint.
     */
    companion object {
        /**
         * 每页加载数量
         */
        const val PAGE_SIZE = 20
    }
}
