/*
 * Base activity that gives an AudioCallingActivity its Hilt ActivityComponentManager and its field
 * injection. The constructor registers a context listener that calls inject(). inject() casts the
 * generated component to AudioCallingActivityEntryPoint and fills the activity's fields once. The
 * component manager is created lazily on first use, with double-checked locking on componentLock.
 * ViewModel creation goes through Hilt's activity factory, which wraps the factory from the
 * superclass.
 */
package solmevex;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;

import app.base.ui.BaseRechargeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltAudioCallingActivity extends BaseRechargeActivity implements
        GeneratedComponentManagerHolder {
  /**
   * Used only as the monitor while componentManager is first created.
   */
  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * volatile so that a thread which sees a non-null value outside the lock also sees the fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public HiltAudioCallingActivity() {
    // Registering in the constructor means injection runs as soon as the activity has a context,
    // before any code that needs the injected fields.
    this.registerContextListener();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  public final void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        HiltAudioCallingActivity.this.inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from creating two
    // managers.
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
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call skips the work. It stays true even
      // if injection throws, so injection is not retried.
      injected = true;
      ((AudioCallingActivityEntryPoint) this.generatedComponent()).inject((AudioCallingActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
