/*
 * Fills the giftDao and heartbeatManager fields of an AudioHostCallingFragment. create builds an
 * injector that keeps both providers. injectMembers asks each provider for an instance and passes
 * it to a static setter. The setters assign the fragment's fields directly, so those fields must
 * be public to be reached from this package.
 */
package solmevex;

import com.welvidor.ivp.core.data.dao.SocialGiftDao;

import com.welvidor.natives.ivp.audio.calling.AudioHostCallingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import heartbeat.HeartbeatManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AudioHostCallingFragmentMembersInjector implements MembersInjector<AudioHostCallingFragment> {
  /**
   * Source of the SocialGiftDao that ends up in the fragment's giftDao field.
   */
  public final Provider<SocialGiftDao> giftDaoProvider;

  /**
   * Source of the HeartbeatManager that ends up in the fragment's heartbeatManager field.
   */
  public final Provider<HeartbeatManager> heartbeatManagerProvider;

  public AudioHostCallingFragmentMembersInjector(Provider<SocialGiftDao> giftDaoProvider,
      Provider<HeartbeatManager> heartbeatManagerProvider) {
    this.giftDaoProvider = giftDaoProvider;
    this.heartbeatManagerProvider = heartbeatManagerProvider;
  }

  public static MembersInjector<AudioHostCallingFragment> create(
      Provider<SocialGiftDao> giftDaoProvider, Provider<HeartbeatManager> heartbeatManagerProvider) {
    return new AudioHostCallingFragmentMembersInjector(giftDaoProvider, heartbeatManagerProvider);}

  @Override
  public void injectMembers(AudioHostCallingFragment instance) {
    // The gift DAO is set before the heartbeat manager. If the first get() throws, neither field
    // is set.
    injectGiftDao(instance, giftDaoProvider.get());
    injectHeartbeatManager(instance, heartbeatManagerProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.calling.AudioHostCallingFragment.giftDao")
  public static void injectGiftDao(AudioHostCallingFragment instance, SocialGiftDao giftDao) {
    instance.giftDao = giftDao;
  }

  /**
   * The annotation names the target field. The static method is what actually assigns it, and it
   * can also be called on its own to set just this one field.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.calling.AudioHostCallingFragment.heartbeatManager")
  public static void injectHeartbeatManager(AudioHostCallingFragment instance,
      HeartbeatManager heartbeatManager) {
    instance.heartbeatManager = heartbeatManager;
  }
}
