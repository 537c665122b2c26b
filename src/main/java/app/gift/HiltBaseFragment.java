/*
 * Base fragment that lets a CallGiftDialogFragment receive dependencies from a Hilt component. On
 * attach it wraps the host context once. inject() then casts the lazily created component to
 * FragmentEntryPoint and injects the fragment a single time. getContext, the layout inflater and
 * the default ViewModel factory all route through the same component machinery, so views and
 * ViewModels see Hilt-aware objects. generatedComponent depends on componentManager, which creates
 * the manager on first use, so the component is always available when read.
 */
package app.gift;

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
import com.welvidor.natives.ivp.audio.gift.CallGiftDialogFragment;

public abstract class HiltBaseFragment extends BaseFragment implements
        GeneratedComponentManagerHolder {

    /**
     * The volatile field together with componentLock gives double-checked locking: the manager is
     * built at most once, even if several threads ask at the same time.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();

    public ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Guards inject(), so a second onAttach does not inject the fields again.
     */
    public boolean injected = false;

    /**
     * Wraps the fragment's context once so that Hilt can resolve its component from it.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the fragment once, on its first attach.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FragmentEntryPoint) generatedComponent())
                    .inject((CallGiftDialogFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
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
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While the fragment is detached, super.getContext() is null. Unless the fix is disabled,
        // null is returned instead of a wrapper left over from an earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A fragment reattached to a different activity would still hold a wrapper pointing at the
        // old one. This check fails at once in that case, before the wrapper is reused.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
