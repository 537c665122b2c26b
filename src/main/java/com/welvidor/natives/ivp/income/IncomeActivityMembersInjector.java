/*
 * Dagger writes an IncomeViewModel.Factory into an IncomeActivity. create wraps a provider in an
 * injector, and injectMembers takes one factory from that provider on each call. It stores that
 * factory in the activity's incomeVMFactory field through the static setter, which callers can
 * also use directly with a factory they already have.
 */
package com.welvidor.natives.ivp.income;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IncomeActivityMembersInjector implements MembersInjector<IncomeActivity> {
  public final Provider<IncomeViewModel.Factory> incomeVMFactoryProvider;

  public IncomeActivityMembersInjector(
      Provider<IncomeViewModel.Factory> incomeVMFactoryProvider) {
    this.incomeVMFactoryProvider = incomeVMFactoryProvider;
  }

  public static MembersInjector<IncomeActivity> create(
      Provider<IncomeViewModel.Factory> incomeVMFactoryProvider) {
    return new IncomeActivityMembersInjector(incomeVMFactoryProvider);
  }

  @Override
  public void injectMembers(IncomeActivity instance) {
    // The provider is asked again on every injection, so whether two activities share one factory
    // depends on what that provider returns.
    injectIncomeVMFactory(instance, incomeVMFactoryProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.income.IncomeActivity.incomeVMFactory")
  public static void injectIncomeVMFactory(IncomeActivity instance,
      IncomeViewModel.Factory incomeVMFactory) {
    instance.incomeVMFactory = incomeVMFactory;
  }
}
