/*
 * Supplies the ProfileDetailViewModel key string from ProfileDetailViewModelKeySetModule and
 * throws if that method returns null.
 */
package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
@ScopeMetadata
public final class ProfileDetailViewModelKeySet_Provider implements Factory<String> {
    @Override
    public String get() {
        // get delegates to the static method, so every call returns the same constant key.
        return provideKeySet();
    }

    public static ProfileDetailViewModelKeySet_Provider create() {
        // A single shared instance, created when InstanceHolder is first loaded.
        return InstanceHolder.INSTANCE;
    }

    public static String provideKeySet() {
        return Preconditions.checkNotNullFromProvides(ProfileDetailViewModelModule.ProfileDetailViewModelKeySetModule.provideViewModelKey());
    }

    public static final class InstanceHolder {
        public static final ProfileDetailViewModelKeySet_Provider INSTANCE = new ProfileDetailViewModelKeySet_Provider();
    }
}
