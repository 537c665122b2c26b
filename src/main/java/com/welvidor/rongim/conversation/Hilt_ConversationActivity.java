/*
 * Creating the activity registers a listener, so field injection runs as soon as the activity's
 * context becomes available, before ConversationActivity can use its injected fields. Injection
 * reaches ConversationActivity's members by casting the activity component to
 * ConversationActivityEntryPoint. That component comes from a manager made on first request, and
 * view models get Hilt's factory through getDefaultViewModelProviderFactory.
 */
package com.welvidor.rongim.conversation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;




import app.base.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ConversationActivity. It builds the activity component lazily and injects fields
 * once per instance.
 */
public abstract class Hilt_ConversationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that, with the double check in componentManager, any thread that reads a
     * non-null value sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock;

    public boolean injected;

    public Hilt_ConversationActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this.setupInjectionListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists; the second, under the lock, stops
        // two racing threads from each creating one.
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
        // The flag is set before injecting, so a repeated context-available callback leaves fields
        // already injected untouched.
        if (!this.injected) {
            this.injected = true;
            ((ConversationActivityEntryPoint) this.generatedComponent()).injectConversationActivity((ConversationActivity) UnsafeCasts.unsafeCast(this));
        }

    }

    public final void setupInjectionListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ConversationActivity.this.inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models get Hilt's factory; any other view model falls back to the one from
        // super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
