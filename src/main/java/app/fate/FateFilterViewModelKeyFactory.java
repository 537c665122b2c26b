/*
 * Dagger factory that supplies FateFilterViewModel's key string to Hilt's ViewModel key set. It
 * takes no dependencies, so create hands out one shared instance from KeyFactoryHolder, and get
 * returns whatever KeySetModule provides.
 */
package app.fate;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class FateFilterViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static FateFilterViewModelKeyFactory create() {
        return FateFilterViewModelKeyFactory.KeyFactoryHolder.getInstance();
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the provider method returns null, so
     * a null key never reaches the set.
     */
    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(
                FateFilterViewModelModule.KeySetModule.provideFateFilterViewModelKey());
    }

    /**
     * The holder class is initialised on its first use, so INSTANCE is created lazily and only
     * once, with no locking in create.
     */
    public static final class KeyFactoryHolder {
        public static final FateFilterViewModelKeyFactory INSTANCE = new FateFilterViewModelKeyFactory();

        public static FateFilterViewModelKeyFactory getInstance() {
            return INSTANCE;
        }
    }
}
