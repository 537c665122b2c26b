/*
 * A fragment-component entry point for NearbyFragment, the class named by its originating element.
 * The component built for that fragment implements it, and its one method fills the fragment's
 * fields.
 */
package app.dating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NearbyFragment.class
)
public interface SocialListFragment_GeneratedInjector {
    /**
     * Fills NearbyFragment's injected fields. Called once from BaseHiltFragment.inject.
     */
    void injectSocialListFragment(NearbyFragment nearbyFragment);
}
