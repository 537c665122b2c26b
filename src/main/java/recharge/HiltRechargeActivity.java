package recharge;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.welvidor.natives.ivp.common.pay.RechargeActivity;
import com.welvidor.natives.ivp.common.pay.RechargePayActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for RechargeActivity: it creates the component manager and injects through
 * RechargeEntryPoint.
 */
public abstract class HiltRechargeActivity extends RechargePayActivity implements bx.c_2 {
  public volatile vw.a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public HiltRechargeActivity() {
    // Registered in the constructor so injection runs when a context first becomes available,
    // before onCreate.
    registerContextListener();
  }

  @Override
  public final vw.a_2 x() {
    // Double-checked locking. The volatile field makes the unlocked first read see a fully built
    // manager.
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
    // The flag makes injection happen once even if the listener fires again.
    if (!injected) {
      injected = true;
      ((RechargeEntryPoint) o()).inject(((RechargeActivity) bx.g_2.a(this)));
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
