/*
 * Requests the match free-minute status from the shared audio service and publishes the result as
 * a Boolean LiveData. requestMatchPrice posts the request, maps the response, and writes the
 * outcome into the private mutable holder. getMatchPrice hands out the same holder typed
 * read-only.
 */
package com.welvidor.natives.ivp.common;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;

import com.welvidor.ivp.core.api.model.VideoMatchFreeResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import observer.ErrorObserver;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.http.call.ApiServiceProvider;

import app.http.mapper.ResponseMapper;

@StabilityInferred(parameters = 0)
@HiltViewModel
public final class MatchPriceViewModel extends ViewModel {
    public static final int $stable = 8;

    private MutableLiveData<Boolean> mutableMatchPrice = new MutableLiveData<>();
    /**
     * Same object as mutableMatchPrice, typed as LiveData so observers can read but not set it. It
     * holds null until the first response arrives.
     */
    private final LiveData<Boolean> matchPrice = mutableMatchPrice;

    @Inject
    public MatchPriceViewModel() {
    }

    public final void requestMatchPrice() {
        HashMap<String, Object> hashMap = new HashMap<>();
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        // The request body is built from an empty map, so the call carries no parameters.
        companion.getAudioService().getMatchFreeMinute(companion.buildRequestBody(hashMap))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<VideoMatchFreeResponse>() {
                    @Override
                    public void onNext(@NotNull VideoMatchFreeResponse response) {
                        Intrinsics.checkNotNullParameter(response, "response");
                        // Status 1 becomes true and every other status becomes false. setValue
                        // notifies current observers synchronously.
                        mutableMatchPrice.setValue(response.getStatus() == 1);
                    }
                });
    }

    public final LiveData<Boolean> getMatchPrice() {
        return this.matchPrice;
    }
}
