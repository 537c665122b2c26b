/*
 * Registers RealNameViewModel with Hilt's view model lookup in two parts that must agree.
 * BindsModule puts the instance into the string-keyed map read in the view model component.
 * KeyModule adds the same name to the key set in the activity-retained component.
 */
package com.welvidor.natives.ivp.mainpage.realname;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = RealNameViewModel.class
)
public final class RealNameViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key must equal the string from provideViewModelKey exactly. Both are
     * RealNameViewModel's full class name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.welvidor.natives.ivp.mainpage.realname.RealNameViewModel")
    public abstract ViewModel bindViewModel(RealNameViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static, so no module instance is needed.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      // Must match the @StringKey in BindsModule character for character.
      return "com.welvidor.natives.ivp.mainpage.realname.RealNameViewModel";
    }
  }
}
