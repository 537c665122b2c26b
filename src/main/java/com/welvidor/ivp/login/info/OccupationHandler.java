/*
 * Receives the occupation string picked in the occupation dialog and stores it on the activity's
 * view model through setOccupation; invoke is what the picker calls.
 */
package com.welvidor.ivp.login.info;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OccupationHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final SexSettingActivity activity;

    public OccupationHandler(SexSettingActivity sexSettingActivity) {
        super(1);
        this.activity = sexSettingActivity;
    }

    public final void onOccupationSelected(@NotNull String str) {
        SexSettingActivity.access$getViewModel(activity).setOccupation(str);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        onOccupationSelected(str);
        return Unit.INSTANCE;
    }
}
