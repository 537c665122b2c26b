/*
 * Lets HiltStateDetailActivity inject a StateDetailActivity: its inject() casts the activity
 * component to this interface and calls the one method.
 */
package com.welvidor.natives.ivp.statedetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = StateDetailActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface StateDetailEntryPoint {
    void injectStateDetailActivity(StateDetailActivity activity);
}
