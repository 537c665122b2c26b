package solmevex;

import android.content.Context;

import androidx.lifecycle.v_2;

import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;

import app.base.ui.BaseRechargeActivity;

import bx.c_2;
import bx.g_2;

/**
 * Injection runs once, from the context-available callback registered in the constructor.
 */
public abstract class HiltAudioCallingActivity extends BaseRechargeActivity implements
        c_2 {
  public final Object componentLock = new Object();

  public boolean injected = false;

  public volatile vw.a_2 componentManager;

  public HiltAudioCallingActivity() {
    this.registerContextListener();
  }

  public vw.a_2 createComponentManager() {
    return new vw.a_2(this);
  }

  @Override
  public final Object o() {
    return this.x().o();
  }

  public final void registerContextListener() {
    this.addOnContextAvailableListener(new f.d_2() {
      @Override
      public void a(Context context) {
        HiltAudioCallingActivity.this.inject();
      }
    });
  }

  /**
   * Double-checked lock: the volatile read skips locking once the manager exists, and only one
   * manager is ever created.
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

  public void inject() {
    // The flag is set before injecting, so a repeated or nested call does nothing.
    if (!injected) {
      injected = true;
      ((AudioCallingActivityEntryPoint) this.o()).inject((AudioCallingActivity) g_2.a(this));
    }
  }

  @Override
  public v_2.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
