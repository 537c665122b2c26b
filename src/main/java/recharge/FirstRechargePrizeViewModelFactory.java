/*
 * Supplies FirstRechargePrizeViewModel instances that take no dependencies; the factory holds no
 * state, so create always hands out one shared instance.
 */
package recharge;

import com.welvidor.natives.ivp.common.pay.FirstRechargePrizeViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirstRechargePrizeViewModelFactory implements Factory<FirstRechargePrizeViewModel> {
  @Override
  public FirstRechargePrizeViewModel get() {
    return newInstance();
  }

  public static FirstRechargePrizeViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Builds a new view model on every call; get delegates here, so nothing is cached.
   */
  public static FirstRechargePrizeViewModel newInstance() {
    return new FirstRechargePrizeViewModel();
  }

  /**
   * INSTANCE is created when the holder class is first used, so the shared factory is built lazily
   * and only once.
   */
  public static final class InstanceHolder {
    public static final FirstRechargePrizeViewModelFactory INSTANCE = new FirstRechargePrizeViewModelFactory();

    public static FirstRechargePrizeViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}
