package com.welvidor.rongim.conversationlist;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements ConversationListViewModel.ConversationListVMFactory by delegating each create call to
 * ConversationListViewModel_Factory (what dagger-compiler writes for a Java @AssistedFactory; the
 * factory here is Kotlin, which it does not process).
 */
@DaggerGenerated
public final class ConversationListViewModel_ConversationListVMFactory_Impl implements ConversationListViewModel.ConversationListVMFactory {
    public final ConversationListViewModel_Factory delegateFactory;

    public ConversationListViewModel_ConversationListVMFactory_Impl(ConversationListViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public static Provider<ConversationListViewModel.ConversationListVMFactory> createFactoryProvider(ConversationListViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ConversationListViewModel_ConversationListVMFactory_Impl(delegateFactory));
    }

    @Override
    public ConversationListViewModel create(SavedStateHandle savedStateHandle) {
        return this.delegateFactory.get(savedStateHandle);
    }
}
