/*
 * Base class of InviteCallActivity that supplies its Hilt activity component and field injection.
 * The component manager is created lazily under a lock, generatedComponent reads through it, and
 * inject casts the component to InviteCallActivity_GeneratedInjector to fill the subclass's
 * fields. The constructor registers inject to run once a context is available, and the injected
 * flag keeps it to one run per instance. The default view model factory is wrapped in Hilt's so
 * Hilt can create view models.
 */
package com.welvidor.natives.ivp.audio.invite;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for InviteCallActivity. It builds the activity component lazily and injects
 * fields once per instance.
 */
public abstract class Hilt_InviteCallActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so a thread that skips the lock in componentManager sees a fully built manager once
     * another thread has set it.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_InviteCallActivity() {
        // Registered in the constructor so injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked again inside the lock so two threads that both saw null still build only one
        // manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    public void inject() {
        // A second call, from the context callback or anywhere else, returns without injecting
        // again.
        if (!injected) {
            injected = true;
            ((InviteCallActivity_GeneratedInjector) generatedComponent())
                    .injectInviteCallActivity(UnsafeCasts.<InviteCallActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
