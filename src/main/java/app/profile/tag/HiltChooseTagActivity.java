/*
 * Base activity that injects ChooseTagActivity from a Hilt activity component. The constructor
 * registers a context-available listener, so inject() runs when the activity's context becomes
 * available. inject casts the lazily created component to ChooseTagActivityEntryPoint and injects
 * a single time. The default ViewModel factory is wrapped so that Hilt ViewModels can be created
 * for this activity.
 */
package app.profile.tag;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import com.welvidor.natives.ivp.profile.tag.ChooseTagActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltChooseTagActivity extends BaseRechargeActivity implements
        GeneratedComponentManagerHolder {

    /**
     * Double-checked locking with componentLock builds the manager at most once across threads.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Prevents a second injection if the listener fires again.
     */
    public boolean injected = false;

    /**
     * Registers injection so it runs as soon as the activity's context is available.
     */
    public HiltChooseTagActivity() {
        registerOnContextAvailableListener();
    }

    /**
     * Injects the activity once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ChooseTagActivityEntryPoint) generatedComponent())
                    .inject((ChooseTagActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final void registerOnContextAvailableListener() {
        // Registered from the constructor, so the listener is in place before the activity's
        // context becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt ViewModels, and the superclass factory is passed in as the
        // fallback for all other ViewModels.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
