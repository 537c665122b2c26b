/*
 * Dagger factory that builds FateFilterViewModel from two providers, one for FateInfoUseCase and
 * one for FateInfoInMemoryDataSource. create wraps the providers, and get pulls one value from
 * each on every call. newInstance then passes both to the ViewModel constructor, so every get
 * returns a new FateFilterViewModel.
 */
package app.fate;

import com.welvidor.natives.ivp.mainpage.fate.filter.FateFilterViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.fate.data.FateInfoInMemoryDataSource;
import app.fate.data.FateInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FateFilterViewModelFactory implements Factory<FateFilterViewModel> {
    /**
     * The providers are held rather than their values, so each dependency is resolved at get time
     * and not when the factory is built.
     */
    public final Provider<FateInfoUseCase> fateInfoUseCaseProvider;

    public final Provider<FateInfoInMemoryDataSource> fateInfoInMemoryDataSourceProvider;

    public FateFilterViewModelFactory(
            Provider<FateInfoUseCase> fateInfoUseCaseProvider,
            Provider<FateInfoInMemoryDataSource> fateInfoInMemoryDataSourceProvider) {
        this.fateInfoUseCaseProvider = fateInfoUseCaseProvider;
        this.fateInfoInMemoryDataSourceProvider = fateInfoInMemoryDataSourceProvider;
    }

    @Override
    public FateFilterViewModel get() {
        // Both providers are called on each get, and whether they return shared or new instances
        // depends on their own bindings.
        return newInstance(fateInfoUseCaseProvider.get(), fateInfoInMemoryDataSourceProvider.get());
    }

    /**
     * create only wraps the two providers; it resolves neither of them.
     */
    public static FateFilterViewModelFactory create(
            Provider<FateInfoUseCase> fateInfoUseCaseProvider,
            Provider<FateInfoInMemoryDataSource> fateInfoInMemoryDataSourceProvider) {
        return new FateFilterViewModelFactory(fateInfoUseCaseProvider, fateInfoInMemoryDataSourceProvider);
    }

    /**
     * The static form lets callers that already have both dependencies build the ViewModel without
     * going through providers.
     */
    public static FateFilterViewModel newInstance(FateInfoUseCase fateInfoUseCase,
            FateInfoInMemoryDataSource fateInfoInMemoryDataSource) {
        return new FateFilterViewModel(fateInfoUseCase, fateInfoInMemoryDataSource);
    }
}
