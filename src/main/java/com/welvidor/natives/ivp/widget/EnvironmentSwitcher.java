/*
 * A FrameLayout holding a single 50 dp button that switches the app between two server
 * environments. Each click flips isTest and saves it under "isTest" in the "share_data"
 * preferences. It then updates the login session holder, rebuilds the URL config, clears the
 * session and opens login. Last, it posts an event telling MainActivity to exit and re-initialises
 * the injected EnvironmentManager.
 */
package com.welvidor.natives.ivp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import app.common.LoginSessionHolder;
import app.common.RouteNavigator;
import app.common2.AppPrefs;
import app.environment.EnvironmentManager;
import app.injection.InjectableFrameLayout;
import app.request.AnalyticsConfigProvider;
import app.request.UrlConfig;
import app.util.DensityUtils;
import app.util.PrefsManager;

import com.welvidor.natives.ivp.R;
import com.welvidor.natives.ivp.common.bean.event.ExitActivityEvent;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.scopes.ActivityScoped;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
@ActivityScoped
public class EnvironmentSwitcher extends InjectableFrameLayout implements View.OnClickListener {
    /**
     * Starts false for each new view, so the first click always switches to the test setting.
     */
    public boolean isTest;

    public Button switchButton;

    @Inject
    public EnvironmentManager switcherSettings;

    public final Context context;

    public EnvironmentSwitcher(Context context) {
        this(context, null);
    }

    public EnvironmentSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The button gets no text until the first click sets it.
        createButton();
    }

    public final void createButton() {
        switchButton = new Button(context);
        // Sets a mostly opaque white background and a mostly transparent black text color.
        switchButton.setBackgroundColor(Color.parseColor("#ccffffff"));
        switchButton.setTextColor(Color.parseColor("#22000000"));
        switchButton.setOnClickListener(this);
        // The id is what onClick checks, so clicks from any other view are ignored.
        switchButton.setId(R.id.btn_environment_switcher);
        // The size is converted from dp to pixels, so the button keeps the same physical size at
        // every screen density.
        int size = DensityUtils.dp2px(context, 50.0F);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        switchButton.setLayoutParams(lp);
        addView(switchButton);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_environment_switcher) {
            isTest = !isTest;
            PrefsManager.getDefault().putValue("SP_KEY_LAST_PAYWAY", 1);
            // The new flag is applied to the session holder and preferences before the URL config
            // is rebuilt from the analytics config.
            LoginSessionHolder.updateEnabled(isTest);

            if (isTest) {
                PrefsManager.getInstance("share_data")
                        .commitValue("isTest", Boolean.TRUE);
                switchButton.setText("测试");
            } else {
                PrefsManager.getInstance("share_data")
                        .commitValue("isTest", Boolean.FALSE);
                switchButton.setText("正式");
            }

            UrlConfig.update(AnalyticsConfigProvider.getConfig());
            // The session is cleared before the login screen opens, so login starts without the
            // old session.
            AppPrefs.clearSession();

            RouteNavigator.navigateToLogin();

            ExitActivityEvent event = new ExitActivityEvent();
            // The event names MainActivity as the activity to close.
            event.setClazz(MainActivity.class);
            EventBus.getDefault().post(event);

            // Uses the application context, so the manager keeps no reference to this view's
            // context.
            switcherSettings.init(context.getApplicationContext());
        }
    }
}
