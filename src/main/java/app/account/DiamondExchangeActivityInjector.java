/*
 * Hilt entry point installed in the activity component, whose single method fills the injected
 * fields of the diamond exchange activity it is given.
 */
package app.account;

import com.welvidor.natives.ivp.income.exchange.DiamondExchangeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = DiamondExchangeActivity.class
)
public interface DiamondExchangeActivityInjector {
    void injectDiamondExchangeActivity(DiamondExchangeActivity diamondExchangeActivity);
}
