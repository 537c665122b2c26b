/*
 * Declares the dependency-injection graph as a tree of Dagger components. SingletonComponent is
 * the root, with ActivityRetainedComponent and ServiceComponent under it. ActivityComponent and
 * ViewModelComponent sit under the retained component, FragmentComponent and
 * ViewLifecycleComponent under the activity component, and ViewComponent under the fragment
 * component. A parent learns of a child only through a builder module in its modules array: that
 * module names the child in subcomponents and binds the child's Builder to the library's generic
 * builder type, which Hilt's component managers request to create the child. Components implement
 * entry-point and injector interfaces so Hilt can cast a component to them and inject activities,
 * fragments, views and ViewModel factories.
 */
package app.core;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The app's Hilt component hierarchy: one nested component per scope, each with its builder,
 * and the modules that bind those builders into the parent components.
 */
public final class HiltComponents {

  /**
   * Innermost level of the tree, created under FragmentComponent through
   * ViewComponentBuilderModule; it declares no modules and no injectors of its own, so every
   * binding it offers comes from FragmentComponent and that component's ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent
      implements
          dagger.hilt.android.components.ViewWithFragmentComponent,
          dagger.hilt.internal.GeneratedComponent {

    /**
     * ViewComponentBuilderModule binds this Builder to dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder, so a parent that asks for dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
     * receives this builder.
     */
    @Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityComponent, which reaches it through FragmentComponentBuilderModule;
   * installing ViewComponentBuilderModule here makes ViewComponent a child of this one. Hilt casts
   * a fragment's component to the injector and entry-point interfaces in this implements list, so
   * dropping one breaks injection of the fragment or dialog that relies on it.
   * ViewWithFragmentComponentBuilderEntryPoint is how ViewComponentManager obtains the child
   * builder.
   */
  @Subcomponent(
      modules = {
          ViewComponentBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentComponent
      implements
          dagger.hilt.android.components.FragmentComponent,
          dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
          solmevex.AudioHostCallingFragmentEntryPoint,
          solmevex.AudioUserCallingFragmentEntryPoint,
          app.gift.FragmentEntryPoint,
          io.VideoCallFragmentEntryPoint,
          app.dating.ChatFragment_GeneratedInjector,
          app.dating.SocialNearbyEntryPoint,
          app.dating.HomeEntryPoint,
          app.dating.SocialListFragment_GeneratedInjector,
          app.dating.DatingListFragment_GeneratedInjector,
          app.mine.wxgift.MineFragmentEntryPoint,
          app.encoded.RealCertificateDialogInjector,
          app.task.DailyTaskInjector,
          app.task.InjectionEntryPoint,
          app.pelrotor.FragmentInjector,
          ralsania.ui.StateContainerEntryPoint,
          com.welvidor.natives.ivp.ralsania.RalsaNiaFragment_GeneratedInjector,
          app.couple.ui.CoupleUpgradeDialogInjector,
          app.conversation.di.ConversationListContainerEntryPoint,
          app.conversation.di.ConversationListEntryPoint,
          recharge.FirstRechargeDialogEntryPoint,
          app.di.hilt.MemberPayDialogInjector,
          app.conversation.di.ConversationFragmentInjector,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
          dagger.hilt.internal.GeneratedComponent {

    // Bound to dagger.hilt.android.internal.builders.FragmentComponentBuilder by FragmentComponentBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    }
  }

  /**
   * Parent is ActivityComponent, through ViewLifecycleBuilderModule, not FragmentComponent, so
   * objects built here see activity bindings but none of the fragment ones. The three injector
   * interfaces are what let their targets be injected through this component.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewLifecycleComponent
      implements
          dagger.hilt.android.components.ViewComponent,
          ui.dialog.QuickMatchEntryInjector,
          com.welvidor.rongim.widget.input.IMInputViewInjector,
          app.injection.EnvironmentSwitcherInjector,
          dagger.hilt.internal.GeneratedComponent {

    /**
     * Bound to dagger.hilt.android.internal.builders.ViewComponentBuilder by ViewLifecycleBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
    }
  }

  /**
   * Hilt builds one of these per ViewModel through ViewModelComponentBuilderModule, which
   * ActivityRetainedComponent installs, so ViewModel bindings may depend on retained and singleton
   * objects but not on activity or fragment ones. Each ViewModel binding module listed here has a
   * matching key module on ActivityRetainedComponent, and HiltViewModelFactory checks the key set
   * before using the binding map, so the two halves must be added or removed together.
   */
  @Subcomponent(
      modules = {
          mainpage.MainViewModelModule.MainViewModelBindingModule.class,
          app.profile.tag.ChooseTagViewModelModule.ChooseTagBindingModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          login.LoginViewModel_HiltModules.BindsModule.class,
          com.welvidor.natives.ivp.setting.privatesetting.PrivateSettingViewModel_HiltModules.BindsModule.class,
          com.welvidor.rongim.msgwall.MessageWallViewModel_HiltModules.BindsModule.class,
          app.mine.wxgift.MineViewModelModule.ViewModelBindingModule.class,
          app.profile.ProfileDetailViewModelModule.ProfileDetailViewModelMapModule.class,
          app.member.MemberViewModelModule.BindsModule.class,
          recharge.SocialRechargeViewModelModule.BindsModule.class,
          recharge.FirstRechargePrizeViewModelModule.BindsModule.class,
          com.welvidor.natives.ivp.mainpage.realname.RealNameViewModel_HiltModules.BindsModule.class,
          com.welvidor.rongim.AudioViewModel_HiltModules.BindsModule.class,
          mainpage.MainDialogViewModelModule.MainDialogBindingModule.class,
          app.login.info.RequiredInfoViewModelModule.BindsModule.class,
          login.ThirdPartyViewModel_HiltModules.BindsModule.class,
          com.welvidor.ivp.login.code.VerificationCodeViewModel_HiltModules.BindsModule.class,
          com.welvidor.natives.ivp.mainpage.fate.search.SearchFateViewModel_HiltModules.BindsModule.class,
          app.fate.FateFilterViewModelModule.BindsModule.class,
          dialog.FateCardViewModel_HiltModules.BindsModule.class,
          com.welvidor.natives.ivp.samebirth.SameBirthViewModel_HiltModules.BindsModule.class,
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent
      implements
          dagger.hilt.android.components.ViewModelComponent,
          dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          dagger.hilt.internal.GeneratedComponent {

    // Bound to dagger.hilt.android.internal.builders.ViewModelComponentBuilder by ViewModelComponentBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentComponentBuilderModule.class,
          ViewLifecycleBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityComponent
      implements
          dagger.hilt.android.components.ActivityComponent,
          dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint,
          com.welvidor.natives.ivp.statedetail.StateDetailEntryPoint,
          IvpSettingActivity_GeneratedInjector,
          app.account.delete.AccountManagerEntryPoint,
          ralsania.ui.UserStateListEntryPoint,
          app.profile.ProfileDetailEntryPoint,
          app.profile.SocialProfileEntryPoint,
          app.profile.tag.ChooseTagActivityEntryPoint,
          IvpSplashActivity_GeneratedInjector,
          mainpage.MainActivityInjector,
          solmevex.AudioCallingActivityEntryPoint,
          com.welvidor.natives.ivp.audio.invite.InviteCallActivity_GeneratedInjector,
          io.VideoCallActivityEntryPoint,
          app.login.info.SexSettingActivityInjector,
          app.login.info.SocialBasicInfoInjector,
          app.login.info.RequiredInfoActivityInjector,
          com.welvidor.natives.ivp.mainpage.fate.conversation.FateConversationActivity_GeneratedInjector,
          com.welvidor.natives.ivp.mainpage.fate.search.SearchFateActivity_GeneratedInjector,
          app.fate.FateFilterActivityInjector,
          com.welvidor.natives.ivp.samebirth.SameBirthActivity_GeneratedInjector,
          com.welvidor.rongim.report.ReportActivityEntryPoint,
          visitor.VisitorActivityEntryPoint,
          app.member.MemberActivityEntryPoint,
          recharge.RechargeEntryPoint,
          recharge.FirstRechargePrizeEntryPoint,
          wechat.WechatEntryPoint,
          com.welvidor.natives.ivp.income.IncomeActivityInjector,
          app.account.DiamondExchangeActivityInjector,
          com.welvidor.natives.ivp.mainpage.realname.RealNameActivityEntryPoint,
          app.greeting.CustomGreetingInjector,
          app.mine.wxgift.WxGiftActivityEntryPoint,
          com.welvidor.rongim.conversation.ConversationActivityEntryPoint,
          dagger.hilt.internal.GeneratedComponent {

    // Bound to dagger.hilt.android.internal.builders.ActivityComponentBuilder by ActivityBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonComponent through ActivityRetainedBuilderModule, and parent of
   * ActivityComponent and ViewModelComponent through ActivityBuilderModule and
   * ViewModelComponentBuilderModule. Most entries are ViewModel key modules, each matching a
   * binding module in ViewModelComponent. The lifecycle module and the lifecycle entry point
   * provide the retained lifecycle that ActivityRetainedComponentManager reads.
   */
  @Subcomponent(
      modules = {
          mainpage.MainViewModelModule.MainViewModelKeySetModule.class,
          app.profile.tag.ChooseTagViewModelModule.ChooseTagKeySetModule.class,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityBuilderModule.class,
          ViewModelComponentBuilderModule.class,
          login.LoginViewModel_HiltModules.KeyModule.class,
          com.welvidor.natives.ivp.setting.privatesetting.PrivateSettingViewModel_HiltModules.KeyModule.class,
          com.welvidor.rongim.msgwall.MessageWallViewModel_HiltModules.KeyModule.class,
          app.mine.wxgift.MineViewModelModule.ViewModelKeyModule.class,
          app.profile.ProfileDetailViewModelModule.ProfileDetailViewModelKeySetModule.class,
          app.member.MemberViewModelModule.ViewModelKeyModule.class,
          recharge.SocialRechargeViewModelModule.SocialRechargeKeySetModule.class,
          recharge.FirstRechargePrizeViewModelModule.FirstRechargeKeySetModule.class,
          com.welvidor.natives.ivp.mainpage.realname.RealNameViewModel_HiltModules.KeyModule.class,
          com.welvidor.rongim.AudioViewModel_HiltModules.KeyModule.class,
          mainpage.MainDialogViewModelModule.MainDialogKeySetModule.class,
          app.login.info.RequiredInfoViewModelModule.ViewModelKeySetModule.class,
          login.ThirdPartyViewModel_HiltModules.KeyModule.class,
          com.welvidor.ivp.login.code.VerificationCodeViewModel_HiltModules.KeyModule.class,
          com.welvidor.natives.ivp.mainpage.fate.search.SearchFateViewModel_HiltModules.KeyModule.class,
          app.fate.FateFilterViewModelModule.KeySetModule.class,
          dialog.FateCardViewModel_HiltModules.KeyModule.class,
          com.welvidor.natives.ivp.samebirth.SameBirthViewModel_HiltModules.KeyModule.class,
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent
      implements
          dagger.hilt.android.components.ActivityRetainedComponent,
          dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
          dagger.hilt.internal.GeneratedComponent {

    // Bound to dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder by ActivityRetainedBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonComponent through ServiceBuilderModule; it lists no modules or injectors, so
   * it adds no bindings beyond those inherited from the root.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {

    /**
     * Bound to dagger.hilt.android.internal.builders.ServiceComponentBuilder by ServiceBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          dagger.hilt.android.internal.modules.ApplicationContextModule.class,
          core.AppModule.class,
          PreferenceModule.class,
          app.gift.GiftVMFactoryModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedBuilderModule.class,
          ServiceBuilderModule.class,
      }
  )
  @Singleton
  public abstract static class SingletonComponent
      implements
          ApplicationEntryPoint,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
          dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
          dagger.hilt.components.SingletonComponent,
          es.CallEntryPoint,
          dagger.hilt.internal.GeneratedComponent {
  }

  @Module(
      subcomponents = ViewComponent.class
  )
  @DisableInstallInCheck
  public interface ViewComponentBuilderModule {
    @Binds
    dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindBuilder(ViewComponent.Builder builder);
  }

  /**
   * ActivityComponent installs this module, so every FragmentComponent is created from an
   * activity's component and inherits its bindings.
   */
  @Module(
      subcomponents = FragmentComponent.class
  )
  @DisableInstallInCheck
  public interface FragmentComponentBuilderModule {
    /**
     * FragmentComponentManager asks the activity's component for FragmentComponentBuilder through
     * FragmentComponentBuilderEntryPoint, and this binding answers that request.
     */
    @Binds
    dagger.hilt.android.internal.builders.FragmentComponentBuilder bindBuilder(FragmentComponent.Builder builder);
  }

  /**
   * Installed in ActivityComponent rather than FragmentComponent, which puts
   * ViewLifecycleComponent beside FragmentComponent instead of under it.
   */
  @Module(
      subcomponents = ViewLifecycleComponent.class
  )
  @DisableInstallInCheck
  public interface ViewLifecycleBuilderModule {
    /**
     * Answers the ViewComponentBuilder request that ViewComponentManager makes through
     * ViewComponentBuilderEntryPoint on ActivityComponent.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewComponentBuilder bindBuilder(ViewLifecycleComponent.Builder builder);
  }

  /**
   * ActivityRetainedComponent installs this module, so a ViewModel's component hangs off the
   * retained component and not off any single activity instance.
   */
  @Module(
      subcomponents = ViewModelComponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelComponentBuilderModule {
    /**
     * HiltViewModelFactory takes this builder, builds a ViewModelComponent and reads the ViewModel
     * map through ViewModelFactoriesEntryPoint, which that component implements.
     */
    @Binds
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindBuilder(ViewModelComponent.Builder builder);
  }

  /**
   * Installed in ActivityRetainedComponent, which makes ActivityComponent its child.
   */
  @Module(
      subcomponents = ActivityComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityBuilderModule {
    /**
     * ActivityComponentManager fetches this builder through ActivityComponentBuilderEntryPoint,
     * which ActivityRetainedComponent implements.
     */
    @Binds
    dagger.hilt.android.internal.builders.ActivityComponentBuilder bindBuilder(ActivityComponent.Builder builder);
  }

  /**
   * SingletonComponent is the only component that installs this module, so it is the single link
   * from the root to the activity side of the tree.
   */
  @Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedBuilderModule {
    /**
     * Supplies the builder returned through the ActivityRetainedComponentBuilderEntryPoint that
     * SingletonComponent implements.
     */
    @Binds
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindBuilder(
        ActivityRetainedComponent.Builder builder);
  }

  /**
   * Installed in SingletonComponent next to ActivityRetainedBuilderModule, which gives services a
   * branch separate from activities.
   */
  @Module(
      subcomponents = ServiceComponent.class
  )
  @DisableInstallInCheck
  public interface ServiceBuilderModule {
    /**
     * ServiceComponentManager obtains this builder through ServiceComponentBuilderEntryPoint on
     * SingletonComponent when a service needs its component.
     */
    @Binds
    dagger.hilt.android.internal.builders.ServiceComponentBuilder bindBuilder(ServiceComponent.Builder builder);
  }
}
