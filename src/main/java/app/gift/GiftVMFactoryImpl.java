/*
 * Implements GiftData.GiftVMFactory by forwarding each createViewModel call, with its
 * SavedStateHandle, to GiftVMDelegateFactory.createGiftVM.
 */
package app.gift;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class GiftVMFactoryImpl implements GiftData.GiftVMFactory {
    public final GiftVMDelegateFactory delegateFactory;

    public GiftVMFactoryImpl(GiftVMDelegateFactory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public GiftData createViewModel(SavedStateHandle savedStateHandle) {
        return delegateFactory.createGiftVM(savedStateHandle);
    }

    public static Provider<GiftData.GiftVMFactory> create(GiftVMDelegateFactory delegateFactory) {
        // InstanceFactory wraps this single object, so every get() on the returned provider yields
        // the same GiftVMFactoryImpl.
        return InstanceFactory.create(new GiftVMFactoryImpl(delegateFactory));
    }
}
