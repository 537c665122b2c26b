/*
 * Registers RequiredInfoViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into the map used by the view model component under its class name, and ViewModelKeySetModule
 * adds that same name to the key set in the activity-retained component. The two strings must
 * match for the view model to be found.
 */
package app.login.info;

import androidx.lifecycle.ViewModel;

import com.welvidor.ivp.login.info.RequiredInfoViewModel;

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

@OriginatingElement(
        topLevelClass = RequiredInfoViewModel.class
)
public final class RequiredInfoViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds the view model into the map as a ViewModel, keyed by its full class name.
         */
        @Binds
        @IntoMap
        @StringKey("com.welvidor.ivp.login.info.RequiredInfoViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(RequiredInfoViewModel viewModel);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ViewModelKeySetModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideKeySet() {
            // Must equal the map key above, or the key set and the map disagree.
            return "com.welvidor.ivp.login.info.RequiredInfoViewModel";
        }
    }
}
