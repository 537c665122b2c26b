/*
 * Holds the user's real-person verification status as an in-memory value backed by one integer in
 * SharedPreferences, and republishes changes through LiveData. Codes map as 1 to PASSED, 2 to
 * NOT_MATCH and anything else to NONE, both when reading preferences and in setStatus.
 * showVerificationDialogIfNeeded uses the status to decide whether to block an action with a
 * dialog.
 */
package app.encoded;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.session.UserSession;

/**
 * 真人认证状态管理器
 *
 * 负责管理用户的真人认证状态，包括认证状态的存储、获取和更新
 *
 */
@Singleton
@StabilityInferred(parameters = 0)
public class RealCertStatusManager {

    @NotNull
    public static final String KEY_REAL_PERSON = "real_person";

    @Nullable
    public RealCertStatus currentStatus = null;
    @NotNull
    public final SharedPreferences preferences;

    @Nullable
    public final RealCertStatus getStatus() {
        RealCertStatus realCertStatus;
        // Until setStatus runs in this process, the stored code is read again on every call and
        // not cached; a missing key reads as 0, giving NONE.
        if (currentStatus == null) {
            switch (preferences.getInt(KEY_REAL_PERSON, 0)){
                case 1 :
                    realCertStatus = RealCertStatus.PASSED;
                    break;
                case 2 :
                    realCertStatus = RealCertStatus.NOT_MATCH;
                    break;
                default:
                    realCertStatus = RealCertStatus.NONE;
            }
        } else {
            realCertStatus = currentStatus;
        }
        return realCertStatus;
    }

    /**
     * 检查是否需要显示认证弹窗
     *
     * @return true 如果需要显示认证弹窗，false 否则
     */
    public final boolean showVerificationDialogIfNeeded(
        @NotNull Context context,
        @NotNull FragmentManager fm,
        @NotNull GiftListState type) {

        // Only users for whom isPeiPei is true are checked; for everyone else the method returns
        // false without reading the status.
        if(UserSession.getUser().isPeiPei()){
            // NONE offers the verification dialog, NOT_MATCH shows the avatar-mismatch notice, and
            // PASSED falls through to false.
            if (getStatus()==RealCertStatus.NONE) {

                RealPersonDialogKt.showNotPassedDialog( context, fm, type);
                return true;
            } else if (getStatus()==RealCertStatus.NOT_MATCH) {
                RealPersonDialogKt.showCertNotMatchLimitDialog(context);
                return true;
            }
        }
        return false;
    }

    /**
     * Same object as statusLiveData. Only setStatus posts to it, so observers get nothing before
     * the first setStatus.
     */
    @NotNull
    public MutableLiveData<RealCertStatus> mutableStatus;
    @NotNull
    public final LiveData<RealCertStatus> statusLiveData;

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    @Inject
    public RealCertStatusManager(@NotNull SharedPreferences sp) {
        super();
        this.preferences = sp;
        statusLiveData = mutableStatus = new MutableLiveData<>();
    }

    public final void setStatus(int status) {
        // Example: setStatus(2) stores NOT_MATCH. setStatus(7) stores NONE in memory and writes 7
        // to preferences, which also reads back as NONE later.
        this.currentStatus = status == 1 ? RealCertStatus.PASSED : status == 2 ? RealCertStatus.NOT_MATCH : RealCertStatus.NONE;
        // postValue may be called from any thread. Observers receive the value later on the main
        // thread, and with rapid calls only the last one is delivered.
        mutableStatus.postValue(getStatus());
        // apply writes in the background; until then getStatus answers from the in-memory value
        // set above.
        this.preferences.edit().putInt(KEY_REAL_PERSON, status).apply();
    }

    public final boolean isPassed() {
        return getStatus()  == RealCertStatus.PASSED;
    }
    public final boolean isUnverified() {
        return getStatus() == RealCertStatus.NONE;
    }
    public final boolean isNotMatch() {
        return getStatus() == RealCertStatus.NOT_MATCH;
    }

    @NotNull
    public final LiveData<RealCertStatus> getStatusLiveData() {
        return statusLiveData;
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
