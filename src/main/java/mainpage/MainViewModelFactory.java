package mainpage;

import android.content.SharedPreferences;

import com.welvidor.natives.ivp.mainpage.MainViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gift.social.SocialGiftRepository;

import app.fate.FateInfoRepository;

import hx.e_2;

import m10.t0_2;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModelFactory implements e_2<MainViewModel> {
  public final pz.a_2<t0_2> appScopeProvider;

  public final pz.a_2<SocialGiftRepository> giftRepoProvider;

  public final pz.a_2<SharedPreferences> spProvider;

  public final pz.a_2<FateInfoRepository> fateInfoRepositoryProvider;

  public MainViewModelFactory(pz.a_2<t0_2> appScopeProvider,
      pz.a_2<SocialGiftRepository> giftRepoProvider, pz.a_2<SharedPreferences> spProvider,
      pz.a_2<FateInfoRepository> fateInfoRepositoryProvider) {
    this.appScopeProvider = appScopeProvider;
    this.giftRepoProvider = giftRepoProvider;
    this.spProvider = spProvider;
    this.fateInfoRepositoryProvider = fateInfoRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(appScopeProvider.get(), giftRepoProvider.get(), spProvider.get(), fateInfoRepositoryProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is resolved until get() is called.
   */
  public static MainViewModelFactory create(pz.a_2<t0_2> appScopeProvider,
      pz.a_2<SocialGiftRepository> giftRepoProvider, pz.a_2<SharedPreferences> spProvider,
      pz.a_2<FateInfoRepository> fateInfoRepositoryProvider) {
    return new MainViewModelFactory(appScopeProvider, giftRepoProvider, spProvider, fateInfoRepositoryProvider);
  }

  /**
   * Argument order matches MainViewModel's constructor: appScope, giftRepo, sp, then
   * fateInfoRepository.
   */
  public static MainViewModel newInstance(t0_2 appScope,
      SocialGiftRepository giftRepo, SharedPreferences sp, FateInfoRepository fateInfoRepository) {
    return new MainViewModel(appScope, giftRepo, sp, fateInfoRepository);
  }
}
