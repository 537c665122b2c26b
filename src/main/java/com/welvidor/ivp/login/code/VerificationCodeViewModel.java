/*
 * Resets a user's password from a phone number, a new password and a verification code, then signs
 * in with the new credentials. resetPassword builds the request parameters and wraps the cached
 * service request so the inherited loading LiveData turns true on subscribe and false on
 * termination. On success it posts a one-shot true to the reset result, shows a toast, stores the
 * new password in the session and calls the inherited loginByAccount. An API error with code 10021
 * is reported as a one-shot true on codeCheckResult, and every other API error falls through to
 * the observer's default handling.
 */
package com.welvidor.ivp.login.code;

import app.api.ServiceApi;
import app.common2.AuthController;
import app.request.RequestParams;
import app.session.UserSession;
import app.shared.ConsumableEvent;
import app.http.call.RtHttp;
import app.util.ToastUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;
import com.welvidor.ivp.login.R;
import com.welvidor.natives.ivp.common.http.ApiException;

import dagger.hilt.android.lifecycle.HiltViewModel;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observable;

import kotlin.Unit;

@HiltViewModel
@StabilityInferred(parameters = 0)
public final class VerificationCodeViewModel extends BaseLoginViewModel {
    /** Stability flags for the Compose compiler. */
    public static final int STABILITY_BITS = 8;

    /**
     * Has a public setter, so observers attached to an instance that is later replaced through
     * setCodeCheckResult stop receiving values.
     */
    @NotNull
    public MutableLiveData<ConsumableEvent<Boolean>> codeCheckResult;
    @NotNull
    public final MutableLiveData<ConsumableEvent<Boolean>> mutableResetResult;
    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> resetResult;

    @Inject
    public VerificationCodeViewModel(
            @NotNull UserInMemoryDatasource userInMemoryDatasource,
            @NotNull AuthController flavorChannelAuthController
    ) {
        super(userInMemoryDatasource, flavorChannelAuthController);

        this.codeCheckResult = new MutableLiveData<>();
        // mutableResetResult and resetResult point to the same object, so a value set through the
        // mutable field reaches observers of the read-only view.
        MutableLiveData<ConsumableEvent<Boolean>> mutableLiveData = new MutableLiveData<>();
        this.mutableResetResult = mutableLiveData;
        this.resetResult = mutableLiveData;
    }

    public final void resetPassword(@NotNull String phoneNumber, @NotNull String password, @NotNull String code) {
        HashMap<String, Object> params = RequestParams.resetPasswordParams(phoneNumber, password, code);
        RtHttp httpClientHolder = RtHttp.getInstance();
        Observable request = ServiceApi.requestCached(params, 2402);

        // Adapts the loading step to a one-argument Kotlin function: it ignores the Disposable it
        // receives, sets loading to true and returns Unit.
        final class ShowLoadingAction extends Lambda implements Function1 {
            public ShowLoadingAction() {
                super(1);
            }

            public final void showLoading(Disposable disposable) {
                VerificationCodeViewModel.this.getLoading().setValue(Boolean.TRUE);
            }

            @Override
            public Object invoke(Object o) {
                showLoading((Disposable) o);
                return Unit.INSTANCE;
            }
        }

        Function1 showLoadingAction = new ShowLoadingAction();

        // doOnSubscribe runs when the subscription starts, before any request result arrives, so
        // loading is shown for the whole call.
        Observable subscribedRequest = request.doOnSubscribe(o -> invokeCallback(showLoadingAction, o));

        // doOnTerminate fires on both successful completion and error, so loading is cleared
        // either way.
        Observable loadingRequest = subscribedRequest.doOnTerminate(() -> hideLoading(this));
        httpClientHolder.setObservable(loadingRequest)
                .subscribe(new ErrorObserver<Object>() {
                    @Override
                    public void onNext(@NotNull Object o) {
                        Intrinsics.checkNotNullParameter(o, "o");
                        VerificationCodeViewModel.access$getMutableResetResult$p(VerificationCodeViewModel.this).setValue(new ConsumableEvent<>(Boolean.TRUE));
                        ToastUtils.showShortToastRes(R.string.imi_toast_modify_psw_success);
                        // The session password is updated before loginByAccount runs, so the
                        // stored password already matches the credentials used for the new login.
                        UserSession.updatePassword(password);
                        VerificationCodeViewModel.this.loginByAccount(phoneNumber, password);
                    }

                    @Override
                    public void onResultError(@NotNull ApiException ex) {
                        Intrinsics.checkNotNullParameter(ex, "ex");
                        // Only this one error code is routed to codeCheckResult; passing any other
                        // code to super keeps the ErrorObserver's default handling.
                        if (ex.getCode() == 10021) {
                            VerificationCodeViewModel.this.getCodeCheckResult().setValue(new ConsumableEvent<>(Boolean.TRUE));
                        } else {
                            super.onResultError(ex);
                        }
                    }
                });
    }

    @NotNull
    public final LiveData<ConsumableEvent<Boolean>> getResetResult() {
        return this.resetResult;
    }

    @NotNull
    public final MutableLiveData<ConsumableEvent<Boolean>> getCodeCheckResult() {
        return this.codeCheckResult;
    }

    /**
     * Rejects a null value and replaces the whole LiveData instance rather than setting a value on
     * it.
     */
    public final void setCodeCheckResult(@NotNull MutableLiveData<ConsumableEvent<Boolean>> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.codeCheckResult = mutableLiveData;
    }

    /**
     * Static bridge used by the doOnSubscribe lambda; it rejects a null function and passes the
     * emitted value straight to it.
     */
    public static final void invokeCallback(
            Function1 function, Object value
    ) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Static helper used by the doOnTerminate action; it sets loading back to false on the given
     * view model.
     */
    public static final void hideLoading(VerificationCodeViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getLoading().setValue(Boolean.FALSE);
    }

    /**
     * Static accessor that lets the anonymous observer in resetPassword reach mutableResetResult.
     */
    public static final MutableLiveData access$getMutableResetResult$p(VerificationCodeViewModel $this) {
        return $this.mutableResetResult;
    }
}
