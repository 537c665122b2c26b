/*
 * Logs in through the server with a third-party identity and reports the outcome through LiveData
 * and a success action. loginWithWechatCode exchanges a WeChat code for an openId and nickname,
 * then hands them to loginWithOpenId. loginWithOpenId sends the login request, saves the session
 * on code 200 and passes a PostLoginSuccessAction to checkInfoCompleted. Both requests set the
 * base class's loading flag to true on subscribe and false on terminate.
 */
package com.welvidor.ivp.login.login;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import app.api.ServiceApi;
import app.common.AccountRepository;
import app.common2.AppPrefs;
import app.common2.AuthController;
import app.http.call.RtHttp;
import observer.ErrorObserver;
import app.request.RequestParams;
import app.session.UserSession;
import app.util.Logger2;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.BaseLoginViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import androidx.lifecycle.MutableLiveData;

@HiltViewModel
@StabilityInferred(parameters = 0)
public class ThirdPartyViewModel extends BaseLoginViewModel {

    /**
     * This class only sets it to true, right after loginWithWechatCode hands off to
     * loginWithOpenId.
     */
    @NotNull
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    @Inject
    public ThirdPartyViewModel(
        @NotNull UserInMemoryDatasource userInMemoryDatasource,
        @NotNull AuthController flavorChannelAuthController
    ) {
        super(userInMemoryDatasource, flavorChannelAuthController);
    }

    public final void loginWithOpenId(@NotNull String openId, @NotNull HashMap<String, Object> map) {
        RtHttp.getInstance().setObservable(
            ServiceApi.requestList(map, 1040)
                .doOnSubscribe(disposable -> ThirdPartyViewModel.this.getLoading().setValue(Boolean.TRUE))
                .doOnTerminate(() -> ThirdPartyViewModel.this.getLoading().setValue(Boolean.FALSE))
        ).subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onNext(@NotNull JSONObject json) {
                String jsonText = json.toString();
                // Runs before the code check, so it sees every reply, failed ones included.
                ThirdPartyViewModel.this.updateWeiMaiAuth(json);
                // Any code other than 200 returns here with nothing saved.
                if (TextUtils.isEmpty(jsonText) || 200 != json.optInt("code")) {
                    return;
                }
                // The old and new uid decide whether cached account data is cleared: old 1001 and
                // new 1002 pass true, equal ids pass false.
                int oldUid = UserSession.getUid2();
                int newUid = json.optInt("uid");
                UserSession.saveLoginUser(json, "", "", openId, 1);
                AccountRepository.saveLoginInfo(json, "", "", false, openId);
                AppPrefs.clearAccountCache(oldUid != newUid);
                // When run, the action opens the main screen and then posts the success event.
                ThirdPartyViewModel.this.checkInfoCompleted(
                    new PostLoginSuccessAction(ThirdPartyViewModel.this),
                    null
                );
            }
        });
    }

    @NotNull
    public final MutableLiveData<Boolean> getLoadingState() {
        return this.loadingState;
    }

    public final void loginWithWechatCode(@Nullable String code) {
        HashMap<String, Object> hashMap = RequestParams.codeAppIdParams(code);
        RtHttp.getInstance().setObservable(
            ServiceApi.requestCached(hashMap, 2172)
                .doOnSubscribe(disposable -> ThirdPartyViewModel.this.getLoading().setValue(Boolean.TRUE))
                .doOnTerminate(() -> ThirdPartyViewModel.this.getLoading().setValue(Boolean.FALSE))
        ).subscribe(new ErrorObserver<JSONObject>() {
            @Override
            public void onNext(@NotNull JSONObject data) {
                Logger2.i(data.toString());
                // optString yields an empty string for a missing key, so a reply without openId
                // still goes on to loginWithOpenId with an empty id.
                String openId = data.optString("openId");
                HashMap<String, Object> loginParams = RequestParams.thirdPartyLoginParams(
                    "",
                    openId,
                    "0",
                    data.optString("nickname"),
                    "3"
                );
                ThirdPartyViewModel thirdPartyViewModel = ThirdPartyViewModel.this;
                thirdPartyViewModel.loginWithOpenId(openId, loginParams);
                ThirdPartyViewModel.this.getLoadingState().setValue(Boolean.TRUE);
            }
        });
    }

}
