/*
 * Base fragment for AudioHostCallingFragment. It wraps the host context in a Hilt context wrapper
 * and injects the fragment's fields when the fragment attaches. Both onAttach overloads call
 * super, then ensureContextWrapper, then inject. The wrapper is built once and the injected flag
 * allows a single injection, so running both overloads does no extra work. getContext and
 * onGetLayoutInflater return the wrapped context, so callers and inflated views see this
 * fragment's component. componentManager is created lazily with double-checked locking on the
 * volatile field.
 */
package solmevex;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.welvidor.natives.ivp.audio.calling.AudioCallBaseFragment;
import com.welvidor.natives.ivp.audio.calling.AudioHostCallingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltAudioHostCallingFragment extends AudioCallBaseFragment implements
        GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Built on the first attach and kept after that. A later attach reuses it and does not rebuild
   * it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Stays false until the wrapper exists. While it is false, getContext returns null whenever
   * there is no host context.
   */
  public boolean contextFixNeeded;

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureContextWrapper() {
    // The null check means both the wrapper and contextFixNeeded are computed only once, from the
    // context seen at the first call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AudioHostCallingFragmentEntryPoint) generatedComponent())
              .injectAudioHostCallingFragment((AudioHostCallingFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: after detach, super.getContext() is null. If contextFixNeeded is false the result
    // is null. If it is true, the old wrapper from the first attach is returned.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }

    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // If the superclass chain reaches androidx Fragment.onAttach(Context), that calls
    // onAttach(Activity) when the host is an activity. That overload then builds the wrapper and
    // injects, so the next two lines do nothing new.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflation gets a new wrapper around the inflater, so inflated views get a context tied
    // to this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A first attach passes because no wrapper exists yet. A reattach passes only if findActivity of the
    // kept wrapper is this activity.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs only after the check passes, so a kept wrapper is never reused with a different
    // activity.
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
