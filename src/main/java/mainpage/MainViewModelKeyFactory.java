/*
 * Factory for the string key that marks MainViewModel as a Hilt view model. get and provideKey
 * both read MainViewModelKeySetModule.provideViewModelKey. checkNotNullFromProvides throws if that
 * method returns null. The factory has no state, so create always hands out the one instance kept
 * in MainViewModelKeyHolder.
 */
package mainpage;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MainViewModelKeyFactory create() {
    return MainViewModelKeyHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(MainViewModelModule.MainViewModelKeySetModule.provideViewModelKey());
  }

  /**
   * Nested holder, so INSTANCE is created when create first loads this class.
   */
  public static final class MainViewModelKeyHolder {
    public static final MainViewModelKeyFactory INSTANCE = new MainViewModelKeyFactory();

    public static MainViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
