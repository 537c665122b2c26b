/*
 * Fills three fields of a SocialRecommendFragment from dependency providers. create, or the
 * constructor, stores one Provider per field. Calling a(instance) then fetches one value from each
 * provider with get() and hands it to the static inject method that assigns the matching field.
 * The static inject methods take the value directly, so one field can also be set without the
 * providers.
 */
package app.dating;

import app.encoded.RealCertStatusManager;

import conversation.ui.ChatRoomInMemoryDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mainpage.LoginStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SocialRecommendFragment_MembersInjector implements MembersInjector<SocialRecommendFragment> {

    /**
     * Supplies the value that injectChatRoomInMemoryDatasource assigns, and a calls get() on it
     * once per injection.
     */
    public final Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider;

    /**
     * Supplies the value that injectRealCertStatusManager assigns.
     */
    public final Provider<RealCertStatusManager> realCertStatusManagerProvider;

    /**
     * Supplies the LoginStateManager assigned to the fragment's authController field.
     */
    public final Provider<LoginStateManager> authControllerProvider;

    public SocialRecommendFragment_MembersInjector(
            Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
            Provider<RealCertStatusManager> realCertStatusManagerProvider,
            Provider<LoginStateManager> authControllerProvider) {
        this.chatRoomInMemoryDatasourceProvider = chatRoomInMemoryDatasourceProvider;
        this.realCertStatusManagerProvider = realCertStatusManagerProvider;
        this.authControllerProvider = authControllerProvider;
    }

    @Override
    public void a(SocialRecommendFragment instance) {
        // Fields are set in the order datasource, cert manager, then auth controller, so a
        // provider that throws leaves the fields before it already assigned. Each call to a asks
        // every provider again, and whether get() returns a new object depends on that provider.
        injectChatRoomInMemoryDatasource(instance, chatRoomInMemoryDatasourceProvider.get());
        injectRealCertStatusManager(instance, realCertStatusManagerProvider.get());
        injectAuthController(instance, authControllerProvider.get());
    }

    /**
     * Only wraps the three providers in a new injector, and no provider is called until a runs.
     */
    public static MembersInjector<SocialRecommendFragment> create(
            Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
            Provider<RealCertStatusManager> realCertStatusManagerProvider,
            Provider<LoginStateManager> authControllerProvider) {
        return new SocialRecommendFragment_MembersInjector(chatRoomInMemoryDatasourceProvider, realCertStatusManagerProvider, authControllerProvider);
    }

    /**
     * The annotation names the field this method writes, and the method assigns it straight from
     * the argument without any check.
     */
    @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialRecommendFragment.authController")
    public static void injectAuthController(SocialRecommendFragment instance, LoginStateManager authController) {
        instance.authController = authController;
    }

    /**
     * Writes the datasource field directly, and a calls this first.
     */
    @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialRecommendFragment.chatRoomInMemoryDatasource")
    public static void injectChatRoomInMemoryDatasource(SocialRecommendFragment instance, ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
        instance.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
    }

    /**
     * Writes realCertStatusManager directly, and a calls this second.
     */
    @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialRecommendFragment.realCertStatusManager")
    public static void injectRealCertStatusManager(SocialRecommendFragment instance, RealCertStatusManager realCertStatusManager) {
        instance.realCertStatusManager = realCertStatusManager;
    }
}
