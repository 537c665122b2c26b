/*
 * Registers MainDialogViewModel with Hilt in two parts. The ViewModelComponent module binds the
 * instance into the Hilt view-model map under its class name. The ActivityRetainedComponent module
 * adds the same name to the key set. The two strings must match exactly, because Hilt's factory
 * only uses the map entry for names found in the key set.
 */
package mainpage;

import com.welvidor.natives.ivp.mainpage.MainDialogViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = MainDialogViewModel.class
)
public final class MainDialogViewModelModule {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class MainDialogBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.welvidor.natives.ivp.mainpage.MainDialogViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainDialogViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class MainDialogKeySetModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must stay identical to the @StringKey above and to the view model's fully qualified class
      // name.
      return "com.welvidor.natives.ivp.mainpage.MainDialogViewModel";
    }
  }
}
