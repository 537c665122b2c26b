/*
 * Hosts the account login form in a container built in code and closes once login completes. The
 * container id is set by hand because there is no layout file, and both the initial fragment and
 * AccountLoginFragment's forgot-password swap place fragments into it by that id. The view model
 * from BaseLoginActivity drives the loading indicator and, when it publishes previous user info,
 * hands the user to sex setting.
 */
package com.welvidor.ivp.login.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.launch.SexSettingNavigator;

import base.BaseLoginActivity;

import com.welvidor.ivp.core.api.model.PreviousUserInfo;
import com.welvidor.ivp.login.R;
import com.welvidor.natives.ivp.common.bean.event.FinishLoginActivityEvent;
import com.welvidor.natives.ivp.common.bean.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The account + password page opened from "other ways": it holds AccountLoginFragment.
 */
public final class AccountLoginActivity extends BaseLoginActivity {
    public static final Companion Companion = new Companion();

    @Override
    public void setContentViewByDataBinding() {
        FrameLayout container = new FrameLayout(this);
        // This id must match the one used in the replace call below; AccountLoginFragment also
        // finds its container through its parent view's id.
        container.setId(R.id.fl_container);
        setContentView(container);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, AccountLoginFragment.Companion.newInstance())
                    .commit();
        }
        getViewModel().getLoading().observe(this, show -> toggleLoading(show));
        getViewModel().getPreviousUserInfoData().observe(this, event -> {
            // The value is read through consume(); a null result leaves the page as it is.
            PreviousUserInfo info = event.consume();
            if (info != null) {
                SexSettingNavigator.openSexSetting(this, info);
                // The finish event goes on the default bus before this page closes itself, so any
                // subscribed login pages can close as well.
                EventBus.getDefault().post(new FinishLoginActivityEvent());
                finish();
            }
        });
    }

    @Override
    public boolean useEventBus() {
        // Returns true, since the @Subscribe handler below depends on this page taking part in the
        // event bus.
        return true;
    }

    /** A finished login (main page opened, or handed to sex setting) closes this page too. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finish();
    }

    public static final class Companion {
        public final void start(Context context) {
            context.startActivity(new Intent(context, AccountLoginActivity.class));
        }
    }
}
