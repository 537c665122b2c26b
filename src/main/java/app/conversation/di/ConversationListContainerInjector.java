/*
 * Writes three dependencies into a ConversationListContainerFragment: the chat-room datasource,
 * the auth controller and the user datasource. Providers for each are held from construction.
 * injectMembers asks each provider for one instance and hands it to a static setter, which assigns
 * it straight to the matching fragment field. The static setters also work alone to set a single
 * field without building an injector.
 */
package app.conversation.di;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;

import com.welvidor.rongim.conversationlist.ConversationListContainerFragment;

import conversation.ui.ChatRoomInMemoryDatasource;

import app.common2.AuthController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConversationListContainerInjector implements dagger.MembersInjector<ConversationListContainerFragment> {
    /**
     * Each provider is asked once per injectMembers call. Whether repeated calls return the same
     * instance depends on the binding behind the provider, not on this class.
     */
    public final javax.inject.Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider;
    public final javax.inject.Provider<AuthController> authControllerProvider;
    public final javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider;

    public ConversationListContainerInjector(javax.inject.Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
            javax.inject.Provider<AuthController> authControllerProvider,
            javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider) {
        this.chatRoomInMemoryDatasourceProvider = chatRoomInMemoryDatasourceProvider;
        this.authControllerProvider = authControllerProvider;
        this.userInMemoryDatasourceProvider = userInMemoryDatasourceProvider;
    }

    @Override
    public void injectMembers(ConversationListContainerFragment instance) {
        // Each get() runs just before its own assignment. If a provider throws, the fields after
        // it stay unset; for example, a failing auth provider leaves the user datasource
        // unassigned.
        injectChatRoomInMemoryDatasource(instance, chatRoomInMemoryDatasourceProvider.get());
        injectAuthController(instance, authControllerProvider.get());
        injectUserInMemoryDatasource(instance, userInMemoryDatasourceProvider.get());
    }

    /**
     * Same as calling the constructor, but the result is typed as the MembersInjector interface.
     */
    public static dagger.MembersInjector<ConversationListContainerFragment> create(
            javax.inject.Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
            javax.inject.Provider<AuthController> authControllerProvider,
            javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider) {
        return new ConversationListContainerInjector(chatRoomInMemoryDatasourceProvider, authControllerProvider,
                userInMemoryDatasourceProvider);
    }

    /**
     * Assigns the field directly from another package, so the fragment's field must be public. The
     * annotation string names the exact field being written.
     */
    @InjectedFieldSignature("com.welvidor.rongim.conversationlist.ConversationListContainerFragment.authController")
    public static void injectAuthController(ConversationListContainerFragment instance, AuthController authController) {
        instance.authController = authController;
    }

    @InjectedFieldSignature("com.welvidor.rongim.conversationlist.ConversationListContainerFragment.chatRoomInMemoryDatasource")
    public static void injectChatRoomInMemoryDatasource(ConversationListContainerFragment instance,
            ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
        instance.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
    }

    @InjectedFieldSignature("com.welvidor.rongim.conversationlist.ConversationListContainerFragment.userInMemoryDatasource")
    public static void injectUserInMemoryDatasource(ConversationListContainerFragment instance,
            UserInMemoryDatasource userInMemoryDatasource) {
        instance.userInMemoryDatasource = userInMemoryDatasource;
    }
}
