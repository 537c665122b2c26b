package ralsania.ui;

import app.session.ReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.lifecycle.SavedStateHandle;

import com.welvidor.natives.ivp.ralsania.RalsaNiaViewModel;

import mainpage.LoginStateManager;

import pz.a_2;

/**
 * Builds RalsaNiaViewModel with the SavedStateHandle supplied by the caller. The two other
 * dependencies are read from their providers on every createViewModel call, not once at
 * construction. create and newInstance are static entry points doing the same wiring.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RalsaNiaViewModelFactory {
  public final a_2<ReportUseCase> reportUseCaseProvider;

  public final a_2<LoginStateManager> authControllerProvider;

  public RalsaNiaViewModelFactory(a_2<ReportUseCase> reportUseCaseProvider,
      a_2<LoginStateManager> authControllerProvider) {
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.authControllerProvider = authControllerProvider;
  }

  public static RalsaNiaViewModelFactory create(
      a_2<ReportUseCase> reportUseCaseProvider,
      a_2<LoginStateManager> authControllerProvider) {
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
