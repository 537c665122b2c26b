/*
 * Shows the list of diamond exchanges in a fragment by hosting Compose UI. onCreateView takes the
 * view model from the hosting DiamondExchangeActivity, stores it in the viewModel field and
 * installs a ComposeView whose content is an ExchangeContent bound to this fragment. On each
 * composition that content reads the field through access$getViewModel$p and renders
 * ExchangeScreen.DiamondExchangeList with the view model's exchanges. A selected
 * DiamondExchangeModel goes through ExchangeModelSelectListener to exchangeDiamond. If the host is
 * any other activity, the field stays null and nothing is drawn.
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

import app.account.ExchangeScreen;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class ExchangeFragment extends androidx.fragment.app.Fragment {
    @org.jetbrains.annotations.NotNull()
    public static final com.welvidor.natives.ivp.income.exchange.ExchangeFragment.Companion Companion = new Companion(null);
    public static final int $stable = 8;
    @org.jetbrains.annotations.Nullable()
    public IncomeExchangeViewModel viewModel;
    
    public ExchangeFragment() {
        super();
    }

    /**
     * Delegates to Companion.newInstance. No arguments bundle is put on the fragment.
     */
    public static ExchangeFragment newInstance() {
        return Companion.newInstance();
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public android.view.View onCreateView(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.Nullable()
    android.view.ViewGroup container, @org.jetbrains.annotations.Nullable()
    android.os.Bundle savedInstanceState) {
        // getActivity() may return null or another activity type. Both cases fall through to a
        // null view model instead of failing on a cast.
        FragmentActivity activity = getActivity();
        DiamondExchangeActivity exchangeActivity;
        if (activity instanceof DiamondExchangeActivity) {
            exchangeActivity = (DiamondExchangeActivity) activity;
        } else {
            exchangeActivity = null;
        }
        viewModel = exchangeActivity != null ? exchangeActivity.getViewModel() : null;
        Context context = requireContext();
        // The inflater and container go unused because the view is built in code as a FrameLayout
        // holding one ComposeView.
        ViewGroup root = new FrameLayout(context);
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
        // Compose content lives only as long as this fragment's view.
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2100541312, true, new ExchangeContent(this)));
        root.addView(composeView);
        return root;
    }
    
    /**
     * Static accessor that ExchangeContent uses to read its owning fragment's viewModel field.
     */
    public static final IncomeExchangeViewModel access$getViewModel$p(ExchangeFragment fragment) {
        return fragment.viewModel;
    }
    
    /**
     * Compose content for the fragment. It holds the fragment rather than the view model, so each
     * composition reads the field's current value.
     */
    static final class ExchangeContent extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, java.lang.Integer, kotlin.Unit> {
        final ExchangeFragment this$0;
        
        public ExchangeContent(ExchangeFragment this$0) {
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
                    ComposerKt.traceEventStart(2100541312, $changed, -1,
                            "com.welvidor.natives.ivp.income.exchange.ExchangeFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (ExchangeFragment.kt:28)");
                }
                IncomeExchangeViewModel viewModel = ExchangeFragment.access$getViewModel$p(this$0);
                // With no view model the group emits no UI, which leaves the FrameLayout empty.
                if (viewModel != null) {
                    ExchangeScreen.DiamondExchangeList(viewModel.getDiamondExchanges(), new ExchangeModelSelectListener(viewModel), $composer, 8);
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
        public final com.welvidor.natives.ivp.income.exchange.ExchangeFragment newInstance() {
            return new ExchangeFragment();
        }
    }
}
