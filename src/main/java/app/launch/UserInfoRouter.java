/*
 * Chooses which onboarding screen to open for a returning user, based on profile completeness and
 * audit state. route sends users with incomplete basic info to sex setting. Otherwise it branches
 * on the audit value and the detail-completion flag, passing whether femaleAllow equals 1 where
 * the target screen takes it.
 */
package app.launch;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.login.info.SexSettingActivity;
import com.welvidor.natives.ivp.profile.AuditingActivity;
import com.welvidor.natives.ivp.profile.ProfileDetailActivity;

import java.util.Objects;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * @deprecated login flow changed, use [LoginUserInfoManager] instead
 */
@kotlin.Deprecated(message = "login flow changed, use [LoginUserInfoManager] instead")
@StabilityInferred(parameters = 0)
public final class UserInfoRouter {
    public static final int STABILITY_BITS = 0;
    @NotNull
    public static final UserInfoRouter INSTANCE = new UserInfoRouter();

    @JvmStatic
    public static final void route(@NotNull Context context, @NotNull PreviousUserInfo info) {
        // Missing basic info takes priority: no audit check runs until age, gender, avatar and
        // nickname are all set.
        if (!INSTANCE.isBasicInfoComplete(info)) {
            SexSettingActivity.Companion.start(context, info);
            return;
        }
        // An audit value of -1 opens profile detail and 0 opens the auditing page. A positive
        // value opens profile detail only while details are incomplete, and the auditing page once
        // they are complete. Values below -1 open nothing.
        if (info.getAudit() == -1) {
            ProfileDetailActivity.Companion.start(context, false, info.getFemaleAllow() == 1);
        } else if (info.getAudit() == 0) {
            AuditingActivity.Companion.start(context, info.getFemaleAllow() == 1);
        } else if (info.getAudit() > 0) {
            if (info.getDetailCompleted() == 0) {
                ProfileDetailActivity.Companion.start(context, false, info.getFemaleAllow() == 1);
            } else {
                AuditingActivity.Companion.start(context, false);
            }
        }
    }

    public final boolean canEnterDirectly(@NotNull PreviousUserInfo info) {
        if (!isBasicInfoComplete(info)) {
            return false;
        }
        // Passes when gender equals the fixed string constant, or when audit is positive, details
        // are complete and femaleAllow is 1.
        return Objects.equals(info.getGender(), "\u7537") || (info.getAudit() > 0 && info.getDetailCompleted() == 1 && info.getFemaleAllow() == 1);
    }

    public final boolean isBasicInfoComplete(@NotNull PreviousUserInfo info) {
        // Requires a positive age plus non-empty gender, avatar and nickname.
        return info.getAge() > 0
                && (info.getGender().length() > 0)
                && (info.getAvatar().length() > 0)
                && (info.getNickname().length() > 0);
    }
}
