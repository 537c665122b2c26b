package com.welvidor.natives.ivp.statedetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements StateDetailViewModel.Factory by delegating each create call to
 * StateDetailViewModel_Factory (what dagger-compiler writes for a Java @AssistedFactory; the
 * factory here is Kotlin, which it does not process).
 */
@DaggerGenerated
public final class StateDetailViewModel_Factory_Impl implements StateDetailViewModel.Factory {
    public final StateDetailViewModel_Factory delegateFactory;

    public StateDetailViewModel_Factory_Impl(StateDetailViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public static Provider<StateDetailViewModel.Factory> createFactoryProvider(StateDetailViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new StateDetailViewModel_Factory_Impl(delegateFactory));
    }

    @Override
    public StateDetailViewModel create(SavedStateHandle savedStateHandle) {
        return this.delegateFactory.get(savedStateHandle);
    }
}
