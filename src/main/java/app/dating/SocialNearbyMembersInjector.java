/*
 * Injects six dependencies into a SocialNearbyFragment's fields. Each dependency comes from its
 * own Provider, held in a final field and fixed at construction. injectMembers calls get on every
 * provider and passes each result to a static setter that assigns the matching field. The setters
 * can also be called alone to set a single field.
 */
package app.dating;

import android.content.SharedPreferences;

import app.encoded.RealCertStatusManager;
import app.task.TaskPointManager;
import conversation.ui.ChatRoomInMemoryDatasource;
import com.welvidor.ivp.core.data.dao.FateInfoDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import mainpage.LoginStateManager;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocialNearbyMembersInjector implements dagger.MembersInjector<SocialNearbyFragment> {
  /**
   * Supplies the SharedPreferences for the fragment's sp field; the other five providers pair with
   * fields the same way.
   */
  public final Provider<SharedPreferences> spProvider;

  public final Provider<RealCertStatusManager> realCertStatusManagerProvider;

  public final Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider;

  public final Provider<LoginStateManager> authControllerProvider;

  public final Provider<TaskPointManager> taskPointDatasourceProvider;

  public final Provider<FateInfoDao> fateInfoDaoProvider;

  public SocialNearbyMembersInjector(Provider<SharedPreferences> spProvider,
      Provider<RealCertStatusManager> realCertStatusManagerProvider,
      Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
      Provider<LoginStateManager> authControllerProvider,
      Provider<TaskPointManager> taskPointDatasourceProvider,
      Provider<FateInfoDao> fateInfoDaoProvider) {
    this.spProvider = spProvider;
    this.realCertStatusManagerProvider = realCertStatusManagerProvider;
    this.chatRoomInMemoryDatasourceProvider = chatRoomInMemoryDatasourceProvider;
    this.authControllerProvider = authControllerProvider;
    this.taskPointDatasourceProvider = taskPointDatasourceProvider;
    this.fateInfoDaoProvider = fateInfoDaoProvider;
  }

  /**
   * Only forwards to the constructor, keeping the same argument order.
   */
  public static dagger.MembersInjector<SocialNearbyFragment> create(
      Provider<SharedPreferences> spProvider,
      Provider<RealCertStatusManager> realCertStatusManagerProvider,
      Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
      Provider<LoginStateManager> authControllerProvider,
      Provider<TaskPointManager> taskPointDatasourceProvider,
      Provider<FateInfoDao> fateInfoDaoProvider) {
    return new SocialNearbyMembersInjector(spProvider, realCertStatusManagerProvider, chatRoomInMemoryDatasourceProvider, authControllerProvider, taskPointDatasourceProvider, fateInfoDaoProvider);
  }

  @Override
  public void injectMembers(SocialNearbyFragment instance) {
    // Providers are asked in field order, and get runs again on every call. Whether it returns the
    // same object as before depends on each provider.
    injectSp(instance, spProvider.get());
    injectRealCertStatusManager(instance, realCertStatusManagerProvider.get());
    injectChatRoomInMemoryDatasource(instance, chatRoomInMemoryDatasourceProvider.get());
    injectAuthController(instance, authControllerProvider.get());
    injectTaskPointDatasource(instance, taskPointDatasourceProvider.get());
    injectFateInfoDao(instance, fateInfoDaoProvider.get());
  }

  /**
   * Assigns directly with no null check, so a null from the provider leaves the field null. The
   * annotation records the field this setter targets.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialNearbyFragment.sp")
  public static void injectSp(SocialNearbyFragment instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialNearbyFragment.realCertStatusManager")
  public static void injectRealCertStatusManager(SocialNearbyFragment instance,
      RealCertStatusManager realCertStatusManager) {
    instance.realCertStatusManager = realCertStatusManager;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialNearbyFragment.chatRoomInMemoryDatasource")
  public static void injectChatRoomInMemoryDatasource(SocialNearbyFragment instance,
      ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
    instance.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialNearbyFragment.authController")
  public static void injectAuthController(SocialNearbyFragment instance,
      LoginStateManager authController) {
    // The LoginStateManager is stored in the field named authController.
    instance.authController = authController;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialNearbyFragment.taskPointDatasource")
  public static void injectTaskPointDatasource(SocialNearbyFragment instance,
      TaskPointManager taskPointDatasource) {
    // The TaskPointManager is stored in the field named taskPointDatasource.
    instance.taskPointDatasource = taskPointDatasource;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.entry.SocialNearbyFragment.fateInfoDao")
  public static void injectFateInfoDao(SocialNearbyFragment instance, FateInfoDao fateInfoDao) {
    // Last setter run by injectMembers; like the others, it overwrites any value the field already
    // held.
    instance.fateInfoDao = fateInfoDao;
  }
}
