/*
 * Declares the inject method the activity component exposes so a FirstRechargePrizeActivity can
 * have its fields filled; HiltFirstRechargePrizeActivity casts its component to this type to call
 * it.
 */
package recharge;

import com.welvidor.natives.ivp.common.pay.FirstRechargePrizeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

@OriginatingElement(
    topLevelClass = FirstRechargePrizeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FirstRechargePrizeEntryPoint {
  void inject(FirstRechargePrizeActivity activity);
}
