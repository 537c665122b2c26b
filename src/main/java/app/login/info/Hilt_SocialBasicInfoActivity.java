/*
 * Adds Hilt dependency injection to the social basic info activity on top of BaseRechargeActivity.
 * A listener registered in the constructor injects once when the context becomes available during
 * onCreate, using the component from a lazily created ActivityComponentManager. View model
 * creation goes through Hilt's default factory.
 */
package app.login.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import com.welvidor.ivp.login.info.SocialBasicInfoActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SocialBasicInfoActivity extends BaseRechargeActivity
        implements GeneratedComponentManagerHolder {

    /**
     * volatile plus componentLock lets componentManager create one manager per activity under
     * concurrent calls.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectIfNeeded so the injector is invoked at most once.
     */
    public boolean injected = false;

    public Hilt_SocialBasicInfoActivity() {
        super();
        // Registering here, before onCreate, makes sure the context-available callback triggers
        // the injection.
        registerInjector();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // Marks the activity as injected before calling the injector, so a second callback is
            // a no-op.
            injected = true;
            ((SocialBasicInfoInjector) generatedComponent()).injectSocialBasicInfo(
                    (SocialBasicInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void registerInjector() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps super's factory with Hilt's, so Hilt-managed view models resolve and others use
        // the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
