/*
 * Runs a click action only when DoubleClickGuard does not flag it as a repeat of the same id
 * within its 1000 ms window.
 */
package app.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewClickKt
{
    public static final void noFastClick(@NotNull final View view, @NotNull final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(function0, "afterClick");
        // Keyed by the view's id, so views sharing an id, including ones left at View.NO_ID,
        // throttle each other.
        if (!DoubleClickGuard.isFastDoubleClick(view.getId())) {
            function0.invoke();
        }
    }
    
    /**
     * Takes the key directly; any int works, but -10 shares state with the guard's no-argument
     * form.
     */
    public static final void noFastClick(final int n, @NotNull final Function0<Unit> function0) {
        Intrinsics.checkNotNullParameter(function0, "afterClick");
        if (!DoubleClickGuard.isFastDoubleClick(n)) {
            function0.invoke();
        }
    }
}
