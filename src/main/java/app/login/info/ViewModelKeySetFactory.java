/*
 * Factory for the view model key-set string. get and provideKeySet both return the value from
 * RequiredInfoViewModelModule.ViewModelKeySetModule after a not-null check, and create always
 * returns the one shared instance held by InstanceHolder.
 */
package app.login.info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ViewModelKeySetFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeySet();
    }

    public static ViewModelKeySetFactory create() {
        return InstanceHolder.getInstance();
    }

    public static String provideKeySet() {
        // Checks that the provided key is not null before returning it.
        return Preconditions.checkNotNullFromProvides(RequiredInfoViewModelModule.ViewModelKeySetModule.provideKeySet());
    }

    /**
     * Holder class, so the single INSTANCE is created only when create is first called.
     */
    public static final class InstanceHolder {
        public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

        public static ViewModelKeySetFactory getInstance() {
            return INSTANCE;
        }
    }
}
