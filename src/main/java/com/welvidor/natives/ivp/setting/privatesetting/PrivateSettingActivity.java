/*
 * Shows a private settings screen whose two check boxes, hideWallGift and hideWallRecharge, stay
 * in sync with a PrivateSettingViewModel. The binding must be set by setContentViewByDataBinding
 * before onCreate runs initView, observeViewModel and initEvent, because all three read it and
 * throw if it is unset. initView wires the toolbar and starts the settings load. observeViewModel
 * pushes each LiveData value into its check box, and initEvent sends user toggles back to the view
 * model.
 */
package com.welvidor.natives.ivp.setting.privatesetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;


import dagger.hilt.android.AndroidEntryPoint;

import app.databinding3.ActivityPrivateSettingBinding;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class PrivateSettingActivity extends Hilt_PrivateSettingActivity {
    public static final int stable = 8;
    /**
     * Resolves the view model on the first getValue from this activity's store and default
     * factory, then returns the cached instance on later calls. The null producer makes
     * CreationExtrasProvider fall back to the default extras.
     */
    @NotNull
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PrivateSettingViewModel.class), new PrivateSettingActivity$ViewModelStoreProvider(this), new PrivateSettingActivity$DefaultFactoryProvider(this), new PrivateSettingActivity$CreationExtrasProvider((Function0) null, this));
    /**
     * Set in setContentViewByDataBinding; every reader throws UninitializedPropertyAccessException
     * while it is still null.
     */
    public ActivityPrivateSettingBinding binding;

    @NotNull
    public static final Launcher launcher = new Launcher((DefaultConstructorMarker) null);

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adds no extras or flags, so the caller's Context decides which task the screen opens
            // in.
            context.startActivity(new Intent(context, PrivateSettingActivity.class));
        }
    }

    public final PrivateSettingViewModel getViewModel() {
        return (PrivateSettingViewModel) this.viewModelLazy.getValue();
    }

    public final void initView() {
        ActivityPrivateSettingBinding activityPrivateSettingBinding = this.binding;
        if (activityPrivateSettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPrivateSettingBinding = null;
        }
        PrivateSettingActivity privateSettingActivity = this;
        // The toolbar's navigation button closes the screen through finish.
        activityPrivateSettingBinding.toolbar.setNavigationOnClickListener((v) -> {
            initView$lambda$1$lambda$0(privateSettingActivity, v);
        });
        // The load is requested before any observer is attached; LiveData still delivers its
        // latest value to a newly active observer, so a result that arrives early is kept.
        getViewModel().loadSetting();
    }

    public static final void initView$lambda$1$lambda$0(PrivateSettingActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding is read by all three calls, and user listeners are attached
        // last, after the observers.
        initView();
        observeViewModel();
        initEvent();
    }

    public final void observeViewModel() {
        LiveData<Boolean> giftHidden = getViewModel().getHideWallGift();
        // Copies each hideWallGift value onto its check box; a null Boolean fails the check below
        // and throws.
        Function1<Boolean, Unit> onGiftHiddenChanged = hide -> {
            ActivityPrivateSettingBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }
            CompoundButton checkBox = current.hideWallGift.getCheckBox();
            Intrinsics.checkNotNullExpressionValue(hide, "hide");
            checkBox.setChecked(hide);
            return Unit.INSTANCE;
        };
        // The observer is bound to this activity's lifecycle, so it stops getting values once the
        // activity is destroyed.
        giftHidden.observe(this, new PrivateSettingActivity$Companion(onGiftHiddenChanged));
        LiveData<Boolean> rechargeHidden = getViewModel().getHideWallRecharge();
        // Same mirroring for hideWallRecharge, onto its own check box.
        Function1<Boolean, Unit> onRechargeHiddenChanged = hide -> {
            ActivityPrivateSettingBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }
            CompoundButton checkBox = current.hideWallRecharge.getCheckBox();
            Intrinsics.checkNotNullExpressionValue(hide, "hide");
            checkBox.setChecked(hide);
            return Unit.INSTANCE;
        };
        rechargeHidden.observe(this, new PrivateSettingActivity$Companion(onRechargeHiddenChanged));
    }

    private final void initEvent() {
        ActivityPrivateSettingBinding activityPrivateSettingBinding = this.binding;
        ActivityPrivateSettingBinding activityPrivateSettingBinding2 = null;
        if (activityPrivateSettingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPrivateSettingBinding = null;
        }
        // On a user toggle, sets the check box to the new state and forwards it to the view model;
        // the button argument is not used.
        Function2<CompoundButton, Boolean, Unit> onGiftCheckedChange = (button, checked) -> {
            Intrinsics.checkNotNullParameter(button, "<anonymous parameter 0>");
            ActivityPrivateSettingBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }
            current.hideWallGift.getCheckBox().setChecked(checked);
            getViewModel().updateHideWallGift(checked);
            return Unit.INSTANCE;
        };
        activityPrivateSettingBinding.hideWallGift.setOnCheckedChange(onGiftCheckedChange);
        // The binding is read again for the second listener, with the same null check as before.
        ActivityPrivateSettingBinding activityPrivateSettingBinding3 = this.binding;
        if (activityPrivateSettingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            activityPrivateSettingBinding2 = activityPrivateSettingBinding3;
        }
        // Same as the gift handler, but updates the recharge check box and updateHideWallRecharge.
        Function2<CompoundButton, Boolean, Unit> onRechargeCheckedChange = (button, checked) -> {
            Intrinsics.checkNotNullParameter(button, "<anonymous parameter 0>");
            ActivityPrivateSettingBinding current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                current = null;
            }
            current.hideWallRecharge.getCheckBox().setChecked(checked);
            getViewModel().updateHideWallRecharge(checked);
            return Unit.INSTANCE;
        };
        activityPrivateSettingBinding2.hideWallRecharge.setOnCheckedChange(onRechargeCheckedChange);
    }

    @Override
    public void setContentViewByDataBinding() {
        // Inflates the layout and stores the binding before setContentView, so the setup methods
        // that run later find it set.
        ActivityPrivateSettingBinding inflate = ActivityPrivateSettingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
    }
}
