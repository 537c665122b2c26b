package com.welvidor.natives.ivp.income.exchange;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

import app.account.ExchangeViewModelFactory;

@DaggerGenerated
public final class ExchangeViewModelFactoryDelegate implements IncomeExchangeViewModel.Factory {
  public final ExchangeViewModelFactory delegateFactory;

  public ExchangeViewModelFactoryDelegate(ExchangeViewModelFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IncomeExchangeViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static javax.inject.Provider<IncomeExchangeViewModel.Factory> create(
      ExchangeViewModelFactory delegateFactory) {
    // Each call builds one new delegate around the given factory and hands it to dagger.internal.InstanceFactory.create to get
    // the provider type the injector takes.
    return dagger.internal.InstanceFactory.create(new ExchangeViewModelFactoryDelegate(delegateFactory));
  }
}
