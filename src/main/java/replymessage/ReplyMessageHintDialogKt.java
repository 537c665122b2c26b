/*
 * Lays out the reply hint: a layout node holding the reply_message_dialog_bg drawable and a
 * gradient ReplyButton whose label comes from ReplyHintSingletons and whose click runs the
 * caller's onReply. replyMessageHint first folds whether onReply changed into its mask and may
 * skip drawing; otherwise it creates or reuses the node, sets four values on it through e3_2.j,
 * draws the children and closes every group it opened. Both functions register a restart block
 * that calls them again with the same arguments, and previewReplyMessageHint renders the hint with
 * NoOpAction.shared.
 */
package replymessage;

import a2.b0_2;
import a2.m0_2;
import a2.o0_2;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.ui.tooling.preview.Preview;

import cn.ReplyButton;

import e0.i0_2;

import f1.d2_2;
import f1.e3_2;
import f1.f2_2;
import f1.f_2;
import f1.l_2;
import f1.p_2;
import f1.r_2;
import f1.v1_2;

import j0.d1_2;
import j0.e2_2;
import j0.o_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import p2.a0_2;
import p2.r0_2;

import r00.q_2;

import r2.g_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s2.w2_2;

import t3.e_2;
import t3.h_2;
import t3.s_2;

import v1.n_2;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ReplyMessageHintDialogKt {
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public static final void replyMessageHint(@NotNull kotlin.jvm.functions.Function0<Unit> onReply, @Nullable p_2 composer, int changed) {
        // dirty starts as the caller's mask and may gain bits that record whether onReply changed.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onReply, "onReply");
        p_2 restartComposer = composer.o(-1576312455);
        // When changed & 14 is 0, L(onReply) decides the new bits: 4 if it returns true, else 2.
        // With changed 0 dirty becomes 4 or 2; the preview passes 6, 6 & 14 is 6, so L is skipped
        // and dirty stays 6.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.L(onReply) ? 4 : 2) | changed;
        }
        // dirty 2 or 6 gives 2 here and drawing is skipped through W() when p() is true; dirty 4
        // gives 0, so the layout is always drawn.
        if ((dirty & 11) == 2 && restartComposer.p()) {
            restartComposer.W();
        } else {
            if (r_2.g0()) {
                r_2.w0(-1576312455, dirty, -1,
                        "com.welvidor.natives.ivp.mainpage.dialogs.ReplyMessageHintDialog (ReplyMessageHintDialog.kt:53)");
            }
            // Four H calls in this branch are each matched by one f0 before it ends; the one
            // opened just before reading the click callback closes right after it, and the other
            // three close at the end, so keep them paired when editing.
            restartComposer.H(733328855);
            n_2.a_2 modifier = n_2.f1_3;
            v1.c_2.a_2 alignment = v1.c_2.a;
            r0_2 measurePolicy = o_2.k(alignment.C(), false, restartComposer, 0);
            restartComposer.H(-1323940314);
            e_2 density = restartComposer.K(s2.r0_2.i());
            s_2 layoutDirection = restartComposer.K(s2.r0_2.p());
            w2_2 viewConfiguration = restartComposer.K(s2.r0_2.w());
            g_2.a_2 uiNode = g_2.a1;
            kotlin.jvm.functions.Function0<g_2> nodeConstructor = uiNode.a();
            q_2<f2_2<g_2>, p_2, Integer, Unit> content = a0_2.f(modifier);
            if (!(restartComposer.s() instanceof f_2)) {
                l_2.n();
            }
            restartComposer.O();
            // When k() is true a new node is created with T from nodeConstructor; otherwise y() is
            // called and the existing node is kept.
            if (restartComposer.k()) {
                restartComposer.T(nodeConstructor);
            } else {
                restartComposer.y();
            }
            com.welvidor.natives.ivp.sdk.R();
            // Each e3_2.j call pairs a value read above with the matching setter taken from
            // uiNode, so a value and its setter must change together.
            p_2 updater = e3_2.b(restartComposer);
            e3_2.j(updater, measurePolicy, uiNode.d());
            e3_2.j(updater, density, uiNode.b());
            e3_2.j(updater, layoutDirection, uiNode.c());
            e3_2.j(updater, viewConfiguration, uiNode.f());
            restartComposer.e();
            // content, built from the base modifier by a0_2.f, is run before the children are
            // added.
            content.h1(f2_2.a(f2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.H(2058660585);
            j0.p_2 boxScope = j0.q_2.a;
            // The drawable is added first and the button after it, so both share the same parent
            // node.
            i0_2.b(v2.g_2.d(com.chuliao.chuliao.R.drawable.reply_message_dialog_bg, restartComposer, 0), null, null, null, null,
                    0.0F, null, restartComposer, 56, 124);
            // The brush is built from a list of two m0_2 values passed through CollectionsKt.L.
            b0_2 brush = b0_2.a_2.s(b0_2.b, CollectionsKt.L(new m0_2[]{m0_2.n(o0_2.d(4294963264L)), m0_2.n(o0_2.d(4294963398L))}),
                    0.0F, 0.0F, 0, 14, null);
            s0.n_2 shape = s0.o_2.h(h_2.j(20));
            // sizeModifier and offsetModifier both start from the same base modifier and reach
            // gradientButton as separate arguments.
            n_2 sizeModifier = e2_2.E(modifier, h_2.j(208), h_2.j(40));
            n_2 offsetModifier = d1_2.c(boxScope.d(modifier, alignment.c()), 0.0F, h_2.j(-28), 1, null);
            restartComposer.H(1157296644);
            boolean changedInstance = restartComposer.g0(onReply);
            Object cached = restartComposer.I();
            // 回调变化或尚未缓存时重新创建点击回调
            if (changedInstance || cached == p_2.a.a()) {
                final class ReplyAction extends Lambda implements kotlin.jvm.functions.Function0 {
                    @Override
                    public Object invoke() {
                        invokeReply();
                        return Unit.INSTANCE;
                    }

                    public final void invokeReply() {
                        onReply.invoke();
                    }

                    public ReplyAction() {
                        super(0);
                    }
                }
                cached = new ReplyAction();
                restartComposer.A(cached);
            }
            restartComposer.f0();
            ReplyButton.gradientButton(brush, offsetModifier, shape, sizeModifier, (kotlin.jvm.functions.Function0) cached, ReplyHintSingletons.shared.getReplyHintLambda(), restartComposer, 199686, 0);
            restartComposer.f0();
            restartComposer.B();
            restartComposer.f0();
            restartComposer.f0();
            if (r_2.g0()) {
                r_2.v0();
            }
        }
        // t() may return null, and the restart block is registered only when a scope is returned.
        d2_2 scope = restartComposer.t();
        if (scope != null) {
            final class ReplyRestartBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                public ReplyRestartBlock() {
                    super(2);
                }

                public final void render(@Nullable p_2 restartedComposer, int force) {
                    // Uses the original changed rather than dirty; changed | 1 sets the lowest
                    // bit, so 0 becomes v1_2.a(1) and 6 becomes v1_2.a(7).
                    ReplyMessageHintDialogKt.replyMessageHint(onReply, restartedComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    render((p_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new ReplyRestartBlock());
        }
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    @Preview
    public static final void previewReplyMessageHint(@Nullable p_2 composer, int changed) {
        p_2 restartComposer = composer.o(-659546231);
        // With no parameters there are no change bits to test, so only changed == 0 together with
        // p() allows skipping.
        if (changed == 0 && restartComposer.p()) {
            restartComposer.W();
        } else {
            if (r_2.g0()) {
                r_2.w0(-659546231, changed, -1,
                        "com.welvidor.natives.ivp.mainpage.dialogs.ReplyMessageHintDialogPreview (ReplyMessageHintDialog.kt:84)");
            }
            // Passing 6 means 6 & 14 is nonzero, so replyMessageHint never calls L on the shared
            // no-op callback.
            replyMessageHint(NoOpAction.shared, restartComposer, 6);
            if (r_2.g0()) {
                r_2.v0();
            }
        }
        d2_2 scope = restartComposer.t();
        if (scope != null) {
            final class PreviewRestartBlock extends Lambda implements kotlin.jvm.functions.Function2 {
                public PreviewRestartBlock() {
                    super(2);
                }

                public final void render(@Nullable p_2 restartedComposer, int force) {
                    // Same restart rule as replyMessageHint: the original changed with its lowest
                    // bit set is passed through v1_2.a.
                    ReplyMessageHintDialogKt.previewReplyMessageHint(restartedComposer, v1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    render((p_2) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new PreviewRestartBlock());
        }
    }
}
