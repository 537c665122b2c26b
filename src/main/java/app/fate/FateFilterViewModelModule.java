/*
 * Hilt modules that register FateFilterViewModel. BindsModule puts the ViewModel into the
 * ViewModel map under its class name as key. KeySetModule adds the same string to the key set, and
 * the two string literals must stay identical for the key to match the map entry.
 */
package app.fate;

import com.welvidor.natives.ivp.mainpage.fate.filter.FateFilterViewModel;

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

@OriginatingElement(topLevelClass = FateFilterViewModel.class)
public final class FateFilterViewModelModule {
    @Module
    @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @StringKey("com.welvidor.natives.ivp.mainpage.fate.filter.FateFilterViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindFateFilterViewModel(
                FateFilterViewModel fateFilterViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class KeySetModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideFateFilterViewModelKey() {
            return "com.welvidor.natives.ivp.mainpage.fate.filter.FateFilterViewModel";
        }
    }
}
