/*
 * Feeds a state list to the paging library. loadInitial fetches page 1 at the requested size, and
 * loadAfter fetches each later key at that same size. Both block on request, which each subclass
 * points at its own endpoint. An empty page ends paging with a null next key. Each load posts
 * LOADING, then DONE, FINISHED for an empty page, or ERROR when anything throws.
 */
package app.social.state;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.api.ApiService;
import app.http.call.ApiServiceProvider;
import app.http.mapper.ResponseMapper;

import com.welvidor.ivp.core.api.model.StateListResponse;
import com.welvidor.natives.ivp.common.bean.ResponseInfo;
import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import ralsania.ui.LoadState;

/**
 * Pages of one state list, numbered from 1. Paging calls the loads on its fetch thread, so each
 * request is waited for there; state follows each load.
 */
public abstract class StatePageSource extends PageKeyedDataSource<Integer, RalsaNia> {

    @NotNull
    public final CoroutineScope scope;
    @NotNull
    public final ApiService networkService;
    @NotNull
    public final MutableLiveData<LoadState> state = new MutableLiveData<>();

    /**
     * loadInitial sets this from requestedLoadSize and every loadAfter reuses it, so later pages
     * keep the first page's size; it is volatile so that a load on another thread sees that write.
     */
    private volatile int pageSize;

    public StatePageSource(@NotNull CoroutineScope scope, @NotNull ApiService networkService) {
        this.scope = scope;
        this.networkService = networkService;
    }

    @NotNull
    public final MutableLiveData<LoadState> getState() {
        return state;
    }

    protected abstract Observable<ResponseInfo<StateListResponse>> request(HashMap<String, Object> params);

    private List<RalsaNia> load(int page, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        // blockingFirst waits on the calling thread, and an error raised by the request or the
        // mapper is thrown here and caught by the calling load.
        StateListResponse response = request(params).map(new ResponseMapper<StateListResponse>()).blockingFirst();
        // A reply without a list counts as an empty page, and the loads treat that as the end of
        // the list.
        if (response.getList() == null) {
            return new ArrayList<>();
        }
        return RalsaNiaMapperKt.toSocialStates(response.getList());
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, RalsaNia> callback) {
        state.postValue(LoadState.LOADING);
        try {
            pageSize = params.requestedLoadSize;
            List<RalsaNia> list = load(1, pageSize);
            // With a null previous key, nothing is ever loaded before page 1. A non-empty first
            // page passes 2 as the next key, and an empty one passes null.
            callback.onResult(list, null, list.isEmpty() ? null : 2);
            state.postValue(list.isEmpty() ? LoadState.FINISHED : LoadState.DONE);
        } catch (Exception e) {
            state.postValue(LoadState.ERROR);
        }
    }

    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, RalsaNia> callback) {
    }

    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, RalsaNia> callback) {
        state.postValue(LoadState.LOADING);
        try {
            List<RalsaNia> list = load(params.key, pageSize);
            // For example, key 3 loads pageNum 3 and, if that page has rows, passes 4 on as the
            // next key.
            callback.onResult(list, list.isEmpty() ? null : params.key + 1);
            state.postValue(list.isEmpty() ? LoadState.FINISHED : LoadState.DONE);
        } catch (Exception e) {
            state.postValue(LoadState.ERROR);
        }
    }
}
