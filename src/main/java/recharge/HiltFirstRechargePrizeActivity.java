package recharge;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import com.welvidor.natives.ivp.common.pay.FirstRechargePrizeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for FirstRechargePrizeActivity: it creates the component manager and injects through
 * FirstRechargePrizeEntryPoint.
 */
public abstract class HiltFirstRechargePrizeActivity extends BaseRechargeActivity implements bx.c_2 {
  public volatile vw.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltFirstRechargePrizeActivity() {
    // Registered in the constructor so injection runs as soon as a context is available, before
    // onCreate.
    registerContextListener();
  }

  @Override
  public final vw.a_2 x() {
    // Double-checked locking. componentManager is volatile so a thread that skips the lock never
    // sees a half-built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public vw.a_2 createComponentManager() {
    return new vw.a_2(this);
  }

  @Override
  public final Object o() {
    return x().o();
  }

  public void inject() {
    // The flag makes injection happen once even if the context listener fires again.
    if (!injected) {
      injected = true;
      ((FirstRechargePrizeEntryPoint) o()).inject(((FirstRechargePrizeActivity) bx.g_2.a(this)));
    }
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new f.d_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
    ) {
    // Wraps the default factory so Hilt view models can be created for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
