/*
 * Hilt base for the settings activity: it injects IvpSettingActivity once, when the activity's
 * context becomes available, and supplies its activity component on demand. The constructor
 * registers a context-available listener that calls inject. inject casts the component returned by
 * generatedComponent to the generated injector type. componentManager creates the
 * ActivityComponentManager lazily under a lock, and the default ViewModel factory is wrapped by
 * Hilt's activity factory.
 */
package app.core;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseActivity;

import com.welvidor.natives.ivp.IvpSettingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseSettingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    public void inject() {
        // The flag prevents a second injection if the listener fires again or inject is called
        // directly.
        if (!this.injected) {
            this.injected = true;
            ((IvpSettingActivity_GeneratedInjector) generatedComponent()).injectIvpSettingActivity((IvpSettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public BaseSettingActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseSettingActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the recheck inside the lock stops two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.lock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Overridable hook; componentManager calls it at most once per activity instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass default so that view models can be created through
        // the activity component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
