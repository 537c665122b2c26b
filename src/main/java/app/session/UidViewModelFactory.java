package app.session;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.v_2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import v6.ViewModel;
import v6.r0_2;

/**
 * One factory serves one uid, so each user shown needs its own factory.
 */
@StabilityInferred(parameters = 0)
public final class UidViewModelFactory implements v_2.b_2 {

    public static final int $stable = 0;

    public final int uid;

    public UidViewModelFactory(int uid) {
        this.uid = uid;
    }

    /**
     * Only UserFollowViewModel is supported, built with this factory's uid; any other class throws
     * IllegalArgumentException.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NotNull
    public <T extends ViewModel> T a(@NotNull Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        if (Intrinsics.areEqual(cls, UserFollowViewModel.class)) {
            @SuppressWarnings("unchecked")
            T viewModel = (T) new UserFollowViewModel(this.uid);
            return viewModel;
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel b(Class modelClass, d7.a_2 extras) {
        return r0_2.b(this, modelClass, extras);
    }
}
