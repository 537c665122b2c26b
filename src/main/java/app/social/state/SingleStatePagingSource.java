/*
 * Paging source that serves exactly one already-loaded state. loadInitial reports DONE through the
 * loadState LiveData and delivers a one-item page with null previous and next keys. Those null
 * keys tell the paging library there is nothing before or after, so loadBefore and loadAfter only
 * check their arguments and return without calling their callbacks.
 */
package app.social.state;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.paging.PageKeyedDataSource;

import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.CollectionsKt;

import ralsania.ui.LoadState;

@StabilityInferred(parameters = 0)
public final class SingleStatePagingSource extends PageKeyedDataSource<Integer, RalsaNia> {

    @NotNull
    public final RalsaNia stateItem;

    public static final int stability = 8;
    @NotNull
    public MutableLiveData<LoadState> loadState;
    public SingleStatePagingSource(@NotNull RalsaNia stateItem) {
        Intrinsics.checkNotNullParameter(stateItem, "stateItem");

        this.stateItem = stateItem;
        loadState = new MutableLiveData<LoadState>();
    }


    public final void postLoadState(LoadState state) {
        final MutableLiveData<LoadState> source = this.getLoadState();
        source.postValue(state);
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, RalsaNia> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The DONE state is posted before the result is delivered, but postValue hands it to
        // observers on the main thread later.
        postLoadState(LoadState.DONE);
        callback.onResult(CollectionsKt.listOf(stateItem), null, null);
    }

    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, RalsaNia> callback) { Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, RalsaNia> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
    }

    @NotNull
    public final MutableLiveData<LoadState> getLoadState() {
        return this.loadState;
    }

    public final void setLoadState(@NotNull MutableLiveData<LoadState> loadState) {
        Intrinsics.checkNotNullParameter(loadState, "<set-?>");
        this.loadState = loadState;
    }
}
