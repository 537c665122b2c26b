package com.welvidor.natives.ivp.income.exchange;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements IncomeExchangeViewModel.Factory by delegating each create call to
 * IncomeExchangeViewModel_Factory (what dagger-compiler writes for a Java @AssistedFactory; the
 * factory here is Kotlin, which it does not process).
 */
@DaggerGenerated
public final class IncomeExchangeViewModel_Factory_Impl implements IncomeExchangeViewModel.Factory {
    public final IncomeExchangeViewModel_Factory delegateFactory;

    public IncomeExchangeViewModel_Factory_Impl(IncomeExchangeViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public static Provider<IncomeExchangeViewModel.Factory> createFactoryProvider(IncomeExchangeViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new IncomeExchangeViewModel_Factory_Impl(delegateFactory));
    }

    @Override
    public IncomeExchangeViewModel create(SavedStateHandle savedStateHandle) {
        return this.delegateFactory.get(savedStateHandle);
    }
}
