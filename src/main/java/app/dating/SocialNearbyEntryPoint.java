package app.dating;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(rw.c_2.class)
@OriginatingElement(topLevelClass = SocialNearbyFragment.class)
@GeneratedEntryPoint
public interface SocialNearbyEntryPoint {
    /**
     * Called by BaseHiltAppFragmentA.inject, only on the fragment's first attach.
     */
    void injectSocialNearbyFragment(SocialNearbyFragment socialNearbyFragment);
}
