package app.core;

import app.dating.HomeEntryPoint;
import app.dating.SocialListFragmentInjector;
import app.dating.SocialNearbyEntryPoint;

import com.welvidor.rongim.msgwall.MessageWallViewModel_HiltModules;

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

import profile.ProfileEntryPoint;

import main.MainEntryPoint;

import io.VideoCallFragmentEntryPoint;

import recharge.FirstRechargeDialogEntryPoint;
import recharge.PayItemEntryPoint;
import recharge.RechargeActivityEntryPoint;
import recharge.RechargeInjector;
import recharge.SocialRechargeViewModelModule;

import javax.inject.Singleton;

import state.StateEntryPoint;

import app.conversation.di.ConversationListContainerEntryPoint;

import member.MemberEntryPoint;

import app.mine.wxgift.MineFragmentEntryPoint;
import app.mine.wxgift.WxGiftActivityEntryPoint;

import ralsania.ui.StateContainerEntryPoint;

import app.task.InjectionEntryPoint;

import user.ViewModelEntryPoint;

import solmevex.AudioUserCallingFragmentEntryPoint;

import app.profile.ProfileDetailEntryPoint;
import app.profile.ProfileDetailViewModelModule;
import app.profile.SocialProfileEntryPoint;

/**
 * The app's Hilt component hierarchy: one nested component per scope, each with its builder,
 * and the modules that bind those builders into the parent components.
 */
public final class HiltComponents {

  /**
   * Child of FragmentComponent only, because ViewComponentBuilderModule, which declares it, is
   * listed by FragmentComponent and by no other component. Views built through it can therefore
   * reach fragment-scoped bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewComponent
      implements
          rw.g_2,
          bx.a_2 {

    /**
     * ViewComponentBuilderModule binds this Builder to tw.g_2, so a parent that asks for tw.g_2
     * receives this builder.
     */
    @Subcomponent.Builder
    public interface Builder extends tw.g_2 {
    }
  }

  /**
   * Fragment-scoped child of ActivityComponent through FragmentComponentBuilderModule, and parent
   * of ViewComponent through ViewComponentBuilderModule. Each implemented interface adds methods
   * that callers reach by casting this component, so removing one breaks those callers at the
   * cast, not at compile time.
   */
  @Subcomponent(
      modules = {
          ViewComponentBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentComponent
      implements
          MainEntryPoint,
          chat.ChatEntryPoint,
          MemberEntryPoint,
          greeting.GreetingEntryPoint,
          user.UserEntryPoint,
          ViewModelEntryPoint,
          solmevex.AudioHostCallingFragmentEntryPoint,
          AudioUserCallingFragmentEntryPoint,
          home.SocialFragmentEntryPoint,
          SocialNearbyEntryPoint,
          HomeEntryPoint,
          SocialListFragmentInjector,
          home.SocialNavigationEntryPoint,
          notification.NotificationEntryPoint,
          profile.ProfileInjector,
          ProfileEntryPoint,
          photo.PhotoEntryPoint,
          VideoCallFragmentEntryPoint,
          recharge.FirstRechargePrizeEntryPoint,
          FirstRechargeDialogEntryPoint,
          task.TaskEntryPoint,
          pelrotor.PelroTorEntryPoint,
          invite.InviteEntryPoint,
          review.ReviewEntryPoint,
          tag.TagEntryPoint,
          MineFragmentEntryPoint,
          setting.SettingEntryPoint,
          dialog.DialogEntryPoint,
          app.couple.ui.CoupleUpgradeDialogInjector,
          app.encoded.RealCertificateDialogInjector,
          moment.MomentEntryPoint,
          StateContainerEntryPoint,
          publicchat.PublicChatEntryPoint,
          live.LiveEntryPoint,
          InjectionEntryPoint,
          pk.PkEntryPoint,
          friend.SocialFriendEntryPoint,
          friend.FriendListEntryPoint,
          message.SocialMessageEntryPoint,
          country.SocialCountryDialogEntryPoint,
          visitor.VisitorEntryPoint,
          chatroom.ChatRoomEntryPoint,
          StateEntryPoint,
          state.StateInjector,
          ConversationListContainerEntryPoint,
          app.conversation.di.ConversationListEntryPoint,
          rank.RankEntryPoint,
          follow.FollowEntryPoint,
          search.SearchEntryPoint,
          guard.GuardEntryPoint,
          rw.c_2,
          dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
          ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
          bx.a_2 {

    // Bound to tw.c_2 by FragmentComponentBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends tw.c_2 {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewLifecycleComponent
      implements
          RechargeInjector,
          PayItemEntryPoint,
          widget.WidgetEntryPoint,
          gift.GiftEntryPoint,
          banner.BannerEntryPoint,
          avatar.AvatarEntryPoint,
          rw.e_2,
          bx.a_2 {

    /**
     * Bound to tw.e_2 by ViewLifecycleBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends tw.e_2 {
    }
  }

  /**
   * Each ViewModel's BindsModule is listed here and its KeyModule in ActivityRetainedComponent, so
   * keep both lists in step when adding or removing a ViewModel. ProfileDetailViewModelModule and
   * SocialRechargeViewModelModule follow the same pair pattern under other names. As a child of
   * ActivityRetainedComponent, this is a sibling of ActivityComponent, so ViewModels cannot
   * receive activity- or fragment-scoped bindings.
   */
  @Subcomponent(
      modules = {
          main.MainViewModel_HiltModules.BindsModule.class,
          heartbeat.HeartbeatViewModel_HiltModules.BindsModule.class,
          wallet.WalletViewModel_HiltModules.BindsModule.class,
          account.AccountViewModel_HiltModules.BindsModule.class,
          chatroom.ChatRoomViewModel_HiltModules.BindsModule.class,
          feedback.FeedbackViewModel_HiltModules.BindsModule.class,
          dating.DatingViewModel_HiltModules.BindsModule.class,
          tag.TagViewModel_HiltModules.BindsModule.class,
          share.ShareViewModel_HiltModules.BindsModule.class,
          review.ReviewViewModel_HiltModules.BindsModule.class,
          recharge.RechargeViewModel_HiltModules.BindsModule.class,
          vip.VipViewModel_HiltModules.BindsModule.class,
          follow.FollowViewModel_HiltModules.BindsModule.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          login.LoginViewModel_HiltModules.BindsModule.class,
          login.RegisterViewModel_HiltModules.BindsModule.class,
          contract.ImViewModel_HiltModules.BindsModule.class,
          setting.SettingViewModel_HiltModules.BindsModule.class,
          MessageWallViewModel_HiltModules.BindsModule.class,
          mine.MineViewModel_HiltModules.BindsModule.class,
          basicinfo.BasicInfoViewModel_HiltModules.BindsModule.class,
          recharge.FirstRechargeViewModel_HiltModules.BindsModule.class,
          requiredinfo.RequiredInfoViewModel_HiltModules.BindsModule.class,
          ProfileDetailViewModelModule.BindsModule.class,
          sexsetting.SexSettingViewModel_HiltModules.BindsModule.class,
          call.CallViewModel_HiltModules.BindsModule.class,
          search.SearchViewModel_HiltModules.BindsModule.class,
          heartbeat.OnlineViewModel_HiltModules.BindsModule.class,
          customgreeting.CustomGreetingViewModel_HiltModules.BindsModule.class,
          recruit.RecruitViewModel_HiltModules.BindsModule.class,
          openway.OpenwayViewModel_HiltModules.BindsModule.class,
          country.CountryViewModel_HiltModules.BindsModule.class,
          SocialRechargeViewModelModule.BindsModule.class,
          userstate.UserStateViewModel_HiltModules.BindsModule.class,
          chat.ChatViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelComponent
      implements
          rw.f_2,
          dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
          bx.a_2 {

    // Bound to tw.f_2 by ViewModelComponentBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends tw.f_2 {
    }
  }

  @Subcomponent(
      modules = {
          xw.f_2.class,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentComponentBuilderModule.class,
          ViewLifecycleBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityComponent
      implements
          mainpage.MainActivityInjector,
          call.CallEntryPoint,
          call.CallRecordEntryPoint,
          call.CallSettingEntryPoint,
          ralsania.ui.UserStateListEntryPoint,
          app.member.MemberActivityEntryPoint,
          greeting.GreetingInjector,
          IvpSettingActivity_GeneratedInjector,
          IvpSplashActivity_GeneratedInjector,
          guide.GuideActivityEntryPoint,
          solmevex.AudioCallingActivityEntryPoint,
          dating.DatingActivityEntryPoint,
          profile.ProfileActivityEntryPoint,
          photo.PhotoActivityEntryPoint,
          io.VideoCallActivityEntryPoint,
          recharge.RechargeEntryPoint,
          recharge.SocialRechargeEntryPoint,
          RechargeActivityEntryPoint,
          bind.BindPhoneActivityEntryPoint,
          wechat.WechatEntryPoint,
          album.AlbumActivityEntryPoint,
          login.LoginActivityEntryPoint,
          account.AccountEntryPoint,
          gift.GiftActivityEntryPoint,
          share.ShareActivityEntryPoint,
          recruit.UserRecruitActivityEntryPoint,
          WxGiftActivityEntryPoint,
          app.login.info.SexSettingActivityInjector,
          setting.SettingActivityEntryPoint,
          web.WebActivityEntryPoint,
          ProfileDetailEntryPoint,
          SocialProfileEntryPoint,
          rong.RongImEntryPoint,
          feedback.FeedbackEntryPoint,
          app.greeting.CustomGreetingInjector,
          app.login.info.RequiredInfoActivityInjector,
          moment.MomentActivityEntryPoint,
          publicchat.PublicChatActivityEntryPoint,
          visitor.VisitorActivityEntryPoint,
          chatroom.ChatRoomActivityEntryPoint,
          chatroom.ChatRoomListActivityEntryPoint,
          state.StateActivityEntryPoint,
          privatechat.ConversationActivityEntryPoint,
          userinfo.UserInjector,
          report.ReportActivityEntryPoint,
          rw.a_2,
          dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
          dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
          dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
          ViewComponentManager.ViewComponentBuilderEntryPoint,
          bx.a_2 {

    // Bound to tw.a_2 by ActivityBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends tw.a_2 {
    }
  }

  /**
   * Survives configuration changes that recreate ActivityComponent. It is a child of
   * SingletonComponent via ActivityRetainedBuilderModule and holds the KeyModule half of each
   * ViewModel pair; see ViewModelComponent.
   */
  @Subcomponent(
      modules = {
          main.MainViewModel_HiltModules.KeyModule.class,
          heartbeat.HeartbeatViewModel_HiltModules.KeyModule.class,
          wallet.WalletViewModel_HiltModules.KeyModule.class,
          account.AccountViewModel_HiltModules.KeyModule.class,
          chatroom.ChatRoomViewModel_HiltModules.KeyModule.class,
          feedback.FeedbackViewModel_HiltModules.KeyModule.class,
          dating.DatingViewModel_HiltModules.KeyModule.class,
          tag.TagViewModel_HiltModules.KeyModule.class,
          share.ShareViewModel_HiltModules.KeyModule.class,
          review.ReviewViewModel_HiltModules.KeyModule.class,
          recharge.RechargeViewModel_HiltModules.KeyModule.class,
          vip.VipViewModel_HiltModules.KeyModule.class,
          follow.FollowViewModel_HiltModules.KeyModule.class,
          vw.i_2.class,
          ActivityBuilderModule.class,
          ViewModelComponentBuilderModule.class,
          login.LoginViewModel_HiltModules.KeyModule.class,
          login.RegisterViewModel_HiltModules.KeyModule.class,
          contract.ImViewModel_HiltModules.KeyModule.class,
          setting.SettingViewModel_HiltModules.KeyModule.class,
          MessageWallViewModel_HiltModules.KeyModule.class,
          mine.MineViewModel_HiltModules.KeyModule.class,
          basicinfo.BasicInfoViewModel_HiltModules.KeyModule.class,
          recharge.FirstRechargeViewModel_HiltModules.KeyModule.class,
          requiredinfo.RequiredInfoViewModel_HiltModules.KeyModule.class,
          ProfileDetailViewModelModule.KeyModule.class,
          sexsetting.SexSettingViewModel_HiltModules.KeyModule.class,
          call.CallViewModel_HiltModules.KeyModule.class,
          search.SearchViewModel_HiltModules.KeyModule.class,
          heartbeat.OnlineViewModel_HiltModules.KeyModule.class,
          customgreeting.CustomGreetingViewModel_HiltModules.KeyModule.class,
          recruit.RecruitViewModel_HiltModules.KeyModule.class,
          openway.OpenwayViewModel_HiltModules.KeyModule.class,
          country.CountryViewModel_HiltModules.KeyModule.class,
          SocialRechargeViewModelModule.KeyModule.class,
          userstate.UserStateViewModel_HiltModules.KeyModule.class,
          chat.ChatViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedComponent
      implements
          rw.b_2,
          vw.a_2.a_3,
          vw.h_2,
          bx.a_2 {

    // Bound to tw.b_2 by ActivityRetainedBuilderModule.
    @Subcomponent.Builder
    public interface Builder extends tw.b_2 {
    }
  }

  /**
   * Service-scoped child of SingletonComponent via ServiceBuilderModule. It lists no modules of
   * its own.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceComponent implements rw.d_2, bx.a_2 {

    /**
     * Bound to tw.d_2 by ServiceBuilderModule.
     */
    @Subcomponent.Builder
    public interface Builder extends tw.d_2 {
    }
  }

  @Component(
      modules = {
          network.NetworkModule.class,
          xw.c_2.class,
          core.AppModule.class,
          core.DatabaseModule.class,
          core.PreferenceModule.class,
          dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedBuilderModule.class,
          ServiceBuilderModule.class,
          data.AppDataModule.class
      }
  )
  @Singleton
  public abstract static class SingletonComponent
      implements
          ApplicationEntryPoint,
          heartbeat.HeartbeatEntryPoint,
          FragmentGetContextFix.FragmentGetContextFixEntryPoint,
          vw.g_2,
          vw.j_2.a_2,
          ax.a_2,
          bx.a_2 {
  }

  @Module(
      subcomponents = ViewComponent.class
  )
  @DisableInstallInCheck
  public interface ViewComponentBuilderModule {
    /**
     * Dagger supplies the implementation, so no body or implementing class is written.
     */
    @Binds
    tw.g_2 bindBuilder(ViewComponent.Builder builder);
  }

  /**
   * Same pattern: listing this module in ActivityComponent makes FragmentComponent its child.
   */
  @Module(
      subcomponents = FragmentComponent.class
  )
  @DisableInstallInCheck
  public interface FragmentComponentBuilderModule {
    @Binds
    tw.c_2 bindBuilder(FragmentComponent.Builder builder);
  }

  @Module(
      subcomponents = ViewLifecycleComponent.class
  )
  @DisableInstallInCheck
  public interface ViewLifecycleBuilderModule {
    @Binds
    tw.e_2 bindBuilder(ViewLifecycleComponent.Builder builder);
  }

  /**
   * Listed by ActivityRetainedComponent rather than ActivityComponent, which keeps
   * ViewModelComponent off the activity branch.
   */
  @Module(
      subcomponents = ViewModelComponent.class
  )
  @DisableInstallInCheck
  public interface ViewModelComponentBuilderModule {
    @Binds
    tw.f_2 bindBuilder(ViewModelComponent.Builder builder);
  }

  @Module(
      subcomponents = ActivityComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityBuilderModule {
    @Binds
    tw.a_2 bindBuilder(ActivityComponent.Builder builder);
  }

  @Module(
      subcomponents = ActivityRetainedComponent.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedBuilderModule {
    @Binds
    tw.b_2 bindBuilder(
        ActivityRetainedComponent.Builder builder);
  }

  @Module(
      subcomponents = ServiceComponent.class
  )
  @DisableInstallInCheck
  public interface ServiceBuilderModule {
    @Binds
    tw.d_2 bindBuilder(ServiceComponent.Builder builder);
  }
}
