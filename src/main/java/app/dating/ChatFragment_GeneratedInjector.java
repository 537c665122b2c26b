/*
 * Declares, in Hilt's fragment component, the method that fills ChatFragment's injected fields, so
 * every component Hilt builds for that fragment implements it.
 */
package app.dating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ChatFragment.class
)
public interface ChatFragment_GeneratedInjector {
    /**
     * Fills ChatFragment's injected fields. Called once from BaseHiltSupportFragment.inject.
     */
    void injectChatFragment(ChatFragment chatFragment);
}
