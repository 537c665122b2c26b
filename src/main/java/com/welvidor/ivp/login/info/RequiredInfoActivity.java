/*
 * Collects a user's gender and age, and shows a nickname, then saves them through
 * RequiredInfoViewModel. Companion.start launches it with a PreviousUserInfo extra. onCreate then
 * runs initIntent, which loads earlier values or asks the view model for a random avatar, and
 * preselects a gender or disables submit. observeSubmitResult waits for the save result, and
 * initView wires the gender buttons, the age slider, the nickname observer and the confirm button.
 * Confirming with the female gender value first shows a dialog, while any other selection submits
 * at once. submitInfo picks one of two view-model save calls depending on whether the earlier
 * profile is empty.
 */
package com.welvidor.ivp.login.info;

import app.common.RouteNavigator;
import app.databinding.RequiredInfoBinding;
import app.login.info.InjectableRequiredInfoActivity;
import app.util.Logger2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.slider.Slider;
import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.login.R;
import com.welvidor.natives.ivp.profile.ProfileDetailActivity;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.dialog.Dialogs;

import androidx.lifecycle.Observer;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.databinding.DataBindingUtil;

/** use {@link SexSettingActivity} instead. */
@kotlin.Deprecated(message = "use SexSettingActivity instead")
@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class RequiredInfoActivity extends InjectableRequiredInfoActivity {
    /** Stability flags for the Compose compiler. */
    public static final int STABILITY_BITS = 8;

    public RequiredInfoBinding binding;

    /**
     * Starts at -1 and is overwritten by setAge, which initView calls with the slider's current
     * value.
     */
    public int age;
    @NotNull
    public String nickname;
    @NotNull
    public String previousAvatar;
    @NotNull
    public String previousGender;
    @NotNull
    public String previousNickname;
    @Nullable
    public PreviousUserInfo previousUserInfo;

    /**
     * Empty until a gender is chosen; initIntent disables submit while it stays empty.
     */
    @NotNull
    public String selectedGender;

    /**
     * Created on the first call to getViewModel rather than in the constructor, using a
     * ViewModelProvider scoped to this activity.
     */
    @NotNull
    public final Lazy viewModel$delegate;

    @NotNull
    public static final String EXTRA_PREVIOUS = "previous";

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        public final void start(@NotNull final Context context,
                @NotNull final PreviousUserInfo info) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(info, "info");

            Intent intent = new Intent(context, RequiredInfoActivity.class);
            intent.putExtra(EXTRA_PREVIOUS, info);
            context.startActivity(intent);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public RequiredInfoActivity() {
        Lazy lazy;

        final class ViewModelInitializer extends Lambda<RequiredInfoViewModel> implements Function0<RequiredInfoViewModel> {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final RequiredInfoViewModel invoke() {
                return new ViewModelProvider(RequiredInfoActivity.this).get(RequiredInfoViewModel.class);
            }
        }

        lazy = LazyKt.lazy(new ViewModelInitializer());
        this.viewModel$delegate = lazy;
        this.previousAvatar = "";
        this.previousGender = "";
        this.previousNickname = "";
        this.selectedGender = "";
        this.age = -1;
        this.nickname = "";
    }

    /**
     * Each call after the first returns the same instance from the lazy delegate.
     */
    public final RequiredInfoViewModel getViewModel() {
        return (RequiredInfoViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Without an intent or extra, every earlier value stays empty. A random avatar is then
     * requested, submit is disabled, and observeNickname later asks for a random nickname.
     */
    public final void initIntent() {
        Intent intent = this.getIntent();
        PreviousUserInfo previousUserInfo = null;
        if (intent != null) {
            previousUserInfo = intent.getParcelableExtra("previous");
        }

        this.previousUserInfo = previousUserInfo;
        if (previousUserInfo != null) {
            this.previousAvatar = previousUserInfo.getAvatar();
            this.previousGender = previousUserInfo.getGender();
            this.previousNickname = previousUserInfo.getNickname();
        }

        if (this.previousAvatar.length() == 0) {
            this.getViewModel().loadRandomAvatar();
        }

        // A non-empty earlier gender equal to the value selectMale stores selects male; any other
        // non-empty value selects female.
        if (this.previousGender.length() > 0) {
            this.selectedGender = this.previousGender;
            if (Intrinsics.areEqual(this.selectedGender, "\u7537")) {
                this.selectMale();
            } else {
                this.selectFemale();
            }
        } else {
            this.disableSubmit();
        }

        // An earlier nickname is copied into the field and the text view, and the sex/age title is
        // hidden.
        if (this.previousNickname.length() > 0) {
            this.nickname = this.previousNickname;
            RequiredInfoBinding currentBinding = this.binding;
            RequiredInfoBinding targetBinding = currentBinding;
            // If binding is still unset, this call throws, so the lines after it only run with a
            // bound layout; the same guard repeats before each binding access in this class.
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                targetBinding = null;
            }

            targetBinding.nickname.setText(this.previousNickname);
            currentBinding = this.binding;
            targetBinding = currentBinding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                targetBinding = null;
            }

            targetBinding.sexAgeTitle.setVisibility(View.GONE);
        }

    }

    public static final void initView$lambda$11$lambda$4(RequiredInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectMale();
    }

    public static final void initView$lambda$11$lambda$5(RequiredInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectFemale();
    }

    /**
     * Slider callback that forwards every value change, whether from the user or not, to setAge.
     */
    public static final void initView$lambda$11$lambda$6(RequiredInfoActivity this$0, Slider slider, float value, boolean fromUser) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        this$0.setAge(value);
    }

    /**
     * Confirm handler: only the gender value set by selectFemale goes through the dialog, and
     * every other selection submits directly.
     */
    public static final void initView$lambda$11$lambda$9(RequiredInfoActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (Intrinsics.areEqual(this$0.selectedGender, "\u5973")) {
            this$0.showFemaleDialog();
        } else {
            this$0.submitInfo();
        }

    }

    public final void observeNickname() {
        // Copies each emitted nickname into the field and the nickname text view.
        this.getViewModel().getNickname().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String nickname) {
                RequiredInfoActivity activity = RequiredInfoActivity.this;
                Intrinsics.checkNotNullExpressionValue(nickname, "nickname");
                activity.nickname = nickname;
                RequiredInfoBinding currentBinding = RequiredInfoActivity.this.binding;
                RequiredInfoBinding targetBinding = currentBinding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    targetBinding = null;
                }

                targetBinding.nickname.setText(nickname);
            }
        });
        // A random nickname is requested only when no earlier nickname exists, so a preset one is
        // not replaced.
        if (this.previousNickname.length() == 0) {
            this.getViewModel().loadRandomNickname();
        }

    }

    public final void observeSubmitResult() {
        // With the female gender value, ProfileDetailActivity opens with false and a flag that is
        // true only when previousUserInfo exists and its femaleAllow is 1. Otherwise the main
        // route opens. In both cases the activity then finishes.
        this.getViewModel().getSaveResult().observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isSuccess) {
                if (Intrinsics.areEqual(selectedGender, "\u5973")) {
                    ProfileDetailActivity.Companion
                            .start(getContext(), false, previousUserInfo != null && previousUserInfo.getFemaleAllow() == 1);
                } else {
                    RouteNavigator.openMain();
                }

                finish();
            }
        });
    }

    /**
     * Marks the female view selected and the male view unselected so only one stays selected,
     * records the gender and enables submit.
     */
    public final void selectFemale() {
        this.selectedGender = "\u5973";
        RequiredInfoBinding currentBinding = this.binding;
        RequiredInfoBinding targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        View sexWomen = targetBinding.sexWomen;
        // Selection state is changed only when it differs from the target.
        if (!sexWomen.isSelected()) {
            sexWomen.setSelected(true);
        }

        currentBinding = this.binding;
        targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        View sexMan = targetBinding.sexMan;
        if (sexMan.isSelected()) {
            sexMan.setSelected(false);
        }

        this.enableSubmit();
    }

    /**
     * Logs the male view's selection state before changing it, then selects male, clears female
     * and enables submit, mirroring selectFemale.
     */
    public final void selectMale() {
        StringBuilder builder = new StringBuilder().append("onClickMan isSelected: ");
        RequiredInfoBinding currentBinding = this.binding;
        RequiredInfoBinding targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        Logger2.info(builder.append(targetBinding.sexMan.isSelected()).toString());
        this.selectedGender = "\u7537";
        currentBinding = this.binding;
        targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        View sexMan = targetBinding.sexMan;
        if (!sexMan.isSelected()) {
            sexMan.setSelected(true);
        }

        currentBinding = this.binding;
        targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        View sexWomen = targetBinding.sexWomen;
        if (sexWomen.isSelected()) {
            sexWomen.setSelected(false);
        }

        this.enableSubmit();
    }

    /**
     * The cast truncates toward zero, so a slider value of 25.7 is stored and shown as 25.
     */
    public final void setAge(float value) {
        this.age = (int) value;
        RequiredInfoBinding currentBinding = this.binding;
        RequiredInfoBinding targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        targetBinding.age.setText(String.valueOf(this.age));
    }

    /**
     * The positive button submits and then dismisses the dialog; the negative button has no
     * listener, so it only closes the dialog and nothing is saved.
     */
    public final void showFemaleDialog() {
        new Dialogs.AlertDialogBuilder(this.getContext())
                .setMessage("\u6b22\u8fce\u6765\u5230\u5fae\u9ea6\uff0c\u60a8\u5df2\u9009\u62e9\u6027\u522b\u4e3a\u5973\u6027\uff0c\u4e3a\u4e86\u8ba9\u66f4\u591a\u7537\u751f\u9047\u89c1\u60a8\uff0c\u9700\u8981\u586b\u5199\u60a8\u7684\u4e2a\u4eba\u8d44\u6599")
                .setPositiveButton("\u5b8c\u5584\u8d44\u6599", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitInfo();
                        dialog.dismiss();

                    }
                }).setNegativeButton("\u9000\u51fa", null)
                .create()
                .show();
    }

    /**
     * Passes the earlier avatar and nickname to isProfileEmpty; true picks
     * submitGenderAndAgeDeprecated, false picks submitGenderAndAge, both with the current gender
     * and age.
     */
    public final void submitInfo() {
        if (this.getViewModel().isProfileEmpty(this.previousAvatar, this.previousNickname)) {
            this.getViewModel().submitGenderAndAgeDeprecated(this.selectedGender, this.age);
        } else {
            this.getViewModel().submitGenderAndAge(this.selectedGender, this.age);
        }

    }

    public final void enableSubmit() {
        RequiredInfoBinding currentBinding = this.binding;
        RequiredInfoBinding targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        targetBinding.sexAgeConfirm.setEnabled(true);
    }

    public final void disableSubmit() {
        RequiredInfoBinding currentBinding = this.binding;
        RequiredInfoBinding targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        targetBinding.sexAgeConfirm.setEnabled(false);
    }

    public final void initView() {
        RequiredInfoBinding currentBinding = this.binding;
        RequiredInfoBinding targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        RequiredInfoActivity activity = this;
        targetBinding.sexMan.setOnClickListener(view -> initView$lambda$11$lambda$4(activity, view));
        currentBinding = this.binding;
        targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        targetBinding.sexWomen.setOnClickListener(view -> initView$lambda$11$lambda$5(activity, view));
        currentBinding = this.binding;
        targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        // Sets the age label from the slider's starting value before the change listener is added,
        // so the label is filled before the user moves the slider.
        this.setAge(targetBinding.ageSlider.getValue());
        currentBinding = this.binding;
        targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        targetBinding.ageSlider.addOnChangeListener((Slider.OnChangeListener) (slider, value, fromUser) -> initView$lambda$11$lambda$6(activity, slider, value, fromUser));
        this.observeNickname();
        currentBinding = this.binding;
        targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        targetBinding.sexAgeConfirm.setOnClickListener(view -> initView$lambda$11$lambda$9(activity, view));
    }

    @JvmStatic
    public static final void start(@NotNull Context context, @NotNull PreviousUserInfo info) {
        Companion.start(context, info);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The body reads binding right after super.onCreate; if setContentViewByDataBinding has
        // not run by then, that read throws.
        super.onCreate(savedInstanceState);
        RequiredInfoBinding currentBinding = this.binding;
        RequiredInfoBinding targetBinding = currentBinding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            targetBinding = null;
        }

        targetBinding.setViewModel(this.getViewModel());
        // initIntent runs before initView, so any gender preselection and the submit state are set
        // before the listeners are attached.
        this.initIntent();
        this.observeSubmitResult();
        this.initView();
    }

    @Override
    public void setContentViewByDataBinding() {
        // Inflates the layout as the content view and keeps the binding that onCreate and the
        // other methods read.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_required_info);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "setContentView(this, R.l…t.activity_required_info)");
        this.binding = (RequiredInfoBinding) dataBinding;
    }
}
