/*
 * Hilt base for a plain Fragment. It lazily builds a FragmentComponentManager, wraps the
 * fragment's context and layout inflater so lookups reach the fragment component, and injects on
 * attach through InjectionEntryPoint.injectInto with this fragment cast to WelfareFragment. Both
 * onAttach overloads call initContextWrapper and then inject, and the injected flag keeps
 * injection to a single run. View models get Hilt's default factory layered over the superclass
 * factory.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Passes the layout id to Fragment, which inflates that layout as the content view.
     */
    public HiltFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    public HiltFragmentBase() {
        super();
    }

    public boolean contextWrapperChecked;

    public final Object componentLock = new Object();
    /**
     * The volatile field plus the lock in componentManager gives double-checked creation, so
     * racing threads store one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void initContextWrapper() {
        if(contextWrapper == null) {
            // Built only once; a later attach keeps the first wrapper, and onAttach(Activity)
            // checks that it belongs to the same activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Set before injecting, so only the first of the two onAttach overloads performs the
        // injection.
        if (!injected) {
            injected = true;
            ((InjectionEntryPoint) generatedComponent()).injectInto((WelfareFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached with the fix flag false, this returns null instead of the wrapper.
        if(super.getContext() == null && !contextWrapperChecked) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a Hilt-aware context, so those views can reach the
        // fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment attaches to a different activity than the one its existing
        // wrapper belongs to.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initContextWrapper();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
