/*
 * Base Application that owns the Hilt application component and injects the application once at
 * startup. The component manager builds the component from a supplier bound to this instance, and
 * generatedComponent reads it through componentManager. onCreate calls inject before
 * super.onCreate, so fields are filled before the superclass startup runs.
 */
package app.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.welvidor.natives.ivp.IvpApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    /**
     * The supplier is invoked by the manager when the component is first requested; it passes this
     * application into the context module.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return AppComponent.builder().applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
        }
    });
    public boolean isInjected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    public void inject() {
        // The flag turns any second call into a no-op, so the application is never injected twice.
        if (!isInjected) {
            isInjected = true;
            ((ApplicationEntryPoint) generatedComponent()).inject((IvpApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        inject();
        super.onCreate();
    }
}
