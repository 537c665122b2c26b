package mainpage;

import android.content.SharedPreferences;

import com.welvidor.natives.ivp.mainpage.MainDialogViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hx.e_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainDialogViewModelFactory implements e_2<MainDialogViewModel> {
  public final pz.a_2<SharedPreferences> spProvider;

  public final pz.a_2<LoginStateManager> authControllerProvider;

  public MainDialogViewModelFactory(pz.a_2<SharedPreferences> spProvider,
      pz.a_2<LoginStateManager> authControllerProvider) {
    this.spProvider = spProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public MainDialogViewModel get() {
    return newInstance(spProvider.get(), authControllerProvider.get());
  }

  public static MainDialogViewModelFactory create(pz.a_2<SharedPreferences> spProvider,
      pz.a_2<LoginStateManager> authControllerProvider) {
    return new MainDialogViewModelFactory(spProvider, authControllerProvider);
  }

  /**
   * Argument order matches MainDialogViewModel's constructor: preferences first, then the login
   * state manager.
   */
  public static MainDialogViewModel newInstance(SharedPreferences sp,
      LoginStateManager authController) {
    return new MainDialogViewModel(sp, authController);
  }
}
