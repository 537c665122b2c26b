/*
 * Adapts RalsaNiaViewModel_Factory to the RalsaNiaViewModelFactory interface, so callers can build
 * RalsaNiaViewModel with a SavedStateHandle supplied at run time.
 */
package com.welvidor.natives.ivp.ralsania;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;


/**
 * Implements RalsaNiaViewModelFactory by delegating each create call to
 * RalsaNiaViewModel_Factory.
 */
@DaggerGenerated
public final class RalsaNiaViewModel_RalsaNiaViewModelFactory_Impl implements RalsaNiaViewModel.RalsaNiaViewModelFactory {
    /**
     * The only state; each create call forwards to it.
     */
    public final RalsaNiaViewModel_Factory delegateFactory;

    public RalsaNiaViewModel_RalsaNiaViewModelFactory_Impl(RalsaNiaViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    /**
     * InstanceFactory wraps this one object, so every get() on the returned provider yields the
     * same factory.
     */
    public static Provider<RalsaNiaViewModel.RalsaNiaViewModelFactory> create(RalsaNiaViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new RalsaNiaViewModel_RalsaNiaViewModelFactory_Impl(delegateFactory));
    }

    /**
     * Builds the same wrapper as create, typed as Dagger's internal Provider for callers that need
     * that type.
     */
    public static dagger.internal.Provider<RalsaNiaViewModel.RalsaNiaViewModelFactory> createFactoryProvider(RalsaNiaViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new RalsaNiaViewModel_RalsaNiaViewModelFactory_Impl(delegateFactory));
    }

    @Override
    public RalsaNiaViewModel create(SavedStateHandle savedStateHandle) {
        // The handle is passed through unchanged, so the view model gets exactly the one the
        // caller supplied.
        return this.delegateFactory.get(savedStateHandle);
    }
}
