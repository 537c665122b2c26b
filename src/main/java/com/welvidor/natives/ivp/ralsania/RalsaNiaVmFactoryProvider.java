package com.welvidor.natives.ivp.ralsania;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ralsania.ui.RalsaNiaViewModelFactory;

/**
 * Implements RalsaNiaViewModelFactory by delegating each create call to
 * RalsaNiaViewModelFactory.
 */
@DaggerGenerated
public final class RalsaNiaVmFactoryProvider implements RalsaNiaViewModel.RalsaNiaViewModelFactory {
    public final RalsaNiaViewModelFactory delegateFactory;

    public RalsaNiaVmFactoryProvider(RalsaNiaViewModelFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * InstanceFactory wraps this one object, so every get() on the returned provider yields the
     * same factory.
     */
    public static Provider<RalsaNiaViewModel.RalsaNiaViewModelFactory> create(RalsaNiaViewModelFactory delegateFactory) {
        return InstanceFactory.create(new RalsaNiaVmFactoryProvider(delegateFactory));
    }

    @Override
    public RalsaNiaViewModel create(SavedStateHandle savedStateHandle) {
        return this.delegateFactory.createViewModel(savedStateHandle);
    }
}
