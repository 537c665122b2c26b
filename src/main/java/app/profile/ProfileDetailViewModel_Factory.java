/*
 * Builds ProfileDetailViewModel from six providers. The constructor and create store the
 * providers, get pulls one value from each and passes them to newInstance, and newInstance calls
 * the view model constructor. The argument order in get, newInstance and the constructor call must
 * stay aligned, since each position is matched only by its type.
 */
package app.profile;

import android.content.SharedPreferences;

import app.remark.RemarkRepository;
import app.session.ReportUseCase;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.natives.ivp.profile.ProfileDetailViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileDetailViewModel_Factory implements Factory<ProfileDetailViewModel> {
  public final Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider;

  public final Provider<RemarkRepository> remarkRepositoryProvider;

  public final Provider<ReportUseCase> reportUseCaseProvider;

  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Named updateProfileItemUseCaseProvider but supplies a RequestRepository, and that value
   * becomes the last constructor argument.
   */
  public final Provider<RequestRepository> updateProfileItemUseCaseProvider;

  public ProfileDetailViewModel_Factory(
      Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider,
      Provider<RemarkRepository> remarkRepositoryProvider, Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RequestRepository> updateProfileItemUseCaseProvider) {
    this.userInMemoryDatasourceProvider = userInMemoryDatasourceProvider;
    this.remarkRepositoryProvider = remarkRepositoryProvider;
    this.reportUseCaseProvider = reportUseCaseProvider;
    this.appScopeProvider = appScopeProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.updateProfileItemUseCaseProvider = updateProfileItemUseCaseProvider;
  }

  @Override
  public ProfileDetailViewModel get() {
    // Each get asks every provider again and builds a new ProfileDetailViewModel from whatever
    // instances they hand out.
    return newInstance(userInMemoryDatasourceProvider.get(), remarkRepositoryProvider.get(), reportUseCaseProvider.get(), appScopeProvider.get(), sharedPreferencesProvider.get(), updateProfileItemUseCaseProvider.get());
  }

  public static ProfileDetailViewModel_Factory create(
      Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider,
      Provider<RemarkRepository> remarkRepositoryProvider, Provider<ReportUseCase> reportUseCaseProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RequestRepository> updateProfileItemUseCaseProvider) {
    // create only wraps the providers, so no dependency is resolved until get runs.
    return new ProfileDetailViewModel_Factory(userInMemoryDatasourceProvider, remarkRepositoryProvider, reportUseCaseProvider, appScopeProvider, sharedPreferencesProvider, updateProfileItemUseCaseProvider);
  }

  public static ProfileDetailViewModel newInstance(UserInMemoryDatasource userInMemoryDatasource,
      RemarkRepository remarkRepository, ReportUseCase reportUseCase, CoroutineScope appScope,
      SharedPreferences sharedPreferences, RequestRepository updateProfileItemUseCase) {
    // Can also be called directly with ready-made dependencies, which skips the providers
    // entirely.
    return new ProfileDetailViewModel(userInMemoryDatasource, remarkRepository, reportUseCase, appScope, sharedPreferences, updateProfileItemUseCase);
  }
}
