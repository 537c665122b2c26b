/*
 * Gives a dialog fragment Hilt member injection. The component manager is built lazily on first
 * use. getContext and the layout inflater hand out context wrappers tied to that manager. Either
 * onAttach overload builds the wrapper and then injects fields once. The injection step casts the
 * component to RealCertificateDialogInjector and this to RealCertificateDialog, so the attached
 * subclass must be RealCertificateDialog.
 */
package app.encoded;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for injected {@link BaseDialogFragment}.
 */
public abstract class HiltFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {

    // Context wrapper returned by getContext(), built from the fragment's base context.
    public ContextWrapper componentContext;
    /**
     * When false, getContext returns null while the fragment has no base context. It is set from
     * FragmentGetContextFix the first time ensureContext runs.
     */
    public boolean contextFixEnabled;

    // Lazily created on the first call to componentManager()
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injectOnce so a later attach does not inject again; nothing resets it.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns the component manager, created once in a thread-safe way.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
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
     * Creates an instance of the {@link FragmentComponentManager}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Builds the wrapper only once, from the base context at that moment; later calls keep the
     * first wrapper.
     */
    public final void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, and unless the flag is set this returns null
        // rather than wrapping a null context.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }

        ensureContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt context wrapper, so views inflated through it see the
        // component-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = componentContext;
        // A repeated attach is accepted only for the same activity the existing wrapper was built
        // from; a different activity fails the check with this message.
        Preconditions.checkState(
                wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }

    /** Injects the fragment's members once, on the first attach. */
    public void injectOnce() {
        // The flag is set before injecting, so a failing injection is not tried again.
        if (!injected) {
            injected = true;
            ((RealCertificateDialogInjector) generatedComponent()).injectRealCertificateDialog((RealCertificateDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels requested with this fragment as owner go through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
