/*
 * Places the invitation-code preview, lambda7, inside a white Surface; invoke converts the boxed
 * Number to int before calling render and returns Unit.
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

public final class FemaleInfoPreviewLambda8 extends Lambda implements Function2 {
    public static final FemaleInfoPreviewLambda8 INSTANCE = new FemaleInfoPreviewLambda8();

    public FemaleInfoPreviewLambda8() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int changed) {
        // When the masked bits are 2 and the composer can skip, skipToGroupEnd keeps the earlier
        // output instead of drawing the Surface again.
        if (((changed & 0xb) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1452863984, changed, -1, "com.welvidor.ivp.login.info.ComposableSingletons$FemaleInfoKt.lambda-8.<anonymous> (FemaleInfo.kt:287)");
            }
            // lambda7 is read at render time through getLambda7, so this preview follows the
            // current value of that static field.
            JvmCompose.Surface(null, null, JvmCompose.getWhite(), 0L, null, 0.0f, FemaleInfoComposables.INSTANCE.getLambda7(), composer, 1573248, 59);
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
