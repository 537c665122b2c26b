/*
 * Builds a UserFollowViewModel bound to the uid given at construction, for use with
 * ViewModelProvider. This is how that view model receives a constructor argument.
 */
package app.session;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class UidViewModelFactory implements ViewModelProvider.Factory {

    public static final int $stable = 0;

    public final int uid;

    public UidViewModelFactory(int uid) {
        this.uid = uid;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        if (Intrinsics.areEqual(cls, UserFollowViewModel.class)) {
            @SuppressWarnings("unchecked")
            T viewModel = (T) new UserFollowViewModel(this.uid);
            return viewModel;
        }
        // Any other class fails here, so this factory serves UserFollowViewModel alone.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        // Ignores the extras and takes the same path as the one-argument create.
        return create(modelClass);
    }
}
