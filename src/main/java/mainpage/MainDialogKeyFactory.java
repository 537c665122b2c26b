/*
 * Factory for the string key that marks MainDialogViewModel as a Hilt view model. get and
 * provideKey both read MainDialogKeySetModule.provideViewModelKey. checkNotNullFromProvides throws
 * if that method returns null. The factory has no state, so create always returns the one instance
 * held by MainDialogKeyHolder.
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
public final class MainDialogKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MainDialogKeyFactory create() {
    return MainDialogKeyHolder.getInstance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(MainDialogViewModelModule.MainDialogKeySetModule.provideViewModelKey());
  }

  /**
   * Nested holder, so INSTANCE is built when create first touches this class.
   */
  public static final class MainDialogKeyHolder {
    public static final MainDialogKeyFactory INSTANCE = new MainDialogKeyFactory();

    public static MainDialogKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
