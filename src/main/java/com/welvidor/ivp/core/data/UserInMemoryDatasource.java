/*
 * Keeps the signed-in user's profile and a few flags in memory as LiveData, so that observers
 * react to each change. Each private MutableLiveData is written only inside this class and is
 * exposed through a read-only LiveData field that points at the same object. addBasicInfo builds
 * or refreshes the MyInfo from a server response. The update methods patch one field of the stored
 * MyInfo and post it again. Reads fall back to 0 or false when no profile is stored yet. LiveData
 * requires setValue to be called on the main thread.
 */
package com.welvidor.ivp.core.data;

import app.util.AppLog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;

import com.welvidor.ivp.core.api.model.MyBasicInfoResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

/**
 * A singleton scope gives one instance per component, so every injected caller shares the same
 * state.
 */
@Singleton
@StabilityInferred(parameters = 0)
public final class UserInMemoryDatasource {

    /**
     * The writable holder for the profile; myInfo below is the same object typed as read-only
     * LiveData.
     */
    @NotNull
    private MutableLiveData<MyInfo> _myInfo = new MutableLiveData<>();
    @NotNull
    private final LiveData<MyInfo> myInfo = _myInfo;

    @NotNull
    private MutableLiveData<Boolean> _auth = new MutableLiveData<>();
    @NotNull
    private final LiveData<Boolean> auth = _auth;

    @NotNull
    private MutableLiveData<Integer> _realNameStatus = new MutableLiveData<>();
    @NotNull
    private final LiveData<Integer> realNameStatus = _realNameStatus;

    @NotNull
    private MutableLiveData<Boolean> _notificationSound = new MutableLiveData<>();
    @NotNull
    private final LiveData<Boolean> notificationSound = _notificationSound;

    @Inject
    public UserInMemoryDatasource() {
    }

    /**
     * The first call creates a MyInfo; later calls mutate the stored instance in place. The create
     * path passes null, false and "" for three fields the response does not cover, and the update
     * path leaves those fields as they were. Flags are derived from ints: authentication 2 becomes
     * true because any non-zero value counts, while weiXinUser 2 becomes false because only 1
     * counts.
     */
    public final void addBasicInfo(@NotNull MyBasicInfoResponse info) {
        Intrinsics.checkNotNullParameter(info, "info");
        MyInfo myInfo = _myInfo.getValue();
        if (myInfo == null) {
            _myInfo.setValue(new MyInfo(
                    info.getUserId(),
                    info.getNickname(),
                    info.getAvatar(),
                    info.getAuthentication() != 0,
                    info.getAge(),
                    info.getGender(),
                    info.getArea(),
                    info.getWeiXinUser() == 1,
                    info.getVipType(),
                    info.getRealAuth(),
                    null,
                    info.getShowSevenDayTask() == 1,
                    false,
                    "",
                    info.getDiamondNum(),
                    info.getShowInviteEntrance()
            ));
        } else {
            myInfo.setUserId(info.getUserId());
            myInfo.setNickname(info.getNickname());
            myInfo.setAvatar(info.getAvatar());
            myInfo.setAuth(info.getAuthentication() != 0);
            myInfo.setAge(info.getAge());
            myInfo.setGender(info.getGender());
            myInfo.setLocation(info.getArea());
            myInfo.setHasWxGift(info.getWeiXinUser() == 1);
            myInfo.setMemberType(info.getVipType());
            myInfo.setNewer7day(info.getShowSevenDayTask() == 1);
            myInfo.setDiamondNum(info.getDiamondNum());
            myInfo.setRealNameStatus(info.getRealAuth());
            myInfo.setShowInviteEntrance(info.getShowInviteEntrance());
            // Setting the same instance still notifies observers, because LiveData bumps its
            // version on every setValue whether or not the value changed.
            _myInfo.setValue(myInfo);
        }
    }

    /**
     * Does nothing when no profile is stored, so an avatar set before addBasicInfo is lost.
     */
    public final void updateAvatar(@NotNull String avatar) {
        Intrinsics.checkNotNullParameter(avatar, "avatar");
        MyInfo myInfo = getMyInfo().getValue();
        if (myInfo != null) {
            myInfo.setAvatar(avatar);
            _myInfo.setValue(myInfo);
        }
    }

    public final void updateDiamondNum(long diamondNum) {
        MyInfo myInfo = getMyInfo().getValue();
        if (myInfo != null) {
            myInfo.setDiamondNum(diamondNum);
            _myInfo.setValue(myInfo);
        }
    }

    /**
     * Unlike the other updaters, this creates a default MyInfo when none exists, so the member
     * type is kept. A later addBasicInfo then overwrites it with the response's vipType.
     */
    public final void updateMember(int memberType) {
        AppLog.i("update member");
        MyInfo myInfo = _myInfo.getValue();
        if (myInfo == null) {
            MyInfo myInfo1 = new MyInfo();
            myInfo1.setMemberType(memberType);
            _myInfo.setValue(myInfo1);
        } else {
            myInfo.setMemberType(memberType);
            _myInfo.setValue(myInfo);
        }
    }

    /**
     * Writes both the MyInfo field and the separate realNameStatus stream. When no profile exists,
     * neither one changes.
     */
    public final void updateRealNameStatus(int realNameStatus) {
        MyInfo myInfo = getMyInfo().getValue();
        if (myInfo != null) {
            myInfo.setRealNameStatus(realNameStatus);
            _myInfo.setValue(myInfo);
            _realNameStatus.setValue(realNameStatus);
        }
    }

    /**
     * Returns 0 when no profile is stored, which callers cannot tell apart from a real balance of
     * zero.
     */
    public final long diamondNum() {
        MyInfo myInfo = getMyInfo().getValue();
        return myInfo != null ? myInfo.getDiamondNum() : 0;
    }

    @NotNull
    public final LiveData<Boolean> getAuth() {
        return this.auth;
    }

    @NotNull
    public final LiveData<MyInfo> getMyInfo() {
        return this.myInfo;
    }

    @NotNull
    public final LiveData<Boolean> getNotificationSound() {
        return this.notificationSound;
    }

    @NotNull
    public final LiveData<Integer> getRealNameStatus() {
        return this.realNameStatus;
    }

    /**
     * Returns true only when a profile exists and its status equals exactly 2.
     */
    public final boolean realNameAuth() {
        MyInfo myInfo = getMyInfo().getValue();
        return myInfo != null && myInfo.getRealNameStatus() == 2;
    }

    public final void toggleNotificationSound(boolean enabled) {
        this._notificationSound.setValue(enabled);
    }

    /**
     * Writes only the auth stream. MyInfo's own auth flag is set only by addBasicInfo, so the two
     * can differ.
     */
    public final void updateIdentity(boolean auth) {
        this._auth.setValue(auth);
    }
}
