/*
 * View model that fetches a Credential through getCosToken and submits an audio clip's address and
 * length through updateProfile, exposing each result as LiveData. Each public LiveData field
 * starts as the same object as its MutableLiveData field, so values set in loadCredential and by
 * PlayResultObserver reach observers of credential and intentResult.
 */
package app.common2;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;

import com.welvidor.ivp.core.api.model.Credential;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import observer.ErrorObserver;

import app.http.call.ApiServiceProvider;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.http.mapper.ResponseMapper;

@StabilityInferred(parameters = 0)
public final class CredentialViewModel extends ViewModel {

    public static final int $stable = 8;

    @NotNull
    public MutableLiveData<Credential> mutableCredential;
    @NotNull
    public MutableLiveData<Intent> mutableIntent;

    @NotNull
    public LiveData<Credential> credential;

    @NotNull
    public LiveData<Intent> intentResult;

    /**
     * The aliasing is set up here. The setters below replace only the read-only field, after which
     * values set on the mutable field no longer reach that field's observers.
     */
    public CredentialViewModel() {
        MutableLiveData<Credential> mutableLiveData = new MutableLiveData<>();
        this.mutableCredential = mutableLiveData;
        this.credential = mutableLiveData;

        MutableLiveData<Intent> mutableLiveData2 = new MutableLiveData<>();
        this.mutableIntent = mutableLiveData2;
        this.intentResult = mutableLiveData2;
    }

    /**
     * Sends an empty parameter map. On success the credential is set with setValue, which LiveData
     * allows only on the main thread.
     */
    public final void loadCredential() {
        HashMap<String, Object> params = new HashMap<>();
        ApiServiceProvider.Companion.getAudioService().getCosToken(ApiServiceProvider.Companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<Credential>() {
                    @Override
                    public void onNext(@NotNull Credential credential) {
                        mutableCredential.setValue(credential);
                    }
                });
    }

    /**
     * Only audioUrl and audioTime go to the server; fastUrl travels only inside the observer so it
     * can be put into the result Intent.
     */
    public final void requestFastCall(@NotNull String fastUrl, @NotNull String audioUrl, int audioTime) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("audioAddress", audioUrl);
        params.put("audioTime", audioTime);
        ApiServiceProvider.Companion.getAudioService().updateProfile(ApiServiceProvider.Companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new PlayResultObserver(fastUrl, audioUrl, audioTime, this));
    }

    @NotNull
    public final LiveData<Credential> getCredential() {
        return credential;
    }

    public final void setCredential(@NotNull LiveData<Credential> liveData) {
        this.credential = liveData;
    }

    @NotNull
    public final LiveData<Intent> getIntentResult() {
        return intentResult;
    }

    public final void setIntentResult(@NotNull LiveData<Intent> liveData) {
        this.intentResult = liveData;
    }
}
