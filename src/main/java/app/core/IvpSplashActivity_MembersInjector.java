/*
 * Injects the single SdkInitializer field of IvpSplashActivity: injectMembers takes one instance
 * from the provider and passes it to the static injectMSdkInitializer, which assigns the field
 * directly.
 */
package app.core;

import com.welvidor.natives.ivp.IvpSplashActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import sdk.SdkInitializer;

@QualifierMetadata
@DaggerGenerated
public final class IvpSplashActivity_MembersInjector implements dagger.MembersInjector<IvpSplashActivity> {
  public final javax.inject.Provider<SdkInitializer> mSdkInitializerProvider;

  public IvpSplashActivity_MembersInjector(
      javax.inject.Provider<SdkInitializer> mSdkInitializerProvider) {
    this.mSdkInitializerProvider = mSdkInitializerProvider;
  }

  /**
   * The provider is asked again on every call, so injecting twice assigns whatever it returns the
   * second time; whether that is the same object depends on the binding's scope.
   */
  @Override
  public void injectMembers(IvpSplashActivity instance) {
    injectMSdkInitializer(instance, mSdkInitializerProvider.get());
  }

  public static dagger.MembersInjector<IvpSplashActivity> create(
      javax.inject.Provider<SdkInitializer> mSdkInitializerProvider) {
    return new IvpSplashActivity_MembersInjector(mSdkInitializerProvider);
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.IvpSplashActivity.mSdkInitializer")
  public static void injectMSdkInitializer(IvpSplashActivity instance,
      SdkInitializer mSdkInitializer) {
    instance.mSdkInitializer = mSdkInitializer;
  }
}
