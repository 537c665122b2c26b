package ralsania.ui;

import app.session.ReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import com.welvidor.natives.ivp.ralsania.RalsaNiaViewModel;

import mainpage.LoginStateManager;

import javax.inject.Provider;

/**
 * Builds RalsaNiaViewModel with the SavedStateHandle supplied by the caller. The two other
 * dependencies are read from their providers on every createViewModel call, not once at
 * construction. create and newInstance are static entry points doing the same wiring.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaNiaViewModelFactory {
  public final Provider<ReportUseCase> reportUseCaseProvider;

  public final Provider<LoginStateManager> authControllerProvider;

  public RalsaNiaViewModelFactory(Provider<ReportUseCase> reportUseCaseProvider,
      Provider<LoginStateManager> authControllerProvider) {
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.authControllerProvider = authControllerProvider;
  }

  public static RalsaNiaViewModelFactory create(
      Provider<ReportUseCase> reportUseCaseProvider,
      Provider<LoginStateManager> authControllerProvider) {
    return new RalsaNiaViewModelFactory(reportUseCaseProvider, authControllerProvider);
  }

  public static RalsaNiaViewModel newInstance(SavedStateHandle savedStateHandle,
      ReportUseCase reportUseCase, LoginStateManager authController) {
    return new RalsaNiaViewModel(savedStateHandle, reportUseCase, authController);
  }

  public RalsaNiaViewModel createViewModel(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, reportUseCaseProvider.get(), authControllerProvider.get());
  }
}
