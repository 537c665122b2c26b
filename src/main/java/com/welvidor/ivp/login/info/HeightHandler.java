/*
 * Takes the height chosen in the height picker, unboxes it and stores it on the activity's view
 * model; invoke is what the picker calls.
 */
package com.welvidor.ivp.login.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeightHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final SexSettingActivity activity;

    public HeightHandler(SexSettingActivity sexSettingActivity) {
        super(1);
        this.activity = sexSettingActivity;
    }

    public final void onHeightSelected(int i) {
        SexSettingActivity.access$getViewModel(activity).setHeight(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        // intValue throws on a null Integer, so the picker must always pass a value.
        onHeightSelected(num.intValue());
        return Unit.INSTANCE;
    }
}
