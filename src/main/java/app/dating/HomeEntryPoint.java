/*
 * Hilt entry point in the fragment component. BaseHiltAppFragmentB casts its component to it to
 * inject members into a SocialNearbyFragment2.
 */
package app.dating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SocialNearbyFragment2.class)
@GeneratedEntryPoint
public interface HomeEntryPoint {
    void injectHomeFragment(SocialNearbyFragment2 socialNearbyFragment);
}
