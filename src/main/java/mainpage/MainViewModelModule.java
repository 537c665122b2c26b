/*
 * Registers MainViewModel with Hilt in two parts. The ViewModelComponent module binds the instance
 * into the Hilt view-model map under its class name. The ActivityRetainedComponent module
 * contributes the same name to the key set. Both strings must match exactly, because Hilt's
 * factory creates a view model from the map only when its name is in the key set.
 */
package mainpage;

import com.welvidor.natives.ivp.mainpage.MainViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = MainViewModel.class
)
public final class MainViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class MainViewModelBindingModule {
    @Binds
    @IntoMap
    @StringKey("com.welvidor.natives.ivp.mainpage.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class MainViewModelKeySetModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must equal the @StringKey above and MainViewModel's fully qualified class name.
      return "com.welvidor.natives.ivp.mainpage.MainViewModel";
    }
  }
}
