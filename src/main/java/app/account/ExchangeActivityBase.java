package app.account;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import com.welvidor.natives.ivp.income.exchange.DiamondExchangeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ExchangeActivityBase extends BaseRechargeActivity implements bx.c_2 {
    public volatile vw.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ExchangeActivityBase() {
        // Registered in the constructor so the listener exists before any context becomes
        // available.
        registerContextListener();
    }

    @Override
    public final vw.a_2 x() {
        // The volatile field plus the lock make createComponentManager run at most once, even when
        // several threads call x() together.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectIfNecessary() {
        // The flag is set before injecting, so later context callbacks do nothing, even if
        // injection threw.
        if (!injected) {
            injected = true;
            ((DiamondExchangeActivityInjector) o())
                    .injectDiamondExchangeActivity((DiamondExchangeActivity) bx.g_2.a(this));
        }
    }

    // Injects dependencies once a context becomes available
    public final void registerContextListener() {
        addOnContextAvailableListener(new f.d_2() {
            @Override
            public void a(Context context) {
                ExchangeActivityBase.this.injectIfNecessary();
            }
        });
    }

    public vw.a_2 createComponentManager() {
        return new vw.a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so ViewModels requested from
        // this activity go through it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object o() {
        return x().o();
    }
}
