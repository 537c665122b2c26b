/*
 * Fills the auth controller field of a VideoCallActivity from a provider it keeps from
 * construction. The provider is asked for a value each time injectMembers runs.
 */
package io;

import com.welvidor.natives.ivp.audio.video.VideoCallActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.common2.AuthController;

@QualifierMetadata
@DaggerGenerated
public final class VideoCallActivityMembersInjector implements MembersInjector<VideoCallActivity> {
  public final javax.inject.Provider<AuthController> authControllerProvider;

  public VideoCallActivityMembersInjector(javax.inject.Provider<AuthController> authControllerProvider) {
    this.authControllerProvider = authControllerProvider;
  }

  public static MembersInjector<VideoCallActivity> create(
      javax.inject.Provider<AuthController> authControllerProvider) {
    return new VideoCallActivityMembersInjector(authControllerProvider);
  }

  @Override
  public void injectMembers(VideoCallActivity instance) {
    // The provider is called at injection time rather than in the constructor, so the value comes
    // from the component's binding when the activity is injected.
    injectAuthController(instance, authControllerProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.audio.video.VideoCallActivity.authController")
  public static void injectAuthController(VideoCallActivity instance,
      AuthController authController) {
    // Writes the field directly, which requires the field to stay accessible from this package.
    instance.authController = authController;
  }
}
