/*
 * Supplies the FirstRechargePrizeViewModel key string, qualified as a key-set entry, by calling
 * the module's provideKey; create returns one stateless shared instance.
 */
package recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HiltViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws if provideKey returns null, so a null key never enters the
   * set.
   */
  public static String provideKeySet() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(FirstRechargePrizeViewModelModule.FirstRechargeKeySetModule.provideKey());
  }

  public static final class InstanceHolder {
    public static final HiltViewModelKeyProvider INSTANCE = new HiltViewModelKeyProvider();

    public static HiltViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
