/*
 * Holds the custom greeting screen state and talks to the audio service. pageInfo is derived from
 * the "greeting" entry in the saved state handle through GreetingPageMapper. greetingInfo is
 * filled by loadGreeting from the network, so the two streams update independently. submitGreeting
 * posts the edited text, image URL, audio URL and duration, and reports success by setting a
 * ConsumableEvent on submitSuccessEvent. The loading indicator wraps only the load request.
 */
package app.greeting;

import app.util.ToastUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import base.BaseViewModel;
import app.http.call.ApiServiceProvider;
import app.http.mapper.ResponseMapper;
import app.shared.ConsumableEvent;

import com.welvidor.natives.ivp.common.bean.response.CustomGreetingInfoResponse;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import observer.ErrorObserver;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

@StabilityInferred(parameters = 0)
public final class CustomGreetingViewModel extends BaseViewModel {
    public static final int STABILITY_BITS = 8;
    @NotNull
    public final SavedStateHandle savedStateHandle;
    @NotNull
    public final MutableLiveData<CustomGreetingInfoResponse> greetingSource;
    @NotNull
    public MutableLiveData<CustomGreetingInfoResponse> mutableGreetingInfo;
    @NotNull
    public final LiveData<CustomGreetingInfoResponse> greetingInfo;
    /**
     * Recomputed whenever the saved "greeting" value changes; a null saved value maps to a null
     * page.
     */
    @NotNull
    public final LiveData<GreetingPageInfo> pageInfo;
    @NotNull
    public MutableLiveData<ConsumableEvent<Boolean>> mutableSubmitSuccess;
    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> submitSuccessEvent;

    @AssistedInject
    public CustomGreetingViewModel(@Assisted @NotNull SavedStateHandle savedStateHandle) {
        super();
        this.savedStateHandle = savedStateHandle;
        MutableLiveData greetingLiveData = savedStateHandle.getLiveData("greeting");
        this.greetingSource = greetingLiveData;
        this.pageInfo = Transformations.map(greetingLiveData, GreetingPageMapper.INSTANCE);
        MutableLiveData<CustomGreetingInfoResponse> greetingInfoLiveData = new MutableLiveData<>();
        this.mutableGreetingInfo = greetingInfoLiveData;
        this.greetingInfo = greetingInfoLiveData;
        MutableLiveData<ConsumableEvent<Boolean>> submitSuccessLiveData = new MutableLiveData<>();
        this.mutableSubmitSuccess = submitSuccessLiveData;
        this.submitSuccessEvent = submitSuccessLiveData;
    }

    @NotNull
    public final LiveData<CustomGreetingInfoResponse> getGreetingInfo() {
        return greetingInfo;
    }

    @NotNull
    public final LiveData<GreetingPageInfo> getPageInfo() {
        return pageInfo;
    }

    /**
     * Sends an empty parameter map; the response passes through ResponseMapper before it reaches
     * the observer.
     */
    public final void loadGreeting() {
        showLoading();
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        companion.getAudioService().getCustomGreetingInfo(companion.buildRequestBody(new HashMap())).compose(new ResponseMapper<>()).subscribe(new ErrorObserver<CustomGreetingInfoResponse>() {
            @Override
            public void onNext(@NotNull CustomGreetingInfoResponse response) {
                CustomGreetingViewModel.this.hideLoading();
                // An isEdit value of 0 shows a short toast and leaves greetingInfo unchanged; any
                // other value publishes the response to observers.
                if (response.isEdit() == 0) {
                    ToastUtils.showShortToast("审核中");
                } else {
                    mutableGreetingInfo.setValue(response);
                }
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // The parent observer handles the error first, then the loading indicator is
                // hidden so a failed request does not leave it showing.
                super.onError(e);
                CustomGreetingViewModel.this.hideLoading();
            }
        });
    }

    /**
     * The request body carries the keys text, imgUrl, audioUrl and time, with duration boxed as an
     * Integer under time. No loading indicator is shown, and failures go only to ErrorObserver's
     * own handling, so submitSuccessEvent is set only on success.
     */
    public final void submitGreeting(@NotNull String text, @NotNull String imgUrl, @NotNull String audioUrl, int duration) {
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        companion.getAudioService().submitCustomGreeting(companion.buildRequestBody(MapsKt.hashMapOf(TuplesKt.to("text", text), TuplesKt.to("imgUrl", imgUrl), TuplesKt.to("audioUrl", audioUrl), TuplesKt.to("time", Integer.valueOf(duration))))).compose(new ResponseMapper<>()).subscribe(new ErrorObserver<Object>() {
            @Override
            public void onNext(@NotNull Object t) {
                // Each success sets a new ConsumableEvent holding TRUE, so repeated successes
                // still produce distinct values.
                mutableSubmitSuccess.setValue(new ConsumableEvent<>(Boolean.TRUE));
            }
        });
    }

    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> getSubmitSuccessEvent() {
        return submitSuccessEvent;
    }

    /**
     * Returns true only for a zero-length string, so whitespace counts as text; a null argument
     * throws NullPointerException.
     */
    public final boolean isTextEmpty(String str) {
        return str.length() == 0;
    }
}
