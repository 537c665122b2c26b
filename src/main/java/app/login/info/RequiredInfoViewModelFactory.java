/*
 * Factory that builds a RequiredInfoViewModel from two providers. Each get call draws a fresh
 * value from each provider and passes both to newInstance, which calls the constructor. create
 * builds a factory around the providers.
 */
package app.login.info;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;
import com.welvidor.ivp.login.info.RequiredInfoViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.common2.AuthController;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequiredInfoViewModelFactory implements Factory<RequiredInfoViewModel> {
    /**
     * Supplies the in-memory user data source passed as the first constructor argument.
     */
    public final Provider<UserInMemoryDatasource> datasourceProvider;

    /**
     * Supplies the AuthController passed as the second constructor argument.
     */
    public final Provider<AuthController> repositoryProvider;

    public RequiredInfoViewModelFactory(Provider<UserInMemoryDatasource> datasourceProvider,
            Provider<AuthController> repositoryProvider) {
        this.datasourceProvider = datasourceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RequiredInfoViewModel get() {
        // Values are drawn from the providers on every call, so scoping is left to those
        // providers.
        return newInstance(datasourceProvider.get(), repositoryProvider.get());
    }

    public static RequiredInfoViewModelFactory create(
            Provider<UserInMemoryDatasource> datasourceProvider,
            Provider<AuthController> repositoryProvider) {
        return new RequiredInfoViewModelFactory(datasourceProvider, repositoryProvider);
    }

    public static RequiredInfoViewModel newInstance(UserInMemoryDatasource datasource,
            AuthController repository) {
        return new RequiredInfoViewModel(datasource, repository);
    }
}
