/*
 * Fills the two injected fields of ProfileDetailActivity. injectMembers fetches a value from each
 * Provider and hands it to the matching static setter, which assigns the field directly. The
 * constructor and create only store the providers, so nothing is fetched until injectMembers runs.
 */
package app.profile;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.natives.ivp.profile.ProfileDetailActivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.encoded.RealCertStatusManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ProfileDetailActivity_MembersInjector implements MembersInjector<ProfileDetailActivity> {
  public final Provider<RealCertStatusManager> certStatusManagerProvider;

  public final Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider;

  public ProfileDetailActivity_MembersInjector(
      Provider<RealCertStatusManager> certStatusManagerProvider,
      Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider) {
    this.certStatusManagerProvider = certStatusManagerProvider;
    this.userInMemoryDatasourceProvider = userInMemoryDatasourceProvider;
  }

  public static MembersInjector<ProfileDetailActivity> create(
      Provider<RealCertStatusManager> certStatusManagerProvider,
      Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider) {
    return new ProfileDetailActivity_MembersInjector(certStatusManagerProvider, userInMemoryDatasourceProvider);
  }

  @Override
  public void injectMembers(ProfileDetailActivity instance) {
    // The RealCertStatusManager is set before the user data source. Each call asks the providers
    // again, so whether instances are shared depends on how those types are bound.
    injectRealCertStatusManager(instance, certStatusManagerProvider.get());
    injectUserInMemoryDatasource(instance, userInMemoryDatasourceProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.profile.ProfileDetailActivity.realCertStatusManager")
  public static void injectRealCertStatusManager(ProfileDetailActivity instance,
      RealCertStatusManager realCertStatusManager) {
    // Writing the fields directly requires realCertStatusManager and userInMemoryDatasource to be
    // non-private on ProfileDetailActivity.
    instance.realCertStatusManager = realCertStatusManager;
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.profile.ProfileDetailActivity.userInMemoryDatasource")
  public static void injectUserInMemoryDatasource(ProfileDetailActivity instance,
      UserInMemoryDatasource userInMemoryDatasource) {
    instance.userInMemoryDatasource = userInMemoryDatasource;
  }
}
