/*
 * Base activity that fills MemberActivity's injected members through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener that calls
 * inject. inject casts the generated component to MemberActivityEntryPoint and asks it to inject
 * this activity as a MemberActivity. The default view-model factory is wrapped so Hilt-bound view
 * models can be created.
 */
package app.member;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welvidor.natives.ivp.common.pay.RechargePayActivity;
import com.welvidor.natives.ivp.member.MemberActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MemberActivityBase extends RechargePayActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps inject to a single run.
   */
  private boolean injected = false;

  public MemberActivityBase() {
    setupInjection();
  }

  public final void setupInjection() {
    // Injection waits until the activity has a context, which ComponentActivity provides during
    // onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
   * A subclass can override this to supply another manager; it is called at most once, under the
   * lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MemberActivityEntryPoint) generatedComponent()).injectMemberActivity((MemberActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
