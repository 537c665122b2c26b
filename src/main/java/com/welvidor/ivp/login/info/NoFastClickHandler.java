/*
 * Action run by the confirm button's noFastClick wrapper: it calls the activity's submitRequest,
 * which shows loading and asks the view model to submit.
 */
package com.welvidor.ivp.login.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoFastClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final SexSettingActivity activity;

    public NoFastClickHandler(SexSettingActivity sexSettingActivity) {
        super(0);
        this.activity = sexSettingActivity;
    }

    public final void invokeSubmit() {
        SexSettingActivity.access$submitRequest(activity);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invokeSubmit();
        return Unit.INSTANCE;
    }
}
