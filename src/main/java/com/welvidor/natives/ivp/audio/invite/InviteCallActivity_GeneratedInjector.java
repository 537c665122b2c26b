/*
 * Hilt entry point installed in the activity component, through which Hilt_InviteCallActivity
 * injects the fields of an InviteCallActivity.
 */
package com.welvidor.natives.ivp.audio.invite;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InviteCallActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InviteCallActivity_GeneratedInjector {
    void injectInviteCallActivity(InviteCallActivity activity);
}
