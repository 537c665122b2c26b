/*
 * Reports whether an activity's runtime class has the simple name exactly "MainActivity". A null
 * activity gives a null name, which compares unequal, so the result is false.
 */
package app.util;

import android.app.Activity;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ActivityChecker {
    public static final int VERSION = 0;
    @NotNull
    public static final ActivityChecker instance = new ActivityChecker();

    public final boolean isMainActivity(@Nullable Activity activity) {
        String simpleName = activity != null ? activity.getClass().getSimpleName() : null;
        return Intrinsics.areEqual(simpleName, "MainActivity");
    }
}
