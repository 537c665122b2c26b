/*
 * Hilt entry point in the fragment component. BaseHiltAppFragmentA casts its component to it to
 * inject members into a SocialNearbyFragment.
 */
package app.dating;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = SocialNearbyFragment.class)
@GeneratedEntryPoint
public interface SocialNearbyEntryPoint {
    void injectSocialNearbyFragment(SocialNearbyFragment socialNearbyFragment);
}
