/*
 * Draws the app bar's back-arrow icon as a composable lambda object that takes a composer and a
 * change bitmask. invoke unboxes its two arguments and hands them to renderContent. renderContent
 * either skips, when Compose reports no change, or paints the drawable through an Icon call
 * wrapped in optional trace markers. The shared INSTANCE is the object AppBarComposables wraps
 * under the same integer key.
 */
package app.compose;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import androidx.compose.material.IconKt;

public final class AppBarBackIcon extends Lambda implements Function2 {
    public static final AppBarBackIcon INSTANCE = new AppBarBackIcon();

    public AppBarBackIcon() {
        super(2);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void renderContent(@Nullable Composer $composer, int $changed) {
        // Skip only when the masked change flags match the no-change pattern and the composer
        // allows skipping; otherwise the icon is emitted again.
        if (($changed & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(7481536, $changed, -1, "com.welvidor.ivp.core.compose.ComposableSingletons$AppBarKt.lambda-1.<anonymous> (AppBar.kt:25)");
            }

            JvmCompose.Icon(PainterResources_androidKt.painterResource(com.welvidor.ivp.core.R.drawable.new_back_black, $composer, 0), "back", null, 0L, $composer, 56, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts assume p1 is a Composer and p2 a Number; any other argument types throw
        // ClassCastException before anything is drawn.
        renderContent((Composer)p1, ((Number)p2).intValue());
        return Unit.INSTANCE;
    }
}
