package app.member;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.natives.ivp.member.MemberViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hx.e_2;

import pz.a_2;

/**
 * Each get() builds a new MemberViewModel from the datasource the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberViewModelFactory implements e_2<MemberViewModel> {
  private final a_2<UserInMemoryDatasource> userDatasourceProvider;

  public MemberViewModelFactory(a_2<UserInMemoryDatasource> userDatasourceProvider) {
    this.userDatasourceProvider = userDatasourceProvider;
  }

  @Override
  public MemberViewModel get() {
    return newInstance(userDatasourceProvider.get());
  }

  public static MemberViewModelFactory create(
      a_2<UserInMemoryDatasource> userDatasourceProvider) {
    return new MemberViewModelFactory(userDatasourceProvider);
  }

  /**
   * Builds the view model directly from a datasource, without a provider.
   */
  public static MemberViewModel newInstance(UserInMemoryDatasource userInMemoryDatasource) {
    return new MemberViewModel(userInMemoryDatasource);
  }
}
