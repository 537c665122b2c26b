/*
 * Implements IncomeViewModel.Factory by passing each create call to an injected
 * IncomeViewModelAssistedFactory. createFactory wraps one such implementation in a Dagger
 * InstanceFactory, so every get() on the returned provider yields that same instance;
 * IncomeActivityMembersInjector reads its factory from such a provider.
 */
package com.welvidor.natives.ivp.income;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import income.IncomeViewModelAssistedFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class IncomeViewModelFactoryImpl implements IncomeViewModel.Factory {
  public final IncomeViewModelAssistedFactory delegateFactory;

  public IncomeViewModelFactoryImpl(IncomeViewModelAssistedFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IncomeViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.create(savedStateHandle);
  }

  public static Provider<IncomeViewModel.Factory> createFactory(
      IncomeViewModelAssistedFactory delegateFactory) {
    return InstanceFactory.create(new IncomeViewModelFactoryImpl(delegateFactory));
  }
}
