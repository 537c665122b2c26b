package app.fate;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.welvidor.natives.ivp.mainpage.fate.filter.FateFilterActivity;

import app.base.ui.BaseRechargeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class FateFilterActivityBase extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
    /** 
     * Generated method that allows other hilt code to inject members into this class.
     */
    public void inject() {
        // The flag makes injection run at most once, even if the context listener fires again or a
        // subclass calls inject() directly.
        if (!injected) {
            injected = true;
            ((FateFilterActivityInjector) generatedComponent()).injectFateFilterActivity((FateFilterActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * volatile is needed for the double-checked lock in componentManager(). Without it, another thread could see
     * a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Returns generated implementation and caches on this instance. Override
     * {@link #createComponentManager()} instead.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking creates the component manager once per activity. Later calls skip
        // the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Override to create the component manager for this generated class.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        // Forces the component manager to exist first, so generatedComponent() is valid as soon as
        // any caller asks.
        return componentManager().generatedComponent();
    }

    public boolean injected = false;

    public FateFilterActivityBase() {
        super();
        // Registered in the constructor, so inject() runs when the context becomes available and
        // not only on explicit calls.
        registerContextListener();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models. The superclass factory is
        // passed on as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
