/*
 * Sets StateContainerFragment's three injected fields from providers, using one static method per
 * field that writes that field directly. injectMembers asks each provider for a value at call
 * time, in the order real-certification manager, login state manager, then chat room datasource.
 * Each injection therefore gets whatever the providers return at that moment. The static create
 * method only wraps the three providers, and the per-field methods can also be called alone to set
 * a single field.
 */
package ralsania.ui;

import app.encoded.RealCertStatusManager;
import mainpage.LoginStateManager;
import conversation.ui.ChatRoomInMemoryDatasource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StateContainerFragment_MembersInjector implements MembersInjector<StateContainerFragment> {
    /**
     * The providers are only stored here; none is queried until injectMembers runs.
     */
    public final Provider<RealCertStatusManager> realCertStatusManagerProvider;
    public final Provider<LoginStateManager> authControllerProvider;
    public final Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider;

    public StateContainerFragment_MembersInjector(Provider<RealCertStatusManager> realCertStatusManagerProvider, Provider<LoginStateManager> authControllerProvider, Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider) {
        this.realCertStatusManagerProvider = realCertStatusManagerProvider;
        this.authControllerProvider = authControllerProvider;
        this.chatRoomInMemoryDatasourceProvider = chatRoomInMemoryDatasourceProvider;
    }

    public static MembersInjector<StateContainerFragment> create(Provider<RealCertStatusManager> realCertStatusManagerProvider, Provider<LoginStateManager> authControllerProvider, Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider) {
        return new StateContainerFragment_MembersInjector(realCertStatusManagerProvider, authControllerProvider, chatRoomInMemoryDatasourceProvider);
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.ralsania.StateContainerFragment.authController")
    public static void injectAuthController(StateContainerFragment instance, LoginStateManager authController) {
        instance.authController = authController;
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.ralsania.StateContainerFragment.chatRoomInMemoryDatasource")
    public static void injectChatRoomInMemoryDatasource(StateContainerFragment instance, ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
        instance.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
    }

    @Override
    public void injectMembers(StateContainerFragment instance) {
        // Each call to injectMembers queries every provider afresh, so two fragments get separate
        // values unless a provider returns a shared one.
        injectRealCertStatusManager(instance, this.realCertStatusManagerProvider.get());
        injectAuthController(instance, this.authControllerProvider.get());
        injectChatRoomInMemoryDatasource(instance, this.chatRoomInMemoryDatasourceProvider.get());
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.ralsania.StateContainerFragment.realCertStatusManager")
    public static void injectRealCertStatusManager(StateContainerFragment instance, RealCertStatusManager realCertStatusManager) {
        instance.realCertStatusManager = realCertStatusManager;
    }
}
