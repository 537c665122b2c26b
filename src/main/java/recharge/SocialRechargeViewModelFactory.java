/*
 * Builds SocialRechargeViewModel instances, each given the RechargeViewModel its provider returns
 * at the time of the get call.
 */
package recharge;

import com.welvidor.natives.ivp.common.pay.SocialRechargeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialRechargeViewModelFactory implements Factory<SocialRechargeViewModel> {
  /**
   * Read on each get rather than at construction, so each new view model receives whatever
   * instance the provider supplies at that moment.
   */
  public final Provider<RechargeViewModel> rechargeRepositoryProvider;

  public SocialRechargeViewModelFactory(
      Provider<RechargeViewModel> rechargeRepositoryProvider) {
    this.rechargeRepositoryProvider = rechargeRepositoryProvider;
  }

  @Override
  public SocialRechargeViewModel get() {
    return newInstance(rechargeRepositoryProvider.get());
  }

  public static SocialRechargeViewModelFactory create(
      Provider<RechargeViewModel> rechargeRepositoryProvider) {
    return new SocialRechargeViewModelFactory(rechargeRepositoryProvider);
  }

  public static SocialRechargeViewModel newInstance(RechargeViewModel rechargeRepository) {
    return new SocialRechargeViewModel(rechargeRepository);
  }
}
