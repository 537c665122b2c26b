package app.conversation.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.c_2;

@InstallIn(c_2.class)
@OriginatingElement(topLevelClass = ConversationListFragment.class)
@GeneratedEntryPoint
public interface ConversationListEntryPoint {

    /**
     * Hilt calls this to fill ConversationListFragment's injected fields.
     */
    void injectConversationList(ConversationListFragment fragment);

}
