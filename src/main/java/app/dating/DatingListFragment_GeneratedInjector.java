/*
 * An entry point installed in the fragment component for DatingListFragment. The component Hilt
 * builds for that fragment implements this interface, so casting the component to it exposes field
 * injection.
 */
package app.dating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DatingListFragment.class
)
public interface DatingListFragment_GeneratedInjector {
    /**
     * Fills DatingListFragment's injected fields. Called once from BaseHiltAppFragmentC.inject.
     */
    void injectDatingListFragment(DatingListFragment datingListFragment);
}
