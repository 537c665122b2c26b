package recharge;

import com.welvidor.natives.ivp.common.pay.SocialRechargeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hx.e_2;

import pz.a_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialRechargeViewModelFactory implements e_2<SocialRechargeViewModel> {
  public final a_2<RechargeViewModel> rechargeRepositoryProvider;

  public SocialRechargeViewModelFactory(
      a_2<RechargeViewModel> rechargeRepositoryProvider) {
    this.rechargeRepositoryProvider = rechargeRepositoryProvider;
  }

  @Override
  public SocialRechargeViewModel get() {
    return newInstance(rechargeRepositoryProvider.get());
  }

  public static SocialRechargeViewModelFactory create(
      a_2<RechargeViewModel> rechargeRepositoryProvider) {
    return new SocialRechargeViewModelFactory(rechargeRepositoryProvider);
  }

  /**
   * Builds the view model without Hilt; the caller supplies the dependency.
   */
  public static SocialRechargeViewModel newInstance(RechargeViewModel rechargeRepository) {
    return new SocialRechargeViewModel(rechargeRepository);
  }
}
