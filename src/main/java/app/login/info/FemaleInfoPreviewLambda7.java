/*
 * Renders InvitationCodeLayout with a fixed string as its first argument and the second argument
 * left null.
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

public final class FemaleInfoPreviewLambda7 extends Lambda implements Function2 {
    public static final FemaleInfoPreviewLambda7 INSTANCE = new FemaleInfoPreviewLambda7();

    public FemaleInfoPreviewLambda7() {
        super(2);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void render(@Nullable Composer composer, int changed) {
        // Bits 0, 1 and 3 of changed are tested (0xb is binary 1011); a result of 2 together with
        // a skipping composer is the only case that skips.
        if (((changed & 0xb) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-96782548, changed, -1, "com.welvidor.ivp.login.info.ComposableSingletons$FemaleInfoKt.lambda-7.<anonymous> (FemaleInfo.kt:288)");
            }
            // Only the first argument is supplied; the null second argument and the trailing
            // integers are passed unchanged to InvitationCodeLayout.
            FemaleInfoKt.InvitationCodeLayout("非必填", null, composer, 6, 2);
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
