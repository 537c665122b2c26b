/*
 * Renders FemaleInfoLayout with an all-default FemaleInfoState and a field callback that ignores
 * selections; invoke adapts the generic two-argument call to render.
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

public final class FemaleInfoPreviewLambda1 extends Lambda implements Function2 {
    public static final FemaleInfoPreviewLambda1 INSTANCE = new FemaleInfoPreviewLambda1();

    public FemaleInfoPreviewLambda1() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int changed) {
        // Skips only when the masked change bits equal 2 and the composer allows skipping: changed
        // 2 gives 2 & 0xb = 2 and may skip, while changed 0 gives 0 and always renders.
        if (((changed & 0xb) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1201951432, changed, -1, "com.welvidor.ivp.login.info.ComposableSingletons$FemaleInfoKt.lambda-1.<anonymous> (FemaleInfo.kt:116)");
            }
            // Mask 15 sets all four default bits in the FemaleInfoState constructor, so the three
            // strings are empty and height is 0.
            FemaleInfoKt.FemaleInfoLayout(new FemaleInfoState(null, 0, null, null, 15, null), NoOpFieldAction1.INSTANCE, null, composer, 56, 4);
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
