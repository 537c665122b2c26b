package app.member;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hx.e_2;
import hx.k_2;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeyFactory implements e_2<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * Returns one shared instance, created when InstanceHolder first loads.
   */
  public static ViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key comes from ViewModelKeyModule, passed through k_2.f.
   */
  public static String provideKey() {
    return k_2.f(MemberViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();
  }
}
