/*
 * Declares the entry point that Hilt's generated fragment code uses to inject
 * ConversationFragment.
 */
package app.conversation.di;

import com.welvidor.rongim.conversation.ConversationFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in FragmentComponent, so fragment, activity and application bindings can all be
 * injected.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = ConversationFragment.class)
@GeneratedEntryPoint
public interface ConversationFragmentInjector {

    /**
     * Hilt calls this to fill ConversationFragment's injected fields.
     */
    void injectConversationFragment(ConversationFragment fragment);
}
