/*
 * Registers SameBirthViewModel with Hilt's view-model machinery in two halves. One binds it into
 * the string-keyed view-model map in the view-model component, and the other adds the same key to
 * a key set in the activity-retained component.
 */
package com.welvidor.natives.ivp.samebirth;

import androidx.lifecycle.ViewModel;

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

/**
 * The same-birthday view model's pair of Hilt modules: the view-model map entry and its key.
 */
@OriginatingElement(
    topLevelClass = SameBirthViewModel.class
)
public final class SameBirthViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the view model's full class name and must equal the string KeyModule
     * provides, or the two halves no longer refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvidor.natives.ivp.samebirth.SameBirthViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SameBirthViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welvidor.natives.ivp.samebirth.SameBirthViewModel";
    }
  }
}
