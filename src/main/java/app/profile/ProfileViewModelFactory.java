/*
 * Builds ProfileViewModel instances for a fixed account id when ViewModelProvider asks for them,
 * and throws IllegalArgumentException for any other class. The no-argument constructor goes
 * through the mask constructor, which uses account id 0 whenever bit 1 of the mask is set.
 */
package app.profile;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public static final int stable = 0;
    private final int accountId;

    public ProfileViewModelFactory(int accountId) {
        this.accountId = accountId;
    }

    public ProfileViewModelFactory(int accountId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : accountId);
    }

    public ProfileViewModelFactory() {
        this(0, 1, null);
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        if (!modelClass.equals(ProfileViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Each call builds a new model, which starts its own profile request.
        return (T) new ProfileViewModel(accountId);
    }
}
