/*
 * Provides Hilt-style dependency injection for the diamond exchange activity on top of
 * BaseRechargeActivity. A context-available listener, registered in the constructor, triggers a
 * single injection through the generated component. That component comes from an
 * ActivityComponentManager that is created lazily and at most once, even under concurrent calls.
 * The default ViewModel factory is wrapped so ViewModels resolve through the same component.
 */
package app.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import com.welvidor.natives.ivp.income.exchange.DiamondExchangeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ExchangeActivityBase extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a thread that reads a non-null value outside the lock sees a fully built
     * manager; stays null until componentManager() is first called.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Dedicated monitor for the one-time creation of componentManager, so no other code can
     * contend on it.
     */
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectIfNecessary so the injector runs once per activity instance.
     */
    public boolean injected = false;

    /**
     * Registering here puts the listener in place before any context-available callback can fire.
     */
    public ExchangeActivityBase() {
        registerContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids locking once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Casts the generated component to DiamondExchangeActivityInjector and this to
     * DiamondExchangeActivity, so the cast only succeeds when the running object is a
     * DiamondExchangeActivity.
     */
    public void injectIfNecessary() {
        if (!injected) {
            // Set before injecting, so a repeat callback does nothing and a failed injection is
            // not retried.
            injected = true;
            ((DiamondExchangeActivityInjector) generatedComponent())
                    .injectDiamondExchangeActivity((DiamondExchangeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects dependencies once a context becomes available
    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ExchangeActivityBase.this.injectIfNecessary();
            }
        });
    }

    /**
     * Overridable factory used only inside the lock in componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels can be created from the activity's generated
        // component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Builds the component manager on first use, then returns its component.
        return componentManager().generatedComponent();
    }
}
