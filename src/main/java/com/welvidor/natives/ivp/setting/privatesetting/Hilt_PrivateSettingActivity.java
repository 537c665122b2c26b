/*
 * Supplies PrivateSettingActivity's Hilt activity component, created on first request. It swaps in
 * Hilt's view-model factory so PrivateSettingViewModel receives its injected SharedPreferences.
 * Unlike the same-birthday base, it has no inject step and no context listener.
 */
package com.welvidor.natives.ivp.setting.privatesetting;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of PrivateSettingActivity: it has no injected fields, but its view model is built by
 * Hilt's factory through the activity component.
 */
public abstract class Hilt_PrivateSettingActivity extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, used together with componentLock, lets the double-checked creation in
     * componentManager publish one fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
