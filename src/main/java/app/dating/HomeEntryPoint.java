package app.dating;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(rw.c_2.class)
@OriginatingElement(topLevelClass = SocialNearbyFragment2.class)
@GeneratedEntryPoint
public interface HomeEntryPoint {
    /**
     * Called by BaseHiltAppFragmentB.inject, only on the fragment's first attach.
     */
    void injectHomeFragment(SocialNearbyFragment2 socialNearbyFragment);
}
