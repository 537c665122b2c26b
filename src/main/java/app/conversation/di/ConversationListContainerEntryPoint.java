/*
 * Hilt entry point in the fragment component that lets a ConversationListContainerFragment have
 * its dependency fields filled.
 */
package app.conversation.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import com.welvidor.rongim.conversationlist.ConversationListContainerFragment;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ConversationListContainerFragment.class)
@GeneratedEntryPoint
public interface ConversationListContainerEntryPoint {

    /**
     * Assigns the fragment's injected fields from bindings visible in the fragment component.
     */
    void inject(ConversationListContainerFragment fragment);
}
