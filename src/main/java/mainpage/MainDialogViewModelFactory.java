/*
 * Builds MainDialogViewModel from a SharedPreferences and a LoginStateManager. get asks both
 * providers on every call, first sp and then authController, and passes the results to
 * newInstance. Each get therefore yields a new view model, while the preferences and the manager
 * may be shared depending on their bindings. The ViewModelComponent binding in
 * MainDialogViewModelModule relies on this MainDialogViewModel binding.
 */
package mainpage;

import android.content.SharedPreferences;

import com.welvidor.natives.ivp.mainpage.MainDialogViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainDialogViewModelFactory implements Factory<MainDialogViewModel> {
  public final javax.inject.Provider<SharedPreferences> spProvider;

  /**
   * Supplies a LoginStateManager, despite the authController name.
   */
  public final javax.inject.Provider<LoginStateManager> authControllerProvider;

  public MainDialogViewModelFactory(javax.inject.Provider<SharedPreferences> spProvider,
      javax.inject.Provider<LoginStateManager> authControllerProvider) {
    this.spProvider = spProvider;
    this.authControllerProvider = authControllerProvider;
  }

  @Override
  public MainDialogViewModel get() {
    return newInstance(spProvider.get(), authControllerProvider.get());
  }

  /**
   * Static entry that just stores the two providers.
   */
  public static MainDialogViewModelFactory create(javax.inject.Provider<SharedPreferences> spProvider,
      javax.inject.Provider<LoginStateManager> authControllerProvider) {
    return new MainDialogViewModelFactory(spProvider, authControllerProvider);
  }

  /**
   * Builds the view model straight from given arguments, without going through providers.
   */
  public static MainDialogViewModel newInstance(SharedPreferences sp,
      LoginStateManager authController) {
    return new MainDialogViewModel(sp, authController);
  }
}
