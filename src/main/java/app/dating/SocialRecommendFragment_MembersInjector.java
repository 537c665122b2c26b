package app.dating;

import app.encoded.RealCertStatusManager;

import conversation.ui.ChatRoomInMemoryDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mainpage.LoginStateManager;

import ow.b_2;

import pz.a_2;

/**
 * Sets the three fields of SocialRecommendFragment from their providers. Each provider's get() is
 * called once per a() call, so each injection receives whatever instance the provider returns at
 * that moment.
 */
@QualifierMetadata
@DaggerGenerated
public final class SocialRecommendFragment_MembersInjector implements b_2<SocialRecommendFragment> {

    /**
     * Provider names follow the target field names, so authControllerProvider supplies the
     * LoginStateManager.
     */
    public final a_2<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider;

    public final a_2<RealCertStatusManager> realCertStatusManagerProvider;

    public final a_2<LoginStateManager> authControllerProvider;

    public SocialRecommendFragment_MembersInjector(
            a_2<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
            a_2<RealCertStatusManager> realCertStatusManagerProvider,
            a_2<LoginStateManager> authControllerProvider) {
        this.chatRoomInMemoryDatasourceProvider = chatRoomInMemoryDatasourceProvider;
        this.realCertStatusManagerProvider = realCertStatusManagerProvider;
        this.authControllerProvider = authControllerProvider;
    }

    /**
     * Fields are filled in this order: chat datasource, cert status manager, then auth controller.
     * The static helpers assign the fields directly, so those fields must stay assignable from
     * this package.
     */
    @Override
    public void a(SocialRecommendFragment instance) {
        injectChatRoomInMemoryDatasource(instance, chatRoomInMemoryDatasourceProvider.get());
        injectRealCertStatusManager(instance, realCertStatusManagerProvider.get());
        injectAuthController(instance, authControllerProvider.get());
    }

    public static b_2<SocialRecommendFragment> create(
            a_2<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
            a_2<RealCertStatusManager> realCertStatusManagerProvider,
            a_2<LoginStateManager> authControllerProvider) {
        return new SocialRecommendFragment_MembersInjector(chatRoomInMemoryDatasourceProvider, realCertStatusManagerProvider, authControllerProvider);
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialRecommendFragment.authController")
    public static void injectAuthController(SocialRecommendFragment instance, LoginStateManager authController) {
        instance.authController = authController;
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialRecommendFragment.chatRoomInMemoryDatasource")
    public static void injectChatRoomInMemoryDatasource(SocialRecommendFragment instance, ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
        instance.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
    }

    @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialRecommendFragment.realCertStatusManager")
    public static void injectRealCertStatusManager(SocialRecommendFragment instance, RealCertStatusManager realCertStatusManager) {
        instance.realCertStatusManager = realCertStatusManager;
    }
}
