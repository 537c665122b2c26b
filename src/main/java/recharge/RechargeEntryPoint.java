package recharge;

import com.welvidor.natives.ivp.common.pay.RechargeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.a_2;

/**
 * Hilt entry point that injects RechargeActivity; HiltRechargeActivity calls it at most once per
 * instance.
 */
@OriginatingElement(
    topLevelClass = RechargeActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface RechargeEntryPoint {
  void inject(RechargeActivity activity);
}
