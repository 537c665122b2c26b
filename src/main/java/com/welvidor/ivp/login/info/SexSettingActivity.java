/*
 * Screen where a new user picks a sex and, when female is chosen, fills a Compose form of height,
 * occupation, birthday and a text field before submitting. onCreate reads the previous-user extra,
 * subscribes to the view model's LiveData streams, sets up views and clicks, then asks for a
 * random avatar and nickname. All form state lives in the one RequiredInfoViewModel; the small
 * handler classes reach it, jsonHelper and submitRequest through the static access methods. The
 * canSubmit stream enables or disables the confirm button. A true saveResult opens the main
 * screen, posts a login success event and finishes.
 */
package com.welvidor.ivp.login.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.natives.ivp.common.bean.event.LoginSuccessEvent;

import app.common.DialogUtil;
import app.common.RouteNavigator;

import dagger.hilt.android.AndroidEntryPoint;

import app.databinding.ActivitySexSettingBinding;

import ui.FeedbackScreen;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.functions.Function2;

import app.login.info.Sex;
import app.login.info.Hilt_SexSettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.Logger2;
import app.util.ProfileDataHelper;
import app.util.ViewClickKt;

@AndroidEntryPoint
public final class SexSettingActivity extends Hilt_SexSettingActivity {
    /**
     * Intent extra key under which Companion.start stores the PreviousUserInfo and initIntent
     * reads it back.
     */
    public static final String EXTRA_PREVIOUS = "previous";
    public static final Companion Companion = new Companion();
    @Nullable
    public PreviousUserInfo previousUserInfo;
    /**
     * Assigned in setContentViewByDataBinding; every view method here dereferences it, so that
     * must have run before they are called.
     */
    public ActivitySexSettingBinding binding;
    /**
     * Created on the first getViewModel call and scoped to this activity by ViewModelProvider, so
     * every handler class gets the same instance.
     */
    public final Lazy<RequiredInfoViewModel> viewModelLazy =
            LazyKt.lazy(() -> new ViewModelProvider(this).get(RequiredInfoViewModel.class));
    /**
     * avatarUrl and randomNick mirror the latest values from the avatar and nickname streams; they
     * stay empty until those streams emit.
     */
    public String avatarUrl = "";
    public String randomNick = "";
    /**
     * Label of the last pressed sex button; it starts with the same value onClickMan sets.
     */
    public String gender = "男";
    /**
     * Assigned in initFemaleInfoView and read through access$getJsonHelper when the occupation
     * picker opens.
     */
    public ProfileDataHelper jsonHelper;

    public final void observeViewModel() {
        // Each observer is bound to this activity's lifecycle, so callbacks arrive on the main
        // thread and stop once the activity is destroyed.
        getViewModel().getAvatar().observe(this, new ObserverAdapter(avatar -> {
            avatarUrl = (String) avatar;
            return Unit.INSTANCE;
        }));
        getViewModel().getNickname().observe(this, new ObserverAdapter(nick -> {
            randomNick = (String) nick;
            return Unit.INSTANCE;
        }));
        // canSubmit drives the confirm button, which initView starts disabled until this stream
        // reports true.
        getViewModel().getCanSubmit().observe(this, new ObserverAdapter(complete -> {
            if (((Boolean) complete).booleanValue()) {
                enableSubmitButton();
            } else {
                disableSubmitButton();
            }
            return Unit.INSTANCE;
        }));
        getViewModel().getInviteCodeError().observe(this, new ObserverAdapter(errorMsg -> {
            showToast((String) errorMsg);
            return Unit.INSTANCE;
        }));
        getViewModel().getLoading().observe(this, new ObserverAdapter(show -> {
            toggleLoading(((Boolean) show).booleanValue());
            return Unit.INSTANCE;
        }));
        // Only a true result leaves the screen, by hiding loading, opening main, posting the login
        // event and finishing; a false result changes nothing here.
        getViewModel().getSaveResult().observe(this, new ObserverAdapter(success -> {
            if (((Boolean) success).booleanValue()) {
                hideLoading();
                RouteNavigator.openMain();
                EventBus.getDefault().post(new LoginSuccessEvent(null, 1, null));
                finish();
            }
            return Unit.INSTANCE;
        }));
    }

    public final void initFemaleInfoView() {
        // The helper is initialised and stored before setContent so the occupation picker reached
        // from the form can use it.
        ProfileDataHelper helper = ProfileDataHelper.getInstance();
        helper.init(getContext());
        jsonHelper = helper;
        // The outer composable wraps the form in FeedbackScreen.Container. The inner content goes
        // through composableLambda, which keeps the same FemaleInfoFormContent across
        // recompositions instead of building a new one each time.
        binding.femaleInfoView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1384219668, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1384219668, changed, -1, "com.welvidor.ivp.login.info.SexSettingActivity.initFemaleInfoView.<anonymous> (SexSettingActivity.kt:84)");
                        }
                        FeedbackScreen.Container((Function2) ComposableLambdaKt.composableLambda(composer, 1706144993, true,
                                new FemaleInfoFormContent(this)), composer, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }));
    }

    /**
     * Marks the male button, clears the female one, hides the form and sends MALE to the view
     * model. setSelected runs only when the state differs, so a repeat tap just re-sends MALE.
     */
    public final void onClickMan() {
        Logger2.i("onClickMan isSelected: " + binding.sexMan.isSelected());
        gender = "男";
        if (!binding.sexMan.isSelected()) {
            binding.sexMan.setSelected(true);
        }
        if (binding.sexWomen.isSelected()) {
            binding.sexWomen.setSelected(false);
        }
        hideFemaleInfoView();
        getViewModel().setGender(Sex.MALE);
    }

    /**
     * Mirror of onClickMan: it marks the female button, clears the male one, shows the form and
     * sends FEMALE.
     */
    public final void onClickWoman() {
        gender = "女";
        if (!binding.sexWomen.isSelected()) {
            binding.sexWomen.setSelected(true);
        }
        if (binding.sexMan.isSelected()) {
            binding.sexMan.setSelected(false);
        }
        showFemaleInfoView();
        getViewModel().setGender(Sex.FEMALE);
    }

    /**
     * Loading is shown before the request starts, and the view model receives two empty strings as
     * arguments. The loading and saveResult streams then decide when loading ends.
     */
    public final void submitRequest() {
        showLoading();
        getViewModel().submitRequiredInfo("", "");
    }

    public final void disableSubmitButton() {
        binding.confirm.setEnabled(false);
    }

    public final void enableSubmitButton() {
        binding.confirm.setEnabled(true);
    }

    public final RequiredInfoViewModel getViewModel() {
        return (RequiredInfoViewModel) viewModelLazy.getValue();
    }

    public final void hideFemaleInfoView() {
        // 8 is View.GONE, so the hidden form takes no layout space; the 0 in showFemaleInfoView is
        // View.VISIBLE.
        binding.femaleInfoView.setVisibility(8);
    }

    public final void showFemaleInfoView() {
        binding.femaleInfoView.setVisibility(0);
    }

    public final void showToast(String str) {
        DialogUtil.INSTANCE.showMessage(this, str);
    }

    /**
     * Static entry point for other screens; it delegates to Companion.start.
     */
    public static final void start(@NotNull Context context, @NotNull PreviousUserInfo previousUserInfo) {
        Companion.start(context, previousUserInfo);
    }

    public final void initIntent() {
        Intent intent = getIntent();
        // A null intent gives a null previousUserInfo, and so does an intent without the extra.
        previousUserInfo = intent != null ? (PreviousUserInfo) intent.getParcelableExtra(EXTRA_PREVIOUS) : null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        observeViewModel();
        initView();
        initEvent();
        getViewModel().loadRandomAvatar();
        getViewModel().loadRandomNickname();
    }

    private void initEvent() {
        // Confirm taps go through ViewClickKt.noFastClick with a NoFastClickHandler, which ends in
        // submitRequest.
        binding.confirm.setOnClickListener(v -> ViewClickKt.noFastClick(v, new NoFastClickHandler(this)));
        binding.sexMan.setOnClickListener(v -> onClickMan());
        binding.sexWomen.setOnClickListener(v -> onClickWoman());
    }

    public final void initView() {
        // The form starts hidden and the button disabled until a sex tap and canSubmit change
        // them; the Compose content is still built now, so it is ready when shown.
        hideFemaleInfoView();
        disableSubmitButton();
        initFemaleInfoView();
    }

    @Override
    public void setContentViewByDataBinding() {
        ActivitySexSettingBinding inflate = ActivitySexSettingBinding.inflate(getLayoutInflater());
        binding = inflate;
        setContentView(inflate.getRoot());
    }

    /**
     * Static accessors that let the separate handler classes reach this activity's jsonHelper,
     * view model and submitRequest.
     */
    public static final ProfileDataHelper access$getJsonHelper(SexSettingActivity activity) {
        return activity.jsonHelper;
    }

    public static final RequiredInfoViewModel access$getViewModel(SexSettingActivity activity) {
        return activity.getViewModel();
    }

    public static final void access$submitRequest(SexSettingActivity activity) {
        activity.submitRequest();
    }

    public static final class Companion {
        public Companion() {
        }

        @JvmStatic
        public final void start(@NotNull Context context, @NotNull PreviousUserInfo previousUserInfo) {
            // Builds an explicit intent for this activity and stores the previous user info under
            // EXTRA_PREVIOUS, where initIntent reads it back.
            android.content.Intent intent = new android.content.Intent(context, SexSettingActivity.class);
            intent.putExtra(EXTRA_PREVIOUS, previousUserInfo);
            context.startActivity(intent);
        }
    }
}
