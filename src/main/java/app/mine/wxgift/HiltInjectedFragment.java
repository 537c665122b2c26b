/*
 * Base fragment that gives a MineFragment Hilt field injection and a Hilt-wrapped context. Each
 * onAttach overload builds baseContext once through initContext() and then calls inject().
 * inject() gets the component from a lazily created FragmentComponentManager, casts it to
 * MineFragmentEntryPoint and injects this instance once. getContext() and onGetLayoutInflater()
 * return contexts wrapped by FragmentComponentManager, so anything built through them sees the
 * fragment's component.
 */
package app.mine.wxgift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import home.BaseMainFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.welvidor.natives.ivp.mainpage.mine.MineFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltInjectedFragment extends BaseMainFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper baseContext;
   public boolean contextFixEnabled;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Does work only while baseContext is null, so the wrapper and contextFixEnabled are fixed by
    * the first call and later calls keep them.
    */
   public final void initContext() {
      if (this.baseContext == null) {
         this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void inject() {
      // Both onAttach overloads call this, so the flag keeps injection to a single run per
      // instance.
      if (!this.injected) {
         this.injected = true;
         ((MineFragmentEntryPoint)this.generatedComponent()).injectMineFragment((MineFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.baseContext;
      // If a wrapper already exists, its activity must be the activity now being attached;
      // attaching this instance to a different activity fails the check and throws.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }

   @Override
   public Context getContext() {
      // Returns null when there is no host context and contextFixEnabled is false; otherwise it
      // makes sure the wrapper exists and returns it.
      if (super.getContext() == null && !this.contextFixEnabled) {
         return null;
      } else {
         this.initContext();
         return this.baseContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater from super is cloned around a wrapper, so views inflated with it get a
      // context tied to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
