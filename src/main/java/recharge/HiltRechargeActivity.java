/*
 * Base for RechargeActivity, layered over RechargePayActivity, that builds its activity component
 * lazily and injects itself once, when a context first becomes available. The constructor
 * registers that listener, and inject goes through componentManager and casts the component to
 * RechargeEntryPoint.
 */
package recharge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import com.welvidor.natives.ivp.common.pay.RechargeActivity;
import com.welvidor.natives.ivp.common.pay.RechargePayActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltRechargeActivity extends RechargePayActivity implements GeneratedComponentManagerHolder {
  /**
   * The volatile field and the lock give double-checked creation, so concurrent callers share one
   * manager, and later reads take no lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltRechargeActivity() {
    registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set first so repeated context callbacks never inject twice; the cast assumes
      // this object is a RechargeActivity.
      injected = true;
      ((RechargeEntryPoint) generatedComponent()).inject(((RechargeActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
    ) {
    // Keyed view models come from the component, and the others come from the inherited factory
    // passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
