/*
 * Injects RealNameActivity through a listener that the constructor registers. ComponentActivity
 * calls it once the context is available during onCreate, so fields are filled before subclass
 * onCreate code reads them. componentManager() creates the ActivityComponentManager with
 * double-checked locking, and inject() reaches the activity component through it.
 */
package com.welvidor.natives.ivp.mainpage.realname;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for RealNameActivity. It builds the activity component lazily, injects once per
 * instance, and hands out the Hilt view-model factory that builds RealNameViewModel.
 */
public abstract class Hilt_RealNameActivity extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock;

    public boolean injected;

    public Hilt_RealNameActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Must be registered here, before onCreate, or the context-available callback would be
        // missed and nothing would be injected.
        this.setupInjectionListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RealNameActivityEntryPoint) this.generatedComponent()).injectRealNameActivity((RealNameActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    public final void setupInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RealNameActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory builds the view models registered with it from the activity's
        // component and passes any other class to the superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
