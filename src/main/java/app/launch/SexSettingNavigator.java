/*
 * Checks whether a returning user's gender, avatar and nickname are filled in, and opens the sex
 * setting screen for that user.
 */
package app.launch;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.login.info.SexSettingActivity;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Navigate to sex setting page.
 */
@StabilityInferred(parameters = 0)
public final class SexSettingNavigator {
    public static final int STABILITY_BITS = 0;
    @NotNull
    public static final SexSettingNavigator INSTANCE = new SexSettingNavigator();

    /**
     * True only when all three strings are non-empty; unlike UserInfoRouter.isBasicInfoComplete,
     * it does not check age.
     */
    public final boolean hasBasicInfo(@NotNull PreviousUserInfo info) {
        return (info.getGender().length() > 0)
                && (info.getAvatar().length() > 0)
                && (info.getNickname().length() > 0);
    }

    @JvmStatic
    public static final void openSexSetting(@NotNull Context context, @NotNull PreviousUserInfo info) {
        // Opens the screen without calling hasBasicInfo, so callers decide when it applies.
        SexSettingActivity.Companion.start(context, info);
    }
}
