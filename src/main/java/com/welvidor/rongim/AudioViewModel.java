/*
 * Gates and places calls for a chat screen. It checks the current user's authentication and
 * profile audit status through the audio service, chooses between calling at once and asking for a
 * fee confirmation, and sends invite or direct call requests. Each response is mapped to an
 * AudioCallInfo and handed to CallNavigator. Results reach the UI through LiveData pairs: this
 * class posts to a private MutableLiveData, and a getter exposes it as LiveData. Both call senders
 * read imConnectManager first, so the injected fields must be set before they run.
 */
package com.welvidor.rongim;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import audio.AudioCallMapper;

import app.call.CallNavigator;

import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;
import com.welvidor.natives.ivp.audio.invite.InviteCallActivity;
import com.welvidor.natives.ivp.audio.video.VideoCallActivity;

import com.welvidor.ivp.core.api.model.DirectCallResponse;
import com.welvidor.ivp.core.api.model.InviteCallResponse;
import com.welvidor.ivp.core.api.model.SocialAuditStatusResponse;
import com.welvidor.ivp.core.data.AudioCallInfo;
import com.welvidor.natives.ivp.common.http.ApiException;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlin.jvm.functions.Function0;

import app.http.call.ApiServiceProvider;

import app.common2.ImConnectManager;

import java.util.HashMap;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.http.mapper.ResponseMapper;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session.ImIdHelper;
import app.session.UserSession;

import kotlin.Unit;

import app.util.ActivityStack;
import app.util.PrefsManager;
import app.util.ToastUtils;

@HiltViewModel
public final class AudioViewModel extends ViewModel {

    @Inject
    public SharedPreferences sharedPreferences;

    /**
     * Both sendInviteCall and sendDirectCall check isConnected() first and return without sending
     * a request when it is true.
     */
    @Inject
    public ImConnectManager imConnectManager;

    /**
     * Each state is a pair: a private MutableLiveData that this class posts to, and a LiveData
     * field that the getter returns. The LiveData field starts as the same object.
     */
    @NotNull
    private final MutableLiveData<String> mutableTargetId = new MutableLiveData<>();
    /**
     * Non-final so setTargetId can swap what getTargetId returns. The backing MutableLiveData is
     * not replaced.
     */
    @NotNull
    private LiveData<String> targetId = mutableTargetId;

    @NotNull
    private final MutableLiveData<Boolean> mutableHasAuth = new MutableLiveData<>();
    @NotNull
    private LiveData<Boolean> hasAuth = mutableHasAuth;

    /**
     * Posted true after a call request succeeds, just before navigating to the call page.
     */
    @NotNull
    private final MutableLiveData<Boolean> mutableCallEnabled = new MutableLiveData<>();
    @NotNull
    private LiveData<Boolean> callEnabled = mutableCallEnabled;

    @NotNull
    private final MutableLiveData<AudioCallInfo> mutableCallInfo = new MutableLiveData<>();
    @NotNull
    private LiveData<AudioCallInfo> callInfo = mutableCallInfo;

    /**
     * dispatchCall posts the target id here for an audio call that still needs fee confirmation.
     * Video calls use label instead.
     */
    @NotNull
    private final MutableLiveData<String> mutableNickname = new MutableLiveData<>();
    @NotNull
    private LiveData<String> nickname = mutableNickname;

    @NotNull
    private final MutableLiveData<String> mutableLabel = new MutableLiveData<>();
    @NotNull
    private LiveData<String> label = mutableLabel;

    /**
     * Posted true only when sendDirectCall fails with error code 100311.
     */
    @NotNull
    private final MutableLiveData<Boolean> mutableAuditFlag = new MutableLiveData<>();
    @NotNull
    private LiveData<Boolean> auditFlag = mutableAuditFlag;

    @NotNull
    private final MutableLiveData<Boolean> mutableVisible = new MutableLiveData<>();
    @NotNull
    private LiveData<Boolean> visible = mutableVisible;

    // What the chat page hears about calls it starts: a paid call to confirm, the call placed, a
    // balance too low. The call pages post them.
    @NotNull
    private final MutableLiveData<String> audioCallConfirm = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<String> videoCallConfirm = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> callSuccess = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<Boolean> balanceInsufficient = new MutableLiveData<>();

    public final LiveData<String> getAudioCallConfirm() {
        return audioCallConfirm;
    }

    public final LiveData<String> getVideoCallConfirm() {
        return videoCallConfirm;
    }

    public final LiveData<Boolean> getCallSuccess() {
        return callSuccess;
    }

    public final LiveData<Boolean> getBalanceInsufficient() {
        return balanceInsufficient;
    }

    @Inject
    public AudioViewModel() {
    }

    /**
     * Only a flag of exactly 1 counts as authenticated. Zero and every other value give false.
     */
    public final boolean isAuthenticated() {
        return UserSession.getUser().getIsAuthenticated() == 1;
    }

    public final void requireAuditPassed(Function0<Unit> onAuditPassed) {
        // The request body is built from an empty map, so the status returned is the current
        // session user's.
        HashMap<String, Object> params = new HashMap<>();
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        companion.getAudioService()
                .getUserAuditStatus(companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<SocialAuditStatusResponse>() {
                    @Override
                    public void onNext(@NotNull SocialAuditStatusResponse response) {
                        // An orderStatus of 0 ends here with a no-permission toast, before the
                        // audit value is read.
                        if (response.getOrderStatus() == 0) {
                            ToastUtils.showShortToast("暂无权限");
                            return;
                        }
                        // 设置过，再根据审核状态
                        int audit = response.getAudit();
                        // An audit of 0 shows the under-review toast and 1 runs the callback. Any
                        // other value returns silently, so the callback never runs.
                        if (audit != 0) {
                            if (audit == 1) {
                                onAuditPassed.invoke();
                            }
                        } else {
                            ToastUtils.showShortToast("资料审核中");
                        }
                    }
                });
    }

    /**
     * Both branches end with hasAuth true. An unauthenticated user gets it at once, while an
     * authenticated one gets it only after requireAuditPassed calls back.
     */
    public final void checkAuthenticated() {
        if (isAuthenticated()) {
            requireAuditPassed(() -> {
                mutableHasAuth.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            });
        } else {
            mutableHasAuth.setValue(Boolean.TRUE);
        }
    }

    /**
     * Decides in order: fee disabled, hide_fee preference set, or sincerity of at least 7 each
     * place the call now. Otherwise the target id is posted for confirmation.
     */
    public final void dispatchCall(
            @NotNull String targetId,
            int sincerity,
            boolean isVideo,
            boolean enableFee
    ) {
        if (!enableFee) {
            sendDirectCall(targetId, isVideo);
            return;
        }

        // Read from PrefsManager's default store, not from the injected sharedPreferences field.
        boolean hideFee = PrefsManager.getDefault().getBoolean("hide_fee");
        // Example: with fee enabled and hide_fee false, sincerity 6 falls through to the
        // confirmation posts, while sincerity 7 sends the direct call.
        if (hideFee || sincerity >= 7) {
            sendDirectCall(targetId, isVideo);
            return;
        }

        // No request is sent here. The observer of label or nickname receives the target id and
        // decides what happens next.
        if (isVideo) {
            mutableLabel.setValue(targetId);
        } else {
            mutableNickname.setValue(targetId);
        }
    }

    /**
     * Defaults enableFee to true, so the fee checks always apply.
     */
    public final void dispatchCall(@NotNull String targetId, int sincerity, boolean isVideo) {
        dispatchCall(targetId, sincerity, isVideo, true);
    }

    public final void sendInviteCall(
            @NotNull String targetId,
            boolean isVideo
    ) {
        // A true isConnected() returns before any request or LiveData post.
        if (imConnectManager.isConnected()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The target id is sent as given. sendDirectCall strips a prefix first.
        params.put("toUserId", targetId);
        // sendType 1 means video and 2 means audio, the same coding sendDirectCall uses.
        params.put("sendType", isVideo ? 1 : 2);
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        companion.getAudioService()
                .sendSimulateInvite(companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<InviteCallResponse>() {
                    @Override
                    public void onNext(@NotNull InviteCallResponse response) {
                        // When mapInvite returns null, nothing is posted and no page opens.
                        AudioCallInfo info = AudioCallMapper.INSTANCE.mapInvite(response);
                        if (info != null) {
                            // The video flag comes from the caller, not the response, and is set
                            // before navigation.
                            info.setVideo(isVideo);
                            mutableCallEnabled.setValue(Boolean.TRUE);
                            CallNavigator.INSTANCE.navigateToInviteCall(info);
                        }
                    }
                });
    }

    /**
     * Defaults isVideo to true, so this overload always sends a video invite.
     */
    public final void sendInviteCall(@NotNull String targetId) {
        sendInviteCall(targetId, true);
    }

    public final void sendDirectCall(
            @NotNull String targetId,
            boolean isVideo
    ) {
        if (imConnectManager.isConnected()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("sendType", isVideo ? 1 : 2);
        // ImIdHelper strips the prefix from the id before it is sent, unlike in sendInviteCall.
        params.put("toUserId", ImIdHelper.INSTANCE.stripEtpPrefix(targetId));
        // A fixed inviteId of "-1" goes with every direct call.
        params.put("inviteId", "-1");
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        companion.getAudioService()
                .sendInviteOne(companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<DirectCallResponse>() {
                    @Override
                    public void onNext(@NotNull DirectCallResponse response) {
                        // The mapped info is used without a null check, unlike the invite path.
                        AudioCallInfo info = AudioCallMapper.INSTANCE.map(response);
                        mutableCallEnabled.setValue(Boolean.TRUE);
                        if (isVideo) {
                            // Video and audio calls open different pages. The audio page also
                            // receives true as its second argument.
                            CallNavigator.INSTANCE.navigateToVideoCall(info);
                        } else {
                            CallNavigator.INSTANCE.navigateToAudioCall(info, true);
                        }
                    }

                    @Override
                    public void onResultError(@Nullable ApiException exception) {
                        // A null exception yields a null code, which takes the default error path
                        // below.
                        Integer code;
                        if (exception != null) {
                            code = exception.getCode();
                        } else {
                            code = null;
                        }
                        // Only code 100311 is diverted to auditFlag with no default handling.
                        // Every other code, or none, goes to ErrorObserver's own handling.
                        if (code == null || code.intValue() != 100311) {
                            super.onResultError(exception);
                        } else {
                            mutableAuditFlag.setValue(Boolean.TRUE);
                        }
                    }
                });
    }

    /**
     * Unlike requireAuditPassed, this ignores orderStatus and runs the callback for any audit
     * value other than 0.
     */
    public final void requireNoPendingAudit(@NotNull Function0<Unit> notAuditing) {
        HashMap<String, Object> params = new HashMap<>();
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        companion.getAudioService()
                .getUserAuditStatus(companion.buildRequestBody(params))
                .compose(new ResponseMapper<>())
                .subscribe(new ErrorObserver<SocialAuditStatusResponse>() {
                    @Override
                    public void onNext(@NotNull SocialAuditStatusResponse response) {
                        // An audit of 0 toasts that the profile is under review and the callback
                        // does not run.
                        if (response.getAudit() == 0) {
                            ToastUtils.showShortToast("资料审核中");
                        } else {
                            notAuditing.invoke();
                        }
                    }
                });
    }

    /**
     * Runs the action unless a call page (invite, video or audio) is open.
     */
    public final void runIfNotCalling(@NotNull Function0<Unit> action) {
        ActivityStack stack = ActivityStack.getInstance();
        // Matches by fully qualified class name in ActivityStack. The action runs only when all
        // three pages are absent.
        if (!stack.contains(InviteCallActivity.class.getName())
                && !stack.contains(VideoCallActivity.class.getName())
                && !stack.contains(AudioCallingActivity.class.getName())) {
            action.invoke();
        }
    }

    @NotNull
    public final SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Replaces the injected instance, and the call senders read whichever instance is set when
     * they run.
     */
    public final void setSharedPreferences(@NotNull SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @NotNull
    public final ImConnectManager getImConnectManager() {
        return imConnectManager;
    }

    /**
     * Both call senders check isConnected() on whatever manager is set here.
     */
    public final void setImConnectManager(@NotNull ImConnectManager imConnectManager) {
        this.imConnectManager = imConnectManager;
    }

    @NotNull
    public final LiveData<String> getTargetId() {
        return targetId;
    }

    /**
     * After this call, getTargetId returns the given LiveData rather than the backing
     * MutableLiveData. The same holds for the other LiveData setters below.
     */
    public final void setTargetId(@NotNull LiveData<String> targetId) {
        this.targetId = targetId;
    }

    @NotNull
    public final LiveData<Boolean> getHasAuth() {
        return hasAuth;
    }

    public final void setHasAuth(@NotNull LiveData<Boolean> hasAuth) {
        this.hasAuth = hasAuth;
    }

    @NotNull
    public final LiveData<Boolean> getCallEnabled() {
        return callEnabled;
    }

    /**
     * Success posts still go to mutableCallEnabled, so they are not visible through a LiveData set
     * here.
     */
    public final void setCallEnabled(@NotNull LiveData<Boolean> callEnabled) {
        this.callEnabled = callEnabled;
    }

    @NotNull
    public final LiveData<AudioCallInfo> getCallInfo() {
        return callInfo;
    }

    public final void setCallInfo(@NotNull LiveData<AudioCallInfo> callInfo) {
        this.callInfo = callInfo;
    }

    @NotNull
    public final LiveData<String> getNickname() {
        return nickname;
    }

    public final void setNickname(@NotNull LiveData<String> nickname) {
        this.nickname = nickname;
    }

    @NotNull
    public final LiveData<String> getLabel() {
        return label;
    }

    /**
     * dispatchCall keeps posting video confirmations to mutableLabel whatever LiveData is set
     * here.
     */
    public final void setLabel(@NotNull LiveData<String> label) {
        this.label = label;
    }

    @NotNull
    public final LiveData<Boolean> getAuditFlag() {
        return auditFlag;
    }

    /**
     * sendDirectCall's 100311 handling still posts to mutableAuditFlag.
     */
    public final void setAuditFlag(@NotNull LiveData<Boolean> auditFlag) {
        this.auditFlag = auditFlag;
    }

    @NotNull
    public final LiveData<Boolean> getVisible() {
        return visible;
    }

    public final void setVisible(@NotNull LiveData<Boolean> visible) {
        this.visible = visible;
    }
}
