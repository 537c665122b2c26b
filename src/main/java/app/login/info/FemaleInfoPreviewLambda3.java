/*
 * Renders one FemaleInfoItem with a fixed label and value and a click action that does nothing;
 * lambda4 wraps it as the single-item preview.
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

public final class FemaleInfoPreviewLambda3 extends Lambda implements Function2 {
    public static final FemaleInfoPreviewLambda3 INSTANCE = new FemaleInfoPreviewLambda3();

    public FemaleInfoPreviewLambda3() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int i) {
        // With i = 3, 3 & 0xb is 3, not 2, so the item is drawn even if the composer could skip;
        // only masked bits of exactly 2 with a skipping composer reach skipToGroupEnd.
        if (((i & 0xb) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-922316625, i, -1, "com.welvidor.ivp.login.info.ComposableSingletons$FemaleInfoKt.lambda-3.<anonymous> (FemaleInfo.kt:261)");
            }
            FemaleInfoKt.FemaleInfoItem("年龄", "18", NoOpAction.INSTANCE, composer, 438);
            // Both branches return, so skipToGroupEnd below runs only on the skip path.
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
