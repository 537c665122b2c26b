package com.welvidor.rongim.conversation;

import android.content.res.Resources;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Implements ConversationViewModel.Factory by delegating each create call to
 * ConversationViewModel_Factory (what dagger-compiler writes for a Java @AssistedFactory; the
 * factory here is Kotlin, which it does not process).
 */
@DaggerGenerated
public final class ConversationViewModel_Factory_Impl implements ConversationViewModel.Factory {
    public final ConversationViewModel_Factory delegateFactory;

    public ConversationViewModel_Factory_Impl(ConversationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public static Provider<ConversationViewModel.Factory> createFactoryProvider(ConversationViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ConversationViewModel_Factory_Impl(delegateFactory));
    }

    @Override
    public ConversationViewModel create(SavedStateHandle savedStateHandle, Resources resources) {
        return this.delegateFactory.get(savedStateHandle, resources);
    }
}
