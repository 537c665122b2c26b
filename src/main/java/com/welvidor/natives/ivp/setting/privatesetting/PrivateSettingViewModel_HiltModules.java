/*
 * Registers PrivateSettingViewModel with Hilt's view-model factory through two modules. One binds
 * the instance into a map in ViewModelComponent. The other adds the same class-name key to a set
 * in ActivityRetainedComponent, which the factory checks before building. Both strings must equal
 * the class's fully qualified name or the lookup fails.
 */
package com.welvidor.natives.ivp.setting.privatesetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import dagger.hilt.android.components.ActivityRetainedComponent;

/** What Hilt's processor would generate for the @HiltViewModel PrivateSettingViewModel (no Hilt processor runs here). */
@OriginatingElement(topLevelClass = PrivateSettingViewModel.class)
public final class PrivateSettingViewModel_HiltModules {
  /**
   * Only a holder for the nested modules, never instantiated.
   */
  private PrivateSettingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.welvidor.natives.ivp.setting.privatesetting.PrivateSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrivateSettingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welvidor.natives.ivp.setting.privatesetting.PrivateSettingViewModel";
    }
  }
}
