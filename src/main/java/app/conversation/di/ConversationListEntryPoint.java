/*
 * Hilt entry point in the fragment component through which a ConversationListFragment has its
 * dependency fields filled.
 */
package app.conversation.di;

import com.welvidor.rongim.conversationlist.ConversationListFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ConversationListFragment.class)
@GeneratedEntryPoint
public interface ConversationListEntryPoint {

    /**
     * Takes the fragment and sets its injected fields from fragment-component bindings.
     */
    void injectConversationList(ConversationListFragment fragment);

}
