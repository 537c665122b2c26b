/*
 * Injects three fields of IvpApplication: shared preferences, the SDK initializer and the
 * heartbeat manager. Each value is pulled from its stored provider and assigned straight to the
 * field. An injector is made through create and runs once injectMembers is called on an existing
 * application object; the static inject methods write one field each and can be called directly
 * with values already in hand.
 */
package app.core;

import android.content.SharedPreferences;

import com.welvidor.natives.ivp.IvpApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import heartbeat.HeartbeatManager;

import sdk.SdkInitializer;

@QualifierMetadata
@DaggerGenerated
public final class IvpApplication_MembersInjector implements dagger.MembersInjector<IvpApplication> {
  /**
   * No provider is queried at construction; values are requested only inside injectMembers.
   */
  public final javax.inject.Provider<SharedPreferences> spProvider;

  public final javax.inject.Provider<SdkInitializer> mSdkInitializerProvider;

  public final javax.inject.Provider<HeartbeatManager> heartbeatManagerProvider;

  public IvpApplication_MembersInjector(javax.inject.Provider<SharedPreferences> spProvider,
      javax.inject.Provider<SdkInitializer> mSdkInitializerProvider,
      javax.inject.Provider<HeartbeatManager> heartbeatManagerProvider) {
    this.spProvider = spProvider;
    this.mSdkInitializerProvider = mSdkInitializerProvider;
    this.heartbeatManagerProvider = heartbeatManagerProvider;
  }

  /**
   * Fields are set in a fixed order: sp, then mSdkInitializer, then heartbeatManager. If a
   * provider's get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(IvpApplication instance) {
    injectSp(instance, spProvider.get());
    injectMSdkInitializer(instance, mSdkInitializerProvider.get());
    injectHeartbeatManager(instance, heartbeatManagerProvider.get());
  }

  public static dagger.MembersInjector<IvpApplication> create(
      javax.inject.Provider<SharedPreferences> spProvider, javax.inject.Provider<SdkInitializer> mSdkInitializerProvider,
      javax.inject.Provider<HeartbeatManager> heartbeatManagerProvider) {
    return new IvpApplication_MembersInjector(spProvider, mSdkInitializerProvider, heartbeatManagerProvider);
  }

  /**
   * The assignment below reaches across packages, so the target field must be visible to this
   * class; the annotation records which field that is.
   */
  @InjectedFieldSignature("com.welvidor.natives.ivp.IvpApplication.sp")
  public static void injectSp(IvpApplication instance, SharedPreferences sp) {
    instance.sp = sp;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.IvpApplication.mSdkInitializer")
  public static void injectMSdkInitializer(IvpApplication instance, SdkInitializer mSdkInitializer) {
    instance.mSdkInitializer = mSdkInitializer;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.IvpApplication.heartbeatManager")
  public static void injectHeartbeatManager(IvpApplication instance,
      HeartbeatManager heartbeatManager) {
    instance.heartbeatManager = heartbeatManager;
  }
}
