/*
 * A Dagger-generated injector that fills the remarkVMFactory field of a RemarkActivity. The static
 * create builds an injector around a provider. Each injectMembers call takes a factory from that
 * provider and assigns it through the static helper, which is also callable on its own.
 */
package com.welvidor.natives.ivp.profile.remark;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemarkActivity_MembersInjector implements MembersInjector<RemarkActivity> {
    public final Provider<RemarkViewModel.Factory> remarkVMFactoryProvider;

    public RemarkActivity_MembersInjector(Provider<RemarkViewModel.Factory> remarkVMFactoryProvider) {
        this.remarkVMFactoryProvider = remarkVMFactoryProvider;
    }

    public static MembersInjector<RemarkActivity> create(
            Provider<RemarkViewModel.Factory> remarkVMFactoryProvider) {
        return new RemarkActivity_MembersInjector(remarkVMFactoryProvider);
    }

    @Override
    public void injectMembers(RemarkActivity instance) {
        // The provider is asked on every injection, so whether activities share one factory
        // depends on what the provider returns.
        injectRemarkVMFactory(instance, remarkVMFactoryProvider.get());
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.profile.remark.RemarkActivity.remarkVMFactory")
    public static void injectRemarkVMFactory(RemarkActivity instance,
            RemarkViewModel.Factory remarkVMFactory) {
        // This is a direct field write, so the field must be visible from this package.
        instance.remarkVMFactory = remarkVMFactory;
    }
}
