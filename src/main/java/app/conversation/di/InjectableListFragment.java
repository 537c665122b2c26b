/*
 * Adds Hilt injection to a PermissionBaseFragment subclass. The first attach wraps the host
 * context, then the generated component, cast to ConversationFragmentInjector, injects this object
 * as a ConversationFragment exactly once. getContext returns the wrapped context, and the layout
 * inflater is cloned with it. The default ViewModel factory is routed through Hilt. The component
 * manager is created on first use with double-checked locking on componentLock.
 */
package app.conversation.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import chatmedia.PermissionBaseFragment;

import com.welvidor.rongim.conversation.ConversationFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableListFragment extends PermissionBaseFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public boolean contextInjected;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public final void initComponentContext() {
      if (this.componentContext == null) {
         // The wrapper is created only while componentContext is null, so it keeps pointing at the
         // first attached context.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               // The second null check under the lock stops two managers being created when
               // threads race past the first check.
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   /** Injects the members once, on the first attach. */
   public void injectIfNecessary() {
      if (!this.injected) {
         // Marked before the call so repeated attaches do not inject again. The cast of this to
         // ConversationFragment fails with ClassCastException for any other subclass.
         this.injected = true;
         ((ConversationFragmentInjector) this.generatedComponent()).injectConversationFragment((ConversationFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.injectIfNecessary();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // Rejects a reattach to another activity, because the existing wrapper is never rebuilt.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectIfNecessary();
   }

   @Override
   public Context getContext() {
      // A detached fragment gets null unless the flag captured at wrapper creation is true, in
      // which case the old wrapper is returned.
      if (super.getContext() == null && !this.contextInjected) {
         return null;
      } else {
         this.initComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory falls back to the superclass default for view models it does not
      // provide.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
