package com.welvidor.natives.ivp.common.bean.event;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Posted when a login page hands over to the next step (sex setting); LoginActivity, subscribed to
 * LoginEvent, finishes on it.
 */
@StabilityInferred(parameters = 0)
public final class FinishLoginActivityEvent extends LoginEvent {
    public FinishLoginActivityEvent() {
        super(null);
    }

    /**
     * The default-argument form that OtherLoginWayActivity calls; with bit 0 of the mask set the
     * first argument is not used.
     */
    public /* synthetic */ FinishLoginActivityEvent(Object unused, int mask, DefaultConstructorMarker marker) {
        this();
    }
}
