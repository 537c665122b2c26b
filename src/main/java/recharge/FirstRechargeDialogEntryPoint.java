/*
 * Exposes an inject method on the fragment component so a RechargeDialogFragment can receive its
 * dependencies from that component.
 */
package recharge;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
    topLevelClass = RechargeDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FirstRechargeDialogEntryPoint {
  void inject(RechargeDialogFragment rechargeDialogFragment);
}
