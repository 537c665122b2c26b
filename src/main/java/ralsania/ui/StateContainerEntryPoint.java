/*
 * Lets Hilt's fragment component inject StateContainerFragment, setting the three fields that
 * StateContainerFragment_MembersInjector writes.
 */
package ralsania.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StateContainerFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface StateContainerEntryPoint {
    void injectFragment(StateContainerFragment fragment);
}
