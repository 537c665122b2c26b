/*
 * create builds the injector from one provider for SocialGiftDao and one for HeartbeatManager. On
 * each injectMembers call, the injector draws a fresh value from each provider and passes it to
 * the matching static setter. The setters run in order, giftDao first and then heartbeatManager,
 * and nothing is cached between calls. Both values come from whatever bindings the component
 * supplies, so their lifetime depends on those bindings and not on this class.
 */
package solmevex;

import com.welvidor.ivp.core.data.dao.SocialGiftDao;

import com.welvidor.natives.ivp.audio.calling.AudioCallingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import heartbeat.HeartbeatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes giftDao and heartbeatManager into an AudioCallingFragment. The static methods assign
 * the fields directly, so those fields cannot be private.
 */
@QualifierMetadata
@DaggerGenerated
public final class AudioUserCallingFragmentMembersInjector implements MembersInjector<AudioCallingFragment> {
  /**
   * Read only inside injectMembers. get() is called once per injection.
   */
  public final Provider<SocialGiftDao> giftDaoProvider;

  public final Provider<HeartbeatManager> heartbeatManagerProvider;

  public AudioUserCallingFragmentMembersInjector(Provider<SocialGiftDao> giftDaoProvider,
      Provider<HeartbeatManager> heartbeatManagerProvider) {
    this.giftDaoProvider = giftDaoProvider;
    this.heartbeatManagerProvider = heartbeatManagerProvider;
  }

  public static MembersInjector<AudioCallingFragment> create(
      Provider<SocialGiftDao> giftDaoProvider, Provider<HeartbeatManager> heartbeatManagerProvider) {
    return new AudioUserCallingFragmentMembersInjector(giftDaoProvider, heartbeatManagerProvider);}

  @Override
  public void injectMembers(AudioCallingFragment instance) {
    // If this get() throws, heartbeatManager is never assigned, because the second line only runs
    // after the first succeeds.
    injectGiftDao(instance, giftDaoProvider.get());
    injectHeartbeatManager(instance, heartbeatManagerProvider.get());
  }

  /**
   * The string names the fragment field this setter writes. The setter can also be called alone to
   * replace just the DAO.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.calling.AudioCallingFragment.giftDao")
  public static void injectGiftDao(AudioCallingFragment instance, SocialGiftDao giftDao) {
    instance.giftDao = giftDao;
  }

  /**
   * Overwrites the field on every call. A second injection replaces the earlier manager and does
   * not keep both.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.calling.AudioCallingFragment.heartbeatManager")
  public static void injectHeartbeatManager(AudioCallingFragment instance,
      HeartbeatManager heartbeatManager) {
    instance.heartbeatManager = heartbeatManager;
  }
}
