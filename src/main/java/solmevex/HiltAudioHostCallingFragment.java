package solmevex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.v_2;

import com.welvidor.natives.ivp.audio.calling.AudioCallBaseFragment;
import com.welvidor.natives.ivp.audio.calling.AudioHostCallingFragment;

import bx.c_2;
import bx.g_2;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Injects once on attach and hands out a wrapped context and inflater in place of the host's own.
 */
public abstract class HiltAudioHostCallingFragment extends AudioCallBaseFragment implements
        c_2 {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextFixNeeded;

  @Override
  public final dagger.hilt.android.internal.managers.a_2 x() {
    // Double-checked lock on componentManager. Volatile makes the single created manager visible
    // to every thread.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object o() {
    return x().o();
  }

  public final void ensureContextWrapper() {
    // Built once from the first attached context. Later calls keep that wrapper and the same
    // contextFixNeeded value.
    if (contextWrapper == null) {
      contextWrapper = dagger.hilt.android.internal.managers.a_2.b(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.a(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AudioHostCallingFragmentEntryPoint) o())
              .injectAudioHostCallingFragment((AudioHostCallingFragment) g_2.a(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment has no context, unless an earlier attach set
    // contextFixNeeded. In that case the kept wrapper is returned.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads may run; the injected flag limits member injection to one pass.
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.a_2.c(layoutInflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A first attach passes because no wrapper exists yet. A reattach passes only if a_2.d of the
    // kept wrapper is this activity.
    bx.d_2.d(
            contextWrapper == null || dagger.hilt.android.internal.managers.a_2.d(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public v_2.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
