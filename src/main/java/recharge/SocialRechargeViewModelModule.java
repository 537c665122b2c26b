/*
 * Registers SocialRechargeViewModel for Hilt's keyed view-model lookup. The key-set module adds
 * its class-name key at activity-retained scope. The binds module maps the same key to the
 * instance inside the view-model component, so both strings must stay identical to each other and
 * to the class's full name.
 */
package recharge;

import com.welvidor.natives.ivp.common.pay.SocialRechargeViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import androidx.lifecycle.ViewModel;

@OriginatingElement(
    topLevelClass = SocialRechargeViewModel.class
)
public final class SocialRechargeViewModelModule {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SocialRechargeKeySetModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.welvidor.natives.ivp.common.pay.SocialRechargeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.welvidor.natives.ivp.common.pay.SocialRechargeViewModel")
    public abstract ViewModel bindViewModel(SocialRechargeViewModel vm);
  }
}
