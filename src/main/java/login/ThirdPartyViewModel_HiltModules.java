/*
 * Two Dagger modules register ThirdPartyViewModel with Hilt's view-model lookup. BindsModule,
 * installed in the view-model component, binds the instance into the multibound ViewModel map
 * under the class's fully qualified name. KeyModule, installed in the activity-retained component,
 * contributes that same name to the key set. Both strings must stay identical to the class's real
 * name, or the entry cannot be found under its key.
 */
package login;

import androidx.lifecycle.ViewModel;

import com.welvidor.ivp.login.login.ThirdPartyViewModel;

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
 * The third-party (QQ, WeChat) login view model's pair of Hilt modules (what Hilt generates for a
 * @HiltViewModel): the view-model map entry and its key.
 */
@OriginatingElement(
    topLevelClass = ThirdPartyViewModel.class
)
public final class ThirdPartyViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.welvidor.ivp.login.login.ThirdPartyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ThirdPartyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.welvidor.ivp.login.login.ThirdPartyViewModel";
    }
  }
}
