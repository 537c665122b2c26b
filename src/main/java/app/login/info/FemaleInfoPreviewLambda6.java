/*
 * Shows the field-list preview, lambda5, inside a white Surface; FemaleInfoComposables exposes
 * this as lambda6.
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

public final class FemaleInfoPreviewLambda6 extends Lambda implements Function2 {
    public static final FemaleInfoPreviewLambda6 INSTANCE = new FemaleInfoPreviewLambda6();

    public FemaleInfoPreviewLambda6() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int i) {
        // Example: i = 2 with a skipping composer jumps to skipToGroupEnd; i = 2 with getSkipping
        // false still draws, since either condition alone forces rendering.
        if (((i & 0xb) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1225065032, i, -1, "com.welvidor.ivp.login.info.ComposableSingletons$FemaleInfoKt.lambda-6.<anonymous> (FemaleInfo.kt:270)");
            }
            // Content comes from getLambda5 on the shared INSTANCE at render time; trace start and
            // end wrap this call only when a trace is in progress.
            JvmCompose.Surface(null, null, JvmCompose.getWhite(), 0L, null, 0.0f, FemaleInfoComposables.INSTANCE.getLambda5(), composer, 1573248, 59);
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
