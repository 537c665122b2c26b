/*
 * Injects a ForegroundNotificationServiceManager into an AudioCallingActivity. create wraps the
 * provider in a new injector, and injectMembers takes one instance from it and hands it to the
 * static helper, which assigns the activity's field. The helper lives in another package and
 * assigns the field directly, so that field must stay public.
 */
package solmevex;

import com.welvidor.natives.ivp.audio.calling.AudioCallingActivity;

import app.deviceid.ForegroundNotificationServiceManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AudioCallingActivityMembersInjector implements MembersInjector<AudioCallingActivity> {
  public final Provider<ForegroundNotificationServiceManager> foregroundNotificationServiceManagerProvider;

  public AudioCallingActivityMembersInjector(
      Provider<ForegroundNotificationServiceManager> foregroundNotificationServiceManagerProvider) {
    this.foregroundNotificationServiceManagerProvider = foregroundNotificationServiceManagerProvider;
  }

  public static MembersInjector<AudioCallingActivity> create(
      Provider<ForegroundNotificationServiceManager> foregroundNotificationServiceManagerProvider) {
    return new AudioCallingActivityMembersInjector(foregroundNotificationServiceManagerProvider);}

  @Override
  public void injectMembers(AudioCallingActivity instance) {
    // get() is called again on every injectMembers call, so whether each call gets the same
    // manager depends on how the provider is scoped.
    injectForegroundNotificationServiceManager(instance, foregroundNotificationServiceManagerProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.calling.AudioCallingActivity.foregroundNotificationServiceManager")
  public static void injectForegroundNotificationServiceManager(
      AudioCallingActivity instance,
      ForegroundNotificationServiceManager foregroundNotificationServiceManager) {
    // A plain field write that does no null check, so a null from the provider is stored as is.
    instance.foregroundNotificationServiceManager = foregroundNotificationServiceManager;
  }
}
