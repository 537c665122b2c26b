/*
 * Dagger factory for CustomGreetingViewModel whose only input is the saved-state argument passed
 * to get or newInstance; the factory holds no state, and create returns a new one on each call.
 */
package app.greeting;

import androidx.lifecycle.q_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomGreetingViewModel_Factory {
    public CustomGreetingViewModel_Factory() {
    }

    /**
     * Delegates to newInstance, so both paths build the view model the same way.
     */
    public CustomGreetingViewModel get(q_2 savedStateHandle) {
        return newInstance(savedStateHandle);
    }

    public static CustomGreetingViewModel_Factory create() {
        return new CustomGreetingViewModel_Factory();
    }

    public static CustomGreetingViewModel newInstance(q_2 savedStateHandle) {
        return new CustomGreetingViewModel(savedStateHandle);
    }
}
