/*
 * Builds RechargeViewModel instances from an application coroutine scope and an AuthController,
 * each taken from its provider when get is called. The class carries Singleton scope metadata, but
 * the factory itself makes a new object on every get, so any caching falls to the component that
 * uses it.
 */
package recharge;

import app.common2.AuthController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RechargeRepositoryFactory implements Factory<RechargeViewModel> {
  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<AuthController> authControllerProvider;

  public RechargeRepositoryFactory(Provider<CoroutineScope> appScopeProvider,
      Provider<AuthController> authControllerProvider) {
    this.appScopeProvider = appScopeProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public RechargeViewModel get() {
    // The providers are read on each call, never at construction, so their values are resolved
    // lazily.
    return newInstance(appScopeProvider.get(), authControllerProvider.get());
  }

  public static RechargeRepositoryFactory create(Provider<CoroutineScope> appScopeProvider,
      Provider<AuthController> authControllerProvider) {
    return new RechargeRepositoryFactory(appScopeProvider, authControllerProvider);
  }

  public static RechargeViewModel newInstance(CoroutineScope appScope,
      AuthController authController) {
    return new RechargeViewModel(appScope, authController);
  }
}
