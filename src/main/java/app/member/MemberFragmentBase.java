/*
 * Base fragment that wraps its context and fills MemberFragment's injected members. Both onAttach
 * overloads build the context wrapper once and then call inject. inject casts o() to
 * MemberFragmentEntryPoint and passes this fragment as a MemberFragment. x() lazily creates the
 * a_2 object under a lock, getContext returns the wrapper, and layout inflaters are cloned into a
 * context derived from a_2.c.
 */
package app.member;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.v_2;

import app.base.BaseFragment;

import bx.c_2;
import bx.d_2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.a_2;

public abstract class MemberFragmentBase extends BaseFragment implements c_2 {
  private ContextWrapper contextWrapper;

  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked creation in x() publishes a fully built object.
   */
  private volatile a_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call inject, so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  @Override
  public final a_2 x() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object o() {
    return x().o();
  }

  public final void ensureContextWrapper() {
    // Built only once, from the first base context. The FragmentGetContextFix flag is read at the
    // same moment.
    if (contextWrapper == null) {
      contextWrapper = a_2.b(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MemberFragmentEntryPoint) o()).injectFragment((MemberFragment) bx.g_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, this returns null instead of a wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(a_2.c(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes d_2.d the condition that no wrapper exists yet, or that the existing wrapper resolves
    // through a_2.d to this same activity.
    d_2.d(contextWrapper == null || a_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public v_2.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
