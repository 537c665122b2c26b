/*
 * Gives a fragment Hilt injection. On attach, it wraps the host context in a component context,
 * then asks the generated component to inject the fragment as a ConversationListFragment, once.
 * getContext and onGetLayoutInflater hand out that wrapped context, so inflated views and lookups
 * see the fragment component. The default ViewModel factory is also wrapped so Hilt view models
 * resolve. The component manager is created lazily and shared across threads under componentLock.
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

import app.base.ui.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.welvidor.rongim.conversationlist.ConversationListFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   public ContextWrapper componentContext;
   public boolean contextInjected;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public InjectableFragment() {
   }

   public InjectableFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   public final void initComponentContext() {
      if (this.componentContext == null) {
         // Built once from the base context and reused on later attaches, which is why
         // onAttach(Activity) checks that the activity has not changed.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // This flag decides whether getContext may keep returning the wrapper after the base
         // context is gone.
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
            // Checked again inside the lock so that two threads racing here create only one
            // manager. The volatile field makes the result visible to the other thread.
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

   /** Injects the members once, on the first attach. */
   public void injectIfNecessary() {
      if (!this.injected) {
         // The flag is set before injecting, so a second onAttach call skips injection even when
         // both onAttach overloads run.
         this.injected = true;
         ((ConversationListEntryPoint) this.generatedComponent()).injectConversationList((ConversationListFragment) UnsafeCasts.unsafeCast(this));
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
      // Throws IllegalStateException when the fragment is reattached to a different activity than
      // the one its wrapper was built from.
      Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      this.injectIfNecessary();
   }

   @Override
   public Context getContext() {
      // Returns null only when the fragment is detached and the flag is false. With the flag true,
      // a detached fragment still returns the earlier wrapper.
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
      // Cloning with the wrapper makes views inflated by this fragment resolve their context to
      // the component context.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
