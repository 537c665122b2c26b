/*
 * Renders FemaleInfoList filled with sample birth, height and occupation values and a field
 * callback that ignores selections.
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

public final class FemaleInfoPreviewLambda5 extends Lambda implements Function2 {
    public static final FemaleInfoPreviewLambda5 INSTANCE = new FemaleInfoPreviewLambda5();

    public FemaleInfoPreviewLambda5() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int changed) {
        // The body is skipped only when changed & 0xb equals 2 and the composer is skipping; every
        // other combination runs it, wrapped in trace events when tracing is on.
        if (((changed & 0xb) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-803019644, changed, -1, "com.welvidor.ivp.login.info.ComposableSingletons$FemaleInfoKt.lambda-5.<anonymous> (FemaleInfo.kt:271)");
            }
            // Mask 8 sets only the invitation-code default bit, so the three given values are
            // kept, height is 165, and the invitation code becomes empty.
            FemaleInfoKt.FemaleInfoList(new FemaleInfoState("2000-05-20", 165, "文员", null, 8, null), NoOpFieldAction2.INSTANCE, composer, 56);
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
