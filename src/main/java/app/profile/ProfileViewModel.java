/*
 * Holds the profile screen state for one account id. It loads the profile from the mobile service
 * as soon as it is constructed and exposes LiveData for the profile, the follow flag, the IM user,
 * a block prompt, and derived enable and visibility values. Each public LiveData starts as the
 * same object as its private mutable source, so values set on a source reach observers until a
 * setter replaces the public reference. Follow and unfollow update the cached ProfileInfo in
 * place, set it again, and record the change in FocusStore.
 */
package app.profile;

import app.api.ServiceApi;
import app.common.FollowStatsReporter;
import app.common.IMUserMapper;
import app.common.RouteNavigator;
import app.http.call.ApiServiceProvider;
import app.http.call.RtHttp;
import app.request.RequestParams;
import app.rx.ErrorHandler;
import app.rx.RxTransformer;
import app.session.UserSession;
import app.util.ToastUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.welvidor.ivp.core.api.model.Gift;
import com.welvidor.ivp.core.api.model.ProfileInfo;
import com.welvidor.ivp.core.data.IMUser;
import com.welvidor.rongim.message.event.NeedClearUnreadMessageEvent;

import im.shield.FocusStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import observer.ErrorObserver;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

@StabilityInferred(parameters = 0)
public final class ProfileViewModel extends ViewModel {
    public static final int stable = 8;

    /**
     * The viewed account. It is compared with the session uid for isSelf, sent as zUserId, and
     * used as the follow target.
     */
    private final int accountId;

    @NotNull
    private LiveData<ProfileInfo> profile;

    @NotNull
    private MutableLiveData<ProfileInfo> profileSource;

    @NotNull
    private LiveData<Boolean> follow;

    @NotNull
    private MutableLiveData<Boolean> followSource;

    @NotNull
    private LiveData<IMUser> imUser;

    @NotNull
    private MutableLiveData<IMUser> imUserSource;

    @NotNull
    private LiveData<Boolean> blocked;

    /**
     * Set to TRUE only by onFollowClick, when the profile is already followed.
     */
    @NotNull
    private MutableLiveData<Boolean> blockSource;

    /**
     * Maps the follow flag to true only when the flag is true and the session user's
     * isAuthenticated is 0. The session is read on each emission, so a change in authentication
     * shows only after follow emits again.
     */
    private static final class AuthenticatedGate extends Lambda<Boolean> implements Function1<Boolean, Boolean> {
        public static final AuthenticatedGate INSTANCE = new AuthenticatedGate();

        private AuthenticatedGate() {
            super(1);
        }

        @NotNull
        @Override
        public final Boolean invoke(Boolean isFocus) {
            return Boolean.valueOf(isFocus.booleanValue() && UserSession.getUser().getIsAuthenticated() == 0);
        }
    }

    @NotNull
    private LiveData<Boolean> followEnabled;

    @NotNull
    private LiveData<Integer> followButtonVisibility;

    @NotNull
    private LiveData<Integer> blockVisibility;

    public ProfileViewModel(int accountId) {
        this.accountId = accountId;
        // The chained assignment makes profile and profileSource one object, so setValue on the
        // source is seen by profile observers; the same holds for the next three lines.
        this.profile = this.profileSource = new MutableLiveData<>();
        this.follow = this.followSource = new MutableLiveData<>();
        this.imUser = this.imUserSource = new MutableLiveData<>();
        this.blocked = this.blockSource = new MutableLiveData<>();
        this.followEnabled = Transformations.map(this.follow, AuthenticatedGate.INSTANCE);
        this.followButtonVisibility = Transformations.map(this.follow, new Function1<Boolean, Integer>() {
            @NotNull
            @Override
            public final Integer invoke(Boolean isFocus) {
                // 8 and 0 are the View.GONE and View.VISIBLE values. For example, isAuthenticated
                // 0 with isFocus false gives 8, and the user's own profile is always 8.
                boolean shouldHide = UserSession.getUser().getIsAuthenticated() == 0 && !isFocus.booleanValue();
                return Integer.valueOf(isSelf() || shouldHide ? 8 : 0);
            }
        });
        // Applies the same rule as followButtonVisibility to the same source, so both always emit
        // equal values.
        this.blockVisibility = Transformations.map(this.follow, new Function1<Boolean, Integer>() {
            @NotNull
            @Override
            public final Integer invoke(Boolean isFocus) {
                boolean shouldHide = UserSession.getUser().getIsAuthenticated() == 0 && !isFocus.booleanValue();
                return Integer.valueOf(isSelf() || shouldHide ? 8 : 0);
            }
        });
        // Runs after all LiveData fields are assigned, so the response never finds an unset field.
        loadProfile();
    }

    public final boolean isSelf() {
        return accountId == UserSession.getUid2();
    }

    /**
     * Posts the account id as a string, then navigates to the room with that same id.
     */
    public final void clearUnreadMessages() {
        EventBus.getDefault().post(new NeedClearUnreadMessageEvent(String.valueOf(accountId)));
        RouteNavigator.enterRoomById(String.valueOf(accountId));
    }

    /**
     * Does nothing until a profile has loaded. For an already followed profile it does not
     * unfollow; it sets blocked to TRUE and leaves the next step to the observers of
     * getBlockedState.
     */
    public final void onFollowClick() {
        ProfileInfo info = profile.getValue();
        if (info == null) {
            return;
        }
        if (info.getHasFocus()) {
            blockSource.setValue(Boolean.TRUE);
        } else {
            follow();
        }
    }

    public final void unfollow() {
        // Builds the same parameters as follow(); only the request code differs, 1026 here and
        // 1025 there.
        HashMap<String, Object> map = RequestParams.followParams(UserSession.getUid2(), accountId);
        RtHttp.getInstance().setObservable(ServiceApi.requestList(map,
                1026)).subscribe(
                new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(@NotNull JSONObject data) {
                        ToastUtils.showShortToast("\u5df2\u53d6\u6d88\u5173\u6ce8");
                        ProfileInfo info = profile.getValue();
                        if (info != null) {
                            // Mutates the cached instance and sets it again so profile observers
                            // are notified. The follow flag is not changed, so the derived
                            // visibility values keep their old state.
                            info.setHasFocus(false);
                            profileSource.setValue(info);
                        }
                        FocusStore.removeFocus(String.valueOf(accountId));
                        // Follow statistics are updated only when the viewed profile is a host.
                        if (info != null && info.isHost()) {
                            FollowStatsReporter.updateUidById(accountId, false);
                        }
                    }
                });
    }

    public final void enableDoNotDisturb() {
        RouteNavigator.openX5WebViewTab(1);
    }

    public final void disableDoNotDisturb() {
        RouteNavigator.openX5WebViewTab(0);
    }

    public final void follow() {
        HashMap<String, Object> map = RequestParams.followParams(UserSession.getUid2(), accountId);
        RtHttp.getInstance().setObservable(ServiceApi.requestList(map,
                1025)).subscribe(
                new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(@NotNull JSONObject data) {
                        // Mirrors unfollow(): same cached-profile update, with the focus added and
                        // the statistics flag set to true.
                        ToastUtils.showShortToastRes(com.chuliao.chuliao.R.string.imi_toast_attention_following_seccess);
                        ProfileInfo info = profile.getValue();
                        if (info != null) {
                            info.setHasFocus(true);
                            profileSource.setValue(info);
                        }
                        FocusStore.addFocus(String.valueOf(accountId));
                        if (info != null && info.isHost()) {
                            FollowStatsReporter.updateUidById(accountId, true);
                        }
                    }
                });
    }

    public final void loadProfile() {
        int uid = UserSession.getUid2();
        HashMap<String, Object> map = new HashMap<>();
        // uId is the viewer and zUserId is the viewed account. appType is 1 only when
        // isAuthenticated is exactly 1, and 0 for any other value.
        map.put("uId", uid);
        map.put("zUserId", accountId);
        map.put("appType", UserSession.getUser().getIsAuthenticated() == 1 ? 1 : 0);
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        // Request 2442 carries a signed body. The response passes through RxTransformer and then
        // the ErrorHandler flatMap before reaching onNext.
        companion.getMobileService().request(2442, companion.buildSignedRequestBody(map))
                .compose(new RxTransformer<>())
                .flatMap(new ErrorHandler())
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(@NotNull JSONObject json) {
                        ProfileInfo info = ProfileJsonKt.parseProfileInfo(json);
                        // The follow flag comes from isHost, not from hasFocus. It is set before
                        // profile, and setValue notifies observers synchronously, so the derived
                        // follow values emit before profile observers run.
                        followSource.setValue(info.isHost());
                        profileSource.setValue(info);
                    }
                });
    }

    @NotNull
    public final List<ProfileGiftUiModel> toGiftUiModels(@NotNull List<Gift> list) {
        ArrayList out = new ArrayList();
        for (Gift gift : list) {
            out.add(new ProfileGiftUiModel(gift.getId(), gift.getName(), gift.getNumber()));
        }
        return out;
    }

    @NotNull
    public final List<String> padBadgeIds(@NotNull List<String> badgeIds) {
        if (badgeIds.size() < 5) {
            ArrayList full = new ArrayList();
            full.addAll(badgeIds);
            int remaining = 5 - badgeIds.size();
            // Inside this branch size is below 5, so remaining is between 1 and 5.
            if (remaining >= 0) {
                int idx = 0;
                // Adds "0" for idx = 0 up to remaining - 1, which is exactly remaining entries.
                while (true) {
                    full.add("0");
                    if (idx == remaining - 1) {
                        break;
                    }
                    idx++;
                }
            }
            return full;
        }
        return badgeIds.subList(0, 5);
    }

    public final void loadImUser() {
        // Does nothing until the profile has loaded; after that the IM user is built from the
        // current ProfileInfo.
        ProfileInfo info = profile.getValue();
        if (info == null) {
            return;
        }
        imUserSource.setValue(IMUserMapper.INSTANCE.fromProfileInfo(info));
    }

    @NotNull
    public final LiveData<Boolean> getFollowEnabled() {
        return followEnabled;
    }

    /**
     * Replacing a public LiveData detaches it from its source: later setValue calls on the source
     * still reach the old object, and the derived mappings stay bound to the original follow
     * object. The other setters behave the same way.
     */
    public final void setFollowEnabled(@NotNull LiveData<Boolean> liveData) {
        followEnabled = liveData;
    }

    @NotNull
    public final LiveData<Integer> getFollowButtonVisibility() {
        return followButtonVisibility;
    }

    public final void setFollowButtonVisibility(@NotNull LiveData<Integer> liveData) {
        followButtonVisibility = liveData;
    }

    @NotNull
    public final LiveData<ProfileInfo> getProfile() {
        return profile;
    }

    public final void setProfile(@NotNull LiveData<ProfileInfo> liveData) {
        profile = liveData;
    }

    @NotNull
    public final LiveData<Integer> getBlockVisibility() {
        return blockVisibility;
    }

    public final void setBlockVisibility(@NotNull LiveData<Integer> liveData) {
        blockVisibility = liveData;
    }

    @NotNull
    public final LiveData<Boolean> getBlockedState() {
        return blocked;
    }

    public final void setBlockedState(@NotNull LiveData<Boolean> liveData) {
        blocked = liveData;
    }

    @NotNull
    public final LiveData<IMUser> getImUser() {
        return imUser;
    }

    public final void setImUser(@NotNull LiveData<IMUser> liveData) {
        imUser = liveData;
    }

    @NotNull
    public final LiveData<Boolean> getFollowing() {
        return follow;
    }

    public final void setFollowing(@NotNull LiveData<Boolean> liveData) {
        follow = liveData;
    }

}
