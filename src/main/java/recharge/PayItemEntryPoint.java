/*
 * Declares the inject method that component c_2 exposes so a PayFragment can receive its injected
 * fields.
 */
package recharge;

import com.welvidor.natives.ivp.common.pay.PayFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.c_2;

@OriginatingElement(
    topLevelClass = PayFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface PayItemEntryPoint {
  void inject(PayFragment fragment);
}
