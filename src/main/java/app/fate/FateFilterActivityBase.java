package app.fate;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.welvidor.natives.ivp.mainpage.fate.filter.FateFilterActivity;

import app.base.ui.BaseRechargeActivity;

import bx.c_2;
import bx.g_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import f.d_2;

import vw.a_2;

public abstract class FateFilterActivityBase extends BaseRechargeActivity implements c_2 {
    /** 
     * Generated method that allows other hilt code to inject members into this class.
     */
    public void inject() {
        // The flag makes injection run at most once, even if the context listener fires again or a
        // subclass calls inject() directly.
        if (!injected) {
            injected = true;
            ((FateFilterActivityInjector) o()).injectFateFilterActivity((FateFilterActivity) g_2.a(this));
        }
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new d_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    /**
     * volatile is needed for the double-checked lock in x(). Without it, another thread could see
     * a partly built manager.
     */
    public volatile a_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Returns generated implementation and caches on this instance. Override
     * {@link #createComponentManager()} instead.
     */
    @Override
    public final a_2 x() {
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
    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object o() {
        // Forces the component manager to exist first, so o() is valid as soon as any caller asks.
        return x().o();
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
