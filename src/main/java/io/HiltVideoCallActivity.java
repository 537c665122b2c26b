/*
 * Gives a video call activity Hilt injection. The constructor registers a context-available
 * listener, so injection runs once the activity's base context is attached. injectMembers takes
 * the component from the lazily built manager, casts it to the activity entry point and injects
 * the activity once. View models default to Hilt's activity factory layered over the superclass
 * factory.
 */
package io;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welvidor.natives.ivp.audio.video.VideoCallActivity;
import com.welvidor.natives.ivp.common.pay.RechargePayActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltVideoCallActivity extends RechargePayActivity implements GeneratedComponentManagerHolder {

    // Lazily created component manager of this activity.
    public volatile ActivityComponentManager componentManager;
    // Guards the lazy creation of the component manager.
    public final Object componentLock = new Object();
    // Whether this hilt activity has been injected.
    public boolean injected = false;

    public HiltVideoCallActivity() {
        super();
        // The listener is registered in the constructor so it already exists when the context
        // becomes available. Registering it later could miss that callback and leave the fields
        // unset.
        addContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field ensures only one manager is ever stored,
        // even under concurrent first calls.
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
     * Creates an {@link ActivityComponentManager} for this Hilt activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectMembers() {
        // The flag stops a second context callback from injecting the fields again.
        if (!injected) {
            injected = true;
            ((VideoCallActivityEntryPoint) generatedComponent())
                .injectActivity((VideoCallActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory for view models that the activity component does
        // not supply.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Adds a listener that calls {@link #injectMembers()} once the Activity's base Context is
     * available.
     */
    public final void addContextListener() {
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    injectMembers();
                }
            });
    }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
