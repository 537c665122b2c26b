/*
 * This is a Hilt entry point in the activity component. HiltIncomeActivity casts its generated
 * component to this type to inject IncomeActivity's fields.
 */
package com.welvidor.natives.ivp.income;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = IncomeActivity.class
)
public interface IncomeActivityInjector {
    void injectIncomeActivity(IncomeActivity incomeActivity);
}
