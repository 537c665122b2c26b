package app.pelrotor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.v_2;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.a_2;

public abstract class HiltBaseFragment extends BaseFragment implements bx.c_2 {
    // Holds the component manager for this Fragment.
    // Note: this field is not initialized unless it's used.
    public volatile a_2 componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean contextFixed;
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initContext must run first so the wrapped context exists before inject.
        initContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflate with a context wrapped for this Fragment.
        return inflater.cloneInContext(
                a_2.c(inflater, this));
    }

    @Override
    public Context getContext() {
        // Return null when there is no base context, unless contextFixed is set.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        initContext();
        return componentContext;
    }

    /**
     * The wrapper is built once. Later calls keep it even after a new attach. contextFixed is read
     * from the same base context at the same time.
     */
    public final void initContext() {
        if (componentContext == null) {
            componentContext = a_2.b(super.getContext(), this);
            contextFixed = FragmentGetContextFix.a(super.getContext());
        }
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach componentContext is still null, so this check passes whatever
        // Activity is given.
        ContextWrapper wrapper = componentContext;
        bx.d_2.d(
                wrapper == null
                        || a_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * Injects the fields into this Fragment.
     *
     * <p>In most cases, this method is called from
     * {@link #onAttach(Activity)} or {@link #onAttach(Context)}.
     */
    public void inject() {
        // Both onAttach overloads call inject. The flag makes injection run only once per fragment
        // instance.
        if (!injected) {
            injected = true;
            ((FragmentInjector) o()).injectFragment((NewPelroTorDialogFragment) bx.g_2.a(this));
        }
    }

    /**
     * Creates a new {@link a_2}. Override to create your own
     * custom version.
     */
    public a_2 createComponentManager() {
        return new a_2(this);
    }


    @Override
    public final Object o() {
        return x().o();
    }

    @Override
    public final a_2 x() {
        // The field is volatile, and the recheck under the per-fragment lock keeps concurrent
        // callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public v_2.b_2 getDefaultViewModelProviderFactory() {
        v_2.b_2 delegate = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, delegate);
    }
}
