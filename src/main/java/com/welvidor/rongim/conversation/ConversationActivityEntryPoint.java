/*
 * A Hilt entry point in the activity component for ConversationActivity; through
 * injectConversationActivity, the component fills the activity's injected members.
 */
package com.welvidor.rongim.conversation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ConversationActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConversationActivityEntryPoint {
    void injectConversationActivity(ConversationActivity activity);
}
