package solmevex;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.v_2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import v6.r0_2;

@StabilityInferred(parameters = 0)
public final class InviteViewModelFactory implements v_2.b_2 {
    public static final int STABILITY_FLAGS = 0;
    @NotNull
    public final String inviteId;

    public InviteViewModelFactory(@NotNull String inviteId) {
        Intrinsics.checkNotNullParameter(inviteId, "inviteId");
        this.inviteId = inviteId;
    }

    @Override
    @NotNull
    public <T extends ViewModel> T a(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Any other requested class throws IllegalArgumentException, so the cast below only ever
        // sees SolmeVexViewModel.
        if (!Intrinsics.areEqual(modelClass, SolmeVexViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return (T) new SolmeVexViewModel(this.inviteId);
    }

    @Override
    public ViewModel b(Class modelClass, d7.a_2 extras) {
        return r0_2.b(this, modelClass, extras);
    }
}
