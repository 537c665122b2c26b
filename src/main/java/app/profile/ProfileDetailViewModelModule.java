/*
 * Registers ProfileDetailViewModel with Hilt in two halves. One module adds the class name to the
 * set of view model keys in the activity-retained component. The other binds the view model into a
 * map under that same name in the view model component.
 */
package app.profile;

import androidx.lifecycle.ViewModel;

import com.welvidor.natives.ivp.profile.ProfileDetailViewModel;

import dagger.Binds;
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
        topLevelClass = ProfileDetailViewModel.class
)
public final class ProfileDetailViewModelModule {

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class ProfileDetailViewModelKeySetModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the @StringKey on bindViewModel exactly, or the key would not find the
            // bound view model.
            return "com.welvidor.natives.ivp.profile.ProfileDetailViewModel";
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class ProfileDetailViewModelMapModule {
        public ProfileDetailViewModelMapModule() {
        }

        // Binds the injected ProfileDetailViewModel as a plain ViewModel, so the map holds it by
        // its base type.
        @Binds
        @IntoMap
        @StringKey("com.welvidor.natives.ivp.profile.ProfileDetailViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(ProfileDetailViewModel viewModel);
    }
}
