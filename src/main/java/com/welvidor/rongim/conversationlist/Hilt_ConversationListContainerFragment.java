/*
 * Gives the fragment a context wrapper tied to its Hilt component, built once on the first attach,
 * and injects members right after that wrapper exists. getContext returns this wrapper rather than
 * the host's context, and layout inflaters are cloned into a component wrapper so inflated views
 * can reach the fragment's bindings. The component manager is created on first request, and
 * getDefaultViewModelProviderFactory supplies Hilt's view model factory.
 */
package com.welvidor.rongim.conversationlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.base.ui.BaseFragment;
import app.conversation.di.ConversationListContainerEntryPoint;

/**
 * Hilt base for ConversationListContainerFragment. It supplies the component context, member injection and
 * the view model factory.
 */
public abstract class Hilt_ConversationListContainerFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once and kept for the fragment's life; a later attach reuses it instead of wrapping
     * the new context.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the stored wrapper after the fragment is detached.
     */
    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock;

    public boolean injected;

    public Hilt_ConversationListContainerFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }


    public final void initializeComponentContext() {
        // The null check makes this run once, so both onAttach overloads can call it without
        // building a second wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs member injection only on the first attach
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ConversationListContainerEntryPoint) generatedComponent()).inject((ConversationListContainerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach super.getContext() is null; with the fix enabled (flag false) this
        // returns null, with it disabled the wrapper from the first attach is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Super runs first so the host is attached before the wrapper is built from its context
        // and the component is looked up for injection.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        // Fragment's onAttach(Context) also calls this overload, so both run on one attach; the
        // null check and the injected flag keep the second pass from building or injecting again.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // On a first attach the wrapper is null and the check passes; a reattach to another
        // activity fails here, since the old wrapper would point at the previous activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context wrapped for this fragment's
        // component, not only the activity's.
        LayoutInflater clonedInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return clonedInflater;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models get Hilt's factory; any other view model falls back to the one from
        // super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The same double-checked creation as in activities: lock-free once set, and one manager
        // even if threads race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
