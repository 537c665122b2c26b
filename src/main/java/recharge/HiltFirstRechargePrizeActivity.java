/*
 * Base for FirstRechargePrizeActivity that builds its dependency component lazily and injects
 * once, when the activity first gets a context. The constructor registers the context listener,
 * the listener calls inject, and inject reaches the component through componentManager. The
 * component is therefore created on the first inject unless something asked for it earlier.
 */
package recharge;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import com.welvidor.natives.ivp.common.pay.FirstRechargePrizeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFirstRechargePrizeActivity extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
  /**
   * Together with the lock below, volatile gives double-checked creation: the unlocked read skips
   * locking once the manager is set, and the second check inside the lock stops two threads from
   * each building one.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltFirstRechargePrizeActivity() {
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
      // The flag is set before injecting so later context callbacks do nothing; the unchecked cast
      // relies on this instance really being a FirstRechargePrizeActivity.
      injected = true;
      ((FirstRechargePrizeEntryPoint) generatedComponent()).inject(((FirstRechargePrizeActivity) UnsafeCasts.unsafeCast(this)));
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
    // Wraps the inherited factory so view models registered by key are built by the component,
    // while any other view model falls back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
