/*
 * Supplies SolmeVexViewModel instances bound to one inviteId for a ViewModelProvider. Every
 * request for SolmeVexViewModel gets a new model built with the inviteId stored here. A request
 * for any other class is rejected.
 */
package solmevex;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

@StabilityInferred(parameters = 0)
public final class InviteViewModelFactory implements ViewModelProvider.Factory {
    public static final int STABILITY_FLAGS = 0;
    @NotNull
    public final String inviteId;

    public InviteViewModelFactory(@NotNull String inviteId) {
        Intrinsics.checkNotNullParameter(inviteId, "inviteId");
        // Kept for the factory's lifetime. Every model this factory creates gets this same
        // inviteId.
        this.inviteId = inviteId;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Any other requested class throws IllegalArgumentException, so the cast below only ever
        // sees SolmeVexViewModel.
        if (!Intrinsics.areEqual(modelClass, SolmeVexViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        // Only an exact SolmeVexViewModel class gets past the check, so this unchecked cast to T
        // does not fail here.
        return (T) new SolmeVexViewModel(this.inviteId);
    }
}
