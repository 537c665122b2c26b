package app.fate;

import com.welvidor.natives.ivp.mainpage.fate.filter.FateFilterViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.fate.data.FateInfoInMemoryDataSource;
import app.fate.data.FateInfoUseCase;

import hx.e_2;

import pz.a_2;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FateFilterViewModelFactory implements e_2<FateFilterViewModel> {
    public final a_2<FateInfoUseCase> fateInfoUseCaseProvider;

    public final a_2<FateInfoInMemoryDataSource> fateInfoInMemoryDataSourceProvider;

    public FateFilterViewModelFactory(
            a_2<FateInfoUseCase> fateInfoUseCaseProvider,
            a_2<FateInfoInMemoryDataSource> fateInfoInMemoryDataSourceProvider) {
        this.fateInfoUseCaseProvider = fateInfoUseCaseProvider;
        this.fateInfoInMemoryDataSourceProvider = fateInfoInMemoryDataSourceProvider;
    }

    @Override
    public FateFilterViewModel get() {
        // Every call builds a new view model and calls get() on both providers again. Whether the
        // use case and data source are shared depends on those providers.
        return newInstance(fateInfoUseCaseProvider.get(), fateInfoInMemoryDataSourceProvider.get());
    }

    public static FateFilterViewModelFactory create(
            a_2<FateInfoUseCase> fateInfoUseCaseProvider,
            a_2<FateInfoInMemoryDataSource> fateInfoInMemoryDataSourceProvider) {
        return new FateFilterViewModelFactory(fateInfoUseCaseProvider, fateInfoInMemoryDataSourceProvider);
    }

    /**
     * The argument order must match the FateFilterViewModel constructor.
     */
    public static FateFilterViewModel newInstance(FateInfoUseCase fateInfoUseCase,
            FateInfoInMemoryDataSource fateInfoInMemoryDataSource) {
        return new FateFilterViewModel(fateInfoUseCase, fateInfoInMemoryDataSource);
    }
}
