package app.greeting;

import android.content.Context;

import androidx.lifecycle.v_2;

import app.base.ui.BaseRechargeActivity;

import bx.c_2;
import bx.g_2;

import com.welvidor.natives.ivp.customgreeting.CustomGreetingActivity;

import f.d_2;

/**
 * Base for CustomGreetingActivity. It builds its component manager lazily and injects once, when a
 * context first becomes available.
 */
public abstract class CustomGreetingBaseActivity extends BaseRechargeActivity implements c_2 {
    public volatile vw.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The listener is registered in the constructor, so injection runs on the first
     * context-available callback.
     */
    public CustomGreetingBaseActivity() {
        addContextListener();
    }

    public final void addContextListener() {
        addOnContextAvailableListener(new d_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object o() {
        return x().o();
    }

    public vw.a_2 createComponentManager() {
        return new vw.a_2(this);
    }

    @Override
    public final vw.a_2 x() {
        // This is double-checked locking. componentManager is volatile, so other threads never see
        // a partly built instance.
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
        // The flag turns repeat calls into no-ops, so injection runs at most once per instance.
        if (!injected) {
            injected = true;
            CustomGreetingInjector _injector = (CustomGreetingInjector) o();
            // This cast fails unless this instance is a CustomGreetingActivity.
            CustomGreetingActivity unsafeCasted = (CustomGreetingActivity) g_2.a(this);
            _injector.inject(unsafeCasted);
        }
    }

    @Override
    public v_2.b_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
