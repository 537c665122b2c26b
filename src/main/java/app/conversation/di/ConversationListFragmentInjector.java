/*
 * Writes four dependencies into a ConversationListFragment: the view-model factory, the
 * cert-status manager, the auth controller and the user datasource. The constructor holds one
 * provider per dependency. injectMembers pulls one instance from each provider, in a fixed order,
 * and passes it to a static setter that writes the fragment field directly. Every setter is public
 * and static, so it can set one field on its own.
 */
package app.conversation.di;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;

import app.common2.AuthController;
import com.welvidor.rongim.conversationlist.ConversationListFragment;
import com.welvidor.rongim.conversationlist.ConversationListViewModel;

import app.encoded.RealCertStatusManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConversationListFragmentInjector implements dagger.MembersInjector<ConversationListFragment> {
    /**
     * Provides the factory the fragment presumably uses to build its view model. Only the factory
     * is injected here, not the view model itself.
     */
    public final javax.inject.Provider<ConversationListViewModel.ConversationListVMFactory> conversationListVMFactoryProvider;
    public final javax.inject.Provider<RealCertStatusManager> realCertStatusManagerProvider;
    public final javax.inject.Provider<AuthController> authControllerProvider;
    public final javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider;

    public ConversationListFragmentInjector(
            javax.inject.Provider<ConversationListViewModel.ConversationListVMFactory> conversationListVMFactoryProvider,
            javax.inject.Provider<RealCertStatusManager> realCertStatusManagerProvider,
            javax.inject.Provider<AuthController> authControllerProvider,
            javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider) {
        // Providers are stored unchanged and nothing is fetched yet. No dependency is created
        // until injectMembers runs.
        this.conversationListVMFactoryProvider = conversationListVMFactoryProvider;
        this.realCertStatusManagerProvider = realCertStatusManagerProvider;
        this.authControllerProvider = authControllerProvider;
        this.userInMemoryDatasourceProvider = userInMemoryDatasourceProvider;
    }

    @Override
    public void injectMembers(ConversationListFragment instance) {
        // The order is factory, cert status, auth, then user datasource. Each get() happens right
        // before its own assignment, so an exception from one provider leaves every later field
        // unset. For example, a failing cert-status provider leaves auth and the user datasource
        // null.
        injectConversationListVMFactory(instance, conversationListVMFactoryProvider.get());
        injectRealCertStatusManager(instance, realCertStatusManagerProvider.get());
        injectAuthController(instance, authControllerProvider.get());
        injectUserInMemoryDatasource(instance, userInMemoryDatasourceProvider.get());
    }

    /**
     * Static factory equal to the constructor, typed as MembersInjector. The argument order must
     * match the constructor's, because all four are providers of different types.
     */
    public static dagger.MembersInjector<ConversationListFragment> create(
            javax.inject.Provider<ConversationListViewModel.ConversationListVMFactory> conversationListVMFactoryProvider,
            javax.inject.Provider<RealCertStatusManager> realCertStatusManagerProvider,
            javax.inject.Provider<AuthController> authControllerProvider,
            javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider) {
        return new ConversationListFragmentInjector(conversationListVMFactoryProvider, realCertStatusManagerProvider,
                authControllerProvider, userInMemoryDatasourceProvider);
    }

    /**
     * The fragment lives in another package, so this plain assignment compiles only because the
     * field is public. The annotation string records which field is written.
     */
    @InjectedFieldSignature("com.welvidor.rongim.conversationlist.ConversationListFragment.authController")
    public static void injectAuthController(ConversationListFragment instance, AuthController authController) {
        instance.authController = authController;
    }

    /**
     * Sets the factory field only. Any view model is created later from this factory, not here.
     */
    @InjectedFieldSignature("com.welvidor.rongim.conversationlist.ConversationListFragment.conversationListVMFactory")
    public static void injectConversationListVMFactory(ConversationListFragment instance,
            ConversationListViewModel.ConversationListVMFactory conversationListVMFactory) {
        instance.conversationListVMFactory = conversationListVMFactory;
    }

    /**
     * Overwrites whatever the field held before. Calling it again replaces the manager rather than
     * failing.
     */
    @InjectedFieldSignature("com.welvidor.rongim.conversationlist.ConversationListFragment.realCertStatusManager")
    public static void injectRealCertStatusManager(ConversationListFragment instance,
            RealCertStatusManager realCertStatusManager) {
        instance.realCertStatusManager = realCertStatusManager;
    }

    /**
     * Writes the user datasource field, the last step of injectMembers.
     */
    @InjectedFieldSignature("com.welvidor.rongim.conversationlist.ConversationListFragment.userInMemoryDatasource")
    public static void injectUserInMemoryDatasource(ConversationListFragment instance,
            UserInMemoryDatasource userInMemoryDatasource) {
        instance.userInMemoryDatasource = userInMemoryDatasource;
    }
}
