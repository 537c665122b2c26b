/*
 * Builds MemberViewModel instances from a provider of UserInMemoryDatasource. get fetches a
 * datasource and passes it to newInstance, which calls the constructor. create wraps a provider in
 * a new factory. Each get returns a new view model.
 */
package app.member;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.natives.ivp.member.MemberViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberViewModelFactory implements Factory<MemberViewModel> {
  private final Provider<UserInMemoryDatasource> userDatasourceProvider;

  public MemberViewModelFactory(Provider<UserInMemoryDatasource> userDatasourceProvider) {
    this.userDatasourceProvider = userDatasourceProvider;
  }

  @Override
  public MemberViewModel get() {
    return newInstance(userDatasourceProvider.get());
  }

  public static MemberViewModelFactory create(
      Provider<UserInMemoryDatasource> userDatasourceProvider) {
    return new MemberViewModelFactory(userDatasourceProvider);
  }

  public static MemberViewModel newInstance(UserInMemoryDatasource userInMemoryDatasource) {
    return new MemberViewModel(userInMemoryDatasource);
  }
}
