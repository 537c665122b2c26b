package com.welvidor.rongim;

import app.common.Analytics;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;

import app.api.ServiceApi;

import conversation.ui.ChatRoomInMemoryDatasource;
import conversation.ui.ChatRoomManager;

import com.welvidor.ivp.core.api.model.AudioAliasResponse;
import com.welvidor.ivp.core.api.model.IMTokenResponse;

import dagger.hilt.android.lifecycle.HiltViewModel;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.http.call.ApiServiceProvider;
import app.http.call.RtHttp;

import app.common2.AppPrefs;

import io.rong.imlib.RongIMClient;

import java.util.HashMap;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.http.mapper.ResponseMapper;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import app.request.RequestParams;

import app.session.ConnectEvent;
import app.session.UserSession;

import kotlin.Unit;

import app.util.Logger2;

@HiltViewModel
public class RongIMViewModel extends ViewModel {

    private int reconnectCount = 0;

    @Inject
    ChatRoomManager chatRoomManager;

    @Inject
    ChatRoomInMemoryDatasource chatRoomInMemoryDatasource;

    public ChatRoomInMemoryDatasource getChatRoomInMemoryDatasource() {
        return chatRoomInMemoryDatasource;
    }

    public ChatRoomManager getChatRoomManager() {
        return chatRoomManager;
    }

    private final MutableLiveData<Integer> mutableUnreadCount = new MutableLiveData<>();
    private final LiveData<Integer> unreadCount = mutableUnreadCount;

    @MainThread
    public void connectRongIm(String token, String chatRoomId, Function0<Unit> connected) {
        Logger2.info("RongIM connecting...");
        String connectToken;
        if (token.length() == 0) {
            connectToken = UserSession.getRongIMToken2();
        } else {
            connectToken = token;
        }
        RongIMClient.connect(connectToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(@NotNull String userId) {
                Logger2.info("RongIM user " + userId + " connect success");
                AppPrefs.imConnectSuccess = true;
                if (connected != null) {
                    connected.invoke();
                }
                if (chatRoomId != null) {
                    if (!chatRoomId.equals(getChatRoomManager().currentRoomId())) {
                        getChatRoomInMemoryDatasource().clear();
                    }
                    ChatRoomManager.joinRoom$default(getChatRoomManager(), chatRoomId, 0, 2, null);
                }
                refreshUnreadCount();
            }

            @Override
            public void onDatabaseOpened(@Nullable RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Logger2.info("RongIM OnDatabaseOpened: " + databaseOpenStatus);
            }

            @Override
            public void onError(@NotNull RongIMClient.ConnectionErrorCode errorCode) {
                Logger2.error("RongIM onError: " + errorCode);
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                    AppPrefs.imConnectSuccess = true;
                    return;
                }
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    Logger2.error("RongIM, token incorrect");
                    if (reconnectCount >= 2) {
                        Analytics.report("rim_connect_error", "token incorrect");
                    }
                } else {
                    if (reconnectCount >= 2) {
                        Analytics.report("rim_connect_error", errorCode.toString());
                    }
                }
                registerRongIM(null);
                reconnectCount++;
            }
        });
    }

    public void registerRongIM(@Nullable Function0<Unit> connected) {
        if (reconnectCount >= 3) return;
        if (AppPrefs.imConnectSuccess) return;
        String token = UserSession.getImToken2();
        if (token == null || token.length() == 0) return;
        Logger2.info("autoReconnectCount: " + reconnectCount + ", imConnectSuccess: " + AppPrefs.imConnectSuccess);
        ApiServiceProvider.Companion.getImService()
                .fetchImToken()
                .subscribe(new ErrorObserver<IMTokenResponse>() {
                    @Override
                    public void onNext(@NotNull IMTokenResponse response) {
                        switch (response.getResult()) {
                            case 0: {
                                String rongToken = response.getRongToken();
                                UserSession.updateRongImToken(rongToken);
                                connectRongIm(rongToken, response.getChatRoomId(), connected);
                                break;
                            }
                            case 1:
                                Logger2.error("IM 测试账号已满！！ " + UserSession.getUid2());
                                break;
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        Logger2.info("onCleared");
    }

    public final void fetchAliasToken() {
        HashMap<String, Object> parameter = new HashMap<>();
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        companion.getAudioService()
                .getMyAlias(companion.buildRequestBody(parameter))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<AudioAliasResponse>() {
                    @Override
                    public void onNext(@NotNull AudioAliasResponse response) {
                        String token = response.getToken();
                        if (token == null) {
                            Logger2.error("尚未创建马甲！");
                            mutableUnreadCount.postValue(0);
                        } else {
                            UserSession.updateImToken(token, true);
                            EventBus.getDefault().postSticky(new ConnectEvent(true));
                            mutableToken.postValue(token);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        mutableUnreadCount.postValue(0);
                    }
                });
    }

    public final void fetchImKey() {
        RtHttp.getInstance()
                .setObservable(ServiceApi.requestCached(RequestParams.baseUserIdParams(), 2349))
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(@NotNull JSONObject data) {
                        String imKey = data.optString("imKey");
                        UserSession.updateImToken(imKey, false);
                        EventBus.getDefault().post(new ConnectEvent(false));
                        mutableToken.postValue(imKey);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                    }
                });
    }

    public void loadToken(boolean isMsgBox) {
        if (isMsgBox) {
            fetchAliasToken();
        } else {
            fetchImKey();
        }
    }

    private MutableLiveData<String> mutableToken;
    private LiveData<String> token;

    public void refreshUnreadCount() {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(@Nullable Integer integer) {
                Logger2.info("RongMessageCount total unread count: " + integer);
                mutableUnreadCount.postValue(integer == null ? Integer.valueOf(0) : integer);
            }

            @Override
            public void onError(@Nullable RongIMClient.ErrorCode errorCode) {
                mutableUnreadCount.postValue(0);
            }
        });
    }

    public void queryUnreadCount(@NotNull Function1<? super Integer, Unit> then) {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(@Nullable Integer integer) {
                Logger2.info("RongMessageCount total unread count: " + integer);
                then.invoke(integer != null ? integer : 0);
            }

            @Override
            public void onError(@Nullable RongIMClient.ErrorCode errorCode) {
                then.invoke(0);
            }
        });
    }

    public LiveData<Integer> getUnreadCount() {
        return unreadCount;
    }

    public void setToken(LiveData<String> token) {
        this.token = token;
    }

    public void setChatRoomInMemoryDatasource(ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
        this.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
    }

    public void setChatRoomManager(ChatRoomManager chatRoomManager) {
        this.chatRoomManager = chatRoomManager;
    }

    @Inject
    public RongIMViewModel() {
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        this.mutableToken = mutableLiveData;
        this.token = mutableLiveData;
    }

    public LiveData<String> getToken() {
        return token;
    }
}
