/*
 * Sets the viewModelFactory field of a DiamondExchangeActivity for Dagger members injection.
 * create wraps a provider of IncomeExchangeViewModel.Factory in an injector. injectMembers takes
 * one factory from that provider per call and hands it to the static setter, which other code can
 * also call to assign a factory directly without the provider.
 */
package com.welvidor.natives.ivp.income.exchange;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DiamondExchangeActivityMembersInjector implements MembersInjector<DiamondExchangeActivity> {
  public final javax.inject.Provider<IncomeExchangeViewModel.Factory> viewModelFactoryProvider;

  public DiamondExchangeActivityMembersInjector(
      javax.inject.Provider<IncomeExchangeViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DiamondExchangeActivity> create(
      javax.inject.Provider<IncomeExchangeViewModel.Factory> viewModelFactoryProvider) {
    return new DiamondExchangeActivityMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiamondExchangeActivity instance) {
    // get() runs on every injection, so each activity receives what the provider returns at that
    // moment rather than a value cached in this injector.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.income.exchange.DiamondExchangeActivity.viewModelFactory")
  public static void injectViewModelFactory(DiamondExchangeActivity instance,
      IncomeExchangeViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
