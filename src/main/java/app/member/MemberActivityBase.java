package app.member;

import android.content.Context;

import androidx.lifecycle.v_2;

import com.welvidor.natives.ivp.common.pay.RechargePayActivity;
import com.welvidor.natives.ivp.member.MemberActivity;

/**
 * Base for MemberActivity; it injects once a context becomes available.
 */
public abstract class MemberActivityBase extends RechargePayActivity implements bx.c_2 {
  private volatile vw.a_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  public MemberActivityBase() {
    // Registered in the constructor so the listener is in place before the context exists.
    setupInjection();
  }

  public final void setupInjection() {
    addOnContextAvailableListener(new f.d_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  /**
   * Double-checked lazy creation. The field is volatile, so other threads see the finished
   * instance.
   */
  @Override
  public final vw.a_2 x() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  /**
   * The injected flag makes every later call do nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((MemberActivityEntryPoint) o()).injectMemberActivity((MemberActivity) bx.g_2.a(this));
    }
  }

  @Override
  public v_2.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
