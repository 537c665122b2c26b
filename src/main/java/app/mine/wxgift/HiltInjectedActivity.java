/*
 * Base activity that gives a WxGiftActivity Hilt field injection. The constructor registers a
 * context-available listener that calls inject(). inject() gets the generated component from a
 * lazily created ActivityComponentManager, casts it to WxGiftActivityEntryPoint and injects this
 * instance. generatedComponent() reads from the same manager. The default ViewModel factory is
 * wrapped by Hilt, so view models resolve through the activity's component.
 */
package app.mine.wxgift;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import com.welvidor.natives.ivp.mainpage.mine.WxGiftActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltInjectedActivity extends BaseRechargeActivity implements GeneratedComponentManagerHolder {
   /**
    * Lock used only by componentManager(), so that the manager is created just once.
    */
   public final Object componentLock = new Object();
   public volatile ActivityComponentManager componentManager;
   public boolean injected = false;

   public HiltInjectedActivity() {
      this.registerContextListener();
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            HiltInjectedActivity.this.inject();
         }
      });
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile field is read without the lock first, then checked
      // again under componentLock, so two racing threads cannot both create a manager.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      // The flag turns any repeat call, such as a second context-available event, into a no-op.
      if (!this.injected) {
         this.injected = true;
         ((WxGiftActivityEntryPoint)this.generatedComponent()).injectWxGiftActivity((WxGiftActivity) UnsafeCasts.unsafeCast(this));
      }

   }
}
