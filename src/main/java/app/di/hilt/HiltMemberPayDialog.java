/*
 * Gives a dialog fragment Hilt injection. It builds one component manager lazily under a lock and
 * one context wrapper from the host context. Each onAttach overload builds the wrapper before
 * injecting, and the fragment is injected once. getContext and the layout inflater hand out
 * Hilt-wrapped contexts, and view models come from Hilt's fragment factory.
 */
package app.di.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MemberPayDialog: builds the dialog's component, wraps its context, injects once on
 * attach and creates its view models through Hilt.
 */
public abstract class HiltMemberPayDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the FragmentGetContextFix flag. When true, getContext keeps returning the built
     * wrapper after the host context is gone; when false, it returns null once detached.
     */
    public boolean contextWrapperChecked;

    public final Object componentLock = new Object();
    /**
     * Volatile so that a thread passing the unlocked null check sees a fully built manager; the
     * second check inside the lock stops two threads from each creating one.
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
        // The wrapper is built once and reused on every later attach, which is why
        // onAttach(Activity) checks that it still belongs to the same activity.
        if(contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // Both onAttach overloads call inject, so this flag keeps the members from being injected
        // twice.
        if (!injected) {
            injected = true;
            ((MemberPayDialogInjector) generatedComponent()).inject((MemberPayDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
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
        // Cloning the inflater into a wrapped context lets the views inflated by this dialog reach
        // Hilt's fragment-scoped bindings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
