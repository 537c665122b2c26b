/*
 * Registers MatchPriceViewModel with Hilt in two parts. KeySetModule adds the class name to the
 * key set in the activity-retained component. ViewModelBindingModule puts the view model into the
 * view model map of the view model component under that same string. Both strings equal the
 * class's fully qualified name, so renaming or moving the class means updating both.
 */
package app.common2;

import com.welvidor.natives.ivp.common.MatchPriceViewModel;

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
        topLevelClass = MatchPriceViewModel.class
)
public final class MatchPriceViewModelHiltModule {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeySetModule {

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            return "com.welvidor.natives.ivp.common.MatchPriceViewModel";
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ViewModelBindingModule {

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.welvidor.natives.ivp.common.MatchPriceViewModel")
        public abstract ViewModel bindViewModel(MatchPriceViewModel viewModel);
    }
}
