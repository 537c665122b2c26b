/*
 * Runs the login and registration flows. Each entry point builds request parameters, sends them
 * through RtHttp with an ErrorObserver, and reports loading state and outcomes through LiveData
 * fields that the UI observes. On a successful account, returning-phone or saved-account login,
 * the session is stored, the WeiMai authorization flag is refreshed and the account cache is
 * cleared or kept. It then calls checkInfoCompleted, which fetches a PreviousUserInfo, switches
 * the host identity, and then either runs a completion callback or emits the profile so missing
 * details can be collected. New users from phone login or registration skip that check and receive
 * an empty PreviousUserInfo event instead. Host changes are posted as sticky EventBus events.
 */
package com.welvidor.ivp.login;

import app.util.ToastUtils;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import session.HostSwitchEvent;
import session.HostType;
import app.session.UserSession;

import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.core.data.AccountInfo;
import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.natives.ivp.common.bean.event.LoginSuccessEvent;
import com.welvidor.natives.ivp.common.bean.response.OneKeyLoginResponse;
import com.welvidor.natives.ivp.common.http.ApiException;

import app.api.ProtocolApi;

import app.api.ServiceApi;

import dagger.hilt.android.lifecycle.HiltViewModel;

import app.request.RequestParams;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import common.AccountKeyGenerator;
import app.common.AccountRepository;
import app.common.LoginSessionHolder;
import common.PasswordCipher;
import app.common.PreferenceStore;
import app.common.RouteNavigator;

import app.launch.SexSettingNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import base.BaseViewModel;

import app.common2.AppPrefs;
import app.common2.AuthController;

import androidx.lifecycle.MutableLiveData;

import app.http.call.RtHttp;
import app.http.call.ApiServiceProvider;

import observer.ErrorObserver;

import app.shared.ConsumableEvent;

import app.http.mapper.ResponseMapper;

@HiltViewModel
public class BaseLoginViewModel extends BaseViewModel {

    private final UserInMemoryDatasource userInMemoryDatasource;
    /**
     * Receives the result of updateWeiMaiAuth after every account, phone or registration response.
     */
    private final AuthController flavorChannelAuthController;

    /**
     * Wrapped in ConsumableEvent so each profile prompt is handled once. It carries either the
     * fetched profile or an empty PreviousUserInfo for new users.
     */
    private final MutableLiveData<ConsumableEvent<PreviousUserInfo>> previousUserInfoData = new MutableLiveData<>();

    private final MutableLiveData<String> messageData = new MutableLiveData<>();

    /**
     * These three are the exposed views. They start as the private mutable fields but can be
     * replaced through the setters below, after which the getters return the replacement while
     * this class keeps writing to the original mutable fields.
     */
    private LiveData<Boolean> loadingLiveData;
    private LiveData<Boolean> socketTimeoutLiveData;
    private LiveData<Boolean> loadingErrorLiveData;
    /**
     * Set to true when one-key login fails with an ApiException.
     */
    private final MutableLiveData<Boolean> accountErrorData = new MutableLiveData<>();
    @Inject
    public BaseLoginViewModel(@NotNull UserInMemoryDatasource userInMemoryDatasource, @NotNull AuthController flavorChannelAuthController) {
        this.userInMemoryDatasource = userInMemoryDatasource;
        this.flavorChannelAuthController = flavorChannelAuthController;
        // The mutable fields declared further down are already non-null here, because Java runs
        // every field initializer before the constructor body, whatever their position in the
        // source.
        loadingLiveData = loadingData;
        loadingErrorLiveData = loadingErrorData;
        socketTimeoutLiveData = socketTimeoutData;
    }

    public final MutableLiveData<ConsumableEvent<PreviousUserInfo>> getPreviousUserInfoData() {
        return previousUserInfoData;
    }

    public final UserInMemoryDatasource getUserInMemoryDatasource() {
        return userInMemoryDatasource;
    }

    /**
     * Backing fields for the exposed LiveData. loadingData is written directly only by
     * loginWithSavedAccount; the other flows toggle loading through getLoading() from the base
     * class.
     */
    private final MutableLiveData<Boolean> loadingData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> socketTimeoutData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingErrorData = new MutableLiveData<>();

    /**
     * Returns true once per day for a logged-in user without a mobile number,
     * remembering the date of that first login.
     */
    public final boolean isFirstLoginToday() {
        // The date is formatted as yyyyMMdd, so two calls on the same calendar day produce equal
        // strings. The preference key is the uid followed by "_LastLogin", for example uid 42
        // gives "42_LastLogin".
        Calendar calendar = Calendar.getInstance();
        String formatDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime());
        int uid = UserSession.getUid2();
        String lastLoginDate = PreferenceStore.getString(uid + "_LastLogin");

        // False when there is no positive uid or the user has a mobile number. In those cases
        // nothing is stored, so a later call can still return true once those conditions change.
        boolean canShowReward = uid > 0 &&
                TextUtils.isEmpty(UserSession.getMobileNo2()) && !Objects.equals(formatDate, lastLoginDate);
        if (canShowReward) {
            // Storing today's date makes every later call on the same day return false, so calling
            // this method consumes the daily result.
            PreferenceStore.putString(uid + "_LastLogin", formatDate);
        }
        return canShowReward;
    }

    public void switchHost(int userType) {
        // Only WEIMAI_HOST and IVP_HOST count as the host identity; any other value, WEIMAI_USER
        // included, sets it to false.
        boolean isIvper = userType == HostType.WEIMAI_HOST.getValue()
                || userType == HostType.IVP_HOST.getValue();
        userInMemoryDatasource.updateIdentity(isIvper);
        // Sticky posting keeps the latest HostSwitchEvent, so subscribers that register after the
        // switch still receive it.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new HostSwitchEvent(userType));
    }

    public final void loginByAccount(@NotNull String account, @NotNull String pwd) {
        // Delegates with an empty openId and an empty login token.
        loginByAccount(account, pwd, "", "");
    }

    public final void loginByAccount(
            @NotNull final String account,
            @NotNull final String pwd,
            @NotNull final String openId
    ) {
        loginByAccount(account, pwd, openId, "");
    }

    public final void loginByAccount(
            @NotNull final String account,
            @NotNull final String pwd,
            @NotNull final String openId,
            @NotNull final String loginToken
    ) {
        HashMap<String, Object> map = RequestParams.emailLoginParams(account, pwd, loginToken);
        // Adapts the subscribe callback into a Kotlin Function1 that turns loading on;
        // doOnTerminate below turns it off on both completion and error.
        final Function1<io.reactivex.disposables.Disposable, Unit> loadingAction = new Function1<io.reactivex.disposables.Disposable, Unit>() {
            public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                getLoading().setValue(true);
            }

            @Override
            public Unit invoke(io.reactivex.disposables.Disposable obj) {
                onSubscribe(obj);
                return Unit.INSTANCE;
            }
        };
        RtHttp
                .getInstance()
                .setObservable(ServiceApi.requestList(map, 1002)
                        .doOnSubscribe(disposable -> loadingAction.invoke(disposable))
                        .doOnTerminate(() -> getLoading().setValue(false)))
                .subscribe(new ErrorObserver<JSONObject>() {

                    @Override
                    public void onResultError(@Nullable ApiException ex) {
                        super.onResultError(ex);
                        // Only code 10032 remembers the typed account and raises loadingErrorData;
                        // other codes get just the default handling.
                        if (ex != null && ex.getCode() == 10032) {
                            AccountRepository.rememberAccount(account);
                            loadingErrorData.setValue(true);
                        }
                    }

                    @Override
                    public void onNext(@NotNull JSONObject json) {
                        int code = json.optInt("code");
                        // Runs before the code check, so even a failed response resets the flag: a
                        // missing authWeiMaiMJ reads as 0, which sets it to false.
                        updateWeiMaiAuth(json);
                        if (200 == code) {

                            // Compared before saveLoginUser stores the new response, so this uses
                            // the uid of the previous session. The cache is cleared only when a
                            // different user logs in.
                            boolean clearCache = UserSession.getUid2() != json.optInt("uid");
                            UserSession.saveLoginUser(json, account, pwd, openId, 1);
                            saveLoginInfo(json, account, pwd, openId);
                            AppPrefs.clearAccountCache(clearCache);
                            checkInfoCompleted(() -> {
                                RouteNavigator.openMain();
                                postLoginSuccessEvent();
                                return Unit.INSTANCE;
                            }, null);
                        } else {
                            String message = json.optString("message");
                            // A non-200 body is turned into an ApiException and handed to the
                            // observer's error handling with the server message.
                            super.onError(new ApiException(code, message));
                        }
                    }
                });
    }

    public final void loginByPhone(
            @NotNull String phoneNumber,
            @NotNull String code
    ) {
        // Builds the verification-code login request. Existing users are checked with
        // checkInfoCompleted, while new users skip that check, as the comments below note.
        final HashMap map = RequestParams.phoneCodeParams(phoneNumber, code);
        RtHttp.getInstance().setObservable(ServiceApi.requestDetail(map, 2174)
                .doOnSubscribe(lt -> getLoading().setValue(true))
                .doOnTerminate(() -> getLoading().setValue(false))
        ).subscribe(new ErrorObserver<JSONObject>() {

            @Override
            public void onNext(@NotNull JSONObject json) {
                if (json.optInt("code") == 200) {// 注册/登录成功
                    // Unlike loginByAccount, the flag is updated only when the code is 200.
                    updateWeiMaiAuth(json);
                    boolean clearCache = UserSession.getUid2() != json.optInt("uid");
                    // Login type 3 is stored with the phone number as account and empty password
                    // and openId.
                    UserSession.saveLoginUser(json, phoneNumber, "", "", 3);
                    saveLoginInfo(json, phoneNumber, "", "");
                    AppPrefs.clearAccountCache(clearCache);
                    // 是新用户的情况下，不用进行下面的校验
                    if (json.optInt("isNewer") == 1) {
                        // An empty profile is emitted for a new user and the identity is set to
                        // WEIMAI_USER; no LoginSuccessEvent is posted on this path.
                        previousUserInfoData.setValue(new ConsumableEvent<>(new PreviousUserInfo()));
                        switchHost(HostType.WEIMAI_USER.getValue());
                    } else {
                        checkInfoCompleted(() -> {
                            RouteNavigator.openMain();
                            postLoginSuccessEvent();
                            return Unit.INSTANCE;
                        }, null);
                    }
                } else {// 登录失败
                    // Failure here only shows a toast and does not go through ErrorObserver's
                    // error path.
                    ToastUtils.showShortToast(json.optString("message"));
                }
            }
        });
    }
    public final void loginByOneKey(@NotNull String token) {
        // Uses a fixed app key string together with the one-key token.
        final HashMap map = RequestParams.tokenAppParams(token, "YOUR_APP_KEY");

        RtHttp.getInstance().setObservable(ProtocolApi.requestGiftList(map, 2409)
                .doOnSubscribe(lt -> getLoading().setValue(true))
                .doOnTerminate(() -> getLoading().setValue(false))
        ).subscribe(new ErrorObserver<OneKeyLoginResponse>() {
            @Override
            public void onNext(@NotNull OneKeyLoginResponse response) {
                // The one-key response decides the path: hasReg 1 goes to loginByPhone and any
                // other value goes to registerByPhone with an empty password, each using the
                // returned mobile and check code. Each follow-up request toggles loading again.
                if (response.getHasReg() == 1) {
                    loginByPhone(response.getMobile(), response.getCheckCode());
                } else {
                    registerByPhone(response.getMobile(), "", response.getCheckCode());
                }
            }

            @Override
            public void onResultError(@NotNull ApiException ex) {
                super.onResultError(ex);
                accountErrorData.setValue(true);
            }
        });
    }

    public final void registerByPhone(
            @NotNull String phoneNumber,
            @NotNull String pwd,
            @NotNull String code
    ) {
        // The device id is sent with the registration parameters.
        String did = LoginSessionHolder.getDeviceId();

        HashMap<String, Object> map = RequestParams.registerParams(phoneNumber, pwd, did, code);

        final Function1<io.reactivex.disposables.Disposable, Unit> loadingAction = new Function1<io.reactivex.disposables.Disposable, Unit>() {
            public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                getLoading().setValue(true);
            }

            @Override
            public Unit invoke(io.reactivex.disposables.Disposable obj) {
                onSubscribe(obj);
                return Unit.INSTANCE;
            }
        };
        RtHttp
                .getInstance()
                .setObservable(ServiceApi.requestList(map, 2173)
                        .doOnSubscribe(disposable -> loadingAction.invoke(disposable))
                        .doOnTerminate(() -> getLoading().setValue(false)))
                .subscribe(new ErrorObserver<JSONObject>() {

                    @Override
                    public void onResultError(@Nullable ApiException ex) {
                        // Throws NullPointerException if the observer is given a null exception.
                        Objects.requireNonNull(ex);
                        // Code 500 bypasses the default handling and puts the server message into
                        // messageData for the UI to show.
                        if (ex.getCode() == 500) {
                            messageData.setValue(ex.getMessage());
                        } else {
                            super.onResultError(ex);
                        }
                    }

                    @Override
                    public void onNext(@NotNull JSONObject json) {
                        int code = json.optInt("code");
                        updateWeiMaiAuth(json);
                        if (200 != code) {
                            super.onError(new ApiException(code, json.optString("message")));
                            return;
                        }
                        // Same ordering as loginByAccount: the previous uid is read before the
                        // session is replaced.
                        boolean clearCache = UserSession.getUid2() != json.optInt("uid");
                        UserSession.saveLoginUser(json, phoneNumber, pwd, "", 3);
                        // Unlike the private saveLoginInfo, this call passes true where that
                        // helper passes a key from AccountKeyGenerator.
                        AccountRepository.saveLoginInfo(json, phoneNumber, pwd, true, "");
                        AppPrefs.clearAccountCache(clearCache);
                        // Registration always ends like a new-user phone login: an empty profile
                        // event and the WEIMAI_USER identity, without checkInfoCompleted.
                        previousUserInfoData.setValue(new ConsumableEvent<>(new PreviousUserInfo()));
                        switchHost(HostType.WEIMAI_USER.getValue());
                    }
                });
    }

    /**
     * Sends the account id and account with two empty strings. Any successful response, whatever
     * its content, posts a true event to loginSuccessData.
     */
    public final void loginByAccountId(int accountId, @NotNull String account) {
        HashMap<String, Object> map = RequestParams.captchaParams(accountId, account, "", "");
        final Function1<io.reactivex.disposables.Disposable, Unit> loadingAction = new Function1<io.reactivex.disposables.Disposable, Unit>() {
            public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                getLoading().setValue(true);
            }

            @Override
            public Unit invoke(io.reactivex.disposables.Disposable obj) {
                onSubscribe(obj);
                return Unit.INSTANCE;
            }
        };
        RtHttp
                .getInstance()
                .setObservable(ServiceApi.requestCached(map, 2307)
                        .doOnSubscribe(disposable -> loadingAction.invoke(disposable))
                        .doOnTerminate(() -> getLoading().setValue(false)))
                .subscribe(new ErrorObserver<Object>() {

                    @Override
                    public void onNext(@NotNull Object json) {
                        // Goes through the getter, so a LiveData installed with
                        // setLoginSuccessData receives the event.
                        getLoginSuccessData().setValue(new ConsumableEvent<>(true));
                    }

                });
    }

    /**
     * Sends an empty request body and maps the response into a PreviousUserInfo. This request does
     * not toggle the loading state. onInfoCompleted runs only when the profile has basic info;
     * onFailure runs only for non-timeout errors and may be null.
     */
    public final void checkInfoCompleted(
            @NotNull Function0<Unit> onInfoCompleted,
            @Nullable Function0<Unit> onFailure
    ) {
        HashMap<String, Object> map = new HashMap<>();
        ApiServiceProvider.Companion.getAudioService()
                .getGenderAge(ApiServiceProvider.Companion.buildRequestBody(map))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<PreviousUserInfo>() {

                    @Override
                    public void onNext(@NotNull PreviousUserInfo userInfo) {
                        // The host identity is switched from the returned user type before the
                        // completeness check, so it is updated on both branches.
                        switchHost(userInfo.getUserType());
                        // The avatar is stored in both the session and the repository for the
                        // current uid before the callback runs.
                        if (SexSettingNavigator.INSTANCE.hasBasicInfo(userInfo)) {
                            UserSession.updateAvatar(userInfo.getAvatar());
                            AccountRepository.saveAvatar(UserSession.getUid2(), userInfo.getAvatar());
                            onInfoCompleted.invoke();
                        } else {
                            // An incomplete profile is handed to the UI instead of running the
                            // callback.
                            previousUserInfoData.setValue(new ConsumableEvent<>(userInfo));
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        // Timeouts raise socketTimeoutData and skip onFailure.
                        if (e instanceof SocketTimeoutException) {
                            socketTimeoutData.setValue(true);
                        } else if (onFailure != null) {
                            onFailure.invoke();
                        }
                    }
                });
    }

    private void saveLoginInfo(JSONObject json, String account, String pwd, String openId) {
        // The stored login info is keyed by AccountKeyGenerator.generateKey applied to the account
        // string.
        AccountRepository.saveLoginInfo(json, account, pwd, AccountKeyGenerator.generateKey(account), openId);
    }

    public final void updateWeiMaiAuth(@Nullable JSONObject json) {
        // True only for a non-null response whose authWeiMaiMJ is exactly 1.
        flavorChannelAuthController.setWeiMaiAuthorized(json != null && json.optInt("authWeiMaiMJ") == 1);
    }


    /**
     * Logs in again from a stored AccountInfo. The encrypted password bytes are decrypted first,
     * and the plain password is used both for the request and for the saved session.
     */
    public final void loginWithSavedAccount(@NotNull AccountInfo accountInfo) {
        final String decryptedPassword = decryptPassword(accountInfo.getPassword());
        HashMap<String, Object> map = RequestParams.emailLoginParams(
                accountInfo.getAccount(),
                decryptedPassword,
                accountInfo.getLoginToken()
        );
        final Function1<io.reactivex.disposables.Disposable, Unit> loadingAction = new Function1<io.reactivex.disposables.Disposable, Unit>() {
            public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                getLoading().setValue(true);
            }

            @Override
            public Unit invoke(io.reactivex.disposables.Disposable obj) {
                onSubscribe(obj);
                return Unit.INSTANCE;
            }
        };
        RtHttp
                .getInstance()
                .setObservable(ServiceApi.requestList(map, 1002)
                        .doOnSubscribe(disposable -> loadingAction.invoke(disposable))
                        .doOnTerminate(() -> getLoading().setValue(false)))
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        // Clears the loading flag on the mutable field directly and also flags
                        // socket timeouts.
                        loadingData.setValue(false);
                        if (e instanceof SocketTimeoutException) {
                            socketTimeoutData.setValue(true);
                        }
                    }

                    @Override
                    public void onResultError(@Nullable ApiException ex) {
                        super.onResultError(ex);
                        if (ex != null && ex.getCode() == 10032) {
                            AccountRepository.rememberAccount(accountInfo.getAccount());
                            loadingErrorData.setValue(true);
                        }
                    }

                    @Override
                    public void onNext(@NotNull JSONObject json) {
                        int code = json.optInt("code");
                        updateWeiMaiAuth(json);
                        if (200 == code) {
                            UserSession.saveLoginUser(
                                    json,
                                    accountInfo.getAccount(),
                                    decryptedPassword,
                                    accountInfo.getOpenId(),
                                    1
                            );
                            // Always keeps the account cache and does not call saveLoginInfo
                            // again, since the account comes from stored data.
                            AppPrefs.clearAccountCache(false);
                            checkInfoCompleted(() -> {
                                // On this path the loading flag is set back to true once the
                                // profile check passes, so observers of loadingData see it as the
                                // completion signal. No main screen or LoginSuccessEvent follows.
                                loadingData.setValue(true);
                                return Unit.INSTANCE;
                            }, null);
                        } else {
                            String message = json.optString("message");
                            // super.onError calls ErrorObserver's own handler, not the override
                            // above, so the timeout check is skipped and loading is reset on the
                            // following lines.
                            super.onError(new ApiException(code, message));
                            UserSession.clear();
                            // A rejected saved login clears the session and removes that stored
                            // account by its user id.
                            AccountRepository.INSTANCE.removeAccount(accountInfo.getUserId());
                            loadingData.setValue(false);
                        }
                    }
                });
    }

    /**
     * Replaces only the exposed view; the login flows keep writing to loadingData.
     */
    public final void setLoadingLiveData(@NotNull LiveData<Boolean> liveData) {
        this.loadingLiveData = liveData;
    }

    private MutableLiveData<ConsumableEvent<Boolean>> loginSuccessData = new MutableLiveData<>();

    /**
     * Replaces the instance that loginByAccountId posts to, because that method reads the field
     * through getLoginSuccessData.
     */
    public final void setLoginSuccessData(@NotNull MutableLiveData<ConsumableEvent<Boolean>> liveData) {
        loginSuccessData = liveData;
    }

    public final void setSocketTimeoutLiveData(@NotNull LiveData<Boolean> liveData) {
        this.socketTimeoutLiveData = liveData;
    }

    public final void setLoadingErrorLiveData(@NotNull LiveData<Boolean> liveData) {
        loadingErrorLiveData = liveData;
    }

    /**
     * Non-sticky post: only subscribers registered at posting time receive it.
     */
    public final void postLoginSuccessEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginSuccessEvent());
    }

    public final LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }


    public final MutableLiveData<ConsumableEvent<Boolean>> getLoginSuccessData() {
        return loginSuccessData;
    }


    public final String decryptPassword(@NotNull byte[] pwd) {
        // The decrypted bytes are decoded as UTF-8.
        return new String(PasswordCipher.decrypt(pwd), kotlin.text.Charsets.UTF_8);
    }

    public final LiveData<Boolean> getSocketTimeoutLiveData() {
        return socketTimeoutLiveData;
    }


    public final LiveData<Boolean> getLoadingErrorLiveData() {
        return loadingErrorLiveData;
    }

    public final MutableLiveData<Boolean> getAccountErrorData() {
        return accountErrorData;
    }

    public final MutableLiveData<String> getMessageData() {
        return messageData;
    }
}
