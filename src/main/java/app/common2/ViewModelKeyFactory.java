/*
 * Dagger factory that supplies the MatchPriceViewModel key-set string by calling
 * KeySetModule.provideViewModelKey. A single shared factory instance is kept in a nested holder
 * class.
 */
package app.common2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeyFactory implements Factory<String> {

    @Override
    public String get() {
        return provideKeySet();
    }

    public static String provideKeySet() {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null;
        // otherwise it passes the string through unchanged.
        return Preconditions.checkNotNullFromProvides(MatchPriceViewModelHiltModule.KeySetModule.provideViewModelKey());
    }

    public static ViewModelKeyFactory getInstance() {
        return KeySetHolder.getInstance();
    }

    public static final class KeySetHolder {
        public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();

        public static ViewModelKeyFactory getInstance() {
            return KeySetHolder.INSTANCE;
        }
    }
}
