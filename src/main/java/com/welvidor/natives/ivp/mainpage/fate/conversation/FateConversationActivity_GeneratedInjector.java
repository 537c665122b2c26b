/*
 * This is a Hilt entry point installed in the activity component. Its single member-injection
 * method is implemented by the generated component to fill FateConversationActivity's injected
 * fields.
 */
package com.welvidor.natives.ivp.mainpage.fate.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FateConversationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FateConversationActivity_GeneratedInjector {
    void injectFateConversationActivity(FateConversationActivity activity);
}
