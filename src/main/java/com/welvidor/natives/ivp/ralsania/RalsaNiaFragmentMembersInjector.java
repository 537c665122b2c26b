/*
 * Assigns a RalsaNiaFragment's view-model factory and remote user datasource from two javax.inject
 * providers. create or the constructor captures the providers. injectMembers then takes one value
 * from each, the factory first, and passes it to the matching static setter. Either setter can
 * also be called on its own.
 */
package com.welvidor.natives.ivp.ralsania;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import datasource.RemoteUserDatasource;

import javax.inject.Provider;

/**
 * Writes the vmFactory and remoteUserDatasource fields of RalsaNiaFragment. Because fields are
 * assigned directly, they must stay non-private.
 */
@QualifierMetadata
@DaggerGenerated
public final class RalsaNiaFragmentMembersInjector implements MembersInjector<RalsaNiaFragment> {
    public final Provider<RemoteUserDatasource> remoteUserDatasourceProvider;
    public final Provider<RalsaNiaViewModel.RalsaNiaViewModelFactory> vmFactoryProvider;

    /**
     * The factory provider comes first and the datasource provider second, which is the reverse of
     * the field order, so callers of create must pass them in this order.
     */
    public RalsaNiaFragmentMembersInjector(Provider<RalsaNiaViewModel.RalsaNiaViewModelFactory> provider, Provider<RemoteUserDatasource> provider2) {
        this.vmFactoryProvider = provider;
        this.remoteUserDatasourceProvider = provider2;
    }

    public static MembersInjector<RalsaNiaFragment> create(Provider<RalsaNiaViewModel.RalsaNiaViewModelFactory> provider, Provider<RemoteUserDatasource> provider2) {
        return new RalsaNiaFragmentMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(RalsaNiaFragment ralsaNiaFragment) {
        // The providers are asked again on every call, so their scoping decides whether a fragment
        // gets a shared or a fresh instance.
        injectVmFactory(ralsaNiaFragment, this.vmFactoryProvider.get());
        injectRemoteUserDatasource(ralsaNiaFragment, this.remoteUserDatasourceProvider.get());
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.ralsania.RalsaNiaFragment.remoteUserDatasource")
    public static void injectRemoteUserDatasource(RalsaNiaFragment ralsaNiaFragment, RemoteUserDatasource remoteUserDatasource) {
        ralsaNiaFragment.remoteUserDatasource = remoteUserDatasource;
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.ralsania.RalsaNiaFragment.vmFactory")
    public static void injectVmFactory(RalsaNiaFragment ralsaNiaFragment, RalsaNiaViewModel.RalsaNiaViewModelFactory ralsaNiaViewModelFactory) {
        ralsaNiaFragment.vmFactory = ralsaNiaViewModelFactory;
    }
}
