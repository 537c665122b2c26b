/*
 * Hilt base for IncomeActivity. It builds one ActivityComponentManager on first use and hands out
 * its component. It injects the activity's fields once, when the context becomes available,
 * through a listener registered in the constructor. The default view model factory is wrapped by
 * Hilt's activity factory.
 */
package com.welvidor.natives.ivp.income;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltIncomeActivity extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
    // Created lazily on first access.
    public volatile ActivityComponentManager componentManager;

    /**
     * Final, so every thread synchronizes on the same monitor while creating the manager.
     */
    public final Object componentLock = new Object();

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
        // Double-checked locking so the manager is created only once.
        if (componentManager == null) {
          synchronized (componentLock) {
            if (componentManager == null) {
              // The field is volatile, so a thread that sees it non-null outside the lock also
              // sees a fully built manager.
              componentManager = createComponentManager();
            }
          }
        }
        return componentManager;
      }

  /**
   * Injects the activity's fields as soon as a context is available.
   */
  public final void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }

  public boolean injected = false;

  public void injectIfNeeded() {
        if (!injected) {
          // Set before injecting, so a repeated context-available callback does not inject again.
          injected = true;
           ((IncomeActivityInjector) (generatedComponent())).injectIncomeActivity((IncomeActivity) (UnsafeCasts.unsafeCast(this)));
        }
      }

  public HiltIncomeActivity() {
        // Registered in the constructor, so the listener is in place before the context arrives.
        registerContextListener();
      }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
