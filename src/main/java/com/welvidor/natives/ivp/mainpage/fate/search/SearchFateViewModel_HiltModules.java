/*
 * Registers SearchFateViewModel for Hilt's view-model lookup in two parts. BindsModule puts the
 * view model into a string-keyed map in the view-model component. KeyModule adds the same string
 * to a key set in the activity-retained component. Both strings are the class's full name and must
 * stay identical.
 */
package com.welvidor.natives.ivp.mainpage.fate.search;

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
 * The search-fate view model's pair of Hilt modules: the view-model map entry and its key.
 */
@OriginatingElement(
    topLevelClass = SearchFateViewModel.class
)
public final class SearchFateViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The binding is abstract, so Dagger fills the map entry from SearchFateViewModel's injected
     * constructor.
     */
    @Binds
    @IntoMap
    @StringKey("com.welvidor.natives.ivp.mainpage.fate.search.SearchFateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SearchFateViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey in BindsModule exactly.
      return "com.welvidor.natives.ivp.mainpage.fate.search.SearchFateViewModel";
    }
  }
}
