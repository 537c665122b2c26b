/*
 * Shows a dialog for an RMB withdrawal amount. newInstance puts the amount in the arguments
 * bundle, and onAttach reads it into rmbAmount. onCreateView inflates WithdrawTaxBinding and takes
 * the view model from the hosting DiamondExchangeActivity. onViewCreated then installs TaxContent
 * on the binding's ComposeView, and TaxContent renders WithdrawTaxContent with the stored amount.
 * Choosing an integer value calls the view model's withdraw and closes the dialog, while the
 * dismiss callback only closes it. The binding exists only between onCreateView and onDestroyView.
 */
package com.welvidor.natives.ivp.income.exchange;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import app.base.ui.BaseDialogFragment;

import databinding.WithdrawTaxBinding;

import incomeexchange.WithdrawTaxContentKt;

import java.util.Objects;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class WithdrawTaxDialogFragment extends BaseDialogFragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.welvidor.natives.ivp.income.exchange.WithdrawTaxDialogFragment.Companion Companion = new Companion(null);
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String ARG_RMB_AMOUNT = "rmb_amount";
    public static final int $stable = 8;
    /**
     * Filled from the arguments in onAttach, which runs before any view is created, so TaxContent
     * sees the passed amount rather than this initial 0.
     */
    public int rmbAmount = 0;
    @org.jetbrains.annotations.Nullable()
    public IncomeExchangeViewModel viewModel;
    @org.jetbrains.annotations.Nullable()
    public WithdrawTaxBinding binding;
    
    public WithdrawTaxDialogFragment() {
        super();
    }

    public static WithdrawTaxDialogFragment newInstance(int rmbAmount) {
        return Companion.newInstance(rmbAmount);
    }
    
    @java.lang.Override()
    public void onAttach(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super.onAttach(context);
        // requireArguments() throws IllegalStateException when the fragment has no arguments, for
        // example when built with the no-arg constructor instead of newInstance. A bundle lacking
        // the key makes getInt return 0.
        rmbAmount = requireArguments().getInt(ARG_RMB_AMOUNT);
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        DiamondExchangeActivity exchangeActivity;
        // Any host other than a DiamondExchangeActivity, or no host, leaves viewModel null, and
        // TaxContent then draws nothing.
        if (activity instanceof DiamondExchangeActivity) {
            exchangeActivity = (DiamondExchangeActivity) activity;
        } else {
            exchangeActivity = null;
        }
        viewModel = exchangeActivity != null ? exchangeActivity.getViewModel() : null;
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        binding = WithdrawTaxBinding.inflate(inflater, container, false);
        ConstraintLayout root = getBinding().getRoot();
        return root;
    }
    
    @java.lang.Override()
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding after the view is destroyed keeps the fragment from holding the old
        // view hierarchy while it lives on without a view.
        binding = null;
    }
    
    @java.lang.Override()
    public void onViewCreated(@org.jetbrains.annotations.NotNull()
    android.view.View view, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so getBinding() returns the binding inflated there.
        ComposeView composeView = getBinding().composeView;
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1451557455, true, new TaxContent(this)));
    }
    
    public static final int access$getRmbAmount$p(WithdrawTaxDialogFragment fragment) {
        return fragment.rmbAmount;
    }
    
    public static final IncomeExchangeViewModel access$getViewModel$p(WithdrawTaxDialogFragment fragment) {
        return fragment.viewModel;
    }
    
    public final WithdrawTaxBinding getBinding() {
        WithdrawTaxBinding current = binding;
        // Throws NullPointerException when called before onCreateView or after onDestroyView,
        // because binding is null then.
        Objects.requireNonNull(current);
        return current;
    }
    
    static final class TaxContent extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> {
        final WithdrawTaxDialogFragment this$0;
        
        public TaxContent(WithdrawTaxDialogFragment this$0) {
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
                    ComposerKt.traceEventStart(1451557455, $changed, -1,
                            "com.welvidor.natives.ivp.income.exchange.WithdrawTaxDialogFragment.onViewCreated.<anonymous>.<anonymous> (WithdrawTaxDialogFragment.kt:43)");
                }
                IncomeExchangeViewModel viewModel = WithdrawTaxDialogFragment.access$getViewModel$p(this$0);
                if (viewModel != null) {
                    WithdrawTaxDialogFragment fragment = this$0;
                    // The tax listener gets both the view model and the fragment, so one selection
                    // can start the withdrawal and close the dialog. The dismiss listener needs
                    // only the fragment.
                    WithdrawTaxContentKt.WithdrawTaxContent(WithdrawTaxDialogFragment.access$getRmbAmount$p(fragment), 0.0,
                            new WithdrawTaxDialogFragmentTaxListener(viewModel, fragment),
                            new WithdrawTaxDialogFragmentDismissListener(fragment), $composer, 0, 2);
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
        
        @org.jetbrains.annotations.NotNull()
        public final com.welvidor.natives.ivp.income.exchange.WithdrawTaxDialogFragment newInstance(int rmbAmount) {
            WithdrawTaxDialogFragment fragment = new WithdrawTaxDialogFragment();
            // The amount travels in the arguments bundle, which the framework restores when it
            // recreates the fragment, so onAttach can read it again after recreation.
            fragment.setArguments(BundleKt.bundleOf(TuplesKt.to(ARG_RMB_AMOUNT, rmbAmount)));
            return fragment;
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
