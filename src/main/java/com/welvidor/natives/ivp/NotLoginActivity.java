/*
 * Shows a screen for users who are not logged in. Its button clears the stored session, opens the
 * login route and closes every tracked activity except MainActivity. The back key needs a second
 * press within two seconds to close all activities, and the Companion starts the screen from a
 * given Context.
 */
package com.welvidor.natives.ivp;

import app.util.ActivityStack;
import app.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.compose.runtime.internal.StabilityInferred;

import com.welvidor.natives.ivp.mainpage.MainActivity;

import app.common.RouteNavigator;

import app.common2.AppPrefs;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding3.ActivityNotLoginBinding;

import app.base.ui.BaseRechargeActivity;

@StabilityInferred(parameters = 0)
public final class NotLoginActivity extends BaseRechargeActivity {

    @NotNull public static final NotLoginActivity.Companion Companion = new NotLoginActivity.Companion();
    public long lastBackPressTime;
    public ActivityNotLoginBinding binding;
    public static final int STABILITY_PARAMS = 8;

    @Override
    public boolean dispatchKeyEvent(@NotNull KeyEvent event) {
        // Only the back key's down action is handled here; its up action and all other keys go to
        // super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The first press shows the exit toast and records the time, and a second press within
            // 2000 ms closes everything. Presses at 0 ms and 1500 ms exit, while presses at 0 ms
            // and 2500 ms just show the toast again.
            if (System.currentTimeMillis() - this.lastBackPressTime > 2000L) {
                ToastUtils.showShortToastRes(com.welvidor.natives.ivp.R.string.imi_toast_exit_app);
                this.lastBackPressTime = System.currentTimeMillis();
            } else {
                ToastUtils.clearToast();
                ActivityStack.getInstance().finishAll();
            }
            // Returning true consumes the back press, so the default back handling does not run.
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initEvent dereferences binding, which setContentViewByDataBinding assigns, so that
        // assignment must have happened by this point.
        this.initEvent();
    }

    @Override
    public void setContentViewByDataBinding() {
        ActivityNotLoginBinding inflatedBinding = ActivityNotLoginBinding.inflate(this.getLayoutInflater());
        this.binding = inflatedBinding;
        this.setContentView(inflatedBinding.getRoot());
    }

    private final void initEvent() {
        this.binding.loginImmediately.setOnClickListener(view -> returnToMain());
    }

    public final void returnToMain() {
        AppPrefs.clearSession();
        RouteNavigator.navigateToLogin();
        // MainActivity stays alive while other tracked activities close, and this activity then
        // finishes itself as well.
        ActivityStack.getInstance().finishAllExcept(MainActivity.class);
        this.finish();
    }

    public static final class Companion {

        public final void start(@NotNull Context context) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so on Android the context passed in is expected
            // to be an Activity.
            Intent intent = new Intent(context, NotLoginActivity.class);
            context.startActivity(intent);
        }

        public Companion() {
        }
    }
}
