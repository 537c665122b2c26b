/*
 * Sets the giftVMFactory field of a CallGiftDialogFragment from a provider. create wraps the
 * provider in an injector. injectMembers pulls one factory from that provider on each call and
 * hands it to the static injectGiftVMFactory, which writes the field directly.
 */
package app.gift;

import com.welvidor.natives.ivp.audio.gift.CallGiftDialogFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects [giftVMFactory] 。
 */
@DaggerGenerated
@QualifierMetadata
public final class CallGiftDialogFragmentInjector implements MembersInjector<CallGiftDialogFragment> {
    public final Provider<GiftData.GiftVMFactory> giftVMFactoryProvider;

    public CallGiftDialogFragmentInjector(Provider<GiftData.GiftVMFactory> giftVMFactoryProvider) {
        this.giftVMFactoryProvider = giftVMFactoryProvider;
    }

    public static MembersInjector<CallGiftDialogFragment> create(
            Provider<GiftData.GiftVMFactory> giftVMFactoryProvider) {
        return new CallGiftDialogFragmentInjector(giftVMFactoryProvider);
    }

    @Override
    public void injectMembers(CallGiftDialogFragment instance) {
        // get() is called on every injection, so whether each fragment gets the same factory
        // depends on the provider that was passed in.
        injectGiftVMFactory(instance, giftVMFactoryProvider.get());
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.audio.gift.CallGiftDialogFragment.giftVMFactory")
    public static void injectGiftVMFactory(CallGiftDialogFragment instance,
            GiftData.GiftVMFactory giftVMFactory) {
        instance.giftVMFactory = giftVMFactory;
    }
}
