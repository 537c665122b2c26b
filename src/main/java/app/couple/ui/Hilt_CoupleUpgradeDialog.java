/*
 * Hilt base for CoupleUpgradeDialog. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context so lookups reach Hilt's component, and injects fields once on the first
 * attach. Both onAttach overloads call initializeComponentContext and then inject. getContext and
 * onGetLayoutInflater hand out the wrapped context, so views the dialog inflates see it too.
 * getDefaultViewModelProviderFactory routes ViewModel creation through Hilt's factory.
 */
package app.couple.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseDialogFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CoupleUpgradeDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper componentContext;
    /**
     * Set from FragmentGetContextFix.isFragmentGetContextFixDisabled, not by injection; getContext
     * uses it to decide whether to keep returning the wrapper while the base context is null.
     */
    public boolean injected;

    // Generated Hilt component manager
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    // Boolean flag to guard one-time injection
    public boolean injectedFlag = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on componentLock with a volatile field, so concurrent callers
        // create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final void initializeComponentContext() {
        // Runs once; later calls keep the first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag stops a second injection when both onAttach overloads run for the same attach.
        if (!injectedFlag) {
            injectedFlag = true;
            ((CoupleUpgradeDialogInjector) generatedComponent()).inject((CoupleUpgradeDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null when the base has no context and the flag is false, as for a detached
        // fragment. Otherwise it returns the wrapper, building it first if needed.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets views inflated through it reach the
        // fragment's Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails if an existing wrapper belongs to a different activity, which happens when one
        // fragment instance is retained across activities.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
