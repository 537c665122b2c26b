/*
 * Sets the authController field on a ConversationListViewModel that already exists. It does this
 * either through injectMembers with the stored provider or through the static injectAuthController
 * with a given value.
 */
package app.conversation.di;

import app.common2.AuthController;
import com.welvidor.rongim.conversationlist.ConversationListViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ConversationListViewModelMembersInjector implements dagger.MembersInjector<ConversationListViewModel> {
  public final javax.inject.Provider<AuthController> authControllerProvider;

  public ConversationListViewModelMembersInjector(
      javax.inject.Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  public static dagger.MembersInjector<ConversationListViewModel> create(
      javax.inject.Provider<AuthController> authControllerProvider) {
    return new ConversationListViewModelMembersInjector(authControllerProvider);
  }

  @Override
  public void injectMembers(ConversationListViewModel instance) {
    // Reads the provider on every call rather than caching its value.
    injectAuthController(instance, authControllerProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.rongim.conversationlist.ConversationListViewModel.authController")
  public static void injectAuthController(ConversationListViewModel instance,
      AuthController authController) {
    // Assigns the field directly from another package, so authController has to stay public in the
    // view model.
    instance.authController = authController;
  }
}
