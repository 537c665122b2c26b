package com.welvidor.natives.ivp.ralsania;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import social.SocialStateViewModelDelegateFactory;

/**
 * Implements RalsaNiaViewModelFactory by delegating each create call to
 * SocialStateViewModelDelegateFactory.
 */
@DaggerGenerated
public final class RalsaNiaVmFactoryProvider implements RalsaNiaViewModel.RalsaNiaViewModelFactory {
    public final SocialStateViewModelDelegateFactory delegateFactory;

    public RalsaNiaVmFactoryProvider(SocialStateViewModelDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * InstanceFactory wraps this one object, so every get() on the returned provider yields the
     * same factory.
     */
    public static Provider<RalsaNiaViewModel.RalsaNiaViewModelFactory> create(SocialStateViewModelDelegateFactory delegateFactory) {
        return InstanceFactory.create(new RalsaNiaVmFactoryProvider(delegateFactory));
    }

    @Override
    public RalsaNiaViewModel create(SavedStateHandle savedStateHandle) {
        return this.delegateFactory.createViewModel(savedStateHandle);
    }
}
