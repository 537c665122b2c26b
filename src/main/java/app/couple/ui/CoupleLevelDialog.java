/*
 * Dialog fragment that shows the couple level page: a caller builds it with newInstance, which
 * stores level, progress value and maximum level as arguments, and onAttach reads them back into
 * fields. onCreateView inflates the view binding and gives its ComposeView a DialogContent lambda,
 * which wraps LevelListContent in FeedbackScreen.Container; that inner lambda renders
 * CoupleLevelComponents.LevelList from a page model computed once in onCreateView. onStart, when
 * the dialog has a window, makes it transparent, full width and pinned to the top. The binding
 * exists only between onCreateView and onDestroyView.
 */
package app.couple.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.ui.BaseDialogFragment;

import com.welvidor.natives.ivp.sdk.R;

import app.request.UrlConfig;

import app.databinding2.CoupleLevelDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.common.RouteNavigator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.FeedbackScreen;

@StabilityInferred(parameters = 0)
public final class CoupleLevelDialog extends BaseDialogFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * The three argument keys are written by newInstance and read back by onAttach, so both sides
     * stay in agreement.
     */
    @NotNull
    public static final String KEY_LEVEL = "cp_lv";

    @NotNull
    public static final String KEY_VALUE = "cp_value";

    @NotNull
    public static final String KEY_MAX_LEVEL = "cp_max_lv";

    /**
     * Non-null only from onCreateView until onDestroyView; read it through getBinding, which fails
     * outside that span.
     */
    @Nullable
    public CoupleLevelDialogBinding binding;
    public int level;
    public int maxLevel;
    /**
     * Raw progress value; onCreateView floors it before computing the remaining amount and the bar
     * fraction.
     */
    public double value;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final CoupleLevelDialog newInstance(int level, double value, int maxLevel) {
            CoupleLevelDialog coupleLevelDialog = new CoupleLevelDialog();
            Bundle bundle = new Bundle();
            bundle.putInt(CoupleLevelDialog.KEY_LEVEL, level);
            bundle.putDouble(CoupleLevelDialog.KEY_VALUE, value);
            bundle.putInt(CoupleLevelDialog.KEY_MAX_LEVEL, maxLevel);
            coupleLevelDialog.setArguments(bundle);
            return coupleLevelDialog;
        }
    }

    public static final class DialogContent extends Lambda implements Function2 {
        public final CoupleLevelPageModel pageModel;
        public final CoupleLevelDialog dialog;

        public static final class LevelListContent extends Lambda implements Function2 {
            public final CoupleLevelPageModel pageModel;
            public final CoupleLevelDialog dialog;

            /**
             * Click handler for the rules entry: opens the rules page from UrlConfig in a web view
             * with an empty title, using the dialog's context, which requireContext insists is
             * attached.
             */
            public static final class RulesClickAction extends Lambda implements Function0 {
                public final CoupleLevelDialog dialog;

                public RulesClickAction(CoupleLevelDialog coupleLevelDialog) {
                    super(0);
                    this.dialog = coupleLevelDialog;
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }

                public final void onClick() {
                    Context requireContext = this.dialog.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    RouteNavigator.openX5WebViewWithTitle(requireContext, UrlConfig.getRulesUrl(), "");
                }
            }

            public LevelListContent(CoupleLevelPageModel coupleLevelPageModel, CoupleLevelDialog coupleLevelDialog) {
                super(2);
                this.pageModel = coupleLevelPageModel;
                this.dialog = coupleLevelDialog;
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            @Composable
            @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
            public final void invoke(@Nullable Composer composer, int changed) {
                // Compose skip: when the change bits show nothing this lambda depends on has
                // changed and the composer allows skipping, it jumps past its group instead of
                // emitting the list again.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1387816139, changed, -1, "com.welvidor.natives.ivp.couple.CoupleLevelDialog.onCreateView.<anonymous>.<anonymous>.<anonymous> (CoupleLevelDialog.kt:69)");
                }
                // The page model was fixed when onCreateView ran, while the level items are
                // rebuilt from dialog.level each time this lambda recomposes.
                CoupleLevelComponents.LevelList(this.pageModel, new RulesClickAction(this.dialog), CoupleLevelUtils.buildLevelItems(this.dialog.level), composer, 512);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }

        public DialogContent(CoupleLevelPageModel coupleLevelPageModel, CoupleLevelDialog coupleLevelDialog) {
            super(2);
            this.pageModel = coupleLevelPageModel;
            this.dialog = coupleLevelDialog;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        @Composable
        @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void invoke(@Nullable Composer composer, int changed) {
            if ((changed & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(381016832, changed, -1, "com.welvidor.natives.ivp.couple.CoupleLevelDialog.onCreateView.<anonymous>.<anonymous> (CoupleLevelDialog.kt:68)");
            }
            // composableLambda remembers the LevelListContent block in this composition, so
            // recompositions of the container reuse it.
            FeedbackScreen.Container((Function2) ComposableLambdaKt.composableLambda(composer, -1387816139, true, new LevelListContent(this.pageModel, this.dialog)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public final CoupleLevelDialogBinding getBinding() {
        CoupleLevelDialogBinding coupleLevelDialogBinding = this.binding;
        Intrinsics.checkNotNull(coupleLevelDialogBinding);
        return coupleLevelDialogBinding;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Each value falls back to 0 when the arguments or the key are missing; with all three
        // missing, level and maxLevel are both 0, so onCreateView takes the top-level branch.
        this.level = arguments != null ? arguments.getInt(KEY_LEVEL, 0) : 0;
        Bundle arguments2 = getArguments();
        this.value = arguments2 != null ? arguments2.getDouble(KEY_VALUE, 0.0d) : 0.0d;
        Bundle arguments3 = getArguments();
        int storedMaxLevel = arguments3 != null ? arguments3.getInt(KEY_MAX_LEVEL, 0) : 0;
        this.maxLevel = storedMaxLevel;
        // maxLevel is raised to at least level; for example level 5 with a stored maximum of 3
        // gives maxLevel 5, and the dialog then shows the top-level state.
        this.maxLevel = Math.max(this.level, storedMaxLevel);
    }

    @Override
    public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before the dialog itself is created, for the
        // NoBackgroundDimDialog theme to apply.
        setStyle(1, R.style.NoBackgroundDimDialog);
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = CoupleLevelDialogBinding.inflate(inflater);
        ComposeView composeView = getBinding().composeView;
        // Disposes the composition when the view tree's lifecycle is destroyed, in step with the
        // binding being cleared in onDestroyView.
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // Worked example, assuming getLevelThreshold returns 300 for this level and maxLevel is
        // higher: value 297.6 floors to 297, so remaining is 300 − 297 = 3.0 and the bar fraction
        // is 297 / 300 = 0.99.
        double flooredValue = Math.floor(this.value);
        int currentLevel = this.level;
        // At the top level nothing is left to earn and the progress bar is full.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(381016832, true, new DialogContent(new CoupleLevelPageModel(currentLevel, flooredValue, currentLevel == this.maxLevel ? 0.0d : CoupleLevelUtils.getLevelThreshold(this.level) - flooredValue, this.level == this.maxLevel ? 1.0f : (float) (flooredValue / CoupleLevelUtils.getLevelThreshold(this.level))), this)));
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not held by the fragment, which
        // can outlive its view.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Either the dialog or its window may be absent, and then the window is left unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent; width -1 is MATCH_PARENT and gravity
                // 48 is Gravity.TOP, so the dialog spans the screen width at the top. The changed
                // attributes only take effect once written back through setAttributes.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = -1;
                attributes.gravity = 48;
                window.setAttributes(attributes);
            }
        }
    }
}
