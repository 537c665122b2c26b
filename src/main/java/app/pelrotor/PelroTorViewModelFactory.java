/*
 * Builds PelroTorViewModel instances from a SavedStateHandle; create returns a factory with no
 * state, whose get simply forwards to the static newInstance.
 */
package app.pelrotor;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PelroTorViewModelFactory {

    public static PelroTorViewModelFactory create() {
        return new PelroTorViewModelFactory();
    }

    public static PelroTorViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new PelroTorViewModel(savedStateHandle);
    }

    public PelroTorViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle);
    }
}
