/*
 * A Dagger module, exempt from Hilt's InstallIn check, that supplies GiftData.GiftVMFactory. It
 * builds the delegate factory from the four providers and wraps that factory in GiftVMFactoryImpl.
 */
package app.gift;

import android.content.SharedPreferences;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

import gift.GiftRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Binds GiftData.GiftVMFactory to GiftVMFactoryImpl over GiftVMDelegateFactory, as the generated
 * assisted-factory module would.
 */
@Module
@DisableInstallInCheck
public final class GiftVMFactoryModule {

    @Provides
    static GiftData.GiftVMFactory provideGiftVMFactory(Provider<CoroutineScope> appScopeProvider,
            Provider<UserInMemoryDatasource> myDatasourceProvider,
            Provider<SharedPreferences> spProvider,
            Provider<GiftRepository> giftRepoProvider) {
        // The providers are passed on unresolved, and get() takes the factory out of what
        // GiftVMFactoryImpl.create returns.
        return GiftVMFactoryImpl.create(GiftVMDelegateFactory.create(appScopeProvider, myDatasourceProvider, spProvider, giftRepoProvider)).get();
    }
}
