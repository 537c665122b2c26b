package mainpage;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import com.welvidor.natives.ivp.mainpage.MainActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltMainActivity extends BaseRechargeActivity implements bx.c_2 {
    // Created lazily on first access.
    public volatile vw.a_2 componentManager;

    /**
     * Guards the one-time creation of componentManager inside x().
     */
    public final Object componentLock = new Object();

    public vw.a_2 createComponentManager() {
        return new vw.a_2(this);
    }

  @Override
  public final Object o() {
    return x().o();
  }

  @Override
  public final vw.a_2 x() {
        // Double-checked locking so the manager is created only once.
        if (componentManager == null) {
          synchronized (componentLock) {
            // Second check inside the lock: another thread may have created the manager while this
            // one waited. The field being volatile makes that write visible here.
            if (componentManager == null) {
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
        new f.d_2() {
          @Override
          public void a(Context context) {
            injectIfNeeded();
          }
        });
  }

  public boolean injected = false;

  public void injectIfNeeded() {
        // The flag keeps injection to a single run even if the context listener fires again.
        if (!injected) {
          injected = true;
           ((MainActivityInjector) (o())).injectMainActivity((MainActivity) (bx.g_2.a(this)));
        }
      }

  public HiltMainActivity() {
        // Registering in the constructor ensures the listener exists before the first context
        // callback.
        registerContextListener();
      }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models with injected dependencies are built through
    // Hilt.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
