/*
 * Composable lambda for app-bar content that takes a RowScope receiver, a composer and change
 * flags; invoke unboxes them and forwards to renderContent. The body emits no UI. Outside the skip
 * path it only opens and closes an optional trace section, so the slot renders empty.
 */
package app.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.RowScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppBarContent extends Lambda implements Function3 {
    public static final AppBarContent INSTANCE = new AppBarContent();

    public AppBarContent() {
        super(3);
    }

    @Composable
    public final void renderContent(@NotNull RowScope $this$AppBar, @Nullable Composer $composer, int $changed) {
        // The receiver is null-checked first, so a null RowScope throws before any composition
        // work happens.
        Intrinsics.checkNotNullParameter($this$AppBar, "$this$null");
        // This mask and expected value form the skip test for the receiver-taking form; a match
        // plus a skipping composer reuses the previous group.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1005767425, $changed, -1, "com.welvidor.ivp.core.compose.ComposableSingletons$AppBarKt.lambda-2.<anonymous> (AppBar.kt:48)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        this.renderContent((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
        return Unit.INSTANCE;
    }
}
