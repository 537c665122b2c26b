package com.welvidor.natives.ivp.mainpage.fate.conversation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements FateConversationViewModel.Factory by delegating each create call to
 * FateConversationViewModel_Factory (what dagger-compiler writes for a Java @AssistedFactory; the
 * factory here is Kotlin, which it does not process).
 */
@DaggerGenerated
public final class FateConversationViewModel_Factory_Impl implements FateConversationViewModel.Factory {
    public final FateConversationViewModel_Factory delegateFactory;

    public FateConversationViewModel_Factory_Impl(FateConversationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public static Provider<FateConversationViewModel.Factory> createFactoryProvider(FateConversationViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new FateConversationViewModel_Factory_Impl(delegateFactory));
    }

    @Override
    public FateConversationViewModel create(SavedStateHandle handle) {
        return this.delegateFactory.get(handle);
    }
}
