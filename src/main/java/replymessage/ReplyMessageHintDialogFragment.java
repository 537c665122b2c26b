/*
 * Builds the reply hint dialog's view in code: a FrameLayout root holding a ComposeView whose
 * content calls replyMessageHint with a callback that dismisses this fragment. That callback is a
 * DismissAction stored in the composer between H and f0, and it is rebuilt only when g0 reports a
 * different fragment or nothing is stored yet. companion holds a Factory whose create returns a
 * new fragment on every call.
 */
package replymessage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.g_2;

import f1.r_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import rm.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class ReplyMessageHintDialogFragment extends BaseFragment {
    public static final int stabilityVersion = 0;
    @NotNull
    public static final ReplyMessageHintDialogFragment.Factory companion = new ReplyMessageHintDialogFragment.Factory(null);

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws when the fragment is not attached to a context, so both calls rely
        // on onCreateView running while attached.
        Context context = this.requireContext();
        ViewGroup root = (ViewGroup)(new FrameLayout(context));
        Context composeContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(composeContext, "requireContext()");
        ComposeView composeView = new ComposeView(composeContext, null, 0, 6, null);
        composeView.setViewCompositionStrategy(g_2.e_2.b);
        // Local content function for the ComposeView; it reaches the enclosing fragment through
        // ReplyMessageHintDialogFragment.this, so each pass sees the current fragment instance.
        final class ReplyContent extends Lambda implements Function2 {
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            @Composable
            public final void render(@Nullable f1.p_2 composer, int changed) {
                // Same mask rule as elsewhere: changed 2 or 6 gives 2 and may skip drawing through
                // W() when p() is true.
                if ((changed & 11) == 2 && composer.p()) {
                    composer.W();
                } else {
                    if (r_2.g0()) {
                        r_2.w0(1431365607, changed, -1,
                                "com.welvidor.natives.ivp.mainpage.dialogs.ReplyMessageHintDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ReplyMessageHintDialog.kt:38)");
                    }
                    ReplyMessageHintDialogFragment fragment = ReplyMessageHintDialogFragment.this;
                    composer.H(1157296644);
                    boolean changedInstance = composer.g0(fragment);
                    Object cached = composer.I();
                    // 实例变化或尚未缓存时重新创建关闭回调
                    if (changedInstance || cached == f1.p_2.a.a()) {
                        cached = new DismissAction(fragment);
                        composer.A(cached);
                    }
                    composer.f0();
                    // Passing 0 as changed makes 0 & 14 equal 0 inside replyMessageHint, so it
                    // calls L on the callback to build its own mask.
                    ReplyMessageHintDialogKt.replyMessageHint((kotlin.jvm.functions.Function0) cached, composer, 0);
                    if (r_2.g0()) {
                        r_2.v0();
                    }
                }
            }

            public ReplyContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                render((f1.p_2) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key given to p1.c_2.c here matches the one ReplyContent passes to r_2.w0.
        composeView.setContent((Function2) p1.c_2.c(1431365607, true, new ReplyContent()));
        root.addView(composeView);
        // The ComposeView is the root's only child, and the root is what the fragment shows.
        return root;
    }

    /**
     * Both constructors build an empty factory; the one taking a DefaultConstructorMarker ignores
     * it and delegates. create sets no arguments Bundle on the new fragment.
     */
    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NotNull
        public final ReplyMessageHintDialogFragment create() {
            return new ReplyMessageHintDialogFragment();
        }
    }
}
