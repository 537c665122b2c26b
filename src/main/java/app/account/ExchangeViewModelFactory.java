/*
 * Creates IncomeExchangeViewModel instances Dagger-style from three injected providers plus a
 * SavedStateHandle supplied per call. The static create and newInstance entry points let generated
 * wiring build either the factory or the ViewModel directly. get pulls each dependency from its
 * provider at call time, so how often those objects are shared depends on how the providers are
 * scoped.
 */
package app.account;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;

import com.welvidor.natives.ivp.income.exchange.IncomeExchangeViewModel;

import app.encoded.RealCertStatusManager;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ExchangeViewModelFactory {
  /**
   * Supplies the CoroutineScope handed to the ViewModel as its application scope.
   */
  public final Provider<CoroutineScope> appScopeProvider;

  public final Provider<RealCertStatusManager> realCertStatusManagerProvider;

  public final Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public ExchangeViewModelFactory(Provider<CoroutineScope> appScopeProvider,
      Provider<RealCertStatusManager> realCertStatusManagerProvider,
      Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider) {
    this.appScopeProvider = appScopeProvider;
    this.realCertStatusManagerProvider = realCertStatusManagerProvider;
    this.userInMemoryDatasourceProvider = userInMemoryDatasourceProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static ExchangeViewModelFactory create(Provider<CoroutineScope> appScopeProvider,
      Provider<RealCertStatusManager> realCertStatusManagerProvider,
      Provider<UserInMemoryDatasource> userInMemoryDatasourceProvider) {
    return new ExchangeViewModelFactory(appScopeProvider, realCertStatusManagerProvider, userInMemoryDatasourceProvider);
  }

  /**
   * Passes the four arguments straight to the ViewModel constructor in this order, with no
   * providers involved.
   */
  public static IncomeExchangeViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineScope appScope, RealCertStatusManager realCertStatusManager,
      UserInMemoryDatasource userInMemoryDatasource) {
    return new IncomeExchangeViewModel(savedStateHandle, appScope, realCertStatusManager, userInMemoryDatasource);
  }

  /**
   * Calls each provider's get on every invocation, then delegates to newInstance with the caller's
   * SavedStateHandle.
   */
  public IncomeExchangeViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, appScopeProvider.get(), realCertStatusManagerProvider.get(), userInMemoryDatasourceProvider.get());
  }
}
