package recharge;

import com.welvidor.natives.ivp.common.pay.RechargeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.ActivityComponent;

/**
 * Hilt entry point that injects RechargeActivity; HiltRechargeActivity calls it at most once per
 * instance.
 */
@OriginatingElement(
    topLevelClass = RechargeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RechargeEntryPoint {
  void inject(RechargeActivity activity);
}
