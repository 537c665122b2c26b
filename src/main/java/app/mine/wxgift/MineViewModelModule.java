/*
 * Hilt modules that register MineViewModel under its fully qualified class name.
 * ViewModelBindingModule, in the view-model component, binds the injected MineViewModel into the
 * HiltViewModelMap under that string. ViewModelKeyModule, in the activity-retained component, adds
 * the same string to the HiltViewModelMap key set.
 */
package app.mine.wxgift;

import com.welvidor.natives.ivp.mainpage.mine.MineViewModel;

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
        topLevelClass = MineViewModel.class
)
public final class MineViewModelModule {
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ViewModelBindingModule {
        @Binds
        @IntoMap
        @StringKey("com.welvidor.natives.ivp.mainpage.mine.MineViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindMineViewModel(MineViewModel viewModel);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ViewModelKeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideMineViewModelKey() {
            // Must equal the @StringKey on bindMineViewModel exactly, since Hilt matches the key
            // set and the map by this string.
            return "com.welvidor.natives.ivp.mainpage.mine.MineViewModel";
        }
    }
}
