/*
 * Gives a call fragment dependency injection through Hilt. The component manager is built lazily
 * on first request, and its component is cast to the fragment entry point to inject this fragment.
 * Attaching first wraps the host context in a component context and then injects, with the
 * injected flag limiting injection to once. getContext and the layout inflater hand out the
 * component-wrapped context, so lookups and inflated views reach the fragment's component. View
 * models default to Hilt's fragment factory layered over the superclass factory.
 */
package io;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvidor.natives.ivp.audio.calling.AudioCallBaseFragment;
import com.welvidor.natives.ivp.audio.video.VideoCallFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAudioCallFragment extends AudioCallBaseFragment implements
        GeneratedComponentManagerHolder {

    /**
     * This flag is read from the host context when the wrapper is first built. When it is false,
     * getContext returns null once the fragment has lost its base context, instead of returning
     * the cached wrapper.
     */
    public boolean hasContextFix;

    /**
     * Lazily created component manager of this fragment.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Context wrapper returned by {@link #getContext()}.
     */
    public ContextWrapper componentContext;

    /**
     * Guards the lazy creation of the component manager.
     */
    public final Object componentLock = new Object();

    /**
     * Whether this hilt fragment has been injected.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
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
     * Lazily creates the context wrapper of this fragment.
     */
    public final void ensureContext() {
        // The wrapper is built once per fragment instance, and later attaches reuse it. This is
        // why onAttach(Activity) checks that the activity has not changed.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag turns repeated attach callbacks into a single injection.
        if (!injected) {
            injected = true;
            ((VideoCallFragmentEntryPoint) generatedComponent())
                    .injectFragment((VideoCallFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null. In that case the cached wrapper is returned
        // only when the flag set in ensureContext is true.
        if (super.getContext() == null && !hasContextFix) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are idempotent, so this overload and onAttach(Activity) can both run on one
        // attach without double work.
        ensureContext();
        inject();
    }

    /**
     * Clones the inflater so that it uses this fragment's component context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the host inflater and binds the clone to a wrapper of it, so views
        // inflated for this fragment see the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // This check fails with the given message when an existing wrapper belongs to a different
        // activity, because the wrapper and the injected fields would still point at the old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        inject();
    }

    /**
     * Creates a {@link FragmentComponentManager} for this Hilt fragment.
     */
    public FragmentComponentManager createComponentManager() {
        // Overriding this method is the only way to change which manager the lazy getter above
        // stores.
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
