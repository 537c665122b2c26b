package recharge;

import app.common2.AuthController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hx.e_2;

import m10.t0_2;

import pz.a_2;

/**
 * Singleton scope is only recorded here. get() itself reads both providers and builds a new
 * RechargeViewModel on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RechargeRepositoryFactory implements e_2<RechargeViewModel> {
  public final a_2<t0_2> appScopeProvider;

  public final a_2<AuthController> authControllerProvider;

  public RechargeRepositoryFactory(a_2<t0_2> appScopeProvider,
      a_2<AuthController> authControllerProvider) {
    this.appScopeProvider = appScopeProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public RechargeViewModel get() {
    return newInstance(appScopeProvider.get(), authControllerProvider.get());
  }

  public static RechargeRepositoryFactory create(a_2<t0_2> appScopeProvider,
      a_2<AuthController> authControllerProvider) {
    return new RechargeRepositoryFactory(appScopeProvider, authControllerProvider);
  }

  public static RechargeViewModel newInstance(t0_2 appScope,
      AuthController authController) {
    return new RechargeViewModel(appScope, authController);
  }
}
