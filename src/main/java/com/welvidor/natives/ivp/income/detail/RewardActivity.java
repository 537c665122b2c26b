/*
 * Shows the reward screen. setContentViewByDataBinding inflates ActivityRewardBinding and sets it
 * as the content view. onCreate then wires the toolbar's back action, paints a gradient
 * background, builds three titled tabs over a ViewPager2, observes the view model's reward info
 * and asks the view model to load it. Each update of that LiveData writes today's income into a
 * text view. Every method shares the binding field, which must be set before onCreate reads it;
 * Companion.startRewardActivity opens the screen.
 */
package com.welvidor.natives.ivp.income.detail;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.base.ui.BaseRechargeActivity;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.welvidor.ivp.core.api.model.RewardInfo;

import databinding.ActivityRewardBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import reward.RewardPagerAdapter;
import app.reward.RewardViewModel;

@StabilityInferred(parameters = 0)
public final class RewardActivity extends BaseRechargeActivity {
   @NotNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
   public static final int $stable = 8;
   @NotNull
   public final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RewardViewModel.class), new RewardActivity$ViewModelStoreProvider(this), new RewardActivity$DefaultViewModelFactoryProvider(this), new RewardActivity$CreationExtrasProvider(null, this));
   /**
    * Every read below checks for null and throws an uninitialized-property error, so
    * setContentViewByDataBinding must have run first.
    */
   public ActivityRewardBinding binding;

   public final void setupTabs() {
      ActivityRewardBinding tabBinding = this.binding;
      ActivityRewardBinding pagerBinding = null;
      if (tabBinding == null) {
         // The throw call never returns, so the null assignment after it is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         tabBinding = null;
      }

      TabLayout tabLayout = tabBinding.tabLayout;
      tabLayout.setSmoothScrollingEnabled(true);
      // Color 0 is fully transparent, so tabs show no touch ripple.
      tabLayout.setTabRippleColor(ColorStateList.valueOf(0));
      tabLayout.addOnTabSelectedListener(new RewardActivity$TabSelectedListener());
      RewardPagerAdapter adapter = new RewardPagerAdapter(this);
      ActivityRewardBinding adapterBinding = this.binding;
      if (adapterBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         adapterBinding = null;
      }

      adapterBinding.viewPager.setAdapter(adapter);
      // Tab titles are indexed by page position; a pager with more than three pages would make the
      // title lookup throw.
      String[] titles = new String[]{"聊天流水", "通话流水", "礼物流水"};
      ActivityRewardBinding mediatorBinding = this.binding;
      if (mediatorBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         mediatorBinding = null;
      }

      TabLayout mediatorTabs = mediatorBinding.tabLayout;
      ActivityRewardBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         pagerBinding = currentBinding;
      }

      ViewPager2 viewPager = pagerBinding.viewPager;
      TabLayoutMediator.TabConfigurationStrategy strategy = (tab, position) -> setupTabs$lambda$2(titles, tab, position);
      // attach links the TabLayout to the pager, creating one tab per adapter page and naming each
      // through the strategy above.
      new TabLayoutMediator(mediatorTabs, viewPager, strategy).attach();
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityRewardBinding currentBinding = this.binding;
      ActivityRewardBinding containerBinding = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      RewardActivity activity = this;
      // The back navigation icon finishes the activity.
      currentBinding.toolbar.setNavigationOnClickListener(view -> onCreate$lambda$0(activity, view));
      ActivityRewardBinding backgroundBinding = this.binding;
      if (backgroundBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         containerBinding = backgroundBinding;
      }

      // Two-color gradient from top to bottom behind the whole screen.
      containerBinding.container.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#E5C17F"), Color.parseColor("#F2D8A7")}));
      this.setupTabs();
      // The observer is registered first and the load is requested last; the observer is tied to
      // this activity's lifecycle.
      this.observeRewardInfo();
      this.getViewModel().requestRewardInfo();
   }

   @Override
   public void setContentViewByDataBinding() {
      // Creates the binding and makes its root the content view; onCreate depends on this having
      // run.
      ActivityRewardBinding inflated = ActivityRewardBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }

      this.setContentView(inflated.getRoot());
   }

   /**
    * Lets the observer class inside observeRewardInfo call showTodayIncome.
    */
   public static final void access$showTodayIncome(RewardActivity activity, RewardInfo reward) {
      activity.showTodayIncome(reward);
   }

   public static final void setupTabs$lambda$2(String[] titles, TabLayout.Tab tab, int position) {
      Intrinsics.checkNotNullParameter(titles, "$titles");
      Intrinsics.checkNotNullParameter(tab, "tab");
      // The mediator passes one position per page, and the position picks the matching title.
      tab.setText(titles[position]);
   }

   public static final void onCreate$lambda$0(RewardActivity this$0, View it) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.finish();
   }

   public final void observeRewardInfo() {
      LiveData rewardInfo = this.getViewModel().getRewardInfo();
      // Shows today's income whenever new reward info arrives.
      final class RewardInfoLambda extends Lambda implements Function1 {
         public RewardInfoLambda() {
            super(1);
         }

         public final void onRewardInfo(RewardInfo reward) {
            RewardActivity activity = RewardActivity.this;
            // A null reward fails here, before showTodayIncome runs.
            Intrinsics.checkNotNullExpressionValue(reward, "reward");
            RewardActivity.access$showTodayIncome(activity, reward);
         }

         @Override
         public Object invoke(Object value) {
            onRewardInfo((RewardInfo) value);
            return Unit.INSTANCE;
         }
      }
      RewardInfoLambda onRewardInfo = new RewardInfoLambda();
      // With this activity as lifecycle owner, updates arrive only while the activity is started
      // and stop once it is destroyed.
      rewardInfo.observe(this, new RewardActivity$FunctionObserver(onRewardInfo));
   }

   public final RewardViewModel getViewModel() {
      return (RewardViewModel) this.viewModel$delegate.getValue();
   }

   public final void showTodayIncome(RewardInfo reward) {
      ActivityRewardBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Writes whatever getTodayIncome returns straight into the todayIncome view, with no
      // formatting.
      currentBinding.todayIncome.setText(reward.getTodayIncome());
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final void startRewardActivity(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // Starts the screen with an Intent that carries no extras; the screen loads its data
         // through the view model instead.
         context.startActivity(new Intent(context, RewardActivity.class));
      }
   }
}
