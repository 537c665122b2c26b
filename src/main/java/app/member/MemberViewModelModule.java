/*
 * Registers MemberViewModel with Hilt's view-model lookup in two halves. BindsModule puts the view
 * model into the ViewModelComponent map under its fully qualified class name. ViewModelKeyModule
 * adds that same string to the key set in ActivityRetainedComponent. The two strings must stay
 * identical.
 */
package app.member;

import com.welvidor.natives.ivp.member.MemberViewModel;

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
    topLevelClass = MemberViewModel.class
)
public final class MemberViewModelModule {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.welvidor.natives.ivp.member.MemberViewModel")
    public abstract ViewModel bindViewModel(MemberViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.welvidor.natives.ivp.member.MemberViewModel";
    }
  }
}
