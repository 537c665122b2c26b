/*
 * Returns the nickname as given, or the app's fixed placeholder string resource when hidden is
 * true. Both arguments must be non-null, or the null checks throw.
 */
package app.session;

import android.content.Context;

import com.welvidor.natives.ivp.sdk.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class NicknameDisplay {

    @NotNull
    public static String displayNickname(@NotNull Context context, @NotNull String nickname, boolean hidden) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        return hidden ? context.getString(R.string.mystery_man) : nickname;
    }
}
