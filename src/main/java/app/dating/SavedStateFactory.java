/*
 * Builds SavedStateViewModel instances from a SavedStateHandle. get only delegates to newInstance,
 * so every call makes a new view model from the handle given.
 */
package app.dating;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SavedStateFactory {
  public static SavedStateFactory create() {
    return new SavedStateFactory();
  }

  public static SavedStateViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new SavedStateViewModel(savedStateHandle);
  }

  public SavedStateViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle);
  }
}
