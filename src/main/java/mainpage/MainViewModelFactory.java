/*
 * Builds MainViewModel from four dependencies: a CoroutineScope, a GiftRepository,
 * SharedPreferences and a FateInfoRepository. The providers are kept from construction and asked
 * in that order on every get, so each call makes a new view model around whatever instances the
 * bindings supply. newInstance does the same construction from plain arguments. The @Binds in
 * MainViewModelModule needs this MainViewModel binding in order to place the view model in Hilt's
 * map.
 */
package mainpage;

import android.content.SharedPreferences;

import com.welvidor.natives.ivp.mainpage.MainViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gift.GiftRepository;

import app.fate.FateInfoRepository;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModelFactory implements Factory<MainViewModel> {
  /**
   * Supplies the scope passed to the view model as appScope.
   */
  public final javax.inject.Provider<CoroutineScope> appScopeProvider;

  public final javax.inject.Provider<GiftRepository> giftRepoProvider;

  public final javax.inject.Provider<SharedPreferences> spProvider;

  public final javax.inject.Provider<FateInfoRepository> fateInfoRepositoryProvider;

  public MainViewModelFactory(javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<GiftRepository> giftRepoProvider, javax.inject.Provider<SharedPreferences> spProvider,
      javax.inject.Provider<FateInfoRepository> fateInfoRepositoryProvider) {
    this.appScopeProvider = appScopeProvider;
    this.giftRepoProvider = giftRepoProvider;
    this.spProvider = spProvider;
    this.fateInfoRepositoryProvider = fateInfoRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Each get resolves all four providers again, so a new MainViewModel is built on every call.
    return newInstance(appScopeProvider.get(), giftRepoProvider.get(), spProvider.get(), fateInfoRepositoryProvider.get());
  }

  public static MainViewModelFactory create(javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<GiftRepository> giftRepoProvider, javax.inject.Provider<SharedPreferences> spProvider,
      javax.inject.Provider<FateInfoRepository> fateInfoRepositoryProvider) {
    // Static entry that only stores the providers; no dependency is created yet.
    return new MainViewModelFactory(appScopeProvider, giftRepoProvider, spProvider, fateInfoRepositoryProvider);
  }

  /**
   * Argument order must match MainViewModel's constructor: scope, gift repository, preferences,
   * fate repository.
   */
  public static MainViewModel newInstance(CoroutineScope appScope,
      GiftRepository giftRepo, SharedPreferences sp, FateInfoRepository fateInfoRepository) {
    return new MainViewModel(appScope, giftRepo, sp, fateInfoRepository);
  }
}
