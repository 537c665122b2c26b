/*
 * Dagger factory for RealCertStatusManager. get takes SharedPreferences from the provider on each
 * call and passes them to the constructor, as newInstance does directly, so get itself builds a
 * new manager every time it is called.
 */
package app.encoded;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import factory.DaggerFactory;

import inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RealCertStatusManager_Factory implements DaggerFactory<RealCertStatusManager> {
  public final Provider<SharedPreferences> spProvider;

  public RealCertStatusManager_Factory(Provider<SharedPreferences> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public RealCertStatusManager get() {
    return newInstance(spProvider.get());
  }

  public static RealCertStatusManager_Factory create(Provider<SharedPreferences> spProvider) {
    return new RealCertStatusManager_Factory(spProvider);
  }

  public static RealCertStatusManager newInstance(SharedPreferences sp) {
    return new RealCertStatusManager(sp);
  }
}
