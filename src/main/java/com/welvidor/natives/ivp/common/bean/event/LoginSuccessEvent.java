package com.welvidor.natives.ivp.common.bean.event;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Posted once a login has completed and the main page is opened; LoginActivity, subscribed to
 * LoginEvent, finishes on it.
 */
@StabilityInferred(parameters = 0)
public final class LoginSuccessEvent extends LoginEvent {
    public LoginSuccessEvent() {
        super(null);
    }

    /**
     * The default-argument form that SexSettingActivity calls; with bit 0 of the mask set the
     * first argument is not used.
     */
    public /* synthetic */ LoginSuccessEvent(Object unused, int mask, DefaultConstructorMarker marker) {
        this();
    }
}
