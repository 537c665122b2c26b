/*
 * Draws the fixed label text of the reply button as a two-argument Kotlin function taking a
 * composer and a change mask. One shared instance lives in content, and ReplyHintSingletons wraps
 * it; invoke unboxes both arguments and forwards them to render.
 */
package replymessage;

import a2.o0_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;

import f1.r_2;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import t3.v_2;

import v0.d5_2;

import kotlin.Unit;

public final class HintTextLambda extends Lambda implements Function2 {
    public static final HintTextLambda content = new HintTextLambda();

    public HintTextLambda() {
        super(2);
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void render(@Nullable f1.p_2 composer, int changed) {
        // For changed 2 or 6 the mask gives 2, and if composer.p() is true W() is called and
        // nothing is drawn; for changed 3 the mask gives 3 and the label is always drawn.
        if ((changed & 11) == 2 && composer.p()) {
            composer.W();
        } else {
            // r_2.w0 and r_2.v0 are called as a pair, each guarded by the same r_2.g0 check, so
            // one is never called without the other.
            if (r_2.g0()) {
                r_2.w0(245336467, changed, -1,
                        "com.welvidor.natives.ivp.mainpage.dialogs.ComposableSingletons$ReplyMessageHintDialogKt.lambda-1.<anonymous> (ReplyMessageHintDialog.kt:75)");
            }
            d5_2.c("立即回复", null, o0_2.d(4288882944L), v_2.m(16), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 3462, 0, 65522);
            if (r_2.g0()) {
                r_2.v0();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        render((f1.p_2) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
