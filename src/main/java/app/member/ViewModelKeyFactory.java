/*
 * Supplies the MemberViewModel key string from ViewModelKeyModule, checked for null by
 * checkNotNullFromProvides. create returns one shared instance held in InstanceHolder, which the
 * JVM builds on first use. get delegates to the static provideKey.
 */
package app.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key comes from ViewModelKeyModule, passed through Preconditions.f.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(MemberViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();
  }
}
