/*
 * Wraps the single-item preview, lambda3, in a white Surface; invoke unpacks the boxed change
 * flags and calls render.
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

public final class FemaleInfoPreviewLambda4 extends Lambda implements Function2 {
    public static final FemaleInfoPreviewLambda4 INSTANCE = new FemaleInfoPreviewLambda4();

    public FemaleInfoPreviewLambda4() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int i) {
        // Skipping needs both conditions, masked bits of 2 and a composer that allows skipping; a
        // composer with getSkipping false always draws the Surface.
        if (((i & 0xb) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1105768051, i, -1, "com.welvidor.ivp.login.info.ComposableSingletons$FemaleInfoKt.lambda-4.<anonymous> (FemaleInfo.kt:260)");
            }
            // lambda3 is read through the getter each time this renders, so reassigning that
            // static field changes what appears here.
            JvmCompose.Surface(null, null, JvmCompose.getWhite(), 0L, null, 0.0f, FemaleInfoComposables.INSTANCE.getLambda3(), composer, 1573248, 59);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
