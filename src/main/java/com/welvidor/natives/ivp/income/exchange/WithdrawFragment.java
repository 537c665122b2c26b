/*
 * Hosts the withdraw screen in a fragment through a Compose view bound to the view model of the
 * hosting DiamondExchangeActivity. onCreateView stores that view model in the viewModel field and
 * installs WithdrawContent. On each composition, WithdrawContent reads the field and renders
 * WithdrawScreen with the view model's current amount. Text edits go through
 * WithdrawFragmentInputListener to setAmount, and a submit goes through
 * WithdrawFragmentSubmitListener to submitWithdraw, both carrying the entered string. When the
 * host is not a DiamondExchangeActivity, the field is null and the screen stays empty.
 */
package com.welvidor.natives.ivp.income.exchange;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;

import app.account.WithdrawScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class WithdrawFragment extends androidx.fragment.app.Fragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.welvidor.natives.ivp.income.exchange.WithdrawFragment.Companion Companion = new Companion(null);
    public static final int $stable = 8;
    @org.jetbrains.annotations.Nullable()
    public IncomeExchangeViewModel viewModel;
    
    public WithdrawFragment() {
        super();
    }

    public static WithdrawFragment newInstance() {
        return Companion.newInstance();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // A null activity or any other activity type leads to a null view model rather than a
        // ClassCastException.
        FragmentActivity activity = getActivity();
        DiamondExchangeActivity exchangeActivity;
        if (activity instanceof DiamondExchangeActivity) {
            exchangeActivity = (DiamondExchangeActivity) activity;
        } else {
            exchangeActivity = null;
        }
        viewModel = exchangeActivity != null ? exchangeActivity.getViewModel() : null;
        Context context = requireContext();
        // The view is built in code, so inflater and container go unused; the FrameLayout holds
        // one ComposeView.
        ViewGroup root = new FrameLayout(context);
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        // The composition is torn down when the view tree's lifecycle owner is destroyed, which
        // ties the Compose content to this fragment's view.
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1134355570, true, new WithdrawContent(this)));
        root.addView(composeView);
        return root;
    }
    
    /**
     * Lets WithdrawContent read the fragment's viewModel field at composition time.
     */
    public static final IncomeExchangeViewModel access$getViewModel$p(WithdrawFragment fragment) {
        return fragment.viewModel;
    }
    
    static final class WithdrawContent extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> {
        /**
         * Because this holds the fragment instead of the view model, a later reassignment of
         * viewModel is seen on the next composition.
         */
        final WithdrawFragment this$0;
        
        public WithdrawContent(WithdrawFragment this$0) {
            super(2);
            this.this$0 = this$0;
        }
        
        @androidx.compose.runtime.Composable()
        @androidx.compose.runtime.ComposableTarget(applier = "androidx.compose.ui.UiComposable")
        public final void content(@org.jetbrains.annotations.Nullable()
        androidx.compose.runtime.Composer $composer, int $changed) {
            // Skip this group when Compose reports that nothing has changed.
            if (($changed & 0xb) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1134355570, $changed, -1,
                            "com.welvidor.natives.ivp.income.exchange.WithdrawFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (WithdrawFragment.kt:28)");
                }
                IncomeExchangeViewModel viewModel = WithdrawFragment.access$getViewModel$p(this$0);
                if (viewModel != null) {
                    // New listener instances are created on every composition, each bound to the
                    // view model read just above.
                    WithdrawScreenKt.WithdrawScreen(0, viewModel.getAmount(), new WithdrawFragmentInputListener(viewModel),
                            new WithdrawFragmentSubmitListener(viewModel), $composer, 0, 1);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        
        @java.lang.Override()
        public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, java.lang.Integer changed) {
            content(composer, changed.intValue());
            return kotlin.Unit.INSTANCE;
        }
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.welvidor.natives.ivp.income.exchange.WithdrawFragment newInstance() {
            // No arguments bundle is set; the fragment takes all its state from the host activity.
            return new WithdrawFragment();
        }
    }
}
