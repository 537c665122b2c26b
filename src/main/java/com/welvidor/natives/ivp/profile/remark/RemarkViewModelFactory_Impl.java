/*
 * Adapts RemarkViewModelCreator to RemarkViewModel.Factory by passing the SavedStateHandle
 * straight through to the creator. The static create wraps one adapter in a provider that returns
 * that same adapter each time it is asked.
 */
package com.welvidor.natives.ivp.profile.remark;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.RemarkViewModelCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class RemarkViewModelFactory_Impl implements RemarkViewModel.Factory {
  public final RemarkViewModelCreator delegateFactory;

  public RemarkViewModelFactory_Impl(RemarkViewModelCreator delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RemarkViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return delegateFactory.create(savedStateHandle);
  }

  public static Provider<RemarkViewModel.Factory> create(RemarkViewModelCreator delegateFactory) {
    return InstanceFactory.create(new RemarkViewModelFactory_Impl(delegateFactory));
  }
}
