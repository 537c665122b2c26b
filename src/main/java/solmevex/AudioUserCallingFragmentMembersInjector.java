package solmevex;

import com.welvidor.ivp.core.data.dao.SocialGiftDao;

import com.welvidor.natives.ivp.audio.calling.AudioUserCallingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import heartbeat.HeartbeatManager;

import ow.b_2;

import javax.inject.Provider;

/**
 * Writes giftDao and heartbeatManager into an AudioUserCallingFragment. The static methods assign
 * the fields directly, so those fields cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class AudioUserCallingFragmentMembersInjector implements b_2<AudioUserCallingFragment> {
  public final Provider<SocialGiftDao> giftDaoProvider;

  public final Provider<HeartbeatManager> heartbeatManagerProvider;

  public AudioUserCallingFragmentMembersInjector(Provider<SocialGiftDao> giftDaoProvider,
      Provider<HeartbeatManager> heartbeatManagerProvider) {
    this.giftDaoProvider = giftDaoProvider;
    this.heartbeatManagerProvider = heartbeatManagerProvider;
  }

  public static b_2<AudioUserCallingFragment> create(
      Provider<SocialGiftDao> giftDaoProvider, Provider<HeartbeatManager> heartbeatManagerProvider) {
    return new AudioUserCallingFragmentMembersInjector(giftDaoProvider, heartbeatManagerProvider);}

  @Override
  public void a(AudioUserCallingFragment instance) {
    injectGiftDao(instance, giftDaoProvider.get());
    injectHeartbeatManager(instance, heartbeatManagerProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.calling.AudioUserCallingFragment.giftDao")
  public static void injectGiftDao(AudioUserCallingFragment instance, SocialGiftDao giftDao) {
    instance.giftDao = giftDao;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.calling.AudioUserCallingFragment.heartbeatManager")
  public static void injectHeartbeatManager(AudioUserCallingFragment instance,
      HeartbeatManager heartbeatManager) {
    instance.heartbeatManager = heartbeatManager;
  }
}
