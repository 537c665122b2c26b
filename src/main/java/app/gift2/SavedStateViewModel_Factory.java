/*
 * Creates WxGiftViewModel instances from a SavedStateHandle. create() returns a factory with no
 * state, and get simply passes the handle on to newInstance.
 */
package app.gift2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedStateViewModel_Factory {

    public static SavedStateViewModel_Factory create() {
        return new SavedStateViewModel_Factory();
    }

    public static WxGiftViewModel newInstance(SavedStateHandle handle) {
        return new WxGiftViewModel(handle);
    }

    public WxGiftViewModel get(SavedStateHandle handle) {
        return newInstance(handle);
    }
}
