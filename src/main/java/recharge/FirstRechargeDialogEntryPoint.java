package recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import rw.c_2;

/**
 * Hilt entry point for RechargeDialogFragment, installed in the same component as
 * PayItemEntryPoint.
 */
@OriginatingElement(
    topLevelClass = RechargeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(c_2.class)
public interface FirstRechargeDialogEntryPoint {
  void inject(RechargeDialogFragment rechargeDialogFragment);
}
