package app.common2;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.PrefsManager;

import javax.inject.Inject;

/**
 * The account's channel flag from the login answer (authWeiMaiMJ). A flagged account gets the
 * restricted (auditing) screens: no prices, quick match, promotions or WeChat pay. The flag is
 * kept in the default preferences, so it holds across restarts until the next login sets it.
 */
public final class AuthController {
    private static final String KEY_WEIMAI_AUTH = "auth_weimai_mj";

    // Shared by every instance, so all holders see the same state.
    private static MutableLiveData<Boolean> status;

    @Inject
    public AuthController() {
        synchronized (AuthController.class) {
            if (status == null) {
                status = new MutableLiveData<>(PrefsManager.getDefault().getBoolean(KEY_WEIMAI_AUTH));
            }
        }
    }

    /**
     * True while the account is flagged; read by LoginStateManager.
     */
    public LiveData<Boolean> getLoginStatus() {
        return status;
    }

    public void setWeiMaiAuthorized(boolean authorized) {
        PrefsManager.getDefault().putValue(KEY_WEIMAI_AUTH, authorized);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            status.setValue(authorized);
        } else {
            status.postValue(authorized);
        }
    }

    public boolean isAuthorized() {
        return PrefsManager.getDefault().getBoolean(KEY_WEIMAI_AUTH);
    }

    public boolean isAuthenticated() {
        return isAuthorized();
    }

    public boolean isCouple() {
        return isAuthorized();
    }

    public boolean isAuditing() {
        return isAuthorized();
    }

    public boolean isWxPayAvailable() {
        return !isAuthorized();
    }
}
