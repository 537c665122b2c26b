/*
 * Declares the inject method that component a_2 exposes so a SocialRechargeActivity can receive
 * its injected fields.
 */
package recharge;

import com.welvidor.natives.ivp.common.pay.SocialRechargeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.a_2;

@OriginatingElement(
    topLevelClass = SocialRechargeActivity.class
)
@GeneratedEntryPoint
@InstallIn(a_2.class)
public interface SocialRechargeEntryPoint {
  void inject(SocialRechargeActivity activity);
}
