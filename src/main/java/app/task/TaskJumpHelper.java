/*
 * Turns a task's numeric jump code into a screen launch. After each launch it runs onNavigation,
 * which the adapter passes in. Code 1 opens profile details, 2 routes to the match activity and 3
 * opens recharge with targetId. Codes 4, 5 and 6 route to the main activity with tab_index 2, 3
 * and 0 respectively.
 */
package app.task;

import android.content.Context;

import app.common.RechargeNavigator;

import com.welvidor.natives.ivp.profile.ProfileDetailActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TaskJumpHelper {
    public static final void navigate(int jump, @NotNull Context context, @NotNull String targetId,
            @NotNull Function0<Unit> onNavigation) {
        switch (jump) {
            case 1:
                ProfileDetailActivity.start(context, true, false);
                onNavigation.invoke();
                break;
            case 2:
                ARouter.getInstance().build("/app/activity/match").navigation();
                onNavigation.invoke();
                break;
            case 3:
                // Of the values passed in, targetId is used only in this branch.
                RechargeNavigator.open(targetId, 7);
                onNavigation.invoke();
                break;
            case 4:
                // The tab is chosen through the tab_index extra rather than a separate route.
                // Codes 4 to 6 differ only in this integer.
                ARouter.getInstance().build("/app/activity/main").withInt("tab_index", 2).navigation();
                onNavigation.invoke();
                break;
            case 5:
                ARouter.getInstance().build("/app/activity/main").withInt("tab_index", 3).navigation();
                onNavigation.invoke();
                break;
            case 6:
                ARouter.getInstance().build("/app/activity/main").withInt("tab_index", 0).navigation();
                onNavigation.invoke();
                break;
            // Unrecognised codes, including zero and negatives, launch nothing and skip
            // onNavigation, so the caller sees no callback.
            default:
                break;
        }
    }
}
