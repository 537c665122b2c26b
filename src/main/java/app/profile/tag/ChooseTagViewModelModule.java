/*
 * Registers ChooseTagViewModel with Hilt in two modules that use the same fully qualified class
 * name. The binding module adds the ViewModel to a map keyed by that name in the ViewModel
 * component. The key-set module adds the same name to a string set in the activity-retained
 * component.
 */
package app.profile.tag;

import androidx.lifecycle.ViewModel;

import com.welvidor.natives.ivp.profile.tag.ChooseTagViewModel;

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
        topLevelClass = ChooseTagViewModel.class
)
public final class ChooseTagViewModelModule {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class ChooseTagBindingModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.welvidor.natives.ivp.profile.tag.ChooseTagViewModel")
    public abstract ViewModel bindViewModel(ChooseTagViewModel vm);
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class ChooseTagKeySetModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must match the StringKey on bindViewModel above character for character.
            return "com.welvidor.natives.ivp.profile.tag.ChooseTagViewModel";
        }
    }
}
