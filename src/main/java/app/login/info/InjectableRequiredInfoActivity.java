/*
 * Base activity that wires Hilt injection into RequiredInfoActivity. The constructor registers a
 * listener so that inject runs once a context is available. inject asks the lazily created
 * component for its RequiredInfoActivityInjector and hands it this activity cast to
 * RequiredInfoActivity, so the concrete instance must be of that type or the cast fails.
 */
package app.login.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.welvidor.ivp.login.info.RequiredInfoActivity;

public abstract class InjectableRequiredInfoActivity extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Guards inject so the injector runs at most once per instance.
     */
    public boolean injected;

    public InjectableRequiredInfoActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addInjectionListener();
    }

    public final void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectableRequiredInfoActivity.this.inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory so view models can receive
        // injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is set before the injector call, so a call that throws is not retried by later
        // calls.
        this.injected = true;
        ((RequiredInfoActivityInjector) generatedComponent()).injectRequiredInfo((RequiredInfoActivity) UnsafeCasts.unsafeCast(this));
    }
}
