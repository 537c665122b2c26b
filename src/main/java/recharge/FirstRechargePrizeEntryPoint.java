package recharge;

import com.welvidor.natives.ivp.common.pay.FirstRechargePrizeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.a_2;

/**
 * Hilt entry point that injects FirstRechargePrizeActivity; HiltFirstRechargePrizeActivity calls
 * it at most once per instance.
 */
@OriginatingElement(
    topLevelClass = FirstRechargePrizeActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface FirstRechargePrizeEntryPoint {
  void inject(FirstRechargePrizeActivity activity);
}
