/*
 * Supplies the ChooseTagViewModel class name as a string for Hilt's ViewModel key set. It
 * delegates to ChooseTagKeySetModule.provideViewModelKey and fails if that returns null. The
 * provider holds no state, so create always returns the one shared instance from InstanceHolder.
 */
package app.profile.tag;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
        "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
public final class ChooseTagKeySetProvider implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelKeySet();
    }

    public static ChooseTagKeySetProvider create() {
        return ChooseTagKeySetProvider.InstanceHolder.getInstance();
    }

    public static String provideViewModelKeySet() {
        return Preconditions.checkNotNullFromProvides(    ChooseTagViewModelModule.ChooseTagKeySetModule.provideViewModelKey());
    }

    /**
     * The nested holder class defers creating INSTANCE until its first use.
     */
    public static final class InstanceHolder {
        public static final ChooseTagKeySetProvider INSTANCE = new ChooseTagKeySetProvider();

        public static ChooseTagKeySetProvider getInstance() {
            return INSTANCE;
        }
    }
}
