/*
 * Hilt-injected fragment with no members of its own; context wrapping, attach checks and member
 * injection all come from BaseHiltAppFragmentB.
 */
package app.dating;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
public final class SocialNearbyFragment2 extends BaseHiltAppFragmentB {

    public static final int STABILITY = 0;
}
