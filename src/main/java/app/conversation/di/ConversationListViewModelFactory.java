/*
 * Builds a ConversationListViewModel in two steps: constructor arguments first, then field
 * injection of the AuthController. The SavedStateHandle comes from the caller of get. The
 * repository and the controller come from providers that are read on each call. The static create
 * and newInstance let callers build the factory or a bare instance without going through get.
 */
package app.conversation.di;

import androidx.lifecycle.SavedStateHandle;

import app.common2.AuthController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.remark.RemarkRepository;
import com.welvidor.rongim.conversationlist.ConversationListViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConversationListViewModelFactory {
  public final javax.inject.Provider<RemarkRepository> remarkRepositoryProvider;

  public final javax.inject.Provider<AuthController> authControllerProvider;

  public ConversationListViewModelFactory(javax.inject.Provider<RemarkRepository> remarkRepositoryProvider,
      javax.inject.Provider<AuthController> authControllerProvider) {
    this.remarkRepositoryProvider = remarkRepositoryProvider;
    this.authControllerProvider = authControllerProvider;
  }

  public ConversationListViewModel get(SavedStateHandle savedStateHandle) {
    // The controller is assigned only after the constructor returns, so code in the view model's
    // constructor cannot rely on authController yet.
    ConversationListViewModel instance = newInstance(savedStateHandle, remarkRepositoryProvider.get());
    ConversationListViewModelMembersInjector.injectAuthController(instance, authControllerProvider.get());
    return instance;
  }

  public static ConversationListViewModelFactory create(
      javax.inject.Provider<RemarkRepository> remarkRepositoryProvider,
      javax.inject.Provider<AuthController> authControllerProvider) {
    return new ConversationListViewModelFactory(remarkRepositoryProvider, authControllerProvider);
  }

  public static ConversationListViewModel newInstance(SavedStateHandle savedStateHandle,
      RemarkRepository remarkRepository) {
    // Builds the instance without field injection and leaves authController to a separate
    // injectAuthController call, as get does.
    return new ConversationListViewModel(savedStateHandle, remarkRepository);
  }
}
