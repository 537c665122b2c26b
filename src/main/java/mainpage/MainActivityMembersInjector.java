/*
 * Fills eleven fields of MainActivity from Dagger providers. injectMembers calls get on each
 * provider in a fixed order and hands each result to a static setter that assigns the matching
 * field. Providers are stored at construction and read only when injectMembers runs, so whether an
 * object is new or shared depends on its binding. Each static setter can also be called on its own
 * and names its target field in @InjectedFieldSignature.
 */
package mainpage;

import android.content.SharedPreferences;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.core.data.dao.AVOrderDao;
import com.welvidor.ivp.core.data.dao.FateInfoDao;
import com.welvidor.natives.ivp.mainpage.MainActivity;

import app.common2.ImConnectManager;
import app.core.OneTimeTaskManager;
import app.deviceid.ForegroundNotificationServiceManager;
import app.encoded.RealCertStatusManager;
import app.task.TaskPointManager;
import conversation.ui.ChatRoomInMemoryDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the AVOrderDao stored in MainActivity.orderDao, which is the first field
   * injectMembers fills.
   */
  public final javax.inject.Provider<AVOrderDao> orderDaoProvider;

  /**
   * Supplies the ImConnectManager stored in MainActivity.imConnectManager.
   */
  public final javax.inject.Provider<ImConnectManager> imConnectManagerProvider;

  /**
   * Supplies the ChatRoomInMemoryDatasource for MainActivity.chatRoomInMemoryDatasource.
   */
  public final javax.inject.Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider;

  public final javax.inject.Provider<RealCertStatusManager> realCertStatusManagerProvider;

  /**
   * Supplies a LoginStateManager, which injectAuthController stores in
   * MainActivity.authController.
   */
  public final javax.inject.Provider<LoginStateManager> authControllerProvider;

  public final javax.inject.Provider<ForegroundNotificationServiceManager> foregroundNotificationServiceManagerProvider;

  public final javax.inject.Provider<OneTimeTaskManager> oneTimeTaskManagerProvider;

  /**
   * Supplies a TaskPointManager, which ends up in MainActivity.taskPointDatasource.
   */
  public final javax.inject.Provider<TaskPointManager> taskPointDatasourceProvider;

  public final javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider;

  /**
   * Supplies the SharedPreferences assigned to MainActivity.sp.
   */
  public final javax.inject.Provider<SharedPreferences> spProvider;

  /**
   * Supplies the FateInfoDao for MainActivity.fateInfoDao, which is the last field filled.
   */
  public final javax.inject.Provider<FateInfoDao> fateInfoDaoProvider;

  /**
   * Only stores the providers; no get is called here, so nothing is created until injectMembers
   * runs.
   */
  public MainActivityMembersInjector(javax.inject.Provider<AVOrderDao> orderDaoProvider,
      javax.inject.Provider<ImConnectManager> imConnectManagerProvider,
      javax.inject.Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
      javax.inject.Provider<RealCertStatusManager> realCertStatusManagerProvider,
      javax.inject.Provider<LoginStateManager> authControllerProvider,
      javax.inject.Provider<ForegroundNotificationServiceManager> foregroundNotificationServiceManagerProvider,
      javax.inject.Provider<OneTimeTaskManager> oneTimeTaskManagerProvider,
      javax.inject.Provider<TaskPointManager> taskPointDatasourceProvider,
      javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider,
      javax.inject.Provider<SharedPreferences> spProvider, javax.inject.Provider<FateInfoDao> fateInfoDaoProvider) {
    this.orderDaoProvider = orderDaoProvider;
    this.imConnectManagerProvider = imConnectManagerProvider;
    this.chatRoomInMemoryDatasourceProvider = chatRoomInMemoryDatasourceProvider;
    this.realCertStatusManagerProvider = realCertStatusManagerProvider;
    this.authControllerProvider = authControllerProvider;
    this.foregroundNotificationServiceManagerProvider = foregroundNotificationServiceManagerProvider;
    this.oneTimeTaskManagerProvider = oneTimeTaskManagerProvider;
    this.taskPointDatasourceProvider = taskPointDatasourceProvider;
    this.userInMemoryDatasourceProvider = userInMemoryDatasourceProvider;
    this.spProvider = spProvider;
    this.fateInfoDaoProvider = fateInfoDaoProvider;
  }

  public static MembersInjector<MainActivity> create(javax.inject.Provider<AVOrderDao> orderDaoProvider,
      javax.inject.Provider<ImConnectManager> imConnectManagerProvider,
      javax.inject.Provider<ChatRoomInMemoryDatasource> chatRoomInMemoryDatasourceProvider,
      javax.inject.Provider<RealCertStatusManager> realCertStatusManagerProvider,
      javax.inject.Provider<LoginStateManager> authControllerProvider,
      javax.inject.Provider<ForegroundNotificationServiceManager> foregroundNotificationServiceManagerProvider,
      javax.inject.Provider<OneTimeTaskManager> oneTimeTaskManagerProvider,
      javax.inject.Provider<TaskPointManager> taskPointDatasourceProvider,
      javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider,
      javax.inject.Provider<SharedPreferences> spProvider, javax.inject.Provider<FateInfoDao> fateInfoDaoProvider) {
    // Static entry that forwards to the constructor with the arguments in the same order.
    return new MainActivityMembersInjector(orderDaoProvider, imConnectManagerProvider, chatRoomInMemoryDatasourceProvider, realCertStatusManagerProvider, authControllerProvider, foregroundNotificationServiceManagerProvider, oneTimeTaskManagerProvider, taskPointDatasourceProvider, userInMemoryDatasourceProvider, spProvider, fateInfoDaoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Fields are set one by one from orderDao down to fateInfoDao. If any provider's get throws,
    // the fields before it are already assigned and the rest stay unset.
    injectOrderDao(instance, orderDaoProvider.get());
    injectImConnectManager(instance, imConnectManagerProvider.get());
    injectChatRoomInMemoryDatasource(instance, chatRoomInMemoryDatasourceProvider.get());
    injectRealCertStatusManager(instance, realCertStatusManagerProvider.get());
    // LoginStateManager carries @Singleton, so how many activities share this object depends on
    // the component that provides it.
    injectAuthController(instance, authControllerProvider.get());
    injectForegroundNotificationServiceManager(instance, foregroundNotificationServiceManagerProvider.get());
    injectOneTimeTaskManager(instance, oneTimeTaskManagerProvider.get());
    injectTaskPointDatasource(instance, taskPointDatasourceProvider.get());
    injectUserInMemoryDatasource(instance, userInMemoryDatasourceProvider.get());
    injectSp(instance, spProvider.get());
    injectFateInfoDao(instance, fateInfoDaoProvider.get());
  }

  /**
   * Plain field assignment, so MainActivity.authController must be accessible from this package
   * and accept a LoginStateManager.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.authController")
  public static void injectAuthController(MainActivity instance, LoginStateManager authController) {
    instance.authController = authController;
  }

  /**
   * Fills the field that injectMembers sets third.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.chatRoomInMemoryDatasource")
  public static void injectChatRoomInMemoryDatasource(MainActivity instance,
      ChatRoomInMemoryDatasource chatRoomInMemoryDatasource) {
    instance.chatRoomInMemoryDatasource = chatRoomInMemoryDatasource;
  }

  /**
   * Used last in injectMembers, after sp.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.fateInfoDao")
  public static void injectFateInfoDao(MainActivity instance, FateInfoDao fateInfoDao) {
    instance.fateInfoDao = fateInfoDao;
  }

  /**
   * Sixth assignment in injectMembers, right after authController.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.foregroundNotificationServiceManager")
  public static void injectForegroundNotificationServiceManager(MainActivity instance,
      ForegroundNotificationServiceManager foregroundNotificationServiceManager) {
    instance.foregroundNotificationServiceManager = foregroundNotificationServiceManager;
  }

  /**
   * Second assignment in injectMembers.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.imConnectManager")
  public static void injectImConnectManager(MainActivity instance,
      ImConnectManager imConnectManager) {
    instance.imConnectManager = imConnectManager;
  }

  /**
   * Seventh assignment in injectMembers.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.oneTimeTaskManager")
  public static void injectOneTimeTaskManager(MainActivity instance,
      OneTimeTaskManager oneTimeTaskManager) {
    instance.oneTimeTaskManager = oneTimeTaskManager;
  }

  /**
   * First assignment made by injectMembers.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.orderDao")
  public static void injectOrderDao(MainActivity instance, AVOrderDao orderDao) {
    instance.orderDao = orderDao;
  }

  /**
   * Fourth assignment, just before authController.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.realCertStatusManager")
  public static void injectRealCertStatusManager(MainActivity instance,
      RealCertStatusManager realCertStatusManager) {
    instance.realCertStatusManager = realCertStatusManager;
  }

  /**
   * Tenth assignment; the preferences object comes from whatever SharedPreferences binding the
   * graph holds.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.sp")
  public static void injectSp(MainActivity instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  /**
   * Eighth assignment; the field name differs from the TaskPointManager type it holds.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.taskPointDatasource")
  public static void injectTaskPointDatasource(MainActivity instance,
      TaskPointManager taskPointDatasource) {
    instance.taskPointDatasource = taskPointDatasource;
  }

  /**
   * Ninth assignment, placed just before sp.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.mainpage.MainActivity.userInMemoryDatasource")
  public static void injectUserInMemoryDatasource(MainActivity instance,
      UserInMemoryDatasource userInMemoryDatasource) {
    instance.userInMemoryDatasource = userInMemoryDatasource;
  }
}
