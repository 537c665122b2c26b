/*
 * Copies follow and unfollow actions into FocusStore: a true flag adds the user id and false
 * removes it. The int overload converts the id to its decimal string first.
 */
package app.common;

import androidx.compose.runtime.internal.StabilityInferred;

import im.shield.FocusStore;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class FollowStatsReporter {

    public static final int STABILITY = 0;

    @NotNull
    public static final FollowStatsReporter INSTANCE = new FollowStatsReporter();

    @JvmStatic
    public static final void updateUidById(int uid, boolean isFollow) {
        updateUid(String.valueOf(uid), isFollow);
    }

    @JvmStatic
    public static final void updateUid(@NotNull String uid, boolean isFollow) {
        if (isFollow) {
            FocusStore.addFocus(uid);
        } else {
            FocusStore.removeFocus(uid);
        }
    }
}
