/*
 * Sends phone and SMS code to the BaseLoginActivity view model for login or registration, and
 * reacts to what it publishes. Tapping the code text asks for a code unless the countdown is
 * running, and a login-success event starts the countdown. Messages become toasts, loading toggles
 * the indicator, and previous user info hands the user to sex setting, broadcasts
 * FinishLoginActivityEvent and closes the page. A LoginEvent on the bus also closes the page, and
 * the countdown is cancelled on destroy.
 */
package com.welvidor.ivp.login.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.databinding.PhoneLoginBinding;
import app.launch.SexSettingNavigator;
import app.shared.ConsumableEvent;
import app.util.ToastUtils;

import base.BaseLoginActivity;

import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.login.R;
import com.welvidor.ivp.login.code.CodeCountdown;
import com.welvidor.natives.ivp.common.bean.event.FinishLoginActivityEvent;
import com.welvidor.natives.ivp.common.bean.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Phone number + SMS code login. A number without an account is registered by its first login
 * and goes on to sex setting.
 */
public final class PhoneLoginActivity extends BaseLoginActivity {
    public static final Companion Companion = new Companion();

    public PhoneLoginBinding binding;
    private CodeCountdown countdown;

    /**
     * Delegates to Companion.start, so both entry points open this page with the same plain
     * intent.
     */
    public static void start(Context context) {
        Companion.start(context);
    }

    @Override
    public void setContentViewByDataBinding() {
        // The binding must exist before onCreate's body runs, because the countdown and every
        // listener there read views through it.
        binding = PhoneLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // One countdown per page, tied to the code text, which it disables and relabels while it
        // runs.
        countdown = new CodeCountdown(binding.codeStatus);
        getViewModel().getLoading().observe(this, show -> toggleLoading(show));
        // loginByAccountId sends the SMS code (ACID 2307); its success starts the countdown.
        getViewModel().getLoginSuccessData().observe(this, event -> {
            if (event.consume() != null) {
                countdown.start();
            }
        });
        getViewModel().getPreviousUserInfoData().observe(this, (ConsumableEvent<PreviousUserInfo> event) -> {
            // Only a non-null result from consume() leads on to sex setting.
            PreviousUserInfo info = event.consume();
            if (info != null) {
                SexSettingNavigator.openSexSetting(this, info);
                EventBus.getDefault().post(new FinishLoginActivityEvent());
                finish();
            }
        });
        // The back arrow closes this page directly rather than going through back handling.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // Menu items are added in code with only a title; each listener returns true so the click
        // counts as handled.
        binding.toolbar.getMenu().add(R.string.login_l2_login).setOnMenuItemClickListener(item -> {
            getViewModel().loginByPhone(binding.phoneEditor.getText().toString().trim(), binding.codeEditor.getText().toString().trim());
            return true;
        });
        // Registering by phone takes no password here, as the one-key path does.
        binding.toolbar.getMenu().add(R.string.login_l2_register).setOnMenuItemClickListener(item -> {
            // Phone and code are trimmed the same way for registration as for login.
            getViewModel().registerByPhone(binding.phoneEditor.getText().toString().trim(), "", binding.codeEditor.getText().toString().trim());
            return true;
        });
        getViewModel().getMessageData().observe(this, message -> ToastUtils.showShortToast(message));
        binding.codeStatus.setOnClickListener(v -> {
            // A running countdown turns further taps into no-ops, so only one code request goes
            // out per wait.
            if (!countdown.isRunning()) {
                getViewModel().loginByAccountId(0, binding.phoneEditor.getText().toString().trim());
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /** A finished login (main page opened, or handed to sex setting) closes this page too. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy can run with no countdown if onCreate stopped before creating it, hence the
        // null check.
        if (countdown != null) {
            countdown.cancel();
        }
    }

    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, PhoneLoginActivity.class));
        }
    }
}
