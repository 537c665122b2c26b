/*
 * Entry point installed in the activity component. Hilt_SameBirthActivity.inject casts its
 * generated component to this interface and calls injectSameBirthActivity to fill the activity's
 * injected fields.
 */
package com.welvidor.natives.ivp.samebirth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SameBirthActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SameBirthActivity_GeneratedInjector {
    void injectSameBirthActivity(SameBirthActivity activity);
}
