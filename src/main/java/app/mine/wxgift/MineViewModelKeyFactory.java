/*
 * Dagger factory for the String key that MineViewModelModule.ViewModelKeyModule adds to Hilt's
 * view-model key set. get() and provideKey() both call the module method each time and pass the
 * result through checkNotNullFromProvides, which throws if it is null. create() returns the shared
 * instance from InstanceHolder.
 */
package app.mine.wxgift;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MineViewModelKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKey();
    }

    public static MineViewModelKeyFactory create() {
        return InstanceHolder.create();
    }

    public static String provideKey() {
        return Preconditions.checkNotNullFromProvides(MineViewModelModule.ViewModelKeyModule.provideMineViewModelKey());
    }

    public static final class InstanceHolder {
        public static final MineViewModelKeyFactory INSTANCE = new MineViewModelKeyFactory();

        public static MineViewModelKeyFactory create() {
            return INSTANCE;
        }
    }
}
