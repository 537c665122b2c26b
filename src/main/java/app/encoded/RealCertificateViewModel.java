/*
 * Loads from the server what the verification dialog needs and exposes it as LiveData.
 * fetchMyBasicInfo publishes the avatar URL, fetchCertData publishes the parameters for a
 * face-verification session, and reportResult sends the outcome. Each request builds its body from
 * a parameter map and passes the response through ResponseMapper before subscribing.
 */
package app.encoded;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;

import app.http.call.ApiServiceProvider;

import com.welvidor.ivp.core.api.model.MyBasicInfoResponse;
import com.welvidor.ivp.core.api.model.RealCertificateDataResponse;

import java.util.HashMap;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.http.mapper.ResponseMapper;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

import app.util.UrlUtilsKt;

@StabilityInferred(parameters = 0)
public final class RealCertificateViewModel extends ViewModel {

    /**
     * Each mutable holder is exposed through a read-only LiveData field pointing at the same
     * object, so only this class posts values.
     */
    @NotNull public MutableLiveData<String> mutableAvatarUrl = new MutableLiveData<>();
    @NotNull public final LiveData<String> avatarUrl = mutableAvatarUrl;
    @NotNull public MutableLiveData<RealCertificateDataResponse> mutableCertData = new MutableLiveData<>();
    @NotNull public final LiveData<RealCertificateDataResponse> certData = mutableCertData;

    public final void fetchMyBasicInfo() {
        HashMap<String, Object> params = new HashMap<>();
        ApiServiceProvider.Companion.getAudioService()
                .getMyBasicInfo(ApiServiceProvider.Companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<MyBasicInfoResponse>() {
                    @Override
                    public void onNext(@NotNull MyBasicInfoResponse response) {
                        // postValue lets this callback run off the main thread; the avatar goes
                        // through normalizeUrl before the dialog loads it.
                        mutableAvatarUrl.postValue(UrlUtilsKt.normalizeUrl(response.getAvatar()));
                    }
                });
    }

    public final void fetchCertData() {
        HashMap<String, Object> params = new HashMap<>();
        ApiServiceProvider.Companion.getAudioService()
                .getAuthParams(ApiServiceProvider.Companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<RealCertificateDataResponse>() {
                    @Override
                    public void onNext(@NotNull RealCertificateDataResponse response) {
                        // Every successful response is posted, and the dialog starts a
                        // face-verification session for each new value it observes.
                        mutableCertData.postValue(response);
                    }
                });
    }

    public final void reportResult(boolean success) {
        // The body has a single entry: result is 1 for success, 0 otherwise.
        HashMap params = MapsKt.hashMapOf(
                TuplesKt.to("result", success ? 1 : 0)
        );
        // The reply goes to IgnoringSubscriber, whose onNext does nothing.
        ApiServiceProvider.Companion.getAudioService()
                .submitAuthResult(ApiServiceProvider.Companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new IgnoringSubscriber());
    }

    @NotNull
    public final LiveData<String> getAvatarUrl() {
        return avatarUrl;
    }
    @NotNull
    public final LiveData<RealCertificateDataResponse> getCertData() {
        return certData;
    }

    public static final int STABILITY = 8;
}
