/*
 * Builds GiftData instances from four injected dependencies plus a SavedStateHandle given on each
 * call. The four providers are stored at construction. createGiftVM reads each provider only when
 * a GiftData is requested and passes the results, in constructor order, to the static newInstance.
 * newInstance is the one place here that calls the GiftData constructor, and GiftVMFactoryImpl
 * forwards its requests to createGiftVM.
 */
package app.gift;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.welvidor.ivp.core.data.UserInMemoryDatasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gift.GiftRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GiftVMDelegateFactory {
    public final Provider<CoroutineScope> appScopeProvider;

    public final Provider<UserInMemoryDatasource> myDatasourceProvider;

    public final Provider<SharedPreferences> spProvider;

    public final Provider<GiftRepository> giftRepoProvider;

    public GiftVMDelegateFactory(Provider<CoroutineScope> appScopeProvider,
            Provider<UserInMemoryDatasource> myDatasourceProvider,
            Provider<SharedPreferences> spProvider,
            Provider<GiftRepository> giftRepoProvider) {
        this.appScopeProvider = appScopeProvider;
        this.myDatasourceProvider = myDatasourceProvider;
        this.spProvider = spProvider;
        this.giftRepoProvider = giftRepoProvider;
    }

    /**
     * The SavedStateHandle comes from the caller rather than a provider, so each GiftData gets its
     * own handle. The other four arguments are fetched from their providers again on every call.
     */
    public GiftData createGiftVM(SavedStateHandle savedStateHandle) {
        return newInstance(appScopeProvider.get(), myDatasourceProvider.get(), spProvider.get(), giftRepoProvider.get(), savedStateHandle);
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order.
     */
    public static GiftVMDelegateFactory create(Provider<CoroutineScope> appScopeProvider,
            Provider<UserInMemoryDatasource> myDatasourceProvider,
            Provider<SharedPreferences> spProvider,
            Provider<GiftRepository> giftRepoProvider) {
        return new GiftVMDelegateFactory(appScopeProvider, myDatasourceProvider, spProvider, giftRepoProvider);
    }

    public static GiftData newInstance(CoroutineScope appScope,
            UserInMemoryDatasource myDatasource, SharedPreferences sp,
            GiftRepository giftRepo, SavedStateHandle savedStateHandle) {
        return new GiftData(appScope, myDatasource, sp, giftRepo, savedStateHandle);
    }
}
