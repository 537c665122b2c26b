/*
 * Sets five fields of a VideoCallFragment, each from its own provider: the in-memory user data
 * source, the cert status manager, the coroutine scope named appScope, the gift DAO and the
 * heartbeat manager. The providers are kept from construction, and each is asked for a value only
 * when injectMembers runs, in the order written there. The static inject methods each write a
 * single field, so one field can also be set alone.
 */
package io;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.core.data.dao.SocialGiftDao;
import com.welvidor.natives.ivp.audio.video.VideoCallFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.encoded.RealCertStatusManager;

import heartbeat.HeartbeatManager;

import kotlinx.coroutines.CoroutineScope;

@QualifierMetadata
@DaggerGenerated
public final class VideoCallFragmentMembersInjector implements MembersInjector<VideoCallFragment> {
  public final javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider;

  public final javax.inject.Provider<RealCertStatusManager> realCertStatusManagerProvider;

  public final javax.inject.Provider<CoroutineScope> appScopeProvider;

  public final javax.inject.Provider<SocialGiftDao> giftDaoProvider;

  public final javax.inject.Provider<HeartbeatManager> heartbeatManagerProvider;

  /**
   * Only stores the providers. Nothing is fetched until injection, so building this object costs
   * nothing and triggers no dependency creation.
   */
  public VideoCallFragmentMembersInjector(
      javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider,
      javax.inject.Provider<RealCertStatusManager> realCertStatusManagerProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider, javax.inject.Provider<SocialGiftDao> giftDaoProvider,
      javax.inject.Provider<HeartbeatManager> heartbeatManagerProvider) {
    this.userInMemoryDatasourceProvider = userInMemoryDatasourceProvider;
    this.realCertStatusManagerProvider = realCertStatusManagerProvider;
    this.appScopeProvider = appScopeProvider;
    this.giftDaoProvider = giftDaoProvider;
    this.heartbeatManagerProvider = heartbeatManagerProvider;
  }

  /**
   * A factory equivalent to the constructor, returned as the plain MembersInjector interface.
   */
  public static MembersInjector<VideoCallFragment> create(
      javax.inject.Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider,
      javax.inject.Provider<RealCertStatusManager> realCertStatusManagerProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider, javax.inject.Provider<SocialGiftDao> giftDaoProvider,
      javax.inject.Provider<HeartbeatManager> heartbeatManagerProvider) {
    return new VideoCallFragmentMembersInjector(userInMemoryDatasourceProvider, realCertStatusManagerProvider, appScopeProvider, giftDaoProvider, heartbeatManagerProvider);
  }

  @Override
  public void injectMembers(VideoCallFragment instance) {
    // Fields are set one after another. If a provider throws partway through, the fields before it
    // stay set and the ones after it remain unassigned.
    injectUserInMemoryDatasource(instance, userInMemoryDatasourceProvider.get());
    injectRealCertStatusManager(instance, realCertStatusManagerProvider.get());
    injectAppScope(instance, appScopeProvider.get());
    injectGiftDao(instance, giftDaoProvider.get());
    injectHeartbeatManager(instance, heartbeatManagerProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.video.VideoCallFragment.userInMemoryDatasource")
  public static void injectUserInMemoryDatasource(VideoCallFragment instance,
      UserInMemoryDatasource userInMemoryDatasource) {
    instance.userInMemoryDatasource = userInMemoryDatasource;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.video.VideoCallFragment.realCertStatusManager")
  public static void injectRealCertStatusManager(VideoCallFragment instance,
      RealCertStatusManager realCertStatusManager) {
    instance.realCertStatusManager = realCertStatusManager;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.video.VideoCallFragment.appScope")
  public static void injectAppScope(VideoCallFragment instance, CoroutineScope appScope) {
    // The fragment receives whatever scope object the provider returns, so coroutines launched in
    // it are not tied to this fragment's lifecycle by this code.
    instance.appScope = appScope;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.video.VideoCallFragment.giftDao")
  public static void injectGiftDao(VideoCallFragment instance, SocialGiftDao giftDao) {
    instance.giftDao = giftDao;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.video.VideoCallFragment.heartbeatManager")
  public static void injectHeartbeatManager(VideoCallFragment instance,
      HeartbeatManager heartbeatManager) {
    instance.heartbeatManager = heartbeatManager;
  }
}
