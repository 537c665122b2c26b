/*
 * Draws a white Surface whose content is the shared lambda1 entry, so the full-layout preview
 * appears on a white background.
 */
package app.login.info;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.compose.JvmCompose;

public final class FemaleInfoPreviewLambda2 extends Lambda implements Function2 {
    public static final FemaleInfoPreviewLambda2 INSTANCE = new FemaleInfoPreviewLambda2();

    public FemaleInfoPreviewLambda2() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int changed) {
        // The body runs unless changed & 0xb is 2 and the composer reports skipping; in that one
        // case the whole group is skipped.
        if (((changed & 0xb) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2127730180, changed, -1, "com.welvidor.ivp.login.info.ComposableSingletons$FemaleInfoKt.lambda-2.<anonymous> (FemaleInfo.kt:115)");
            }
            // The content is fetched from FemaleInfoComposables at render time rather than held
            // here; the trailing integers are passed to Surface unchanged.
            JvmCompose.Surface(null, null, JvmCompose.getWhite(), 0L, null, 0.0f, FemaleInfoComposables.INSTANCE.getLambda1(), composer, 1573248, 59);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
