/*
 * Base activity that wires Hilt field injection into the custom greeting screen. The constructor
 * registers a context-available listener that calls inject. inject fetches the lazily created
 * activity component and hands the activity to CustomGreetingInjector. The component manager is
 * built once under componentLock, and the default ViewModel factory is wrapped so Hilt-provided
 * view models resolve before the parent factory is used.
 */
package app.greeting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.welvidor.natives.ivp.customgreeting.CustomGreetingActivity;

public abstract class CustomGreetingBaseActivity extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the component fills the fields at most once, even if the context listener
     * fires again.
     */
    public boolean injected = false;

    public CustomGreetingBaseActivity() {
        // Registering here means injection runs as soon as the context becomes available, before
        // subclass code can read injected fields.
        addContextListener();
    }

    public final void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked first read see a fully
        // built manager, and the second check inside the lock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            CustomGreetingInjector _injector = (CustomGreetingInjector) generatedComponent();
            // The checked cast means inject succeeds only when the running instance is a
            // CustomGreetingActivity.
            CustomGreetingActivity unsafeCasted = (CustomGreetingActivity) UnsafeCasts.unsafeCast(this);
            _injector.inject(unsafeCasted);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
