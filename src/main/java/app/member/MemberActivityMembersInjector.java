/*
 * Sets MemberActivity's userInMemoryDatasource field from a provider. injectMembers takes a
 * datasource from the provider on each call and hands it to the static
 * injectUserInMemoryDatasource. That method assigns the field directly, so the field cannot be
 * private.
 */
package app.member;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.natives.ivp.member.MemberActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class MemberActivityMembersInjector implements dagger.MembersInjector<MemberActivity> {
  private final javax.inject.Provider<UserInMemoryDatasource> userDatasourceProvider;

  public MemberActivityMembersInjector(javax.inject.Provider<UserInMemoryDatasource> userDatasourceProvider) {
    this.userDatasourceProvider = userDatasourceProvider;
  }

  public static dagger.MembersInjector<MemberActivity> create(
      javax.inject.Provider<UserInMemoryDatasource> userDatasourceProvider) {
    return new MemberActivityMembersInjector(userDatasourceProvider);
  }

  @Override
  public void injectMembers(MemberActivity instance) {
    // Each call asks the provider again; whether that returns a shared instance depends on how the
    // datasource is bound.
    injectUserInMemoryDatasource(instance, userDatasourceProvider.get());
  }

  @InjectedFieldSignature("com.welvidor.natives.ivp.member.MemberActivity.userInMemoryDatasource")
  public static void injectUserInMemoryDatasource(MemberActivity instance,
      UserInMemoryDatasource userInMemoryDatasource) {
    instance.userInMemoryDatasource = userInMemoryDatasource;
  }
}
